/*
 * A bottom sheet that collects a name and a phone number and passes both to an OnConfirmListener.
 * init wires the close icon to dismiss. It wires the apply button to requestApply and then to
 * dismiss. requestApply calls the listener only when neither field is empty. The popup closes
 * after an apply tap whether or not the check passed.
 */
package com.project.jxc.app.home.apply.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.BottomPopupView;
import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.ui.toast.Toasty;

public class ApplyPopup extends BottomPopupView {
    private EditText mInputName;
    private EditText mInputPhoneNumber;
    /**
     * 监听器
     */
    private OnConfirmListener mListener = null;

    public ApplyPopup(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        findViewById(R.id.close_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mInputName = findViewById(R.id.input_name);
        mInputPhoneNumber=findViewById(R.id.input_phone_number);
        findViewById(R.id.apply_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestApply();
                dismiss();
            }
        });
    }

    /**
     * 设置选择回调监听
     * @param listener 选择监听回调
     */
    public ApplyPopup setOnConfirmListener(OnConfirmListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Checks run name first, so with both fields empty only the name error shows. A field holding
     * only spaces has a nonzero length and counts as filled.
     */
    private void requestApply(){
        if(mInputName.length()==0){
            Toasty.showError("请填写姓名");
            return;
        }
        if(mInputPhoneNumber.length()==0){
            Toasty.showError(App.getInstance().getString(R.string.phone_not_empty));
            return;
        }

        // mListener is called without a null check, so setOnConfirmListener must have been called
        // before the user submits both fields filled in.
        mListener.onConfirm(mInputName.getText().toString(),mInputPhoneNumber.getText().toString());

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_apply_popup;
    }


    public interface OnConfirmListener{
        void onConfirm(String name, String phoneNumber);
    }

}
