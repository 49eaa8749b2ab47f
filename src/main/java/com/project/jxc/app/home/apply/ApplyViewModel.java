/*
 * Forwards sign-up requests to HomeHttpClient and turns the matching EventBus result into
 * applyBeanEvent for the activity. It receives events only while it is registered on the bus, that
 * is, between onCreate and onDestroy.
 */
package com.project.jxc.app.home.apply;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.apply.bean.ApplyBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyViewModel extends BaseViewModel {

    public ObservableField<String> nameObs = new ObservableField<>("");
    public ObservableField<String> phoneNumObs = new ObservableField<>("");

    public UIChangeObservable uc;

    public ApplyViewModel(Application application) {
        super(application);
        uc = new UIChangeObservable();
    }

    /**
     * Returns nothing; the outcome arrives later through onEvent, not through this call.
     */
    public void saveNoSCCrmUserRequest(String userName, String mobile, String source) {
        HomeHttpClient.getInstance().saveNoSCCrmUserRequest(userName, mobile, source);
    }


    public class UIChangeObservable {
        public SingleLiveEvent<ApplyBean> applyBeanEvent = new SingleLiveEvent<>();

    }

    /**
     * MAIN thread mode lets setValue be used here, since LiveData setValue must be called on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        switch (eventBean.getOrigin()) {
            case "saveNoSCCrmUser":
                // Failed results and events with other origins are ignored, so the activity
                // receives no signal when a submission fails.
                if (eventBean.isStatue()) {
                    // The cast assumes that a successful saveNoSCCrmUser event carries an
                    // ApplyBean.
                    ApplyBean bean = (ApplyBean) eventBean.getObject();
                    uc.applyBeanEvent.setValue(bean);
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
