/*
 * A RecyclerView whose measured height is capped by a dimension resource, while its width is
 * measured exactly as the parent asks; both constructors only delegate to RecyclerView.
 */
package com.project.jxc.app.ui.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.project.jxc.R;

public class CoustomRecycler extends RecyclerView {
    public CoustomRecycler(Context context) {
        super(context);
    }

    public CoustomRecycler(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * 高度最多为 dp_300
     * widthMeasureSpec 水平方向的参考值
     * heightMeasureSpec 竖直方向的参考值
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded rather than combined. AT_MOST lets a short list
        // wrap its rows, while a taller one, say 1200 px of rows against a 900 px cap, is measured
        // at the cap and scrolls.
        int expandSpec = MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize
                (R
                        .dimen.dp_300), MeasureSpec
                .AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
