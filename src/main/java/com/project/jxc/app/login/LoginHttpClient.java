/*
 * A lazily created singleton that sends the login-related HTTP calls through EasyHttp and reports
 * each outcome on the event bus instead of returning it. Each method tags its events with a fixed
 * origin string, which subscribers such as GoLoginViewModel switch on. A reply counts as success
 * only when its result field equals "success"; any other parsed reply posts an error event with
 * the server's error message. Transport failures go through postError and parse failures through
 * postException. The GET calls send their arguments as query parameters, while register, password
 * login and device-info upload post a JSON body.
 */
package com.project.jxc.app.login;

import com.project.jxc.app.httpurl.HttpUrl;
import com.project.jxc.app.login.bean.VerificationRegisterBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import me.spark.mvvm.base.BaseApplication;
import me.spark.mvvm.http.BaseHttpClient;
import me.spark.mvvm.http.CommonResult;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginHttpClient extends BaseHttpClient {
    /**
     * Shared instance, created once inside the class lock in getInstance.
     */
    private static LoginHttpClient httpClient;

    private LoginHttpClient() {
    }

    public static LoginHttpClient getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer check from each building an instance.
        if (httpClient == null) {
            synchronized (LoginHttpClient.class) {
                if (httpClient == null) {
                    httpClient = new LoginHttpClient();
                }
            }
        }
        return httpClient;
    }


    //获取手机验证码
    public void sendVerificationCode(String phone) {
        EasyHttp.get(HttpUrl.sendVerificationCode).params("phone", phone).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                postError("sendVerification", e);
            }

            @Override
            public void onSuccess(String o) {
                try {
                    // A body that cannot be parsed, or that parses to null, throws here or on
                    // getResult and lands in the catch below as an exception event.
                    CommonResult data = BaseApplication.gson.fromJson(o, CommonResult.class);
                    // A null or empty result counts as failure, as does any text other than
                    // "success". For example, "fail" posts getErrorMsg under the same origin.
                    if (StringUtils.isNotEmpty(data.getResult()) && data.getResult().equals("success")) {
                        EventBusUtils.postSuccessEvent("sendVerification", data.getResult(), data);
                    } else {
                        EventBusUtils.postErrorEvent("sendVerification", data.getErrorMsg());
                    }
                } catch (Exception e) {
                    postException("sendVerification", e);
                }
            }
        });
    }

    //获取国际手机验证码
    public void getInternationalMobileCode(String phone, String areaCode) {
        // The area code arrives without its "+" from the view model. Phone and areaCode are sent
        // as query parameters.
        EasyHttp.get(HttpUrl.getInternationalMobileCode).params("phone", phone).params("areaCode", areaCode).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                postError("getInternationalMobileCode", e);
            }

            @Override
            public void onSuccess(String o) {
                try {
                    CommonResult data = BaseApplication.gson.fromJson(o, CommonResult.class);
                    if (StringUtils.isNotEmpty(data.getResult()) && data.getResult().equals("success")) {
                        // The parsed CommonResult goes with the event, so the subscriber can still
                        // read its error code.
                        EventBusUtils.postSuccessEvent("getInternationalMobileCode", data.getResult(), data);
                    } else {
                        EventBusUtils.postErrorEvent("getInternationalMobileCode", data.getErrorMsg());
                    }
                } catch (Exception e) {
                    postException("getInternationalMobileCode", e);
                }
            }
        });
    }

    //验证手机短信验证码
    public void checkVerificationCode(String phone, String phoneCode, String areaCode) {
        // The reply parses as VerificationRegisterBean, which carries the user data the view model
        // stores after a successful check.
        EasyHttp.get(HttpUrl.checkVerificationCode).params("areaCode", areaCode).params("phone", phone).params("phoneCode", phoneCode).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

                postError("checkVerification", e);
            }

            @Override
            public void onSuccess(String o) {
                try {
                    VerificationRegisterBean data = BaseApplication.gson.fromJson(o, VerificationRegisterBean.class);
                    if (StringUtils.isNotEmpty(data.getResult()) && data.getResult().equals("success")) {
                        EventBusUtils.postSuccessEvent("checkVerification", data.getResult(), data);
                    } else {
                        EventBusUtils.postErrorEvent("checkVerification", data.getErrorMsg());
                    }
                } catch (Exception e) {
                    postException("checkVerification", e);
                }
            }
        });
    }

    //注册用户
    public void registerRequest(String phone, String phoneCode, String password, String areaCode) {
        // If building the body fails, the stack trace is printed and the request is still sent
        // with whatever fields were set.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("phoneCode", phoneCode);
            jsonObject.put("password", password);
            jsonObject.put("areaCode", areaCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the body as raw JSON via upJson; the reply is parsed only as a CommonResult.
        EasyHttp.post(HttpUrl.registerUrl).upJson(jsonObject.toString()).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                postError("register", e);
            }

            @Override
            public void onSuccess(String o) {
                try {
                    CommonResult data = BaseApplication.gson.fromJson(o, CommonResult.class);
                    if (StringUtils.isNotEmpty(data.getResult()) && data.getResult().equals("success")) {
                        EventBusUtils.postSuccessEvent("register", data.getResult(), data);
                    } else {
                        EventBusUtils.postErrorEvent("register", data.getErrorMsg());
                    }
                } catch (Exception e) {
                    postException("register", e);
                }
            }
        });
    }

    //手机号密码登录
    public void passLoginRequest(String phone, String password, String areaCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            // The password arrives already MD5-hashed from GoLoginViewModel.phoneNumLogin.
            jsonObject.put("password", password);
            jsonObject.put("areaCode", areaCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EasyHttp.post(HttpUrl.passLoginUrl).upJson(jsonObject.toString()).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                postError("passLogin", e);
            }

            @Override
            public void onSuccess(String o) {
                try {
                    // Uses the same bean as the code check, so both login routes give the
                    // subscriber the same user data.
                    VerificationRegisterBean data = BaseApplication.gson.fromJson(o, VerificationRegisterBean.class);
                    if (StringUtils.isNotEmpty(data.getResult()) && data.getResult().equals("success")) {
                        EventBusUtils.postSuccessEvent("passLogin", data.getResult(), data);
                    } else {
                        EventBusUtils.postErrorEvent("passLogin", data.getErrorMsg());
                    }
                } catch (Exception e) {
                    postException("passLogin", e);
                }
            }
        });
    }

    //上送设备信息
    public void updateUserInfoVoRequest() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Both values come from SPUtils; the user id is the one GoLoginViewModel saves after a
            // successful login.
            jsonObject.put("userid", SPUtils.getInstance().getUserId());
            jsonObject.put("deviceToken", SPUtils.getInstance().getDeviceToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EasyHttp.post(HttpUrl.updateUserInfoVoUrl).upJson(jsonObject.toString()).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                postError("updateUserInfo", e);
            }

            @Override
            public void onSuccess(String o) {
                try {
                    CommonResult data = BaseApplication.gson.fromJson(o, CommonResult.class);
                    if (StringUtils.isNotEmpty(data.getResult()) && data.getResult().equals("success")) {
                        EventBusUtils.postSuccessEvent("updateUserInfo", data.getResult(), data);
                    } else {
                        EventBusUtils.postErrorEvent("updateUserInfo", data.getErrorMsg());
                    }
                } catch (Exception e) {
                    postException("updateUserInfo", e);
                }
            }
        });
    }
}
