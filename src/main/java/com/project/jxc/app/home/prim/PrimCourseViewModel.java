/*
 * Holds the prime course price for the page. The constructor sends PayHttpClient's system config
 * request, and the reply comes back as an EventBus EventBean whose origin is "systemConfig"; its
 * primeService value is copied into the observable price. The object registers with EventBus in
 * onCreate and unregisters in onDestroy, so the request goes out before registration and only a
 * reply handled between those two calls reaches onEvent.
 */
package com.project.jxc.app.home.prim;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.project.jxc.app.pay.PayHttpClient;
import com.project.jxc.app.pay.bean.PriceBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrimCourseViewModel extends BaseViewModel {
    /**
     * Stays null until a successful reply with a non-empty primeService arrives; a failed or empty
     * reply keeps the previous value.
     */
    public ObservableField<String> price = new ObservableField<>(); // 价格
    public PrimCourseViewModel(@NonNull Application application) {
        super(application);
        systemConfigUrlRequest();
    }

    /**
     * 获取系统价格配置 请求
     */
    public void systemConfigUrlRequest() {
        PayHttpClient.getInstance().systemConfigUrlRequest();
    }

    /**
     * 获取系统价格配置 回调处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        // Events from other origins fall through the switch untouched.
        switch (eventBean.getOrigin()) {
            case "systemConfig": {
                if (eventBean.isStatue()) {
                    if (eventBean.isStatue()) {
                        PriceBean bean= (PriceBean) eventBean.getObject();
                        // Each link is null-checked, so a malformed reply is ignored instead of
                        // clearing the price.
                        if (bean != null && bean.getData() != null && StringUtils.isNotEmpty(bean.getData().getPrimeService())) {
                            price.set(bean.getData().getPrimeService());
                        }
                    }
                }
            }
            break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBusUtils.register(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
