/*
 * A centered XPopup dialog that asks the user to confirm logging out. Cancel only dismisses it.
 * Confirm notifies the listener, if one is set, and then dismisses.
 */
package com.project.jxc.app.mine.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.project.jxc.R;

public class ExitLoginPopup extends CenterPopupView {

    /**
     * Stays null until setOnExitLoginListener is called. The confirm handler checks for null, so
     * the popup also works without a listener.
     */
    private OnExitLoginListener mListener = null;

    public ExitLoginPopup(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();

        findViewById(R.id.cancel_btn).setOnClickListener(new OnClickListener(){//取消按钮
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.exit_login_btn).setOnClickListener(new OnClickListener() {//确认按钮
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onExitLogin();
                }
                // Dismisses after the callback, whether or not a listener was set.
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_exit_login_popup;
    }

    public interface OnExitLoginListener{
        void onExitLogin();
    }

    /**
     * Returns this so the listener can be chained onto the popup when it is built.
     */
    public ExitLoginPopup setOnExitLoginListener(OnExitLoginListener listener){
        this.mListener = listener;
        return this;
    }

}
