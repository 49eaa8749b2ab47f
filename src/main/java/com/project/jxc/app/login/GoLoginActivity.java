/*
 * Hosts the phone login form in one of two modes, verification code (0) or password (1), chosen by
 * the "loginType" extra that getInstance passes in. initView copies that mode into the view
 * model's loginTypeObs and wires the area picker and the register link. It also adds two text
 * watchers that enable the login button only once both fields hold text. initViewObservable starts
 * a 60-second countdown each time the view model fires sendVerificationEvent. The area code picked
 * in CountryActivity comes back through onActivityResult into viewModel.areaCode, which the view
 * model sends with every request.
 */
package com.project.jxc.app.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.login.area.CountryActivity;
import com.project.jxc.app.ui.countdown.CountDownTimerUtils;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityGoLoginBinding;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.binding.viewadapter.view.ViewAdapter;

public class GoLoginActivity extends BaseActivity<ActivityGoLoginBinding, GoLoginViewModel> {

    /**
     * Static launcher. Type 0 opens code login and type 1 opens password login; the view model
     * treats any value other than 0 as password login.
     */
    public static void getInstance(Context context, int type) {
        Intent intent = new Intent(context, GoLoginActivity.class);
        intent.putExtra("loginType", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.goLoginTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        setTitleListener(binding.goLoginTitle.titleRootLeft);
        TitleBean titleBean = new TitleBean();
        titleBean.setShowLeftImg(true);
        binding.goLoginTitle.setTitleBean(titleBean);
        // Defaults to 0, so an intent without the extra opens code login.
        int loginType = getIntent().getIntExtra("loginType", 0);
        viewModel.loginTypeObs.set(loginType);
        if (1 == loginType) {
            // Only password mode masks the input; in code mode the typed text stays visible.
            binding.userPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        binding.areaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(GoLoginActivity.this, CountryActivity.class);
                // Request code 100 must match the check in onActivityResult, or the picked area
                // code is dropped.
                startActivityForResult(intent, 100);
            }
        });
        // Runs viewModel.goRegisterClick on tap. That command launches through mActivity, which
        // initData sets.
        ViewAdapter.onClickCommand(findViewById(R.id.go_register), viewModel.goRegisterClick, false);
        binding.userName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the name disables the button at once. Otherwise the button is enabled
                // only if the password field also has text. A non-empty name with an empty
                // password matches neither branch and leaves the button as it was.
                if (s.length() == 0) {
                    binding.loginBtn.setBackgroundResource(R.drawable.bg_login_unclick);
                    binding.loginBtn.setClickable(false);
                } else if (s.length() > 0 && binding.userPassword.getText().length() > 0) {
                    binding.loginBtn.setBackgroundResource(R.drawable.bg_login_click);
                    binding.loginBtn.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.userPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the name watcher with the fields swapped, so the button becomes
                // clickable only after both fields are non-empty, whichever one is typed last.
                if (s.length() == 0) {
                    binding.loginBtn.setBackgroundResource(R.drawable.bg_login_unclick);
                    binding.loginBtn.setClickable(false);
                } else if (s.length() > 0 && binding.userName.getText().length() > 0) {
                    binding.loginBtn.setBackgroundResource(R.drawable.bg_login_click);
                    binding.loginBtn.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        showKeyboard(true);
    }

    @Override
    public void initData() {
        super.initData();
        // Hands the activity to the view model, which needs it for a toast, the analytics call and
        // launching RegisterActivity; those paths depend on this having run.
        viewModel.initLoginViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.sendVerificationEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A new timer is built for each event and counts 60000 ms down in 1000 ms ticks on
                // the verificationCode view; that view is then made focusable, including by touch.
                CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(binding.verificationCode, 60000L, 1000L);
                mCountDownTimerUtils.start();
                binding.verificationCode.setFocusable(true);
                binding.verificationCode.setFocusableInTouchMode(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Only the "countryNumber" extra is kept. It overwrites areaCode, whose default is
            // "+86", and the view model strips the "+" before sending.
            Bundle bundle = data.getExtras();
            bundle.getString("countryName");
            String countryNumber = bundle.getString("countryNumber");
            viewModel.areaCode.set(countryNumber);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_go_login;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout variable goLoginViewModel so the layout's fields and
        // commands reach it.
        return BR.goLoginViewModel;
    }
}
