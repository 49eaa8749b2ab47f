/*
 * Builds the account settings screen, which offers two actions: resetting the password and logging
 * out. initView styles a white status bar with a spacer under the title. It then sets the title
 * and wires the two action rows. Logging out goes through a confirmation popup, and only the
 * popup's exit callback clears the stored user, broadcasts the change and closes the screen.
 */
package com.project.jxc.app.mine.manager;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.project.jxc.App;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.login.register.RegisterActivity;
import com.project.jxc.app.mine.popup.ExitLoginPopup;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityAccountManagerBinding;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.utils.EventBusUtils;

/**
 * 账号管理
 */
public class AccountManagerActivity extends BaseActivity<ActivityAccountManagerBinding, AccountManagerViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_manager;
    }

    @Override
    public int initVariableId() {
        return BR.accountManagerViewModel;
    }

    @Override
    public void initView() {
        super.initView();

        // Light mode is turned on together with the white status bar colour set below, so the
        // status icons stay visible on it.
        StatueBarUtils.setStatusBarLightMode(this,true);
        // The title's spacer view is pushed down by the status bar height so the title row sits
        // below the status bar.
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.managerTitle.fakeStatusBar);

        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));


        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.account_manager));
        binding.managerTitle.setTitleBean(titleBean);
        setTitleListener(binding.managerTitle.titleRootLeft);

        binding.passwordReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller's class name is passed as a string argument when opening the
                // registration screen for a password reset.
                RegisterActivity.newInstance(AccountManagerActivity.this,"AccountManagerActivity");
            }
        });

        binding.exitLoginLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The popup is shown without a dimmed background, and nothing happens unless its
                // exit callback fires.
                ExitLoginPopup exitLoginPopup = new ExitLoginPopup(AccountManagerActivity.this);
                new XPopup.Builder(AccountManagerActivity.this)
                        .hasShadowBg(false)
                        .asCustom(exitLoginPopup)
                        .show();
                // The listener is attached after show(), which still works because it only runs
                // later when the user confirms.
                exitLoginPopup.setOnExitLoginListener(new ExitLoginPopup.OnExitLoginListener() {
                    @Override
                    public void onExitLogin() {
                        // The current user is deleted before the "loginStatus"/"exit" event is
                        // posted, and the screen is then finished.
                        App.getInstance().deleteCurrentUser();
                        EventBusUtils.loginStatusChangeEvent("loginStatus","exit");
                        finish();
                    }
                });
            }
        });
    }
}
