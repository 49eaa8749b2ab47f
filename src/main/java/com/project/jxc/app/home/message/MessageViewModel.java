/*
 * Fetches the system message list through HomeHttpClient and hands the reply to the fragment. The
 * reply arrives as an EventBus event tagged "appliationMsg". onEvent casts it to MessageBean and
 * posts the whole bean on uc.messageEvent. Bus registration starts in onCreate and ends in
 * onDestroy, so only replies arriving between those calls are seen.
 */
package com.project.jxc.app.home.message;

import android.app.Application;

import androidx.annotation.NonNull;

import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.message.bean.MessageBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageViewModel extends BaseViewModel {

    public UIChangeObservable uc = new UIChangeObservable();

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    public void appliationMsgRequest() {
        HomeHttpClient.getInstance().appliationMsgRequest();
    }

    public class UIChangeObservable {
        public SingleLiveEvent<MessageBean> messageEvent = new SingleLiveEvent<>();
    }

    /**
     * Runs on the main thread. Events from other origins and failed replies are ignored, so the
     * fragment's list stays as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        boolean isStatue = eventBean.isStatue();
        String origin = eventBean.getOrigin();
        switch (origin) {
            case "appliationMsg":
                if (isStatue) {
                    MessageBean messageBean = (MessageBean) eventBean.getObject();
                    uc.messageEvent.setValue(messageBean);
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
