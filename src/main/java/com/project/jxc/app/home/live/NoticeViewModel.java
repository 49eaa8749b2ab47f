/*
 * Fetches a room's notice and passes its HTML text to the view. The request goes out through the
 * HTTP client, and the reply comes back on the event bus as a "getByRoomId" event. A non-empty
 * notice is then posted to noticeEvent for the fragment to load.
 */
package com.project.jxc.app.home.live;

import android.app.Application;

import com.project.jxc.app.home.live.bean.NoticeBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeViewModel extends BaseViewModel {
    public UIChangeObservable uc = new UIChangeObservable();

    public NoticeViewModel(Application application) {
        super(application);
    }

    public class UIChangeObservable {
        /**
         * Set only from onEvent, on the main thread.
         */
        public SingleLiveEvent<String> noticeEvent = new SingleLiveEvent<>();
    }

    public void getByRoomIdRequest(String roomId) {
        LiveHttpClient.getInstance().getByRoomIdRequest(roomId);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        switch (eventBean.getOrigin()) {
            case "getByRoomId": {
                // A failed request, a missing body or empty content posts nothing, so the
                // fragment's WebView is left unloaded.
                if (eventBean.isStatue()) {
                    NoticeBean noticeBean = (NoticeBean) eventBean.getObject();
                    if (noticeBean != null && noticeBean.getData() != null) {
                        if (StringUtils.isNotEmpty(noticeBean.getData().getNoticeContent())) {
                            uc.noticeEvent.setValue(noticeBean.getData().getNoticeContent());
                        }
                    }
                }
                break;
            }
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Must be registered before the reply arrives, or the event is missed and no notice is
        // shown.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
