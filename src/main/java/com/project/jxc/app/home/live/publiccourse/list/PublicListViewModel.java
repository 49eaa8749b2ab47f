/*
 * Requests the public course list as soon as the view model is built and receives the reply as an
 * EventBus event. It unwraps that event and pushes the rows to the fragment through uc.listEvent.
 * The subscription lasts from onCreate to onDestroy.
 */
package com.project.jxc.app.home.live.publiccourse.list;

import android.app.Application;

import com.project.jxc.app.home.live.LiveHttpClient;
import com.project.jxc.app.home.live.publiccourse.list.bean.PublicListBean;

import java.util.List;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublicListViewModel extends BaseViewModel {
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Groups the events the fragment observes; listEvent carries the rows of a successful reply.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<List<PublicListBean.DataEntity>> listEvent = new SingleLiveEvent<>();
    }

    public PublicListViewModel(Application application) {
        super(application);
        getSpecialLiveListRequest();
    }

    /**
     * 公益课（直播列表）
     */
    public void getSpecialLiveListRequest() {
        LiveHttpClient.getInstance().getSpecialLiveListRequest();
    }


    /**
     * Runs on the main thread so that setValue and the list updates it triggers in the fragment
     * happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        switch (event.getOrigin()) {
            case "getSpecialLiveList":
                // A failed reply leaves the list unchanged. A successful one with null data still
                // posts null, which the fragment shows as the empty layout.
                if (event.isStatue()) {
                    PublicListBean bean = (PublicListBean) event.getObject();
                    if (bean == null) {
                        return;
                    }
                    uc.listEvent.setValue(bean.getData());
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
