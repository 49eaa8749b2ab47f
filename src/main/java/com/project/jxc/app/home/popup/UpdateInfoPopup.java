/*
 * A centered XPopup dialog showing update notes given as HTML. Cancel only dismisses it, while
 * confirm dismisses it and then calls the OnConfirmListener passed to setOnConfirmListener.
 */
package com.project.jxc.app.home.popup;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.project.jxc.R;

public class UpdateInfoPopup extends CenterPopupView implements View.OnClickListener {
    private OnConfirmListener mListener = null;
    /**
     * HTML passed at construction and rendered once in onCreate.
     */
    private String mUpdateInfo;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public UpdateInfoPopup(@NonNull Context context, String updateInfo) {
        super(context);
        mUpdateInfo = updateInfo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.cencel_tv).setOnClickListener(this);
        findViewById(R.id.confirm_tv).setOnClickListener(this);
        TextView updateInfoTv = findViewById(R.id.update_msg);
        // Html.fromHtml turns the markup into styled text, so tags such as <br> become formatting
        // instead of showing literally.
        updateInfoTv.setText(Html.fromHtml(mUpdateInfo));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_update_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // No callback here: the caller is told nothing when the user cancels.
            case R.id.cencel_tv:
                dismiss();
                break;
            case R.id.confirm_tv:
                dismiss();
                mListener.onConfirm();
                break;
        }
    }

    /**
     * Returns this so it can be chained before the popup is shown.
     */
    public UpdateInfoPopup setOnConfirmListener(OnConfirmListener listener) {
        mListener = listener;
        return this;
    }
}
