/*
 * Starts the request for all learning-method courses and turns the matching bus event into
 * methodListEvent for the activity. The view model registers with the event bus in onCreate and
 * unregisters in onDestroy, so replies are only received while it is alive.
 */
package com.project.jxc.app.home.method;

import android.app.Application;

import androidx.annotation.NonNull;

import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.method.bean.MethodListBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loads the method course list ("getAllMethod") and hands successful replies to the activity.
 */
public class MethodCourseViewModel extends BaseViewModel {

    public UIChangeObservable uc = new UIChangeObservable();

    public MethodCourseViewModel(@NonNull Application application) {
        super(application);
    }

    public class UIChangeObservable {
        public SingleLiveEvent<MethodListBean> methodListEvent = new SingleLiveEvent<>();
    }

    public void getAllMethodRequest() {
        HomeHttpClient.getInstance().getAllMethodRequest();
    }

    /**
     * MAIN mode delivers on the UI thread, where the observer in the activity updates the adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        // The event origin tells replies apart; any origin other than "getAllMethod" falls through
        // and is ignored.
        switch (eventBean.getOrigin()) {
            case "getAllMethod":
                // A failed reply sets nothing, so the activity neither fills the list nor shows
                // the empty view.
                if (eventBean.isStatue()) {
                    uc.methodListEvent.setValue((MethodListBean) eventBean.getObject());
                }
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration must come before the reply is posted, or the event is missed; onDestroy
        // removes it so the bus stops holding this object.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
