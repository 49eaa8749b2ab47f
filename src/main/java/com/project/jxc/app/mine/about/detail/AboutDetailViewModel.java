/*
 * Fetches one notice by type for the about-detail screen and hands the reply to the view as a
 * one-shot event. Requests go out through HomeHttpClient and replies arrive on the EventBus, so
 * the object must be registered in onCreate before a reply can be received.
 */
package com.project.jxc.app.mine.about.detail;

import android.app.Application;

import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.bean.NoticeBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AboutDetailViewModel extends BaseViewModel {

    public class UIChangeObservable {

        public SingleLiveEvent<NoticeBean> noticeBeanEvent = new SingleLiveEvent<>();
    }

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public AboutDetailViewModel(Application application) {
        super(application);
    }

    public void aboutDetailRequest(String type) {
        // The last argument, 1, is the same value onEvent requires on "getNotice" replies, so only
        // replies carrying that tag are accepted here.
        HomeHttpClient.getInstance().getNoticeRequest(type, "20", "1", 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        // Lets an event through when its origin is not "getNotice" or its type is 1; the switch
        // then acts only on "getNotice", so other origins fall to default.
        if(!(event.getOrigin().equals("getNotice") && event.getType() != 1)){
            switch (event.getOrigin()){
                case "getNotice":
                    if (event.isStatue()) {
                        NoticeBean noticeBean = (NoticeBean) event.getObject();
                        // A failed reply emits nothing. Main-thread delivery is what allows
                        // setValue to be used here.
                        uc.noticeBeanEvent.setValue(noticeBean);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        //ViewModel销毁时会执行
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }

}
