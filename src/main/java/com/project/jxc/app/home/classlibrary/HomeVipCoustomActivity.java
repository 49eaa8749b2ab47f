/*
 * Shows the VIP custom page as its own screen with a title bar. Page setup and rendering are left
 * to static helpers on VipCustomFragment, which are given this activity's root view, so the same
 * layout code serves both screens. After that, each view-model event is wired to one view update
 * or navigation.
 */
package com.project.jxc.app.home.classlibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.ui.countdown.CountDownTimerUtils;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.app.vip.custom.VipCustomFragment;
import com.project.jxc.app.vip.custom.plans.PlansActivity;
import com.project.jxc.databinding.ActivityVipCustomBinding;

import me.spark.mvvm.base.BaseActivity;

/**
 * 首页 - VIP定制：与VIP页的定制页相同的内容，单独成页（带标题栏）。
 * The schedule is requested by the view model's constructor.
 */
public class HomeVipCoustomActivity extends BaseActivity<ActivityVipCustomBinding, HomeVipCoustomViewModel> {

    /**
     * Starts the screen with no extras.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, HomeVipCoustomActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip_custom;
    }

    @Override
    public int initVariableId() {
        return BR.homeVipCoustomViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.vipCustomTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.vip_custom_title));
        binding.vipCustomTitle.setTitleBean(titleBean);
        setTitleListener(binding.vipCustomTitle.titleRootLeft);
        // Runs after the title setup and works on the whole root view, not on a fragment.
        VipCustomFragment.initPage(this, binding.getRoot());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The VIP type redraws the matching part of the page through the shared helper.
        viewModel.uc.vipType.observe(this, type -> VipCustomFragment.showVipType(binding.getRoot(), type));
        // Each send event starts a fresh 60000 ms countdown ticking every 1000 ms, so 60
        // one-second steps on the verification code view.
        viewModel.uc.sendVerificationEvent.observe(this, sent -> new CountDownTimerUtils(binding.verificationCode, 60000L, 1000L).start());
        // Opens the plans screen once the view model reports success.
        viewModel.uc.goEditInfoEvent.observe(this, ok -> startActivity(new Intent(this, PlansActivity.class)));
        // The schedule bean is drawn into the root view by the shared helper.
        viewModel.uc.CourseSchedulingBeanEvent.observe(this, bean -> VipCustomFragment.showSchedule(binding.getRoot(), bean));
        // The level text is set exactly as received.
        viewModel.uc.levelEvent.observe(this, binding.levelTv::setText);
        // Adds the 学习目标 label in front of the received target.
        viewModel.uc.targetEvent.observe(this, target -> binding.stageTarget.setText("学习目标：" + target));
    }
}
