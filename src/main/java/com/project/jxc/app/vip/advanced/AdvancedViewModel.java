/*
 * Fetches the chapter list for the VIP advanced page and hands it to the fragment.
 * customizationRequest sends the request through VipHttpClient. The reply comes back as an
 * EventBean on EventBus and reaches onEvent on the main thread, but only while registered between
 * onCreate and onDestroy. onEvent keeps customization replies of type 2, tags each entry, and
 * posts the list through advancedObs.
 */
package com.project.jxc.app.vip.advanced;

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

public class AdvancedViewModel extends BaseViewModel {

    /**
     * Replaced by a new list on each non-empty response, so a refresh replaces the items already held.
     */
    private List<BaseHomeMultiple> mListData = new ArrayList<>();

    /**
     * SingleLiveEvent holders the fragment observes; each value set here reaches the observer
     * once.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<List<BaseHomeMultiple>> advancedObs = new SingleLiveEvent<>();
    }

    public AdvancedViewModel(Application application) {
        super(application);
    }

    public void customizationRequest() {
        // onEvent only accepts customization replies whose type is 2.
        VipHttpClient.getInstance().customizationRequest("2", 2);
    }

    /**
     * 网络请求执行结果
     * @param bus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bus) {
        // Customization replies of any other type are ignored. Replies from other origins pass
        // this check, but the switch below ignores them too.
        if (bus.getOrigin().equals("customization")) {
            if (bus.getType() != 2) {
                return;
            }
        }
        switch (bus.getOrigin()) {
            case "customization":
                // A failed reply posts nothing, so the fragment's refresh then ends only through
                // its delayed close.
                if (bus.isStatue()) {
                    UserChapterBean model = (UserChapterBean) bus.getObject();
                    if (model != null && model != null && model.getData() != null && model.getData().size() > 0) {
                        mListData = new ArrayList<>();
                        for (int i = 0; i < model.getData().size(); i++) {
                            // Tags every entry with item type 3 before adding it, so the
                            // multi-type adapter can tell these rows apart.
                            model.getData().get(i).setItemType(3);
                            mListData.add(model.getData().get(i));
                        }
                        // Publishes a new list instance every time, holding this reply's items.
                        uc.advancedObs.setValue(mListData);
                    } else {
                        // An empty or missing data list posts null, which the fragment treats as
                        // empty and answers by showing its empty layout.
                        uc.advancedObs.setValue(null);
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is what lets onEvent receive replies; without it, customization replies
        // never reach this view model.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
