/*
 * Runs the personal-center network calls for the signed-in user and reports each outcome to the
 * rest of the app as event-bus events, not as return values. Every public request method follows
 * one pattern. It checks connectivity and shows a toast if offline, then sends a GET built from
 * the stored user id or phone. In the callback it parses the JSON reply into a bean and posts a
 * success or error event keyed by a string tag. Failed HTTP responses go through the inherited
 * postError, and an error body with code 1007 also triggers the inherited updateLogin. Callers use
 * the one instance returned by getInstance.
 */
package com.project.jxc.app.mine;

import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.httpurl.HttpUrl;
import com.project.jxc.app.login.bean.VerificationRegisterBean;
import com.project.jxc.app.mine.comment.bean.CommentBean;
import com.project.jxc.app.mine.comment.bean.CommentCountBean;
import com.project.jxc.app.mine.contract.bean.ContractBean;
import com.project.jxc.app.mine.newword.bean.NewWordBean;
import com.project.jxc.app.mine.order.bean.MyOrderBean;
import com.project.jxc.app.mine.record.bean.RecordBean;
import com.project.jxc.app.ui.toast.Toasty;
import com.project.jxc.app.util.NetWorkutil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;

import me.spark.mvvm.base.BaseApplication;
import me.spark.mvvm.http.BaseHttpClient;
import me.spark.mvvm.http.CommonResult;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

import retrofit2.HttpException;

/**
 * Callers receive results by subscribing to each method's tag string. Within one method,
 * postError, postSuccessEvent, postErrorEvent and postException always use the same tag.
 */
public class MineHttpClient extends BaseHttpClient {
    /**
     * Private, so instances can only come from getInstance.
     */
    private MineHttpClient(){}
    /**
     * Lazily created shared instance; it stays null until the first getInstance call and is never
     * reset.
     */
    private static MineHttpClient httpClient;

    /**
     * Returns the shared client, creating it on first use with double-checked locking. The outer
     * null test skips the lock once the instance exists. The inner test runs under the class lock,
     * so two threads that both saw null cannot each create an instance.
     */
    public static MineHttpClient getInstance() {
        if (httpClient==null){
            synchronized (MineHttpClient.class){
                if (httpClient==null){
                    httpClient=new MineHttpClient();
                }
            }
        }
        return httpClient;
    }

