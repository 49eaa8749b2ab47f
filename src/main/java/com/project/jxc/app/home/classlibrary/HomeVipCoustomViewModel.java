/*
 * Drives a VIP home screen: it checks phone and code input, starts network requests through the
 * shared HTTP clients, and turns their replies into bound text fields and one-shot UI events. The
 * requests return nothing here. Each reply comes back as an EventBean on the event bus, and
 * onEvent routes it by its origin, sometimes starting the next request. The constructor starts the
 * schedule lookup; if its data reads "3.0", the index data and promotion result are fetched. A
 * promotion result with data then triggers the user-target lookup. Delivery of these events
 * depends on the bus registration made in onCreate and removed in onDestroy.
 */
package com.project.jxc.app.home.classlibrary;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.answer.bean.TestResultBean;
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

public class HomeVipCoustomViewModel extends BaseViewModel {
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> verificationCode = new ObservableField<>("");

    /**
     * Filled from the vipIndexData reply. Each field keeps its previous value when the reply lacks
     * the matching item.
     */
    public ObservableField<String> vipTitle = new ObservableField<>("");
    public ObservableField<String> alreadyStudyChapterNum = new ObservableField<>("");
    public ObservableField<String> totalStudyChapterNum = new ObservableField<>("");
    public ObservableField<String> chapterTitle = new ObservableField<>("");
    public UIChangeObservable uc = new UIChangeObservable();

    public HomeVipCoustomViewModel(Application application) {
        super(application);
        // Starts the schedule lookup at once. Its reply, handled under origin getCustomSchedule,
        // decides whether the VIP index and promotion requests follow.
        getCustomScheduleEv();
    }

