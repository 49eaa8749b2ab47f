/*
 * Shows the about page. It sets up a white, light-mode status bar and a title. Four rows each push
 * a detail fragment into the fragment_content container, and each row passes a different string
 * argument. Each fragment is added on top of the page instead of replacing it, and is put on the
 * back stack, so Back removes it and returns to the list.
 */
package com.project.jxc.app.mine.about;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.mine.about.detail.AboutDetailFragment;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityAboutBinding;

import me.spark.mvvm.base.BaseActivity;

/**
 * 关于我们页面
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        // Binds the AboutViewModel instance to the layout variable named aboutViewModel.
        return BR.aboutViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarLightMode(this, true);
        // Adds top margin equal to the status bar height to the title's fake status-bar view, so
        // the title sits below the system bar.
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.aboutTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));

        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName("关于我们");
        binding.aboutTitle.setTitleBean(titleBean);
        // Hands the title's left area to the base class's setTitleListener.
        setTitleListener(binding.aboutTitle.titleRootLeft);


        binding.contactUsLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Each row passes its own string to newInstance: "6" here and "7", "8" and "9" for
                // the other rows. The value goes to AboutDetailFragment unchanged.
                AboutDetailFragment aboutDetailFragment = AboutDetailFragment.newInstance("6");
                transaction.add(R.id.fragment_content, aboutDetailFragment);
                // The back-stack entry lets Back pop this fragment; because add is used, each tap
                // stacks another copy over earlier ones.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        binding.userAgreementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                AboutDetailFragment aboutDetailFragment = AboutDetailFragment.newInstance("7");
                transaction.add(R.id.fragment_content, aboutDetailFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        binding.privacyPolicyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                AboutDetailFragment aboutDetailFragment = AboutDetailFragment.newInstance("8");
                transaction.add(R.id.fragment_content, aboutDetailFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        binding.informationCertificateLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                AboutDetailFragment aboutDetailFragment = AboutDetailFragment.newInstance("9");
                transaction.add(R.id.fragment_content, aboutDetailFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
    }
}
