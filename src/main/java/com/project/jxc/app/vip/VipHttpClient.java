/*
 * Sends the VIP screens' HTTP calls through EasyHttp from one shared instance and reports each
 * outcome asynchronously through EventBusUtils under a fixed tag per call, so callers get no
 * return value and must subscribe to that tag. Every method first checks connectivity; when
 * offline it shows an error toast and returns without posting any event. On success the body is
 * parsed into a bean, and the call posts a success event only if the result field equals
 * "success", otherwise an error event with the server's message; any exception while parsing goes
 * to postException. On failure postError runs, and all calls but getCustomScheduleRequest then
 * read an HTTP error body and call updateLogin when its error code is 1007. getUserTargetRequest
 * and customizationRequest pass a caller-supplied type through every event they post.
 */
package com.project.jxc.app.vip;

import com.google.gson.JsonParseException;
import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.home.bean.UserChapterBean;
import com.project.jxc.app.httpurl.HttpUrl;
import com.project.jxc.app.login.bean.VerificationRegisterBean;
import com.project.jxc.app.ui.toast.Toasty;
import com.project.jxc.app.util.NetWorkutil;
import com.project.jxc.app.vip.custom.bean.CourseSchedulingBean;
import com.project.jxc.app.vip.custom.coustomlist.bean.CustomListBean;
import com.project.jxc.app.vip.custom.plans.bean.VipChooseBean;
import com.project.jxc.app.vip.custominfo.CustomInfoBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.IOException;

