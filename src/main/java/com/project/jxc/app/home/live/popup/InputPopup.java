/*
 * Bottom popup with a text field and a send button that hands the typed text to an optional
 * OnListener. Clicking send with non-empty text first dismisses the popup and then calls
 * onSendMsg. Clicking with empty text shows a toast and keeps the popup open.
 */
package com.project.jxc.app.home.live.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.project.jxc.R;

public class InputPopup extends BottomPopupView implements View.OnClickListener {

    private OnListener mListener = null;
    private EditText mSendEt;
    private Context mContext;
    public InputPopup(@NonNull Context context) {
        super(context);
        this.mContext=context;
    }

    /**
     * The views exist only after super.onCreate inflates the layout from getImplLayoutId, so
     * lookups must come after it.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.send_msg).setOnClickListener(this);
        mSendEt = findViewById(R.id.send_et);
    }
    /**
     * 实现点击按钮的监听
     */
    public void onClick (View view){
        // mSendEt is null until onCreate has run, and clicks before that are ignored.
        if ((view.getId() == R.id.send_msg) && (mSendEt != null)) {
            // Only a length of zero counts as empty, so text made only of spaces is still sent.
            if(mSendEt.getText().length()!= 0){
                dismiss();
                if (mListener != null) {
                    mListener.onSendMsg(mSendEt.getText().toString());
                }
            } else {
                Toast.makeText(mContext, "消息不能为空", Toast.LENGTH_SHORT).show();
            }

        }
    }


    /**
     * Returns this so the call can be chained while building the popup.
     */
    public InputPopup setOnSendMsgListener(OnListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_input_popup;
    }

    public interface OnListener {
        void onSendMsg(String msg);
    }

}
