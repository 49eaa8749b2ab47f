/*
 * Fetches the user's orders for MyOrderActivity and passes them back. The request goes out through
 * MineHttpClient without a return value. The response comes back as an EventBus EventBean, which
 * onEvent receives on the main thread and forwards to uc.dataEntityEvent. This works only while
 * the view model is registered, between registerRxBus and removeRxBus.
 */
package com.project.jxc.app.mine.order;

import android.app.Application;

import androidx.annotation.NonNull;

import com.project.jxc.app.mine.MineHttpClient;
import com.project.jxc.app.mine.order.bean.MyOrderBean;

import java.util.List;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderViewModel extends BaseViewModel {

    /**
     * The activity observes the events in here to update its list.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public MyOrderViewModel(@NonNull Application application) {
        super(application);
    }

    public class UIChangeObservable {
        public SingleLiveEvent<List<MyOrderBean.DataEntity>> dataEntityEvent = new SingleLiveEvent<>();
    }

    public void getOrdersOfPersonalCenterRequest() {
        MineHttpClient.getInstance().getOrdersOfPersonalCenterRequest();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        switch (bean.getOrigin()) {
            // Only events from the orders request are handled; events from any other origin pass
            // through untouched.
            case "getOrdersOfPersonalCenter":
                // Failed responses publish nothing, so the activity keeps whatever it was already
                // showing.
                if (bean.isStatue()) {
                    MyOrderBean data = (MyOrderBean) bean.getObject();
                    // ThreadMode.MAIN makes setValue run on the main thread, as LiveData requires
                    // for setValue.
                    uc.dataEntityEvent.setValue(data.getData());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Registering is what lets onEvent receive the order responses; unRegister below stops
        // that delivery.
        EventBusUtils.register(this);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        EventBusUtils.unRegister(this);
    }
}
