/*
 * Backs the VIP custom page. It checks phone and code input before sending requests, and turns
 * EventBus replies into bound fields and single-shot UI events. Requests go out through
 * VipHttpClient, LoginHttpClient and HomeHttpClient, and replies come back to onEvent on the main
 * thread, keyed by origin. Some replies chain into further requests: a getCustomSchedule reply of
 * "3.0" fires vipIndexData and findPromotionResult, and a findPromotionResult reply with data asks
 * for getUserTarget. A successful checkPhoneCode sends saveNoSCCrmUserInfo, whose success fires
 * goEditInfoEvent. Replies only arrive between onCreate and onDestroy.
 */
package com.project.jxc.app.vip.custom;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.answer.bean.TestResultBean;
import com.project.jxc.app.login.LoginHttpClient;
import com.project.jxc.app.login.bean.VerificationRegisterBean;
import com.project.jxc.app.ui.toast.Toasty;
import com.project.jxc.app.vip.VipHttpClient;
import com.project.jxc.app.vip.custom.bean.CourseSchedulingBean;
import com.project.jxc.app.vip.custominfo.CustomInfoBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.binding.command.BindingAction;
import me.spark.mvvm.binding.command.BindingCommand;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.http.CommonResult;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipCoustomViewModel extends BaseViewModel {

    /**
     * Bound to the input fields, and read by both checks and by the save request that runs after
     * checkPhoneCode succeeds.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> verificationCode = new ObservableField<>("");

    /**
     * These four fields are filled only from the vipIndexData reply.
     */
    public ObservableField<String> vipTitle = new ObservableField<>("");
    public ObservableField<String> alreadyStudyChapterNum = new ObservableField<>("");
    public ObservableField<String> totalStudyChapterNum = new ObservableField<>("");
    public ObservableField<String> chapterTitle = new ObservableField<>("");


    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        /**
         * Carries the getCustomSchedule data as a string.
         */
        public SingleLiveEvent<String> vipType = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> sendVerificationEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> goEditInfoEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<CourseSchedulingBean> CourseSchedulingBeanEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> levelEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> targetEvent = new SingleLiveEvent<>();
    }

    /**
     * Both commands run the checks below before any request is sent.
     */
    public BindingCommand sendVerificationCode = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            sendVerificationCode();
        }
    });

    public BindingCommand getVipClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            checkPhoneCodeRequest();

        }
    });



    public VipCoustomViewModel(Application application) {
        super(application);
    }

    public void getCustomScheduleEv() {
        VipHttpClient.getInstance().getCustomScheduleRequest();
    }

    public void vipIndexDataRequest() {
        VipHttpClient.getInstance().vipIndexDataRequest();
    }


    //查询等级 等级获取接口
    public void findPromotionResultRequest() {
        // onEvent drops findPromotionResult and getUserTarget replies whose type is not 2.
        HomeHttpClient.getInstance().findPromotionResultRequest(2);
    }


