/*
 * Centered confirm dialog with an optional confirm callback. Both buttons close it, and confirm
 * runs the callback first.
 */
package com.project.jxc.app.home.course.schedule.study.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.project.jxc.R;

/**
 *  <p>描述：</p>
 *  确认将单词移出生词本
 */
public class DeleteWordPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * May stay null, in which case confirm only closes the dialog.
     */
    private OnConfirmListener mListener;

    public DeleteWordPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_delete_word_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.cancel_tv).setOnClickListener(this);
        findViewById(R.id.confirm_tv).setOnClickListener(this);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Replaces any earlier listener; onClick reads it at tap time.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View view) {
        // 确定时先回调再关闭，取消只关闭
        if (view.getId() == R.id.confirm_tv && mListener != null) {
            mListener.onConfirm();
        }
        dismiss();
    }
}
