/*
 * A centered XPopup dialog that shows a long local privacy image with cancel and confirm buttons.
 * A click on either button first dismisses the popup and then reports the choice to the OnListener
 * passed to setOnConfirmListener, so the listener has to be set before the popup is shown.
 */
package com.project.jxc.app.home.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.project.jxc.R;
import com.project.jxc.app.image.LoadImage;

public class PrivacyPopup extends CenterPopupView implements View.OnClickListener {
    private Context mContext;
    private OnListener mListener = null;

    /**
     * onCancel follows a click on cencel_tv and onConfirm a click on confirm_tv.
     */
    public interface OnListener {
        void onCancel();
        void onConfirm();
    }

    public PrivacyPopup(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        // Runs after the layout from getImplLayoutId is inflated, so findViewById can reach the
        // buttons and the image here.
        super.onCreate();
        findViewById(R.id.cencel_tv).setOnClickListener(this);
        findViewById(R.id.confirm_tv).setOnClickListener(this);
        ImageView privacyIv = findViewById(R.id.privacy_iv);
        LoadImage.loadLongNativeImage(mContext, R.mipmap.icon_privacy, privacyIv);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_privacy;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cencel_tv:
                dismiss();
                mListener.onCancel();
                break;
            case R.id.confirm_tv:
                dismiss();
                mListener.onConfirm();
                break;
        }
    }

    /**
     * Returns this so the call can be chained onto the constructor before showing.
     */
    public PrivacyPopup setOnConfirmListener(OnListener listener) {
        mListener = listener;
        return this;
    }
}
