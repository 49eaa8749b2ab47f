/*
 * Turns a "loginStatus" EventBus event into a refreshEvent for the view to observe. The view model
 * is subscribed to the bus only between onCreate and onDestroy.
 */
package com.project.jxc.app.friend;

import android.app.Application;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyFirendViewModel  extends BaseViewModel {


    public StudyFirendViewModel(Application application) {
        super(application);
    }

    public UIChangeObservable uc = new UIChangeObservable();


    public class UIChangeObservable {
        //刷新列表
        public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here and unregistering in onDestroy are a pair, so onEvent gets bus events
        // only while this view model is alive.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        // Only the "loginStatus" origin is handled and any other origin is ignored.
        // SingleLiveEvent.setValue must run on the main thread, which ThreadMode.MAIN provides.
        switch (event.getOrigin()) {
            case "loginStatus":
                uc.refreshEvent.setValue(true);
                break;
        }
    }
}
