/*
 * Sends the contract request through MineHttpClient and turns the matching EventBus reply into a
 * single-shot LiveData event for MyContractActivity. It listens on the bus only between onCreate
 * and onDestroy, so replies outside that window are not received here.
 */
package com.project.jxc.app.mine.contract;

import android.app.Application;

import androidx.annotation.NonNull;

import com.project.jxc.app.mine.MineHttpClient;
import com.project.jxc.app.mine.contract.bean.ContractBean;

import java.util.List;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyContractViewModel extends BaseViewModel {
    /**
     * Carries UI events; contractBeanEvent holds the latest contract list for the activity.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public MyContractViewModel(@NonNull Application application) {
        super(application);
    }

    public class UIChangeObservable {
        public SingleLiveEvent<List<ContractBean.DataBean>> contractBeanEvent = new SingleLiveEvent<>();
    }

    public void getUserElectronicContractUrl() {
        // Only fires the request; the result arrives later through onEvent.
        MineHttpClient.getInstance().getUserElectronicContractRequest();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        // Events are told apart by origin string; only a successful contract reply posts, while
        // failures and other origins are dropped.
        switch (event.getOrigin()) {
            case "getUserElectronicContract":
                if (event.isStatue()) {
                    ContractBean bean = (ContractBean) event.getObject();
                    // setValue is called directly because the subscriber runs on the main thread.
                    uc.contractBeanEvent.setValue(bean.getData());
                }
                break;
            default:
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