import me.spark.mvvm.base.BaseApplication;
import me.spark.mvvm.http.BaseHttpClient;
import me.spark.mvvm.http.CommonResult;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class VipHttpClient extends BaseHttpClient {

    /**
     * Created lazily by getInstance and then shared by all callers.
     */
    private static VipHttpClient httpClient;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private VipHttpClient() {

    }

    /**
     * The first null check avoids locking once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static VipHttpClient getInstance() {
        if (httpClient == null) {
            synchronized (VipHttpClient.class) {
                if (httpClient == null) {
                    httpClient = new VipHttpClient();
                }
            }
        }
        return httpClient;
    }

    /**
     * Loads the custom schedule for the stored user, sending the userId and phone taken from the
     * saved app info. The success event carries the whole CommonResult.
     */
    public void getCustomScheduleRequest() {
        // When offline, only a toast is shown. No event is posted, so a subscriber waiting on
        // "getCustomSchedule" hears nothing.
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // The saved app info must be non-empty and must parse to a bean with data. Otherwise the
        // method returns silently, sending no request and posting no event.
        String data = SPUtils.getInstance().getAppInfo();
        if (StringUtils.isNotEmpty(data)) {
            VerificationRegisterBean userInfo = App.gson.fromJson(data, VerificationRegisterBean.class);
            if (userInfo.getData() == null) {
                return;
            }
        } else {
            return;
        }

        GetRequest getRequest = EasyHttp.get(HttpUrl.getCustomScheduleUrl);
        // Parsed again because the earlier bean is scoped to the check above. Its data is known to
        // be non-null at this point.
        VerificationRegisterBean userInfo = App.gson.fromJson(data, VerificationRegisterBean.class);
        getRequest.params("userId", userInfo.getData().getUserid())
                .params("phone", userInfo.getData().getPhone())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // This handler does not read the error body, so an error code of 1007 here
                        // never reaches updateLogin.
                        postError("getCustomSchedule", e);
                    }

                    @Override
                    public void onSuccess(String t) {
                        try {
                            // A body that is not JSON makes fromJson throw. A body that parses to
                            // null makes getResult throw. Both land in the catch and are reported
                            // with postException.
                            CommonResult result = BaseApplication.gson.fromJson(t, CommonResult.class);
                            // Only the exact string "success" counts. Any other value goes to the
                            // error event together with the server's errorMsg.
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getCustomSchedule", result.getResult(), result);
                            } else {
                                EventBusUtils.postErrorEvent("getCustomSchedule", result.getErrorMsg());
                            }
                        } catch (Exception e) {
                            postException("getCustomSchedule", e);
                        }
                    }
                });


    }

    /**
     * Checks the phone and code passed in by the caller, not the stored phone. The stored user
     * info only has to exist for the request to be sent.
     */
    public void checkPhoneCodeRequest(String phone, String phoneCode) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        String data = SPUtils.getInstance().getAppInfo();
        if (StringUtils.isNotEmpty(data)) {
            VerificationRegisterBean userInfo = App.gson.fromJson(data, VerificationRegisterBean.class);
            if (userInfo.getData() == null) {
                return;
            }
        } else {
            return;
        }

        GetRequest getRequest = EasyHttp.get(HttpUrl.checkPhoneCodeUrl);
        getRequest.params("phone", phone)
                .params("phoneCode", phoneCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The error is posted first, so subscribers learn of the failure even if
                        // the error-body handling below throws.
                        postError("checkPhoneCode", e);
                        try {
                            // Only HTTP status failures carry a response with a body. Timeouts and
                            // connection failures skip this block.
                            if (e.getCause() instanceof HttpException) {
                                HttpException mHttpException = (HttpException) e.getCause();
                                // response() and errorBody() are not null-checked here, and a null
                                // one would throw out of this handler. The catch below covers only
                                // the read and the parse.
                                String errorBody = mHttpException.response().errorBody().string();//errorBody只能调用一次 否则会异常
                                // The error body is parsed as a CommonResult. If it is not valid
                                // JSON, the JsonParseException falls into the catch below.
                                CommonResult result = BaseApplication.gson.fromJson(errorBody, CommonResult.class);
                                //token 失效
                                if (result != null && StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    // Only error code 1007 triggers updateLogin, which receives
                                    // the server's message. Other codes are reported only through
                                    // postError above.
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException | JsonParseException ioException) {
                            // Read and parse failures are only logged here, because the error
                            // event has already been posted.
                            ioException.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        try {
                            CommonResult result = BaseApplication.gson.fromJson(t, CommonResult.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("checkPhoneCode", result.getResult(), result);
                            } else {
                                EventBusUtils.postErrorEvent("checkPhoneCode", result.getErrorMsg());
                            }
                        } catch (Exception e) {
                            postException("checkPhoneCode", e);
                        }
                    }
                });


    }

    /**
     * Posts the payer's name and phone as a JSON body together with a fixed channel literal. It
     * needs no stored user and sends no userId.
     */
    public void saveNoSCCrmUserInfoRequest(String payUserName, String payUserPhone) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        PostRequest postRequest = EasyHttp.post(HttpUrl.saveNoSCCrmUserInfoUrl);
        JSONObject params = new JSONObject();
        try {
            params.put("channel", "英语学院APP-VIP定制");
            // With org.json, putting a null value removes the key, so a null name or phone is left
            // out of the body instead of being sent as null.
            params.put("payUserName", payUserName);
            params.put("payUserPhone", payUserPhone);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // upJson sends the built string as the request's JSON body.
        postRequest.upJson(params.toString()).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                postError("saveNoSCCrmUserInfo", e);
                try {
                    if (e.getCause() instanceof HttpException) {
                        HttpException mHttpException = (HttpException) e.getCause();
                        String errorBody = mHttpException.response().errorBody().string();//errorBody只能调用一次 否则会异常
                        CommonResult result = BaseApplication.gson.fromJson(errorBody, CommonResult.class);
                        //token 失效
                        if (result != null && StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                            updateLogin(result.getErrorMsg());
                        }
                    }
                } catch (IOException | JsonParseException ioException) {
                    ioException.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String t) {
                try {
                    CommonResult result = BaseApplication.gson.fromJson(t, CommonResult.class);
                    if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                        EventBusUtils.postSuccessEvent("saveNoSCCrmUserInfo", result.getResult(), result);
                    } else {
                        EventBusUtils.postErrorEvent("saveNoSCCrmUserInfo", result.getErrorMsg());
                    }
                } catch (Exception e) {
                    postException("saveNoSCCrmUserInfo", e);
                }
            }
        });

    }

    /**
     * Loads the user's target info for the userId held in SPUtils, with no check that any user is
     * stored. The type is passed unchanged into the error, exception and success events, so a
     * subscriber can tell which caller asked.
     */
    public void getUserTargetRequest(final int type) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        GetRequest getRequest = EasyHttp.get(HttpUrl.getUserTargetUrl);
        getRequest.params("userId", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // This overload of postError carries the type, so even failures reach the
                        // right caller.
                        postError("getUserTarget", e, type);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException mHttpException = (HttpException) e.getCause();
                                String errorBody = mHttpException.response().errorBody().string();//errorBody只能调用一次 否则会异常
                                CommonResult result = BaseApplication.gson.fromJson(errorBody, CommonResult.class);
                                //token 失效
                                if (result != null && StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException | JsonParseException ioException) {
                            ioException.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        try {
                            // Parsed as a CustomInfoBean, whose result and errorMsg fields drive
                            // the branch below. That same bean travels in the success event.
                            CustomInfoBean result = BaseApplication.gson.fromJson(t, CustomInfoBean.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getUserTarget", result.getResult(), type, result);
                            } else {
                                EventBusUtils.postErrorEvent("getUserTarget", result.getErrorMsg(), type);
                            }
                        } catch (Exception e) {
                            postException("getUserTarget", e, type);
                        }
                    }
                });

    }


    /**
     * Saves a learning target as a JSON POST. The nickname, job and target fields come from the
     * caller, while the userid and phone come from the saved app info, which must hold user data.
     */
    public void saveTargetInfoRequest(String nickname, String job, String studyTarget, String studyTargetId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        String data = SPUtils.getInstance().getAppInfo();
        if (StringUtils.isNotEmpty(data)) {
            VerificationRegisterBean userInfo = App.gson.fromJson(data, VerificationRegisterBean.class);
            if (userInfo.getData() == null) {
                return;
            }
        } else {
            return;
        }

        // Parsed again for the same reason as in getCustomScheduleRequest. The check above
        // guarantees that getData is non-null here.
        VerificationRegisterBean userInfo = App.gson.fromJson(data, VerificationRegisterBean.class);
        PostRequest postRequest = EasyHttp.post(HttpUrl.saveTargetInfoUrl);
        JSONObject params = new JSONObject();
        try {
            params.put("nickname", nickname);
            // The body uses the lower-case keys "userid", "studytarget" and "studytargetid",
            // unlike the "userId" query parameter in the GET calls.
            params.put("userid", userInfo.getData().getUserid());
            params.put("job", job);
            params.put("phone", userInfo.getData().getPhone());
            params.put("studytarget", studyTarget);
            params.put("studytargetid", studyTargetId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent as a JSON body, like saveNoSCCrmUserInfoRequest, with the same success and 1007
        // handling.
        postRequest.upJson(params.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("saveTargetInfo", e);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException mHttpException = (HttpException) e.getCause();
                                String errorBody = mHttpException.response().errorBody().string();//errorBody只能调用一次 否则会异常
                                CommonResult result = BaseApplication.gson.fromJson(errorBody, CommonResult.class);
                                //token 失效
                                if (result != null && StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException | JsonParseException ioException) {
                            ioException.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        try {
                            CommonResult result = BaseApplication.gson.fromJson(t, CommonResult.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("saveTargetInfo", result.getResult(), result);
                            } else {
                                EventBusUtils.postErrorEvent("saveTargetInfo", result.getErrorMsg());
                            }
                        } catch (Exception e) {
                            postException("saveTargetInfo", e);
                        }
                    }
                });

    }

    /**
     * Loads the target options for the SPUtils userId. The success event carries a VipChooseBean.
     */
    public void getTargetOptionRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        GetRequest getRequest = EasyHttp.get(HttpUrl.getTargetOptionUrl);
        getRequest
                .params("userId", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getTargetOption", e);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException mHttpException = (HttpException) e.getCause();
                                String errorBody = mHttpException.response().errorBody().string();//errorBody只能调用一次 否则会异常
                                CommonResult result = BaseApplication.gson.fromJson(errorBody, CommonResult.class);
                                //token 失效
                                if (result != null && StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException | JsonParseException ioException) {
                            ioException.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        try {
                            // The result and errorMsg are read from the VipChooseBean itself, not
                            // from a CommonResult.
                            VipChooseBean result = BaseApplication.gson.fromJson(t, VipChooseBean.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getTargetOption", result.getResult(), result);
                            } else {
                                EventBusUtils.postErrorEvent("getTargetOption", result.getErrorMsg());
                            }
                        } catch (Exception e) {
                            postException("getTargetOption", e);
                        }
                    }
                });

    }

    /**
     * Loads the VIP index data for the SPUtils userId, parsed as a CourseSchedulingBean.
     */
    public void vipIndexDataRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        GetRequest getRequest = EasyHttp.get(HttpUrl.vipIndexDataUrl);
        getRequest
                .params("userId", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("vipIndexData", e);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException mHttpException = (HttpException) e.getCause();
                                String errorBody = mHttpException.response().errorBody().string();//errorBody只能调用一次 否则会异常
                                CommonResult result = BaseApplication.gson.fromJson(errorBody, CommonResult.class);
                                //token 失效
                                if (result != null && StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException | JsonParseException ioException) {
                            ioException.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        try {
                            // If the body does not fit the CourseSchedulingBean, the exception
                            // path under the "vipIndexData" tag is taken.
                            CourseSchedulingBean result = BaseApplication.gson.fromJson(t, CourseSchedulingBean.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("vipIndexData", result.getResult(), result);
                            } else {
                                EventBusUtils.postErrorEvent("vipIndexData", result.getErrorMsg());
                            }
                        } catch (Exception e) {
                            postException("vipIndexData", e);
                        }
                    }
                });

    }


    /**
     * Loads the stage chapter list for the SPUtils userId, parsed as a CustomListBean.
     */
    public void stageChapterListRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        GetRequest getRequest = EasyHttp.get(HttpUrl.stageChapterListUrl);
        getRequest
                .params("userId", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("stageChapterList", e);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException mHttpException = (HttpException) e.getCause();
                                String errorBody = mHttpException.response().errorBody().string();//errorBody只能调用一次 否则会异常
                                CommonResult result = BaseApplication.gson.fromJson(errorBody, CommonResult.class);
                                //token 失效
                                if (result != null && StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException | JsonParseException ioException) {
                            ioException.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        try {
                            // The success event carries this CustomListBean, so subscribers to
                            // "stageChapterList" receive the parsed list bean.
                            CustomListBean result = BaseApplication.gson.fromJson(t, CustomListBean.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("stageChapterList", result.getResult(), result);
                            } else {
                                EventBusUtils.postErrorEvent("stageChapterList", result.getErrorMsg());
                            }
                        } catch (Exception e) {
                            postException("stageChapterList", e);
                        }
                    }
                });

    }

    /**
     * Loads chapters for the SPUtils userId, passing the isSpecial flag through unchanged as a
     * query parameter. The type goes into every event, as in getUserTargetRequest.
     */
    public void customizationRequest(String isSpecial, final int type) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        GetRequest getRequest = EasyHttp.get(HttpUrl.customizationUrl);
        getRequest.
                params("userId", SPUtils.getInstance().getUserId())
                .params("isSpecial", isSpecial)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The type-carrying postError is used, matching the events posted on
                        // success.
                        postError("customization", e, type);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException mHttpException = (HttpException) e.getCause();
                                String errorBody = mHttpException.response().errorBody().string();//errorBody只能调用一次 否则会异常
                                CommonResult result = BaseApplication.gson.fromJson(errorBody, CommonResult.class);
                                //token 失效
                                if (result != null && StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException | JsonParseException ioException) {
                            ioException.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        try {
                            UserChapterBean result = BaseApplication.gson.fromJson(t, UserChapterBean.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                // The success event carries the type followed by the
                                // UserChapterBean, so subscribers must read both.
                                EventBusUtils.postSuccessEvent("customization", result.getResult(), type, result);
                            } else {
                                EventBusUtils.postErrorEvent("customization", result.getErrorMsg(), type);
                            }
                        } catch (Exception e) {
                            postException("customization", e, type);
                        }
                    }
                });

    }


}
