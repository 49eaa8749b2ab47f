/*
 * Touch handling for a TextView that holds both links and images. A release over an image span of
 * the given class is consumed, and every other event falls back to LinkMovementMethod. getInstance
 * builds a new instance on each call, holding that handler and span class.
 */
package com.project.jxc.app.ui.htmlspanner;

import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 在 LinkMovementMethod 的基础上处理图片点击：点中 spanClass 类型的图片时，
 * 把该图片 span 通过 handler（what = 2）发给页面打开大图预览。
 */
public class LinkMovementMethodExt extends LinkMovementMethod {

    private final Handler mHandler;
    private final Class<? extends ImageSpan> mSpanClass;

    private LinkMovementMethodExt(Handler handler, Class<? extends ImageSpan> spanClass) {
        this.mHandler = handler;
        this.mSpanClass = spanClass;
    }

    public static MovementMethod getInstance(Handler handler, Class<? extends ImageSpan> spanClass) {
        return new LinkMovementMethodExt(handler, spanClass);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mHandler != null) {
            // Turns the touch into layout coordinates by removing the padding and adding the
            // scroll, as LinkMovementMethod does.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout != null) {
                int line = layout.getLineForVertical(y);
                // Gives the offset nearest to x on that line, even when the touch lies past the
                // end of the text.
                int offset = layout.getOffsetForHorizontal(line, x);
                ImageSpan[] spans = buffer.getSpans(offset, offset, mSpanClass);
                for (ImageSpan span : spans) {
                    int start = buffer.getSpanStart(span);
                    int end = buffer.getSpanEnd(span);
                    float left = layout.getPrimaryHorizontal(start);
                    float right = left + span.getDrawable().getBounds().width();
                    // Checks that the touch lies within the image's drawn width from its start
                    // position, since the nearest offset alone would also match touches beside the
                    // image.
                    if (x >= left && x <= right && offset >= start && offset <= end) {
                        Message message = Message.obtain(mHandler, 2, span);
                        mHandler.sendMessage(message);
                        // Returning true consumes the release, so link spans at the same place are
                        // not activated.
                        return true;
                    }
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