//获取用户学习目标
    public void getUserTargetRequest() {
        VipHttpClient.getInstance().getUserTargetRequest(2);
    }


    /**
     * 1、校验手机号格式
     * 2、调用接口 发送验证码
     */
    public void sendVerificationCode() {
        // The empty check comes first because the next check calls substring(0, 1), which would
        // throw on an empty string.
        if (TextUtils.isEmpty(phone.get())) {
            Toasty.showError(App.getInstance().getString(R.string.phone_not_empty));
            return;
        }
        // The number must start with "1" and have exactly 11 characters. A 10-character number
        // starting with "1" fails here; only the first character and the length are checked.
        if (!phone.get().substring(0, 1).equals("1") || phone.get().length() != 11) {
            Toasty.showError(App.getInstance().getString(R.string.phone_error));
            return;
        }
        // The reply comes back under the origin sendVerification.
        LoginHttpClient.getInstance().sendVerificationCode(phone.get());
    }


    /**
     * 校验手机号码和验证码
     */
    public void checkPhoneCodeRequest() {
        if (TextUtils.isEmpty(phone.get())) {
            Toasty.showError(App.getInstance().getString(R.string.phone_not_empty));
            return;
        }
        if (!phone.get().substring(0, 1).equals("1") || phone.get().length() != 11) {
            Toasty.showError(App.getInstance().getString(R.string.phone_error));
            return;
        }
        // The code must be non-empty and exactly 6 characters; only its length is checked, not
        // whether it is digits.
        if (TextUtils.isEmpty(verificationCode.get())) {
            Toasty.showError(App.getInstance().getString(R.string.verification_code_not_empty));
            return;
        }

        if (verificationCode.get().length() != 6) {
            Toasty.showError(App.getInstance().getString(R.string.verification_code_error));
            return;
        }

        // The reply comes back under the origin checkPhoneCode, where a success triggers the save
        // request.
        VipHttpClient.getInstance().checkPhoneCodeRequest(phone.get(), verificationCode.get());

    }

    /**
     * 网络请求执行结果
     *
     * @param bus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bus) {
        // The type filter applies only to these two origins; replies from every other origin are
        // handled whatever their type.
        if (bus.getOrigin().equals("getUserTarget") || bus.getOrigin().equals("findPromotionResult")) {

            if (bus.getType() != 2) {
                return;
            }
        }


        switch (bus.getOrigin()) {
            case "getCustomSchedule":
                if (bus.isStatue()) {
                    CommonResult model = (CommonResult) bus.getObject();
                    // String.valueOf turns a null data into the text "null", which is non-empty,
                    // so that case also passes this check.
                    if (StringUtils.isNotEmpty(String.valueOf(model.getData()))) {
                        // This is an exact string comparison, so only the text "3.0" starts the
                        // two follow-up requests; "3" would not.
                        if ("3.0".equals(String.valueOf(model.getData()))) {
                            vipIndexDataRequest();
                            findPromotionResultRequest();
                        }
                        // Posted for every value that passes the check, including "3.0" after its
                        // follow-up requests have been sent.
                        uc.vipType.setValue(String.valueOf(model.getData()));
                    }
                }
                break;
            case "sendVerification":
                if (bus.isStatue()) {
                    CommonResult model = (CommonResult) bus.getObject();
                    // A success only signals the view; the reply's content is not used.
                    uc.sendVerificationEvent.setValue(true);
                }
                break;
            case "checkPhoneCode":
                if (bus.isStatue()) {
                    // The nickname comes from stored app info JSON. If nothing is stored, or the
                    // parsed data is null, no save request is sent.
                    String appInfo = SPUtils.getInstance().getAppInfo();
                    if (StringUtils.isNotEmpty(appInfo)) {
                        VerificationRegisterBean model = App.gson.fromJson(appInfo, VerificationRegisterBean.class);
                        if (model.getData() == null) {
                            return;
                        }
                        // Uses the phone field as it stands when the reply arrives, not
                        // necessarily the value that was checked.
                        VipHttpClient.getInstance().saveNoSCCrmUserInfoRequest(model.getData().getNickname(), phone.get());
                    }
                }
                break;
            case "saveNoSCCrmUserInfo":
                if (bus.isStatue()) {
                    uc.goEditInfoEvent.setValue(true);
                }
                break;
            case "vipIndexData":
                if (bus.isStatue()) {
                    CourseSchedulingBean model = (CourseSchedulingBean) bus.getObject();
                    if (model == null || model.getData() == null) {
                        return;
                    }
                    uc.CourseSchedulingBeanEvent.setValue(model);

                    // Stage numbers 1 to 9 each map to their own title; any other number leaves
                    // vipTitle as it was.
                    if (model.getData().getStageNum() == 1) {
                        vipTitle.set("第一阶段学习");
                    } else if (model.getData().getStageNum() == 2) {
                        vipTitle.set("第二阶段学习");
                    } else if (model.getData().getStageNum() == 3) {
                        vipTitle.set("第三阶段学习");
                    } else if (model.getData().getStageNum() == 4) {
                        vipTitle.set("第四阶段学习");
                    } else if (model.getData().getStageNum() == 5) {
                        vipTitle.set("第五阶段学习");
                    } else if (model.getData().getStageNum() == 6) {
                        vipTitle.set("第六阶段学习");
                    } else if (model.getData().getStageNum() == 7) {
                        vipTitle.set("第七阶段学习");
                    } else if (model.getData().getStageNum() == 8) {
                        vipTitle.set("第八阶段学习");
                    } else if (model.getData().getStageNum() == 9) {
                        vipTitle.set("第九阶段学习");
                    }

                    // Each of these fields is set only when the reply value is non-empty, so an
                    // empty value keeps whatever was shown before.
                    if (StringUtils.isNotEmpty(model.getData().getAlreadyStudyChapterNum())) {
                        alreadyStudyChapterNum.set(model.getData().getAlreadyStudyChapterNum());

                    }

                    if (StringUtils.isNotEmpty(model.getData().getTotalStudyChapterNum())) {
                        // Formats the total with a leading slash and a trailing unit; for example,
                        // "12" becomes "/12课".
                        totalStudyChapterNum.set("/" + model.getData().getTotalStudyChapterNum() + "课");

                    }
                    if (StringUtils.isNotEmpty(model.getData().getChapterTitle())) {
                        chapterTitle.set(model.getData().getChapterTitle());

                    }

                }
                break;

            case "findPromotionResult":
                if (bus.isStatue()) {
                    TestResultBean model = (TestResultBean) bus.getObject();

                    if (model == null) {
                        return;
                    }
                    if (model.getData() != null) {
                        TestResultBean.DataBean bean = model.getData();
                        if (StringUtils.isNotEmpty(bean.getLevelCnt())) {
                            // For example, a levelCnt of "3" gives "当前等级Lv.3>"; an empty levelCnt
                            // posts no level event.
                            uc.levelEvent.setValue("当前等级Lv." + bean.getLevelCnt() + ">");
                        }

                        // Runs whenever data is present, even if the level was empty, so the study
                        // target is still fetched.
                        getUserTargetRequest();

                    }
                }
                break;

            case "getUserTarget":
                if (bus.isStatue()) {
                    CustomInfoBean model = (CustomInfoBean) bus.getObject();
                    // A reply without a model or its data is ignored.
                    if (model == null || model.getData() == null) {
                        return;
                    }
                    if (StringUtils.isNotEmpty(model.getData().getStudytarget())) {
                        // An empty study target posts nothing, so the view keeps its previous
                        // target.
                        uc.targetEvent.setValue(model.getData().getStudytarget());

                    }
                }
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is what lets onEvent receive replies; onDestroy removes it so this view
        // model stops getting them.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
