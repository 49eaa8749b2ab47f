/*
 * Shows the user's custom-plan info screen. initView styles the status bar as light with a white
 * background, fills the title bar from a TitleBean, and wires the modification button to open
 * PlansActivity. The shown data lives in CustomInfoViewModel, which loads it itself and is bound
 * to the layout through BR.customInfoViewModel.
 */
package com.project.jxc.app.vip.custominfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.app.vip.custom.plans.PlansActivity;
import com.project.jxc.databinding.ActivityCustomInfoBinding;

import me.spark.mvvm.base.BaseActivity;

public class CustomInfoActivity extends BaseActivity<ActivityCustomInfoBinding, CustomInfoViewModel> {

    @Override
    public void initView() {
        super.initView();

        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.customInfoTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this,R.color.white));

        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.custom_info));
        binding.customInfoTitle.setTitleBean(titleBean);
        setTitleListener(binding.customInfoTitle.titleRootLeft);

        binding.modificationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes right after launching the plans screen, so pressing back there does not
                // return to this info screen.
                CustomInfoActivity.this.startActivity(new Intent(CustomInfoActivity.this, PlansActivity.class));
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_custom_info;
    }

    @Override
    public int initVariableId() {
        // The id must match the variable declared in activity_custom_info, or the base class
        // cannot bind the view model into the layout.
        return BR.customInfoViewModel;
    }

}
