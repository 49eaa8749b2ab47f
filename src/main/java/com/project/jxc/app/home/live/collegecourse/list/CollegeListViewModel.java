/*
 * Sends list requests through the LiveHttpClient singleton and gets their replies as EventBus
 * events on the main thread, told apart by an origin string. Only successful special live list
 * replies are passed on, through uc.listEvent, to the fragment that observes it. The subscription
 * lasts from onCreate to onDestroy, so replies posted outside that span are not received.
 */
package com.project.jxc.app.home.live.collegecourse.list;

import android.app.Application;

import com.project.jxc.app.home.live.LiveHttpClient;
import com.project.jxc.app.home.live.collegecourse.list.bean.CollegeListBean;
import com.project.jxc.app.home.live.collegecourse.list.bean.SpecialLiveListBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollegeListViewModel extends BaseViewModel {
    public CollegeListViewModel(Application application) {
        super(application);
    }

    public void getSpecialLiveListRequest(int type) {

        LiveHttpClient.getInstance().selectCollegeLiveListRequest("1");
    }
    public void selectSpecialLiveListRequest(int pageNum) {
        // The page number is sent as text, so 3 becomes "3".
        LiveHttpClient.getInstance().selectSpecialLiveListRequest(pageNum+"");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        switch (eventBean.getOrigin()) {
            case "selectCollegeLiveList":
                if (eventBean.isStatue()){
                    CollegeListBean bean=(CollegeListBean) eventBean.getObject();
                    if (bean==null)return;
                }
                break;
            case "selectSpecialLiveList":
                // A failed reply posts nothing, so the fragment keeps its current list.
                if (eventBean.isStatue()){
                    SpecialLiveListBean specialLiveListBean=(SpecialLiveListBean) eventBean.getObject();
                    if (specialLiveListBean==null)return;
                    // setValue is called directly, which for LiveData requires the main thread;
                    // the MAIN thread mode ensures that.
                    uc.listEvent.setValue(specialLiveListBean.getData());
                }
                break;
            default:break;

        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDestroy. Without this registration onEvent is never
        // called.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<SpecialLiveListBean.DataEntity> listEvent = new SingleLiveEvent<>();

    }
}
