/*
 * Fetches the user's special courses and turns the reply into adapter rows. customizationRequest
 * sends the request with "1" and type 1. The result arrives as an EventBus EventBean with origin
 * customization and is handled on the main thread while the instance is registered, between
 * onCreate and onDestroy. onEvent tags each course with item type 3 and publishes the list on
 * uc.specialObs, which the fragment observes.
 */
package com.project.jxc.app.vip.special;

import android.app.Application;

import com.project.jxc.app.home.bean.BaseHomeMultiple;
import com.project.jxc.app.home.bean.UserChapterBean;
import com.project.jxc.app.vip.VipHttpClient;

import java.util.ArrayList;
import java.util.List;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialViewModel extends BaseViewModel {

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * A fresh list is built for each reply and passed to the UI, so the adapter never sees a list
     * it already holds change under it.
     */
    private List<BaseHomeMultiple> mListData = new ArrayList<>();

    public class UIChangeObservable {
        /**
         * This is a SingleLiveEvent, so each published list is delivered to the active observer
         * once rather than replayed when the observer subscribes again.
         */
        public SingleLiveEvent<List<BaseHomeMultiple>> specialObs = new SingleLiveEvent<>();
    }
    public SpecialViewModel(Application application) {
        super(application);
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


    public void customizationRequest() {
        VipHttpClient.getInstance().customizationRequest("1", 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        // Customization replies of any type other than 1, the type customizationRequest sends, are
        // dropped.
        if (event.getOrigin().equals("customization") && event.getType() != 1) {
            return;
        }
        switch (event.getOrigin()) {
            case "customization":
                // A failed reply publishes nothing, so the fragment's spinner closes only through
                // its timed finish.
                if (event.isStatue()) {
                    UserChapterBean listBean = (UserChapterBean) event.getObject();
                    if (listBean != null && listBean.getData() != null && listBean.getData().size() > 0) {
                        mListData = new ArrayList<>();
                        for (int i = 0; i < listBean.getData().size(); i++) {
                            // Each entry from the reply gets item type 3 before it is added, which
                            // changes the reply's own objects in place.
                            listBean.getData().get(i).setItemType(3);
                            mListData.add(listBean.getData().get(i));
                        }
                        uc.specialObs.setValue(mListData);
                    }else{
                        // A missing or empty data list publishes null, which the fragment turns
                        // into the empty view.
                        uc.specialObs.setValue(null);
                    }
                }
                break;
        }
    }
}
