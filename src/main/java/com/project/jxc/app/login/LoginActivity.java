/*
 * Entry login screen offering password or code login, gated on an agreement checkbox whose state
 * is kept in the activity's own agreement field. Tapping either login option while the box is
 * unticked shows a toast. Otherwise it opens GoLoginActivity with type 1 for password login or 0
 * for code login. Tapping the agreement text shows AboutDetailFragment in fragment_content on the
 * back stack.
 */
package com.project.jxc.app.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.mine.about.detail.AboutDetailFragment;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityLoginBinding;

import me.spark.mvvm.base.BaseActivity;

/**
 * 登录页面
 */

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Starts at 1, meaning unticked. selectorAgreement flips it between 1 and 0, and only 0 lets
     * either login option proceed.
     */
    private int agreement = 1;

    public static void getInstance(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.loginTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        setTitleListener(binding.loginTitle.titleRootLeft);
        TitleBean bean = new TitleBean();
        bean.setShowLeftImg(true);
        binding.loginTitle.setTitleBean(bean);
        binding.passLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Password login stays blocked until the box is ticked (agreement 0).
                if (agreement == 1) {
                    Toast.makeText(LoginActivity.this, "请勾选协议", Toast.LENGTH_SHORT).show();
                } else {
                    GoLoginActivity.getInstance(LoginActivity.this, 1);
                }
            }
        });
        binding.phoneLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same gate as password login, but it opens the form in code mode.
                if (agreement == 1) {
                    Toast.makeText(LoginActivity.this, "请勾选协议", Toast.LENGTH_SHORT).show();
                } else {
                    GoLoginActivity.getInstance(LoginActivity.this, 0);
                }
            }
        });
        binding.agreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // The fragment is added rather than replaced, so the login layout stays
                // underneath. addToBackStack makes Back remove the fragment before it closes the
                // activity.
                fragmentTransaction.add(R.id.fragment_content, AboutDetailFragment.newInstance("7"));
                fragmentTransaction.addToBackStack(null);
                // Commit the transaction
                fragmentTransaction.commit();
            }
        });
        binding.selectorAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap swaps the value and its icon: the unselected icon goes with 1 and the
                // selected icon with 0.
                if (agreement == 0) {
                    agreement = 1;
                    binding.iconAgreementIv.setImageResource(R.mipmap.icon_login_unselect_agreement);
                } else if (agreement == 1) {
                    agreement = 0;
                    binding.iconAgreementIv.setImageResource(R.mipmap.icon_login_select_agreement);
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.loginViewModel;
    }
}
