/*
 * Loads the customised plan for CustomListActivity: the constructor fires the stage-chapter
 * request through VipHttpClient, and the result returns as an EventBus EventBean delivered on the
 * main thread. onEvent forwards a CustomListBean into uc.customListBeanEvent only when the origin
 * is "stageChapterList" and the event reports success; the activity observes that event. The bus
 * subscription lasts from onCreate to onDestroy.
 */
package com.project.jxc.app.vip.custom.coustomlist;

import android.app.Application;

import com.project.jxc.app.vip.VipHttpClient;
import com.project.jxc.app.vip.custom.coustomlist.bean.CustomListBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomListViewModel extends BaseViewModel {

    public CustomListViewModel(Application application) {
        super(application);
        stageChapterListRequest();
    }

    /**
     * Can be called again to refetch; each successful result makes the activity install a new
     * adapter.
     */
    public void stageChapterListRequest() {
        VipHttpClient.getInstance().stageChapterListRequest();
    }

    public class UIChangeObservable {
        //Live-Data 定制学习计划列表
        public SingleLiveEvent<CustomListBean> customListBeanEvent = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Events from other origins fall through the switch, and failed results are dropped, so the
     * list keeps whatever it last showed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        switch (event.getOrigin()) {
            case "stageChapterList":
                if (event.isStatue()) {
                    CustomListBean bean = (CustomListBean) event.getObject();
                    uc.customListBeanEvent.setValue(bean);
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
