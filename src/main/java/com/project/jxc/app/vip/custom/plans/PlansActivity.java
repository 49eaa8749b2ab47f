/*
 * Screen for entering a custom study plan (name, job and study target), with all input handled by
 * PlansViewModel through data binding. initView sets a light white status bar, pushes the title
 * bar below it and sets the title text. initData asks the view model to load the user's saved
 * plan, which also hands it this activity as the host for its popups. When the view model reports
 * a successful save through uc.complete, the screen opens CustomInfoActivity and closes itself.
 */
package com.project.jxc.app.vip.custom.plans;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.app.vip.custominfo.CustomInfoActivity;
import com.project.jxc.databinding.ActivityPlansBinding;

import me.spark.mvvm.base.BaseActivity;

/**
 * 定制学习计划
 */
public class PlansActivity extends BaseActivity<ActivityPlansBinding, PlansViewModel> {
    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.plansTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        TitleBean bean = new TitleBean();
        bean.setTitleName(getString(R.string.plans_customize));
        binding.plansTitle.setTitleBean(bean);
        setTitleListener(binding.plansTitle.titleRootLeft);
    }
    @Override
    public void initData() {
        super.initData();
        // Must run before any chooser popup opens, since the view model builds its popups on the
        // activity it stores here.
        viewModel.getUserTargetRequest(this);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.complete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // Any emitted value triggers navigation. In the view model's shown code, only a
                // successful save sets it, and only to true.
                startActivity(new Intent(PlansActivity.this,CustomInfoActivity.class));
                finish();
            }
        });
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_plans;
    }
    @Override
    public int initVariableId() {
        // Name of the binding variable through which the layout reaches the view model; it must
        // match the variable declared in activity_plans.
        return BR.plansViewModel;
    }
}