    /**
     * 获取用户生词本数据
     */
    public void selectByUserIdRequest() {
        // An offline call ends here after the toast. No event of any kind is posted, so
        // subscribers waiting on the tag receive nothing.
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // The stored user id is the only parameter; the result reaches callers only through events
        // under the "selectByUserId" tag.
        EasyHttp.get(HttpUrl.selectByUserIdUrl)
                .params("userId", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The error event is posted before the body is inspected, so subscribers
                        // hear of the failure even if reading or parsing the body below goes
                        // wrong.
                        postError("selectByUserId", e);
                        try {
                            // Only a failed HTTP status carries a Retrofit HttpException as its
                            // cause; other failures, such as a timeout, stop after postError.
                            if (e.getCause() instanceof HttpException) {
                                // Reads the raw error body as text; string() may throw
                                // IOException, which the catch below only prints.
                                String errMsr = ((HttpException) e.getCause()).response().errorBody().string();
                                // A substring test comes before parsing. For example, a body of
                                // {"errorCode":"1007","errorMsg":"x"} is parsed into CommonResult,
                                // while a body without the word errorCode is never parsed.
                                if (StringUtils.isNotEmpty(errMsr) && errMsr.contains("errorCode")) {
                                    CommonResult result = BaseApplication.gson.fromJson(errMsr, CommonResult.class);
                                    // isNotEmpty filters a missing code before equals is called.
                                    // Only code 1007 leads to updateLogin with the server's
                                    // message; a code such as 1001 leaves postError as the only
                                    // reaction.
                                    if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (IOException ex) {
                            // A failed body read is printed and dropped; the error event has
                            // already gone out, so nothing further is posted.
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Parsing and branching share one try, so malformed JSON, or a null bean
                        // from an empty reply that makes getResult throw, ends in postException
                        // instead of leaving the callback.
                        try {
                            NewWordBean bean = BaseApplication.gson.fromJson(response, NewWordBean.class);
                            // Success needs result to equal "success" exactly, case included. A
                            // null, empty or other value, for example "fail" or "SUCCESS", takes
                            // the error branch.
                            if (StringUtils.isNotEmpty(bean.getResult()) && bean.getResult().equals("success")) {
                                // Posts the tag, the result string and the whole parsed bean;
                                // subscribers read the actual data from the bean.
                                EventBusUtils.postSuccessEvent("selectByUserId",bean.getResult(), bean);
                            } else {
                                // Forwards the server's errorMsg as is, so a reply without that
                                // field posts a null message.
                                EventBusUtils.postErrorEvent("selectByUserId", bean.getErrorMsg());
                            }
                        } catch (Exception e) {
                            // Covers any exception thrown while parsing or posting above, reported
                            // under the same tag as the other outcomes.
                            postException("selectByUserId", e);
                        }
                    }
                });
    }

    /**
     * 获取老师批改信息
     * @param pageNum 页码
     */
    public void teacherCommentRequest(String pageNum) {
        // Same offline guard as the other requests: a toast and no event.
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Sends userId, the caller's pageNum unchanged and a fixed page size of "30". pageNum is
        // not checked here, so the caller must supply and advance it.
        EasyHttp.get(HttpUrl.teacherCommentUrl)
                .params("userId", SPUtils.getInstance().getUserId())
                .params("pageNum", pageNum)
                .params("pageSize", "30")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures of the paged comment request are reported under
                        // "teacherComment", the same tag that its success uses.
                        postError("teacherComment", e);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                String errMsr = ((HttpException) e.getCause()).response().errorBody().string();
                                if (StringUtils.isNotEmpty(errMsr) && errMsr.contains("errorCode")) {
                                    CommonResult result = BaseApplication.gson.fromJson(errMsr, CommonResult.class);
                                    // Same 1007 check as elsewhere: a reply with that code ends in
                                    // updateLogin after the error event.
                                    if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Parsed as CommentBean; the success event carries this bean for the
                            // requested page only.
                            CommentBean bean = BaseApplication.gson.fromJson(response, CommentBean.class);
                            if (StringUtils.isNotEmpty(bean.getResult()) && bean.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("teacherComment",bean.getResult(), bean);
                            } else {
                                // A non-success reply on any page posts only the server message;
                                // no page number goes with it.
                                EventBusUtils.postErrorEvent("teacherComment", bean.getErrorMsg());
                            }
                        } catch (Exception e) {
                            postException("teacherComment", e);
                        }
                    }
                });
    }

    /**
     * 批改数量
     */
    public void teacherCommentRequest() {
        // This overload takes no arguments and shares the offline guard of the paged method.
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Despite sharing its name with the paged method, this overload calls getInviteNumUrl and
        // posts under the "getInviteNum" tag, so count subscribers must listen for that tag, not
        // "teacherComment".
        EasyHttp.get(HttpUrl.getInviteNumUrl)
                .params("userId", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Uses the "getInviteNum" tag even though the method is named
                        // teacherCommentRequest.
                        postError("getInviteNum", e);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                String errMsr = ((HttpException) e.getCause()).response().errorBody().string();
                                if (StringUtils.isNotEmpty(errMsr) && errMsr.contains("errorCode")) {
                                    CommonResult result = BaseApplication.gson.fromJson(errMsr, CommonResult.class);
                                    if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The reply is read as CommentCountBean; this code inspects only its
                            // result and errorMsg, and passes the rest to subscribers.
                            CommentCountBean bean = BaseApplication.gson.fromJson(response, CommentCountBean.class);
                            if (StringUtils.isNotEmpty(bean.getResult()) && bean.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getInviteNum",bean.getResult(), bean);
                            } else {
                                EventBusUtils.postErrorEvent("getInviteNum", bean.getErrorMsg());
                            }
                        } catch (Exception e) {
                            postException("getInviteNum", e);
                        }
                    }
                });
    }

    /**
     * 获取电子合同
     */
    public void getUserElectronicContractRequest() {
        // The connectivity check runs before the stored app info is read, so an offline device
        // gets the toast even when no app info is stored.
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // The phone number comes from the app info JSON saved in SPUtils, not from the user id, so
        // that JSON must already be stored for this request to be sent.
        String appInfo = SPUtils.getInstance().getAppInfo();
        // With no stored app info the method returns quietly: no toast and no event, unlike the
        // offline case.
        if (!StringUtils.isNotEmpty(appInfo)) {
            return;
        }
        // This parse sits outside any try block, so an exception Gson throws on the stored text
        // reaches the caller of this method.
        VerificationRegisterBean userInfoBean = App.gson.fromJson(appInfo, VerificationRegisterBean.class);
        // A stored bean with no data section also returns quietly, with nothing posted.
        if (userInfoBean.getData() == null) {
            return;
        }
        // The phone from the stored data is the only parameter; a null phone is passed on without
        // a check.
        EasyHttp.get(HttpUrl.getUserElectronicContractUrl)
                .params("phone", userInfoBean.getData().getPhone())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors are tagged "getUserElectronicContract", matching the success and
                        // exception paths below.
                        postError("getUserElectronicContract", e);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                String errMsr = ((HttpException) e.getCause()).response().errorBody().string();
                                if (StringUtils.isNotEmpty(errMsr) && errMsr.contains("errorCode")) {
                                    CommonResult result = BaseApplication.gson.fromJson(errMsr, CommonResult.class);
                                    if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Unlike the error path, which uses BaseApplication.gson, the reply is
                            // parsed with App.gson into a ContractBean.
                            ContractBean bean = App.gson.fromJson(response, ContractBean.class);
                            if (StringUtils.isNotEmpty(bean.getResult()) && bean.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getUserElectronicContract",bean.getResult(), bean);
                            } else {
                                EventBusUtils.postErrorEvent("getUserElectronicContract", bean.getErrorMsg());
                            }
                        } catch (Exception e) {
                            postException("getUserElectronicContract", e);
                        }
                    }
                });
    }

    /**
     * 用户基本信息
     */
    public void getUserInfoByUserIdRequest() {
        // Same offline guard as the other requests.
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Fetches the basic profile for the stored user id; results go out under
        // "getUserInfoByUserId".
        EasyHttp.get(HttpUrl.getUserInfoByUserIdUrl)
                .params("userId", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getUserInfoByUserId", e);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                String errMsr = ((HttpException) e.getCause()).response().errorBody().string();
                                if (StringUtils.isNotEmpty(errMsr) && errMsr.contains("errorCode")) {
                                    CommonResult result = BaseApplication.gson.fromJson(errMsr, CommonResult.class);
                                    if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                        // A 1007 reply to the profile request also leads to
                                        // updateLogin.
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // MineInfoBean has no import, so it resolves to this same package; the
                            // whole bean is the success payload.
                            MineInfoBean bean = App.gson.fromJson(response, MineInfoBean.class);
                            if (StringUtils.isNotEmpty(bean.getResult()) && bean.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getUserInfoByUserId",bean.getResult(), bean);
                            } else {
                                EventBusUtils.postErrorEvent("getUserInfoByUserId", bean.getErrorMsg());
                            }
                        } catch (Exception e) {
                            // A parse failure on the profile reply posts an exception event, not
                            // an error event, so subscribers may need to handle both.
                            postException("getUserInfoByUserId", e);
                        }
                    }
                });
    }

    /**
     * 查询课程权限
     */
    public void courseJurisdictionRequest() {
        // Same offline guard as the other requests.
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Asks about course access for the stored user id, tagged "courseJurisdiction".
        EasyHttp.get(HttpUrl.courseJurisdictionUrl)
                .params("userId", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("courseJurisdiction", e);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                String errMsr = ((HttpException) e.getCause()).response().errorBody().string();
                                if (StringUtils.isNotEmpty(errMsr) && errMsr.contains("errorCode")) {
                                    CommonResult result = BaseApplication.gson.fromJson(errMsr, CommonResult.class);
                                    if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // No dedicated bean is used: the reply is read as the generic
                            // CommonResult, and that same object is the event payload, so
                            // subscribers receive a CommonResult.
                            CommonResult result = App.gson.fromJson(response, CommonResult.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                // Success here means only that result equals "success"; this
                                // method reads nothing else from the reply.
                                EventBusUtils.postSuccessEvent("courseJurisdiction",result.getResult(), result);
                            } else {
                                EventBusUtils.postErrorEvent("courseJurisdiction", result.getErrorMsg());
                            }
                        } catch (Exception e) {
                            postException("courseJurisdiction", e);
                        }
                    }
                });
    }

    /**
     * 个人中心提示信息
     */
    public void prosonalCenterRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // The tag "prosonalCenter" is spelled as in the method name; subscribers must match that
        // exact string.
        EasyHttp.get(HttpUrl.prosonalCenterUrl)
                .params("userId", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures of the alert request are posted before the 1007 inspection, as
                        // in every other method.
                        postError("prosonalCenter", e);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                String errMsr = ((HttpException) e.getCause()).response().errorBody().string();
                                if (StringUtils.isNotEmpty(errMsr) && errMsr.contains("errorCode")) {
                                    CommonResult result = BaseApplication.gson.fromJson(errMsr, CommonResult.class);
                                    if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // MineAlertBean also resolves to this package since it is not
                            // imported.
                            MineAlertBean bean = App.gson.fromJson(response, MineAlertBean.class);
                            if (StringUtils.isNotEmpty(bean.getResult()) && bean.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("prosonalCenter",bean.getResult(), bean);
                            } else {
                                // A non-success reply posts only the message, with no bean
                                // attached.
                                EventBusUtils.postErrorEvent("prosonalCenter", bean.getErrorMsg());
                            }
                        } catch (Exception e) {
                            postException("prosonalCenter", e);
                        }
                    }
                });
    }

    /**
     * 我的订单
     */
    public void getOrdersOfPersonalCenterRequest() {
        // Same offline guard as the other requests.
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Lists the stored user's orders with no paging parameters, unlike the paged comment
        // request.
        EasyHttp.get(HttpUrl.getOrdersOfPersonalCenterUrl)
                .params("userId", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getOrdersOfPersonalCenter", e);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                String errMsr = ((HttpException) e.getCause()).response().errorBody().string();
                                if (StringUtils.isNotEmpty(errMsr) && errMsr.contains("errorCode")) {
                                    CommonResult result = BaseApplication.gson.fromJson(errMsr, CommonResult.class);
                                    if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Parsed as MyOrderBean and posted whole under
                            // "getOrdersOfPersonalCenter".
                            MyOrderBean bean = App.gson.fromJson(response, MyOrderBean.class);
                            if (StringUtils.isNotEmpty(bean.getResult()) && bean.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getOrdersOfPersonalCenter",bean.getResult(), bean);
                            } else {
                                EventBusUtils.postErrorEvent("getOrdersOfPersonalCenter", bean.getErrorMsg());
                            }
                        } catch (Exception e) {
                            // Any exception from parsing the order reply is reported under the
                            // order tag.
                            postException("getOrdersOfPersonalCenter", e);
                        }
                    }
                });
    }

    /**
     * 学习记录
     */
    public void getCourseRecordByUserIdRequest() {
        // Same offline guard as the other requests.
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Fetches the study record for the stored user id, again with no paging parameters.
        EasyHttp.get(HttpUrl.getCourseRecordByUserIdUrl)
                .params("userId", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Record failures go out under "getCourseRecordByUserId" before the error
                        // body is examined.
                        postError("getCourseRecordByUserId", e);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                String errMsr = ((HttpException) e.getCause()).response().errorBody().string();
                                if (StringUtils.isNotEmpty(errMsr) && errMsr.contains("errorCode")) {
                                    CommonResult result = BaseApplication.gson.fromJson(errMsr, CommonResult.class);
                                    if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Parsed as RecordBean; the success branch posts that bean as the
                            // payload.
                            RecordBean bean = App.gson.fromJson(response, RecordBean.class);
                            if (StringUtils.isNotEmpty(bean.getResult()) && bean.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getCourseRecordByUserId",bean.getResult(), bean);
                            } else {
                                EventBusUtils.postErrorEvent("getCourseRecordByUserId", bean.getErrorMsg());
                            }
                        } catch (Exception e) {
                            // Last fallback for the record request: a bad or empty reply ends here
                            // rather than in the error branch.
                            postException("getCourseRecordByUserId", e);
                        }
                    }
                });
    }

}
