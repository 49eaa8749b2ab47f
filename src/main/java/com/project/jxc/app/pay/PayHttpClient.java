/*
 * Sends the payment-related HTTP requests through EasyHttp and reports each outcome on EventBus,
 * tagged with an origin string ("systemConfig", "unifiedOrder" or "appUnifiedOrder") that
 * PayViewModel.onEvent switches on. Every request first checks the network; when it is down, it
 * shows an error toast and returns without posting any event. On an HTTP failure it posts an
 * error, then parses the error body as CommonResult and calls updateLogin when the code is "1007".
 * On success it parses the body into a bean chosen by payMode and posts a success event with that
 * bean if result is "success", otherwise an error event with errorMsg.
 */
package com.project.jxc.app.pay;

import com.google.gson.JsonParseException;
import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.httpurl.HttpUrl;
import com.project.jxc.app.pay.bean.AliPayBean;
import com.project.jxc.app.pay.bean.AppPayBean;
import com.project.jxc.app.pay.bean.PriceBean;
import com.project.jxc.app.pay.bean.WechatBean;
import com.project.jxc.app.ui.toast.Toasty;
import com.project.jxc.app.util.NetWorkutil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.spark.mvvm.base.BaseApplication;
import me.spark.mvvm.http.BaseHttpClient;
import me.spark.mvvm.http.CommonResult;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class PayHttpClient extends BaseHttpClient {

    /**
     * Private, so instances come only from getInstance.
     */
    private PayHttpClient() {
    }

    /**
     * Shared instance, created on the first getInstance call.
     */
    private static PayHttpClient httpClient;

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops a second instance when two threads pass the outer check together.
     */
    public static PayHttpClient getInstance() {
        if (null == httpClient) {
            synchronized (PayHttpClient.class) {
                if (null == httpClient) {
                    httpClient = new PayHttpClient();
                }
            }
        }
        return httpClient;
    }

    public void systemConfigUrlRequest() {
        /**
         * 先检测网络状态
         */
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            // No event is posted on this path, so the view model's price keeps its previous value.
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // A GET with no parameters; the body arrives as a raw String and is parsed in onSuccess.
        EasyHttp.get(HttpUrl.systemConfigUrl)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The generic failure event is posted first; the body parsing that follows
                        // only adds the re-login handling.
                        postError("systemConfig", e);
                        try {
                            // Only an HttpException cause carries an error body; for other causes,
                            // handling ends after postError.
                            if (e.getCause() instanceof HttpException) {
                                HttpException exception = (HttpException) e.getCause();
                                ResponseBody responseBody = exception.response().errorBody();
                                String str = responseBody.string();
                                CommonResult result = BaseApplication.gson.fromJson(str, CommonResult.class);
                                if (result != null) {
                                    // The non-empty check guards the equals call; only code "1007"
                                    // leads to updateLogin, which is given the server's message.
                                    if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (
                                IOException | JsonParseException e1) {
                            // A failure to read the body or malformed JSON is only logged, and the
                            // error event has already been posted.
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            PriceBean bean = BaseApplication.gson.fromJson(s, PriceBean.class);
                            // Success requires result to be exactly "success"; any other value,
                            // including null, posts an error event carrying errorMsg.
                            if (StringUtils.isNotEmpty(bean.getResult()) && bean.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("systemConfig", bean.getResult(), bean);
                            } else {
                                EventBusUtils.postErrorEvent("systemConfig", bean.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            // Also catches a null bean from an empty body, which would make
                            // getResult throw, and reports it under the same origin.
                            postException("systemConfig", exception);
                        }
                    }
                });
    }

    /**
     * 生成订单
     */
    public void getUnifiedOrderRequest(String payMode, String orderRemark, String courseCategoryId, String actualAmt) {
        /**
         * 先检测网络状态
         */
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // The body has the shape {payMode, payDate, orderRemark, userId, courseOrderItems:
        // [{userId, courseCatagoryId, courseMarketPrice, courseSellPrice}]}, with both prices set
        // to actualAmt.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject object = new JSONObject();
            object.put("userId", SPUtils.getInstance().getUserId());
            object.put("courseCatagoryId", courseCategoryId);
            object.put("courseMarketPrice", actualAmt);
            object.put("courseSellPrice", actualAmt);

            JSONArray orderItems = new JSONArray();
            orderItems.put(object);

            jsonObject.put("payMode", payMode);
            // The current local time, for example "2020-01-31 14:05:09" in the pattern used by
            // date().
            jsonObject.put("payDate", date());
            jsonObject.put("orderRemark", orderRemark);
            jsonObject.put("userId", SPUtils.getInstance().getUserId());
            jsonObject.put("courseOrderItems", orderItems);

        } catch (JSONException e) {
            // On a JSONException the request is still sent, with only the keys that were put
            // before the failure.
            e.printStackTrace();
        }
        EasyHttp.post(HttpUrl.unifiedOrderUrl)
                .upJson(jsonObject.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("unifiedOrder", e);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException exception = (HttpException) e.getCause();
                                ResponseBody responseBody = exception.response().errorBody();
                                String str = responseBody.string();
                                CommonResult result = BaseApplication.gson.fromJson(str, CommonResult.class);
                                if (result != null) {
                                    if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (
                                IOException | JsonParseException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // The parse type follows payMode: "1" gives WechatBean, and any other
                            // value gives AliPayBean. PayViewModel casts the event object by its
                            // own mSelectPayType, so that value must still match payMode when the
                            // response arrives.
                            if ("1".equals(payMode)){
                                WechatBean bean = BaseApplication.gson.fromJson(s, WechatBean.class);
                                if (StringUtils.isNotEmpty(bean.getResult()) && bean.getResult().equals("success")) {
                                    EventBusUtils.postSuccessEvent("unifiedOrder", bean.getResult(), bean);
                                } else {
                                    EventBusUtils.postErrorEvent("unifiedOrder", bean.getErrorMsg());
                                }
                            }else {
                                AliPayBean bean = BaseApplication.gson.fromJson(s, AliPayBean.class);
                                if (StringUtils.isNotEmpty(bean.getResult()) && bean.getResult().equals("success")) {
                                    EventBusUtils.postSuccessEvent("unifiedOrder", bean.getResult(), bean);
                                } else {
                                    EventBusUtils.postErrorEvent("unifiedOrder", bean.getErrorMsg());
                                }
                            }
                        } catch (Exception exception) {
                            postException("unifiedOrder", exception);
                        }
                    }
                });
    }

    //获取时间
    private String date() {
        // A new formatter is made per call, using the device's default time zone and locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date();
        return formatter.format(curDate);
    }


    /**
     * 生成订单
     *
     * @param payMode 支付方式 1-微信 2-支付宝
     */
    public void unifiedOrderRequest(String payMode, AppPayBean bean) {
        /**
         * 先检测网络状态
         */
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // This sets the mode on the caller's own bean before it is serialized, so the bean keeps
        // this payMode after the call.
        bean.setPayMode(payMode);
        // The whole bean is sent as the JSON body, with field names taken from AppPayBean through
        // Gson.
        EasyHttp.post(HttpUrl.appUnifiedOrderUrl)
                .upJson(BaseApplication.gson.toJson(bean))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Error handling matches the other requests, but uses the origin
                        // "appUnifiedOrder".
                        postError("appUnifiedOrder", e);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException exception = (HttpException) e.getCause();
                                ResponseBody responseBody = exception.response().errorBody();
                                String str = responseBody.string();
                                CommonResult result = BaseApplication.gson.fromJson(str, CommonResult.class);
                                if (result != null) {
                                    if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")){
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (
                                IOException | JsonParseException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // As in getUnifiedOrderRequest, "1" parses a WechatBean, and
                            // everything else parses an AliPayBean.
                            if ("1".equals(payMode)){
                                WechatBean bean = BaseApplication.gson.fromJson(s, WechatBean.class);
                                if (StringUtils.isNotEmpty(bean.getResult()) && bean.getResult().equals("success")) {
                                    EventBusUtils.postSuccessEvent("appUnifiedOrder", bean.getResult(), bean);
                                } else {
                                    EventBusUtils.postErrorEvent("appUnifiedOrder", bean.getErrorMsg());
                                }
                            }else {
                                AliPayBean bean = BaseApplication.gson.fromJson(s, AliPayBean.class);
                                if (StringUtils.isNotEmpty(bean.getResult()) && bean.getResult().equals("success")) {
                                    EventBusUtils.postSuccessEvent("appUnifiedOrder", bean.getResult(), bean);
                                } else {
                                    EventBusUtils.postErrorEvent("appUnifiedOrder", bean.getErrorMsg());
                                }
                            }
                        } catch (Exception exception) {
                            postException("appUnifiedOrder", exception);
                        }
                    }
                });
    }

}
