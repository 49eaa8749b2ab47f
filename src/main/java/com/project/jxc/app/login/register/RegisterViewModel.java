/*
 * Holds the sign-up form state and runs two requests through LoginHttpClient: sending a
 * verification code and registering. Neither call returns a result here. Replies arrive as
 * EventBean posts on the EventBus and are matched by origin string in onEvent, so the model must
 * be registered in onCreate before any command runs and unregistered in onDestroy. A successful
 * code request is passed to the activity through sendVerificationEvent, and a successful
 * registration closes the screen.
 */
package com.project.jxc.app.login.register;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.login.LoginHttpClient;
import com.project.jxc.app.ui.toast.Toasty;
import com.project.jxc.app.util.AndroidUtil;

import me.spark.mvvm.base.BaseApplication;
import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.binding.command.BindingAction;
import me.spark.mvvm.binding.command.BindingCommand;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.http.CommonResult;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterViewModel extends BaseViewModel {

    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> phoneNum = new ObservableField<>("");
    public ObservableField<String> verificationCode = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Starts as "+86", and RegisterActivity overwrites it with the code picked in CountryActivity.
     */
    public ObservableField<String> areaCode = new ObservableField<>("+86");
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        /**
         * The activity observes this event to start its countdown, and onEvent sets it only after
         * a code request succeeds.
         */
        public SingleLiveEvent<Boolean> sendVerificationEvent = new SingleLiveEvent<>();
    }

    public BindingCommand sendVerificationCode = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sendVerificationCode();
        }
    });

    public void sendVerificationCode() {
        if (TextUtils.isEmpty(phoneNum.get())) {
            Toasty.showError(App.getInstance().getString(R.string.phone_not_empty));
            return;
        }
        // The loading dialog stays up until onEvent receives the "getInternationalMobileCode"
        // reply and dismisses it.
        showDialog(BaseApplication.getInstance().getString(R.string.loading));
        // The "+" is removed before sending, so "+86" goes out as "86".
        LoginHttpClient.getInstance().getInternationalMobileCode(phoneNum.get(), areaCode.get().replace("+", ""));
    }

    public BindingCommand registerClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            registerRequest();
        }
    });

    private void registerRequest() {
        if (TextUtils.isEmpty(phoneNum.get())) {
            Toasty.showError(App.getInstance().getString(R.string.phone_not_empty));
            return;
        }
        if (TextUtils.isEmpty(verificationCode.get())) {
            Toasty.showError(App.getInstance().getString(R.string.verification_code_not_empty));
            return;
        }
        // The code must be exactly six characters, so "12345" or "1234567" is rejected with a
        // toast before any request is made.
        if (verificationCode.get().length() != 6) {
            Toasty.showError(App.getInstance().getString(R.string.verification_code_error));
            return;
        }
        // The password is hashed with md5Password, and the area code loses its "+", before both
        // are sent.
        LoginHttpClient.getInstance().registerRequest(phoneNum.get(), verificationCode.get(),
                AndroidUtil.md5Password(password.get()), areaCode.get().replace("+", ""));
    }

    /**
     * Runs on the main thread because it touches the dialog, setValue and toasts, and events with
     * any other origin are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        switch (event.getOrigin()) {
            case "getInternationalMobileCode":
                dismissDialog();
                // A failed code request only dismisses the dialog. A success whose error code
                // contains "20013" shows a fixed message instead of starting the countdown.
                if (event.isStatue()) {
                    CommonResult commonResult = (CommonResult) event.getObject();
                    if (commonResult.getErrorCode().contains("20013")) {
                        Toast.makeText(App.getInstance(), "缺少手机号参数", Toast.LENGTH_SHORT).show();
                    } else {
                        uc.sendVerificationEvent.setValue(true);
                    }
                }
                break;
            case "register":
                // Success closes the register screen, and failure shows the message carried by the
                // event.
                if (event.isStatue()) {
                    finish();
                } else {
                    Toast.makeText(App.getInstance(), event.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
