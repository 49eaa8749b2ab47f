// Stand-in for XPopup's AttachPopupView: content placed below (or, without room, above) the Builder's atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) { super(context); }

    @Override
    protected void beforeShow() {
        View at = popupInfo.atView;
        // Without an atView the content keeps the centred placement here, whereas XPopup's
        // AttachPopupView refuses to show without one.
        if (at == null) return;
        View root = (View) getParent();
        int[] a = new int[2], r = new int[2];
        at.getLocationInWindow(a);
        root.getLocationInWindow(r);
        popupContentView.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        int below = a[1] - r[1] + at.getHeight(), h = popupContentView.getMeasuredHeight();
        lp.topMargin = below + h > root.getHeight() && a[1] - r[1] >= h ? a[1] - r[1] - h : below;
        lp.leftMargin = Math.max(0, Math.min(a[0] - r[0], root.getWidth() - popupContentView.getMeasuredWidth()));
        popupContentView.setLayoutParams(lp);
    }
}
