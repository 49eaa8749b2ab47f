/*
 * Requests one page of course review messages through HomeHttpClient and forwards the reply to the
 * fragment. The reply comes back as an EventBus event tagged "courseReviewList". onEvent casts its
 * object to CourseMsgBean and posts only the data part on uc.messageEvent. Registration happens in
 * onCreate and ends in onDestroy, so replies are received only between those calls.
 */
package com.project.jxc.app.home.message;

import android.app.Application;

import androidx.annotation.NonNull;

import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.message.bean.CourseMsgBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseMsgViewModel extends BaseViewModel {

    public UIChangeObservable uc = new UIChangeObservable();

    public CourseMsgViewModel(@NonNull Application application) {
        super(application);
    }

    public void courseReviewListRequest(int pageNum) {
        // The page number is sent as its decimal string; page 2 becomes "2".
        HomeHttpClient.getInstance().courseReviewListRequest(pageNum + "");
    }

    public class UIChangeObservable {
        public SingleLiveEvent<CourseMsgBean.DataEntity> messageEvent = new SingleLiveEvent<>();
    }

    /**
     * Delivered on the main thread. A failed reply posts nothing, so the fragment's spinners then
     * close only through their 1.5-second timeouts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        boolean isStatue = eventBean.isStatue();
        String origin = eventBean.getOrigin();
        switch (origin) {
            case "courseReviewList":
                if (isStatue) {
                    CourseMsgBean courseMsgBean = (CourseMsgBean) eventBean.getObject();
                    uc.messageEvent.setValue(courseMsgBean.getData());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //注册EventBus
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
