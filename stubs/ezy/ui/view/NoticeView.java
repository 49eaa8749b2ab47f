// Stand-in for the NoticeView library's NoticeView: a ViewFlipper that shows one notice text after another.
package ezy.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class NoticeView extends ViewFlipper {
    public NoticeView(Context context) { this(context, null); }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void start(List<String> notices) {
        stopFlipping();
        removeAllViews();
        for (String text : notices) {
            TextView tv = new TextView(getContext());
            tv.setText(text);
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (notices.size() > 1) startFlipping();
    }
}
