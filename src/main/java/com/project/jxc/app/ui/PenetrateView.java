/*
 * Only onTouchEvent is overridden; the constructors just pass through to View.
 */
package com.project.jxc.app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 透明的点击穿透层：按下时通知自己的点击监听（如显示标题栏），但不消费触摸事件，
 * 事件继续交给下面的视图（白板、播放器）处理。
 */
public class PenetrateView extends View {

    public PenetrateView(Context context) {
        super(context);
    }

    public PenetrateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PenetrateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fires on the down event, not on release, so the listener runs even when the gesture goes
        // on as a drag below.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && hasOnClickListeners()) {
            performClick();
        }
        // Returning false means this view gets no further events of the gesture, so later moves
        // and the release go to the views beneath.
        return false;
    }
}
