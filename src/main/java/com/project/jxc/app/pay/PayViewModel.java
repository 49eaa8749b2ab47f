/*
 * Holds the payment screen's state: the selected pay type (2 for Alipay by default, 1 for WeChat),
 * its two icon drawables and the price. Order requests delegate to the PayHttpClient singleton and
 * pass the selection as a string. Responses come back on EventBus to onEvent on the main thread,
 * which is active between onCreate's register and onDestroy's unregister. A WeChat result becomes
 * a PayReq sent through IWXAPI. An Alipay result puts its body string into uc.aliStr, where
 * PayActivity runs PayTask.
 */
package com.project.jxc.app.pay;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.pay.bean.AliPayBean;
import com.project.jxc.app.pay.bean.AppPayBean;
import com.project.jxc.app.pay.bean.PriceBean;
import com.project.jxc.app.pay.bean.WechatBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.binding.command.BindingAction;
import me.spark.mvvm.binding.command.BindingCommand;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayViewModel extends BaseViewModel {
    /**
     * Used both to create and to register the IWXAPI before each WeChat payment request.
     */
    private static final String WEIXIN_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Alipay starts as the selected icon, matching mSelectPayType 2; the two select commands keep
     * this icon pair in step with that field.
     */
    public ObservableField<Drawable> aliSrc = new ObservableField<>(App.getInstance().getResources().getDrawable(R.mipmap.icon_pay_select));
    public ObservableField<Drawable> wechatSrc = new ObservableField<>(App.getInstance().getResources().getDrawable(R.mipmap.icon_pay_unselect));
    /**
     * Stays empty until a systemConfig success sets it or PayActivity sets it from an AppPayBean.
     */
    public ObservableField<String> price = new ObservableField<>();
    //2为支付宝 1为微信
    public int mSelectPayType = 2;

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * aliStr carries the Alipay order string to PayActivity, whose observer starts one PayTask for
     * each value set.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<String> aliStr = new SingleLiveEvent<>();
    }

    public PayViewModel(Application application) {
        super(application);
    }

    public void systemConfigUrlRequest() {
        PayHttpClient.getInstance().systemConfigUrlRequest();
    }

    /**
     * 提交订单
     */
    public void getUnifiedOrderRequest(String orderRemark, String courseCategoryId, String actualAmt) {
        // The int becomes a string, for example 2 becomes "2", which PayHttpClient treats as
        // Alipay because only "1" means WeChat.
        PayHttpClient.getInstance().getUnifiedOrderRequest("" + mSelectPayType, orderRemark, courseCategoryId, actualAmt);
    }

    /**
     * 生成订单
     *
     * @param bean 支付请求参数
     */
    public void unifiedOrderRequest(AppPayBean bean) {
        PayHttpClient.getInstance().unifiedOrderRequest("" + mSelectPayType, bean);
    }

    /**
     * Updates the selection and both icons together, so the displayed choice always matches
     * mSelectPayType.
     */
    public BindingCommand selectAliPay = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mSelectPayType = 2;
            aliSrc.set(App.getInstance().getResources().getDrawable(R.mipmap.icon_pay_select));
            wechatSrc.set(App.getInstance().getResources().getDrawable(R.mipmap.icon_pay_unselect));
        }
    });

    public BindingCommand selectWechatPay = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mSelectPayType = 1;
            aliSrc.set(App.getInstance().getResources().getDrawable(R.mipmap.icon_pay_unselect));
            wechatSrc.set(App.getInstance().getResources().getDrawable(R.mipmap.icon_pay_select));
        }
    });

    /**
     * Delivery on the main thread is required here, because LiveData.setValue on aliStr must run
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        // Error events share these origins but have isStatue false, so this method ignores them.
        switch (event.getOrigin()) {
            case "systemConfig":
                if (event.isStatue()) {
                    if (event.isStatue()) {
                        // The cast relies on PayHttpClient posting a PriceBean under
                        // "systemConfig".
                        PriceBean bean = (PriceBean) event.getObject();
                        if (bean != null) {
                            if (bean.getData() != null) {
                                if (StringUtils.isNotEmpty(bean.getData().getPrimeService())) {
                                    // Only a non-empty primeService overwrites price; otherwise
                                    // the previous value is kept.
                                    price.set(bean.getData().getPrimeService());
                                }
                            }
                        }
                    }
                }
                break;
            case "appUnifiedOrder":
            case "unifiedOrder":
                if (event.isStatue()) {
                    // The branch follows the current selection, not the response type; the cast
                    // below must match the bean type that PayHttpClient chose from the payMode it
                    // was sent.
                    if (mSelectPayType == 1){
                        //微信
                        if (event.isStatue()) {
                            WechatBean bean = (WechatBean) event.getObject();
                            // A new IWXAPI is created and registered for each successful WeChat
                            // order.
                            IWXAPI msgApi = WXAPIFactory.createWXAPI(getApplication(), WEIXIN_APP_ID);
                            msgApi.registerApp(WEIXIN_APP_ID);
                            PayReq request = new PayReq();
                            // Each PayReq field is copied only when the response value is
                            // non-empty; otherwise it keeps the PayReq default.
                            if (StringUtils.isNotEmpty(bean.getData().getAppid())){
                                request.appId = bean.getData().getAppid();
                            }
                            if (StringUtils.isNotEmpty(bean.getData().getPrepayid())){
                                request.prepayId= bean.getData().getPrepayid();
                            }
                            if (StringUtils.isNotEmpty(bean.getData().getPartnerid())){
                                request.partnerId = bean.getData().getPartnerid();
                            }
                            if (StringUtils.isNotEmpty(bean.getData().getPackageX())){
                                request.packageValue  = bean.getData().getPackageX();
                            }
                            if (StringUtils.isNotEmpty(bean.getData().getTimeStamp())){
                                request.timeStamp  = bean.getData().getTimeStamp();
                            }
                            if (StringUtils.isNotEmpty(bean.getData().getNonceStr())){
                                request.nonceStr  = bean.getData().getNonceStr();
                            }
                            if (StringUtils.isNotEmpty(bean.getData().getSign())){
                                request.sign  = bean.getData().getSign().substring(0,30);
                            }
                            msgApi.sendReq(request);
                        }
                    }else {
                        //支付宝
                        if (event.isStatue()) {
                            AliPayBean bean = (AliPayBean) event.getObject();
                            // A response without data or body sets nothing on aliStr, so no Alipay
                            // payment starts.
                            if (bean!=null){
                                if (bean.getData()!=null){
                                    if (bean.getData().getBody()!=null){
                                        uc.aliStr.setValue(bean.getData().getBody());
                                    }
                                }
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
        // Registering is what makes onEvent receive events; onDestroy unregisters so that a
        // destroyed view model no longer gets them.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
