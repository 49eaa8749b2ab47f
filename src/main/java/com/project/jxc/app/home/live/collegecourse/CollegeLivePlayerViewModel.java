/*
 * Fetches the details of one recorded live session and hands them to the player screen.
 * getPlaybackOfLiveInfoRequest starts the request. The reply comes back as an EventBean on the
 * main thread and, when it succeeds, is posted through the collegeLiveBean event. Bus registration
 * is tied to registerRxBus and removeRxBus instead of onCreate and onDestroy.
 */
package com.project.jxc.app.home.live.collegecourse;

import android.app.Application;

import com.project.jxc.app.home.live.LiveHttpClient;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollegeLivePlayerViewModel extends BaseViewModel {
    public UIChangeObservable uc = new UIChangeObservable();

    public CollegeLivePlayerViewModel(Application application) {
        super(application);
    }

    public class UIChangeObservable {
        public SingleLiveEvent<CollegeLiveBean> collegeLiveBean = new SingleLiveEvent<>();
    }

    public void getPlaybackOfLiveInfoRequest(String liveInfoId) {
        LiveHttpClient.getInstance().getPlaybackOfLiveInfoRequest(liveInfoId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        switch (eventBean.getOrigin()) {
            case "getPlaybackOfLiveInfo":
                // Failed replies are dropped, so the screen keeps its layout defaults.
                if (eventBean.isStatue()) {
                    CollegeLiveBean collegeLiveBean = (CollegeLiveBean) eventBean.getObject();
                    // The object may be null; the observer then keeps the layout's defaults.
                    uc.collegeLiveBean.setValue(collegeLiveBean);
                }
                break;
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Without this registration onEvent never receives the reply.
        EventBusUtils.register(this);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        EventBusUtils.unRegister(this);
    }


}
