/*
 * Requests the new-word list and turns EventBus results into LiveData events for the activity. It
 * is registered on EventBus from onCreate to onDestroy. Events are dispatched by their origin
 * string, and only successful ones are forwarded.
 */
package com.project.jxc.app.mine.newword;

import android.app.Application;

import com.project.jxc.app.mine.MineHttpClient;
import com.project.jxc.app.mine.newword.bean.NewWordBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewWordViewModel extends BaseViewModel {
    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        /**
         * Carries the list result for "selectByUserId".
         */
        public SingleLiveEvent<NewWordBean> newWordBeanEvent = new SingleLiveEvent<>();
        /**
         * Fires true after a successful "deleteNewWordUrl" so the screen reloads.
         */
        public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    }
    public NewWordViewModel(Application application) {
        super(application);
        // The first load is requested as soon as the view model is built.
        selectByUserIdRequest();
    }

    public void selectByUserIdRequest() {
        MineHttpClient.getInstance().selectByUserIdRequest();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        // Origins other than these two are ignored.
        switch (eventBean.getOrigin()) {
            case "selectByUserId":
                if (eventBean.isStatue()) {
                    // The event's payload is cast to NewWordBean, so a "selectByUserId" event must
                    // carry one.
                    NewWordBean newWordBean = (NewWordBean) eventBean.getObject();
                    uc.newWordBeanEvent.setValue(newWordBean);
                }
                break;
            case "deleteNewWordUrl":
                if (eventBean.isStatue()) {
                    uc.refreshEvent.setValue(true);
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
