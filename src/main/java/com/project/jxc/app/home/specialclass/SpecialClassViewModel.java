/*
 * Fetches the class list for the activity and hands it back as a single list. The request goes out
 * through HomeHttpClient. The response arrives later as an EventBus event on the main thread,
 * which is received only between onCreate registration and onDestroy unregistration. Matching
 * entries are tagged and appended to a shared list, and that list is posted on specialClassEvent.
 */
package com.project.jxc.app.home.specialclass;

import android.app.Application;

import androidx.annotation.NonNull;

import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.bean.BaseHomeMultiple;
import com.project.jxc.app.home.bean.UserChapterBean;

import java.util.ArrayList;
import java.util.List;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.SPUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialClassViewModel extends BaseViewModel {
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * This one list instance is emitted on every response, and the activity's adapter reads from
     * it. It is cleared only when a new request starts.
     */
    private List<BaseHomeMultiple> mListData = new ArrayList<>();

    public SpecialClassViewModel(@NonNull Application application) {
        super(application);
    }

    public class UIChangeObservable{
        public SingleLiveEvent<List<BaseHomeMultiple>> specialClassEvent = new SingleLiveEvent<>();
    }

    /**
     * Clearing the list first keeps a repeated request from appending duplicates to earlier
     * results.
     */
    public void getSpecialClassRequest(String isSpecial) {
        mListData.clear();
        HomeHttpClient.getInstance().getSpecialClassRequest(isSpecial, SPUtils.getInstance().getUserId(),1);
    }

    /**
     * Events are delivered on the main thread, which is required for the setValue call below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        // The first switch drops getSpecialClass events whose type is not 1. Events from other
        // origins pass through but match nothing in the second switch.
        switch (event.getOrigin()) {
            case "getSpecialClass":
                if (event.getType()!=1){
                    return;
                }
                break;
        }
        switch (event.getOrigin()) {
            case "getSpecialClass": {
                // On a failed status nothing is emitted, so the activity keeps showing its loading
                // overlay.
                if (event.isStatue()) {
                    UserChapterBean userChapterBean = (UserChapterBean) event.getObject();
                    if (userChapterBean != null && userChapterBean.getData() != null && userChapterBean.getData().size() > 0) {
                        for (int j = 0; j < userChapterBean.getData().size(); j++) {
                            // Each entry is tagged with item type 3 before being added, so the
                            // multi-item adapter can pick its row type.
                            userChapterBean.getData().get(j).setItemType(3);
                            mListData.add(userChapterBean.getData().get(j));
                        }
                    }
                    // The list is emitted even when the response holds no data, so the activity
                    // still hides its loading overlay.
                    uc.specialClassEvent.setValue(mListData);
                }
                break;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here and unregistering in onDestroy limits event delivery to the view
        // model's lifetime.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