    /**
     * Each SingleLiveEvent passes one value per setValue to its observer. vipType gets the
     * schedule data as text, while levelEvent and targetEvent get ready-made display strings.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<String> vipType = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> sendVerificationEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> goEditInfoEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<CourseSchedulingBean> CourseSchedulingBeanEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> levelEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> targetEvent = new SingleLiveEvent<>();

    }

    public void getCustomScheduleEv() {
        VipHttpClient.getInstance().getCustomScheduleRequest();
    }

    public void vipIndexDataRequest() {
        VipHttpClient.getInstance().vipIndexDataRequest();
    }

    public void findPromotionResultRequest() {
        // The 3 passed here matches the type onEvent requires on findPromotionResult replies; a
        // reply with any other type is dropped before the switch.
        HomeHttpClient.getInstance().findPromotionResultRequest(3);
    }

    public void getUserTargetRequest() {
        // Uses the same type 3 that onEvent checks for on getUserTarget replies.
        VipHttpClient.getInstance().getUserTargetRequest(3);
    }


    //发送验证码
    public BindingCommand sendVerificationCode = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            sendVerificationCode();
        }
    });

    // 只校验手机号，格式错误时提示
    public void sendVerificationCode() {
        if (TextUtils.isEmpty(phone.get())) {
            Toasty.showError(App.getInstance().getString(R.string.phone_not_empty));
            return;
        }
        // Accepts a number that starts with "1" and is exactly 11 characters long; anything else
        // shows the format error.
        if (!(phone.get().substring(0, 1).equals("1") && phone.get().length() == 11)) {
            Toasty.showError(App.getInstance().getString(R.string.phone_error));
        }
    }

    //获取vip
    public BindingCommand getVipClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            checkPhoneCodeRequest();
        }
    });

    /**
     * Checks in order that the phone is present, the phone format is valid, the code is present
     * and the code is exactly 6 characters. The first failure shows its toast and stops. Only
     * input that passes all four checks reaches the server check, whose reply arrives with origin
     * checkPhoneCode.
     */
    public void checkPhoneCodeRequest() {
        if (TextUtils.isEmpty(phone.get())) {
            Toasty.showError(App.getInstance().getString(R.string.phone_not_empty));
            return;
        }
        if (phone.get().substring(0, 1).equals("1") && phone.get().length() == 11) {
            if (TextUtils.isEmpty(verificationCode.get())) {
                Toasty.showError(App.getInstance().getString(R.string.verification_code_not_empty));
                return;
            }

            if (verificationCode.get().length() != 6) {
                Toasty.showError(App.getInstance().getString(R.string.verification_code_error));
                return;
            }
            VipHttpClient.getInstance().checkPhoneCodeRequest(phone.get(), verificationCode.get());
        } else {
            Toasty.showError(App.getInstance().getString(R.string.phone_error));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        // Promotion and target replies tagged with a type other than 3 are ignored, since this
        // model only issues those requests with 3.
        if ((eventBean.getOrigin().equals("getUserTarget")&&eventBean.getType() != 3)||(eventBean.getOrigin().equals("findPromotionResult")&&eventBean.getType() != 3)){
            return;
        }
        switch (eventBean.getOrigin()) {
            case "getCustomSchedule":
                //定制日程安排查询
                if (eventBean.isStatue()) {
                    CommonResult commonResult = (CommonResult) eventBean.getObject();
                    if (StringUtils.isNotEmpty(String.valueOf(commonResult.getData()))) {
                        // The data is compared by its text form, so only a value that prints as
                        // exactly "3.0" starts the index and promotion requests. vipType is still
                        // set for any non-empty value.
                        if ("3.0".equals(String.valueOf(commonResult.getData()))) {
                            vipIndexDataRequest();
                            findPromotionResultRequest();
                        }
                        uc.vipType.setValue(String.valueOf(commonResult.getData()));
                    }
                }
                break;
            case "sendVerification":
                //发送验证码
                if (eventBean.isStatue()) {
                    CommonResult commonResult = (CommonResult) eventBean.getObject();
                    uc.sendVerificationEvent.setValue(true);
                }
                break;
            case "checkPhoneCode":
                //验证手机号验证码
                if (eventBean.isStatue()) {
                    // Reads the stored app info as JSON to get the nickname. If there is no stored
                    // info or it has no data, nothing is saved and no further event follows.
                    String regInfo = SPUtils.getInstance().getAppInfo();
                    if (StringUtils.isNotEmpty(regInfo)) {
                        VerificationRegisterBean verificationBeanBean = App.gson.fromJson(regInfo, VerificationRegisterBean.class);
                        if (verificationBeanBean.getData() == null) return;

                        // The reply returns as saveNoSCCrmUserInfo, which fires goEditInfoEvent on
                        // success.
                        VipHttpClient.getInstance().saveNoSCCrmUserInfoRequest(verificationBeanBean.getData().getNickname(), phone.get());

                    }
                }
                break;
            case "saveNoSCCrmUserInfo":
                //保存用户信息
                if (eventBean.isStatue()) {
                    uc.goEditInfoEvent.setValue(true);
                }
                break;
            case "vipIndexData":
                // 首页课程指引
                if (eventBean.isStatue()) {
                    CourseSchedulingBean courseSchedulingBean = (CourseSchedulingBean) eventBean.getObject();
                    if (courseSchedulingBean == null || courseSchedulingBean.getData() == null) return;
                    // The whole bean goes to the view before the text fields are updated.
                    uc.CourseSchedulingBeanEvent.setValue(courseSchedulingBean);

                    // Stage numbers 1 to 9 each map to a fixed title; any other number leaves
                    // vipTitle as it was.
                    if (courseSchedulingBean.getData().getStageNum() == 1) {
                        vipTitle.set("第一阶段学习");
                    } else if (courseSchedulingBean.getData().getStageNum() == 2) {
                        vipTitle.set("第二阶段学习");
                    } else if (courseSchedulingBean.getData().getStageNum() == 3) {
                        vipTitle.set("第三阶段学习");
                    } else if (courseSchedulingBean.getData().getStageNum() == 4) {
                        vipTitle.set("第四阶段学习");
                    } else if (courseSchedulingBean.getData().getStageNum() == 5) {
                        vipTitle.set("第五阶段学习");
                    } else if (courseSchedulingBean.getData().getStageNum() == 6) {
                        vipTitle.set("第六阶段学习");
                    } else if (courseSchedulingBean.getData().getStageNum() == 7) {
                        vipTitle.set("第七阶段学习");
                    } else if (courseSchedulingBean.getData().getStageNum() == 8) {
                        vipTitle.set("第八阶段学习");
                    } else if (courseSchedulingBean.getData().getStageNum() == 9) {
                        vipTitle.set("第九阶段学习");
                    }
                    if (StringUtils.isNotEmpty(courseSchedulingBean.getData().getAlreadyStudyChapterNum())) {
                        alreadyStudyChapterNum.set(courseSchedulingBean.getData().getAlreadyStudyChapterNum());
                    }
                    if (StringUtils.isNotEmpty(courseSchedulingBean.getData().getTotalStudyChapterNum())) {
                        // Shown after the studied count, so a total of "24" becomes "/24课".
                        totalStudyChapterNum.set("/" + courseSchedulingBean.getData().getTotalStudyChapterNum() + "课");
                    }
                    if (StringUtils.isNotEmpty(courseSchedulingBean.getData().getChapterTitle())) {
                        chapterTitle.set(courseSchedulingBean.getData().getChapterTitle());
                    }
                }
                break;
            case "findPromotionResult":
                //获取学习挑战之前的结果
                if (eventBean.isStatue()) {
                    TestResultBean testResultBean = (TestResultBean) eventBean.getObject();
                    if (testResultBean == null) return;
                    if (testResultBean.getData() != null) {
                        TestResultBean.DataBean dataBean = testResultBean.getData();
                        if (StringUtils.isNotEmpty(dataBean.getLevelCnt())) {
                            // A level count of "5" becomes "当前等级Lv.5>".
                            uc.levelEvent.setValue("当前等级Lv." + dataBean.getLevelCnt() + ">");
                        }
                        // Requested whenever the result has data, even when the level count is
                        // empty.
                        getUserTargetRequest();
                    }
                }
                break;
            case "getUserTarget":
                //查询用户学习目标
                if (eventBean.isStatue()) {
                    CustomInfoBean customInfoBean = (CustomInfoBean) eventBean.getObject();
                    // A user with no target set may get a reply without data.
                    if (customInfoBean.getData() != null && StringUtils.isNotEmpty(customInfoBean.getData().getStudytarget())) {
                        uc.targetEvent.setValue(customInfoBean.getData().getStudytarget());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here rather than in the constructor, and paired with the unregister in
        // onDestroy so a destroyed model stops receiving replies.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
