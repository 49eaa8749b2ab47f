/*
 * Bottom sheet whose content is the layout_vip_suspension layout; it sets up no views or listeners
 * of its own beyond what the base popup does.
 */
package com.project.jxc.app.vip.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.project.jxc.R;

public class VipSuspensionPopup extends BottomPopupView implements View.OnClickListener {
    private Context mContext;

    public VipSuspensionPopup(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_vip_suspension;
    }
}
