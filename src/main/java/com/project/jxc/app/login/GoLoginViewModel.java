/*
 * Validates the login form and sends its requests through LoginHttpClient. Replies arrive as
 * EventBean events on the main thread instead of as return values. Each reply carries an origin
 * string, and onEvent switches on it. A successful code request fires sendVerificationEvent for
 * the countdown. A successful code check or password login stores the user id, the whole reply as
 * JSON and the logged-in flag, then closes the login screens. The instance registers on the event
 * bus in onCreate and unregisters in onDestroy, so replies are handled only between those calls.
 */
package com.project.jxc.app.login;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.IndexActivity;
import com.project.jxc.app.login.bean.VerificationRegisterBean;
import com.project.jxc.app.login.register.RegisterActivity;
import com.project.jxc.app.ui.toast.Toasty;
import com.project.jxc.app.util.AndroidUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import me.spark.mvvm.base.AppManager;
import me.spark.mvvm.base.BaseApplication;
import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.binding.command.BindingAction;
import me.spark.mvvm.binding.command.BindingCommand;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.http.CommonResult;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.SPUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoLoginViewModel extends BaseViewModel {

    //手机号
    public ObservableField<String> phone = new ObservableField<>("");
    //0普通验证码登录1密码登录
    public ObservableField<Integer> loginTypeObs = new ObservableField<>(0);
    //区号
    public ObservableField<String> areaCode = new ObservableField<>("+86");
    //验证码
    public ObservableField<String> verificationCode = new ObservableField<>("");
    /**
     * Set by initLoginViewModel and null until then; used for the error toast, the analytics call
     * and launching RegisterActivity.
     */
    public Activity mActivity;

    public GoLoginViewModel(Application application) {
        super(application);
    }

    public void initLoginViewModel(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> sendVerificationEvent = new SingleLiveEvent<>();
    }

    private int mType = 0;

    /**
     * Mode 0 checks the SMS code; any other mode logs in with a password.
     */
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (loginTypeObs.get() == 0) {
                checkVerificationCode();
            } else {
                phoneNumLogin();
            }
        }
    });

    public BindingCommand sendVerificationCode = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sendVerificationCode();
        }
    });

    public BindingCommand goRegisterClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RegisterActivity.newInstance(mActivity, "RegisterActivity");
        }
    });

    /**
     * Requires only a non-empty phone. The loading dialog opened here is closed in onEvent when
     * the "getInternationalMobileCode" reply arrives. The "+" is removed, so the default "+86" is
     * sent as "86".
     */
    public void sendVerificationCode() {
        if (TextUtils.isEmpty(phone.get())) {
            Toasty.showError(App.getInstance().getString(R.string.phone_not_empty));
            return;
        }
        showDialog(BaseApplication.getInstance().getString(R.string.loading));
        LoginHttpClient.getInstance().getInternationalMobileCode(phone.get(), areaCode.get().replace("+", ""));
    }

    private void checkVerificationCode() {
        if (TextUtils.isEmpty(phone.get())) {
            Toasty.showError(App.getInstance().getString(R.string.phone_not_empty));
            return;
        }
        if (TextUtils.isEmpty(verificationCode.get())) {
            Toasty.showError(App.getInstance().getString(R.string.verification_code_not_empty));
            return;
        }
        // The code must be exactly six characters. For example, "12345" stops here with an error
        // toast and no request is sent.
        if (verificationCode.get().length() != 6) {
            Toasty.showError(App.getInstance().getString(R.string.verification_code_error));
            return;
        }
        showDialog(BaseApplication.getInstance().getString(R.string.loading));
        LoginHttpClient.getInstance().checkVerificationCode(phone.get(), verificationCode.get(), areaCode.get().replace("+", ""));
    }

    private void phoneNumLogin() {
        if (TextUtils.isEmpty(phone.get())) {
            Toasty.showError(App.getInstance().getString(R.string.phone_not_empty));
            return;
        }
        // The password is read from verificationCode, the same field code mode uses, and is sent
        // as an MD5 hash from AndroidUtil.md5Password.
        LoginHttpClient.getInstance().passLoginRequest(phone.get(), AndroidUtil.md5Password(verificationCode.get()), areaCode.get().replace("+", ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        // Origins not listed here, such as "register" or "sendVerification", match no case and are
        // ignored by this instance.
        switch (eventBean.getOrigin()) {
            case "getInternationalMobileCode":
                dismissDialog();
                // A failed code request only closes the dialog; no message is shown for it.
                if (eventBean.isStatue()) {
                    CommonResult data = (CommonResult) eventBean.getObject();
                    // A reply that counts as success can still carry error code 20013. In that
                    // case a toast is shown and the countdown is skipped.
                    if (data.getErrorCode().contains("20013")) {
                        Toast.makeText(mActivity, "缺少手机号参数", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    uc.sendVerificationEvent.setValue(true);
                }
                break;
            // Both login routes reply with a VerificationRegisterBean, so they share one handler.
            case "passLogin":
            case "checkVerification":
                dismissDialog();
                if (eventBean.isStatue()) {
                    VerificationRegisterBean registerBean = (VerificationRegisterBean) eventBean.getObject();
                    SPUtils.getInstance().setUserId(registerBean.getData().getUserid());
                    SPUtils.getInstance().setAppInfo(App.gson.toJson(registerBean));
                    SPUtils.getInstance().setIsLogin(true);
                    Toasty.showSuccess("登录成功");
                    // IndexActivity is started only when AppManager finds none in its stack, so a
                    // second copy is not opened over an existing one.
                    if (AppManager.getAppManager().getActivity(IndexActivity.class) == null) {
                        startActivity(IndexActivity.class);
                    }
                    // Broadcasts the new login state to other subscribers. Then LoginActivity and
                    // this screen are finished, so both the mode picker and this form close.
                    EventBusUtils.loginStatusChangeEvent("loginStatus", "login");
                    Map<String, Object> map = new HashMap<>();
                    map.put("loginSuccess", "启动后进入首页");
                    MobclickAgent.onEventObject(mActivity, "HomePage", map);
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    finish();
                } else {
                    Toasty.showError(eventBean.getMessage());
                }
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This registration is what lets onEvent receive the HTTP replies posted by
        // LoginHttpClient.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
