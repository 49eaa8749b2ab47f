/*
 * Decides the first screen at launch from two stored booleans. If privacy was already accepted, it
 * waits one second and moves on. Otherwise it shows a popup that cannot be dismissed by an outside
 * touch and waits for confirm or cancel. goOn then picks between the guide pager and IndexActivity
 * by the guide flag, and it closes this activity.
 */
package com.project.jxc.app.welcome;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lxj.xpopup.XPopup;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.IndexActivity;
import com.project.jxc.app.home.popup.PrivacyPopup;
import com.project.jxc.databinding.ActivitySplashBinding;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.utils.SPUtils;

/**
 * The launcher. On the first run the user has to accept the privacy terms (PrivacyPopup); cancel
 * leaves the app. Then the guide pager, once, and after that the home screen.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    /**
     * Both keys are read from the SPUtils preferences with false as the default, so a fresh
     * install shows the popup first and then the guide.
     */
    static final String KEY_PRIVACY_AGREED = "privacyAgreed";
    static final String KEY_GUIDE_SHOWN = "guideShown";
    /**
     * This delay only applies when agreement was stored earlier. Confirming in the popup calls
     * goOn at once.
     */
    static final long SPLASH_MILLIS = 1000;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.splashViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // sp is final so the anonymous listener below can write the agreement flag through it.
        final SharedPreferences sp = SPUtils.getInstance().getSharedPreferences();
        if (sp.getBoolean(KEY_PRIVACY_AGREED, false)) {
            // The return right after posting keeps the popup from also showing. goOn runs on the
            // main looper after SPLASH_MILLIS.
            new Handler(Looper.getMainLooper()).postDelayed(this::goOn, SPLASH_MILLIS);
            return;
        }
        PrivacyPopup popup = new PrivacyPopup(this).setOnConfirmListener(new PrivacyPopup.OnListener() {
            @Override
            public void onCancel() {
                // Cancel stores nothing, so the popup appears again on the next launch.
                finish();
            }

            @Override
            public void onConfirm() {
                // apply writes to disk in the background, but the in-memory value is updated at
                // once for later reads.
                sp.edit().putBoolean(KEY_PRIVACY_AGREED, true).apply();
                goOn();
            }
        });
        // Because an outside touch cannot dismiss the popup, one of the two listener methods
        // decides what happens next.
        new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(popup).show();
    }

    private void goOn() {
        // The delayed post still fires if the user left during the wait. This check stops a
        // finishing activity from opening the next screen.
        if (isFinishing()) {
            return;
        }
        boolean guideShown = SPUtils.getInstance().getSharedPreferences().getBoolean(KEY_GUIDE_SHOWN, false);
        // When guideShown is false the user goes to WelcomeActivity, and when it is true to
        // IndexActivity. finish removes the splash from the back stack in both cases.
        startActivity(new Intent(this, guideShown ? IndexActivity.class : WelcomeActivity.class));
        finish();
    }
}
