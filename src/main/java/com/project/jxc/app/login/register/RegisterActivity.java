/*
 * Hosts the phone sign-up screen, which also serves as the password reset screen when the "from"
 * extra equals "AccountManagerActivity". The activity only wires views. It sets the title and
 * button text, toggles password visibility, and opens CountryActivity to pick a dialing code,
 * which it writes into the view model's areaCode. RegisterViewModel does the input checks and
 * network calls, and when its sendVerificationEvent fires, this activity starts a 60-second
 * countdown on the send-code button.
 */
package com.project.jxc.app.login.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.login.area.CountryActivity;
import com.project.jxc.app.ui.countdown.CountDownTimerUtils;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityRegisterBinding;

import me.spark.mvvm.base.BaseActivity;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    /**
     * The "from" tag is read back in initView to choose between the register wording and the
     * reset-password wording.
     */
    public static void newInstance(Context context, String from) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return BR.registerViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        TitleBean titleBean = new TitleBean();
        // Without the extra neither branch runs, so the TitleBean is bound with no title name set
        // and the button keeps the text from the layout.
        if (getIntent().hasExtra("from")) {
            if ("AccountManagerActivity".equals(getIntent().getStringExtra("from"))) {
                titleBean.setTitleName(getString(R.string.reset_pass));
                binding.registerOrResetPass.setText(R.string.reset_pass);
                // Only the reset path restyles the status bar: dark icons on a white bar, with the
                // fake status bar view pushed down by the status bar height so the title sits
                // below it.
                StatueBarUtils.setStatusBarLightMode(this, true);
                StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.registerTitle.fakeStatusBar);
                StatueBarUtils.setStatusBarVisibility(this, true);
                StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
            } else {
                titleBean.setTitleName(getString(R.string.phone_num_register));
                binding.registerOrResetPass.setText(R.string.register);
            }
        }
        binding.registerTitle.setTitleBean(titleBean);
        setTitleListener(binding.registerTitle.titleRootLeft);
        binding.passwordShowHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon's selected state is the visibility flag. Selected means the password is
                // shown as plain text, and unselected means it is masked, so each tap flips both
                // together.
                if (binding.showHideIv.isSelected()) {
                    binding.showHideIv.setSelected(false);
                    binding.inputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.showHideIv.setSelected(true);
                    binding.inputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        binding.areaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(RegisterActivity.this, CountryActivity.class);
                // Request code 200 is what onActivityResult matches to recognise the country
                // picker's reply.
                startActivityForResult(intent, 200);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.sendVerificationEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A total of 60000 ms with 1000 ms ticks gives a 60-step countdown on the send
                // button, and a new timer is built each time the event fires.
                CountDownTimerUtils timerUtils = new CountDownTimerUtils(binding.sendVerificationCode, 60000, 1000);
                timerUtils.start();
                binding.sendVerificationCode.setFocusable(true);
                binding.sendVerificationCode.setFocusableInTouchMode(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from CountryActivity updates areaCode, and cancelled or
        // unrelated results fall through to super. The view model later strips the "+" from this
        // value before sending it.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String countryName = bundle.getString("countryName");
            String countryNumber = bundle.getString("countryNumber");
            viewModel.areaCode.set(countryNumber);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
