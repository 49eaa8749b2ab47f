/*
 * Backs the mine screen. Its constructor fires user-info and personal-center requests through
 * MineHttpClient. The results come back as EventBus events on the main thread and are written into
 * observable fields that the bound layout reads. onEvent picks the handling by each event's origin
 * string. registerRxBus must have run for events to reach this object, and removeRxBus detaches
 * it. A loginStatus event does no work here beyond signalling the view through uc.refreshEvent.
 */
package com.project.jxc.app.mine;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.project.jxc.App;
import com.project.jxc.app.mine.record.RecordCourseActivity;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.binding.command.BindingAction;
import me.spark.mvvm.binding.command.BindingCommand;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.http.CommonResult;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineViewModel extends BaseViewModel {
    /**
     * Sign-in day count as text; it stays null until a successful getUserInfoByUserId event sets
     * it.
     */
    public ObservableField<String> signinDay = new ObservableField();
    /**
     * Hours and minutes of study time, each zero-padded to at least two digits.
     */
    public ObservableField<String> hourObs = new ObservableField();
    public ObservableField<String> minuteObs = new ObservableField();

    //是否显示到期时间
    public ObservableField<Boolean> isShow = new ObservableField<>(false);
    //到期时间
    public ObservableField<String> expirationTime = new ObservableField<>("登录体验更多学习功能");
    /**
     * Holds one-shot events for the view; a SingleLiveEvent delivers each value once instead of
     * replaying it to new observers.
     */
    public class UIChangeObservable {
        //刷新数据
        public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public MineViewModel(Application application) {
        super(application);
        // Requests go out only when isAppLogin() returns false; otherwise the fields keep their
        // initial values.
        if (!App.getInstance().isAppLogin()) {
            getUserInfoByUserIdRequest();
            prosonalCenterRequest();
        }
    }

    //获取用户信息
    public void getUserInfoByUserIdRequest() {
        MineHttpClient.getInstance().getUserInfoByUserIdRequest();
    }
    //课程权限
    public void courseJurisdictionRequest() {
        MineHttpClient.getInstance().courseJurisdictionRequest();
    }
    //个人中心
    public void prosonalCenterRequest() {
        MineHttpClient.getInstance().prosonalCenterRequest();
    }


    /**
     * Runs on the main thread so ObservableField updates reach bound views there; an origin
     * matching no case is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        switch (eventBean.getOrigin()) {
            case "getUserInfoByUserId":
                if (eventBean.isStatue()) {
                    MineInfoBean mineInfoBean = (MineInfoBean) eventBean.getObject();
                    if (null == mineInfoBean) return;
                    signinDay.set("" + mineInfoBean.getData().getSigninDay());
                    // Uses integer division throughout. For example, 7384 gives 123 minutes, which
                    // is hour 2 and min 3, shown as "02" and "03". Hours of 10 or more are shown
                    // in full.
                    int allmin = mineInfoBean.getData().getStudyDuration() / 60;
                    int hour = allmin / 60;
                    int min = allmin % 60;
                    hourObs.set((hour < 10 ? "0" + hour : hour + ""));
                    minuteObs.set((min < 10 ? "0" + min : min + ""));
                }
                break;
            case "loginStatus":
                uc.refreshEvent.setValue(true);
                break;
            case "courseJurisdiction":
                //课程过期时间
                if (eventBean.isStatue()) {
                    CommonResult mineExpireBean = (CommonResult) eventBean.getObject();
                    // A null data payload sets expirationTime to null; any other value is shown in
                    // its String.valueOf form.
                    if (mineExpireBean.getData()!=null) {
                        expirationTime.set(String.valueOf(mineExpireBean.getData()));
                    } else {
                        expirationTime.set(null);
                    }
                }
                break;
            case "prosonalCenter":
                //个人中心接口
                if (eventBean.isStatue()) {
                    MineAlertBean mineAlertBean = (MineAlertBean) eventBean.getObject();
                    if (mineAlertBean.getData().isFlag()) {
                        //提示
                        isShow.set(true);
                    } else {
                        isShow.set(true);
                    }
                    // courseDesc overwrites expirationTime, so whichever of courseJurisdiction and
                    // prosonalCenter is handled last decides the shown text.
                    expirationTime.set(mineAlertBean.getData().getCourseDesc());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the record screen through RecordCourseActivity.getInstance, passing the Application as
     * the context.
     */
    public BindingCommand recordClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            RecordCourseActivity.getInstance(MineViewModel.this.getApplication());
        }
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Registers with EventBus so @Subscribe methods such as onEvent receive posts until
        // removeRxBus unregisters this object.
        EventBusUtils.register(this);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        EventBusUtils.unRegister(this);
    }
}
