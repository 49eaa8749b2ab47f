/*
 * setListener creates an instance that hooks a global layout listener onto the activity's decor
 * view. Each layout pass compares the visible window height with the last recorded one, reporting
 * a large drop as show and a large rise as hide. The instance is reachable only through that
 * layout listener.
 */
package com.project.jxc.app.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出/收起监听：比较窗口可见区域高度的变化，变化超过 200px 视为键盘弹出或收起，
 * 回调中给出键盘高度。
 */
public class EPSoftKeyBoardListener {

    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View mRootView;
    /**
     * 0 means not yet measured; otherwise it holds the height from the last reported state.
     */
    private int mRootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener mListener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private EPSoftKeyBoardListener(Activity activity) {
        mRootView = activity.getWindow().getDecorView();
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mRootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (mRootViewVisibleHeight == 0) {
                    mRootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (mRootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // Only changes above the threshold move the baseline, so small shifts are ignored.
                // For example, with a baseline of 1800 and a visible height of 1000, keyBoardShow
                // gets 800 and the baseline becomes 1000; going back to 1800 then calls
                // keyBoardHide with 800.
                if (mRootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (mListener != null) {
                        mListener.keyBoardShow(mRootViewVisibleHeight - visibleHeight);
                    }
                    mRootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - mRootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (mListener != null) {
                        mListener.keyBoardHide(visibleHeight - mRootViewVisibleHeight);
                    }
                    mRootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        if (activity == null) {
            return;
        }
        // Each call registers another layout listener, so calling twice for one activity reports
        // every change twice.
        new EPSoftKeyBoardListener(activity).mListener = listener;
    }
}
