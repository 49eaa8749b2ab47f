/*
 * Sends the app's home, course, study, message, word-book and quiz requests over EasyHttp, and
 * reports each reply as an event rather than a return value. Every public request method except
 * getApiToken first checks the network; when offline it shows an error toast and returns.
 * Otherwise it builds query parameters, a JSON body or a multipart form, and executes the request
 * with an anonymous SimpleCallBack. On success the shared Gson parses the body into a bean, which
 * is posted as a success only when its result field is "success" and as an error event otherwise;
 * any exception goes to postException. On failure, every method but getApiToken calls postError,
 * then parses an HTTP error body through parseErrorBody and calls updateLogin on error code
 * "1007".
 */
package com.project.jxc.app.home;

import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.home.answer.bean.AnswerBean;
import com.project.jxc.app.home.answer.bean.TestResultBean;
import com.project.jxc.app.home.apply.bean.ApplyBean;
import com.project.jxc.app.home.apply.bean.CollegeListBean;
import com.project.jxc.app.home.bean.BannerBean;
import com.project.jxc.app.home.bean.CategoryBannerBean;
import com.project.jxc.app.home.bean.CollegeLiveBean;
import com.project.jxc.app.home.bean.CourseGradeBean;
import com.project.jxc.app.home.bean.NoticeBean;
import com.project.jxc.app.home.bean.ProductBean;
import com.project.jxc.app.home.bean.UserChapterBean;
import com.project.jxc.app.home.college.bean.MonthCollegeBean;
import com.project.jxc.app.home.course.bean.CourseListBean;
import com.project.jxc.app.home.course.quiz.bean.QuizResultBean;
import com.project.jxc.app.home.course.schedule.bean.ScheduleBean;
import com.project.jxc.app.home.course.schedule.evaluation.bean.EvalutaionResultBean;
import com.project.jxc.app.home.course.schedule.practice.bean.CommentLogBean;
import com.project.jxc.app.home.course.schedule.practice.bean.StartStudyBean;
import com.project.jxc.app.home.course.schedule.practice.bean.UpFileBean;
import com.project.jxc.app.home.course.schedule.practice.bean.YzsBean;
import com.project.jxc.app.home.course.schedule.practice.complete.bean.CompleteBean;
import com.project.jxc.app.home.course.schedule.practice.complete.bean.ShareBean;
import com.project.jxc.app.home.course.schedule.study.bean.QuizBean;
import com.project.jxc.app.home.course.schedule.study.bean.StudyClassBean;
import com.project.jxc.app.home.course.schedule.study.popup.bean.WordSelectBean;
import com.project.jxc.app.home.live.collegecourse.introduce.bean.IntroduceBean;
import com.project.jxc.app.home.message.bean.CourseMsgBean;
import com.project.jxc.app.home.message.bean.MessageBean;
import com.project.jxc.app.home.method.bean.MethodListBean;
import com.project.jxc.app.home.search.bean.FlowTagBean;
import com.project.jxc.app.home.search.bean.SearchListBean;
import com.project.jxc.app.httpurl.HttpUrl;
import com.project.jxc.app.login.bean.ApiTokenBean;
import com.project.jxc.app.login.bean.VerificationRegisterBean;
import com.project.jxc.app.ui.toast.Toasty;
import com.project.jxc.app.util.NetWorkutil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.spark.mvvm.base.BaseApplication;
import me.spark.mvvm.http.BaseHttpClient;
import me.spark.mvvm.http.CommonResult;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.LogUtils;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Holds no state of its own apart from the singleton field, so each request method builds a fresh
 * request and a fresh anonymous callback and concurrent calls share nothing here. postError,
 * postException and updateLogin are not declared in this class and come from BaseHttpClient. Each
 * call site passes a string tag that names the request in every event it posts. Only the methods
 * that accept a requestCode pass one along, so callers using the other methods can tell replies
 * apart by tag alone.
 */
public class HomeHttpClient extends BaseHttpClient {

    /**
     * The single instance. It stays null until the first getInstance call creates it, and every
     * later call returns that same object. The private constructor below means no other code in
     * this class can build a second one.
     */
    private static HomeHttpClient httpClient;

    private HomeHttpClient() {
    }

    /**
     * Double-checked creation. The outer null test skips the lock once the instance exists, so the
     * common path takes no lock. The inner test, run while holding the class lock, stops a second
     * thread that also saw null from building its own copy. Example: threads A and B both pass the
     * outer check, and A takes the lock first and creates the client. When B then takes the lock,
     * it finds the field set, skips creation and returns A's instance.
     */
    public static HomeHttpClient getInstance() {
        if (httpClient == null) {
            synchronized (HomeHttpClient.class) {
                if (httpClient == null) {
                    httpClient = new HomeHttpClient();
                }
            }
        }
        return httpClient;
    }

    /**
     * Parses a server error body, returning null when it is not valid JSON.
     */
    private static CommonResult parseErrorBody(String error) {
        // Turns the raw text of an HTTP error body into the shared CommonResult shape using the
        // application Gson. A body that is not JSON, such as an HTML error page from a proxy,
        // makes Gson throw JsonParseException. That exception is mapped to null so each onError
        // handler can stop quietly after its postError call and not fail while looking for an
        // error code. Any other runtime exception from Gson is not caught here and propagates to
        // the handler.
        try {
            return BaseApplication.gson.fromJson(error, CommonResult.class);
        } catch (JsonParseException ex) {
            return null;
        }
    }

    /**
     * 测试token请求
     */
    public void getApiToken() {
        // The token request is the only method here with no network check, so when offline it
        // still runs and reports through onError. apiId and apiSecret are sent as query parameters
        // on a GET, which places them in the request URL. The reply is posted under the tag
        // "getApiToken" without a requestCode, so every listener for that tag sees every token
        // reply.
        EasyHttp.get(HttpUrl.getApiToken)
                .params("apiId", "YOUR_API_ID")
                .params("apiSecret", "YOUR_API_SECRET")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Unlike every other onError in this class, this one only calls postError
                        // and never reads the error body. A "1007" code on this request therefore
                        // does not lead to updateLogin.
                        postError("getApiToken", e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The reply is parsed into ApiTokenBean and judged only by its result
                        // string. Example: a body whose result is "success" posts a success event
                        // carrying the bean. A body whose result is "fail" with errorMsg "bad
                        // secret" posts an error event carrying "bad secret". A body that is not
                        // JSON, or that parses to null, throws inside this try and ends in
                        // postException.
                        try {
                            ApiTokenBean responseResult = BaseApplication.gson.fromJson(response, ApiTokenBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getApiToken", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getApiToken", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getApiToken", exception);
                        }
                    }
                });

    }



    /**
     * 首页轮播图
     */
    public void getPageListRequest(String contentType, String pageSize,String pageNum , int requestCode) {
        // The offline guard used by the request methods below. When NetWorkutil reports no
        // network, a localized error toast from the app's string resources is shown and the method
        // returns before building any request. No callback runs, and no success, error or
        // exception event is posted for the tag. A screen that shows a spinner until an event
        // arrives will keep waiting in that case, so it has to handle the offline state itself.
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Banner list GET. contentType, pageSize and pageNum go out as query parameters exactly as
        // the caller passes them, with no defaults, trimming or range checks, so an empty pageNum
        // is sent as empty. getUpdateInfoRequest and getNoticeRequest call the same getPageListUrl
        // with the same three parameter names. Only the tag and the bean type used for parsing
        // differ between the three methods.
        EasyHttp.get(HttpUrl.getPageListUrl)
                .params("contentType", contentType)
                .params("pageSize", pageSize)
                .params("pageNum", pageNum)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // postError runs first, so the failure event goes out even if the error
                        // body later cannot be read or parsed. The steps after it only decide
                        // whether the session also needs renewing. The requestCode is passed along
                        // so the failure reaches the listener that made this particular
                        // getPageList call.
                        postError("getPageList", e,requestCode);
                        try {
                            // Only an HttpException cause carries a server response with a body.
                            // Timeouts, connection failures and other causes behind the
                            // ApiException skip this whole block, and postError is their only
                            // effect.
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                // OkHttp's ResponseBody.string() consumes the body, so it can be
                                // read only once; the text is kept in error for parsing. If the
                                // read fails it throws IOException, which is caught below after
                                // postError has already run.
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                // A null result means the body was not JSON, so there is no error
                                // code to inspect and the handler stops here.
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    // updateLogin is inherited from BaseHttpClient and receives
                                    // the server's errorMsg. It runs only when the code is exactly
                                    // the string "1007", and any other code leaves the session
                                    // alone.
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            // A failed body read is only printed. The listener has already been
                            // told through postError, so no second event is posted.
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The success body is parsed into BannerBean. The request counts as
                            // successful only when the bean's result field reads "success"; an
                            // HTTP 200 whose result is anything else becomes an error event
                            // carrying errorMsg. Example: result "error" with errorMsg "no data"
                            // posts an error event with "no data" and the requestCode.
                            BannerBean responseResult = BaseApplication.gson.fromJson(response, BannerBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                // The requestCode travels with the event. A screen that issues
                                // several getPageList calls, say with different contentType
                                // values, can then tell which reply belongs to which call, because
                                // the tag alone is the same for all of them.
                                EventBusUtils.postSuccessEvent("getPageList", responseResult.getResult(),requestCode, responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getPageList", responseResult.getErrorMsg(),requestCode);
                            }
                        } catch (Exception exception) {
                            // Any exception while parsing or posting ends here and is reported
                            // under the same tag and requestCode. That includes Gson failing on
                            // the body, and a null bean throwing at getResult.
                            postException("getPageList", exception,requestCode);
                        }
                    }
                });
    }

    /**
     * 首页更新提示
     */
    public void getUpdateInfoRequest(String contentType, String pageSize,String pageNum , int requestCode) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Same endpoint, same parameters and same BannerBean parsing as getPageListRequest, but
        // every event goes out under "updateInfo". The tag is the only thing that separates these
        // replies from the banner ones, so the two strings must stay different. If they matched, a
        // banner listener would also receive update replies.
        EasyHttp.get(HttpUrl.getPageListUrl)
                .params("contentType", contentType)
                .params("pageSize", pageSize)
                .params("pageNum", pageNum)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("updateInfo", e,requestCode);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            BannerBean responseResult = BaseApplication.gson.fromJson(response, BannerBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("updateInfo", responseResult.getResult(),requestCode, responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("updateInfo", responseResult.getErrorMsg(),requestCode);
                            }
                        } catch (Exception exception) {
                            postException("updateInfo", exception,requestCode);
                        }
                    }
                });
    }


    /**
     * 首页公告
     */
    public void getNoticeRequest(String contentType, String pageSize,String pageNum , int requestCode) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // The third caller of getPageListUrl, with the query built exactly as in the two methods
        // above. Whatever the caller passes as contentType is therefore the only difference on the
        // request side. This reply is parsed as NoticeBean and tagged "getNotice", again with the
        // caller's requestCode.
        EasyHttp.get(HttpUrl.getPageListUrl)
                .params("contentType", contentType)
                .params("pageSize", pageSize)
                .params("pageNum", pageNum)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getNotice", e,requestCode);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {

                            // Gson leaves fields it does not find at their defaults and skips
                            // unknown ones, so a body of an unexpected shape still parses. Only
                            // result and errorMsg then decide which event is posted.
                            NoticeBean responseResult = BaseApplication.gson.fromJson(response, NoticeBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getNotice", responseResult.getResult(),requestCode, responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getNotice", responseResult.getErrorMsg(),requestCode);
                            }
                        } catch (Exception exception) {
                            postException("getNotice", exception,requestCode);
                        }
                    }
                });
    }

    /**
     * 常态课程
     */
    public void getProductsOfNormalRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Bare GET with no parameters and no requestCode. The reply is parsed as ProductBean and
        // posted under "getProductsOfNormal". Nothing about the user is sent, so the list does not
        // depend on who is logged in unless the server reads that from headers set elsewhere.
        EasyHttp.get(HttpUrl.getProductsOfNormalUrl)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getProductsOfNormal", e);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            ProductBean responseResult = BaseApplication.gson.fromJson(response, ProductBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getProductsOfNormal", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getProductsOfNormal", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getProductsOfNormal", exception);
                        }
                    }
                });
    }


    /**
     * 专项课程
     * @param isSpecial
     * @param userId
     */
    public void getSpecialClassRequest(String isSpecial , String userId , int requestCode) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Shares getUserChapterUrl with both getAdvancedClassRequest overloads. The isSpecial
        // query value is the request-side difference, and userId here comes from the caller rather
        // than SPUtils. This is the only one of the three that carries a requestCode, so its
        // events can be told apart when several lists load at once.
        EasyHttp.get(HttpUrl.getUserChapterUrl)
                .params("isSpecial",isSpecial)
                .params("userId",userId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getSpecialClass", e,requestCode);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {

                            // Parsed as UserChapterBean, the same type the two-argument
                            // getAdvancedClassRequest, getSearchCourseRequest and
                            // getCollegeClassRequest use for their replies.
                            UserChapterBean responseResult = BaseApplication.gson.fromJson(response, UserChapterBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getSpecialClass", responseResult.getResult(),requestCode, responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getSpecialClass", responseResult.getErrorMsg(),requestCode);
                            }
                        } catch (Exception exception) {
                            postException("getSpecialClass", exception,requestCode);
                        }
                    }
                });
    }


    /**
     * 精修班周子列表接口
     */
    public void getIndexWeekDayCourseRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // The user id is read from SPUtils while the request is built, not passed in. Whoever is
        // stored at that moment is the user queried, and a call made before an id is saved sends
        // whatever SPUtils returns at that time.
        EasyHttp.get(HttpUrl.getIndexWeekDayCourseUrl)
                .params("userId", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getIndexWeekDayCourse", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {

                            // Parsed as CollegeListBean, a type from the apply package, and posted
                            // under "getIndexWeekDayCourse" without a requestCode.
                            CollegeListBean responseResult = BaseApplication.gson.fromJson(response, CollegeListBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getIndexWeekDayCourse", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getIndexWeekDayCourse", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getIndexWeekDayCourse", exception);
                        }
                    }
                });
    }


    /**
     * 进阶课
     * @param isSpecial
     * @param userId
     */
    public void getAdvancedClassRequest(String isSpecial , String userId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Same URL and query shape as getSpecialClassRequest, but with no requestCode and the tag
        // "getAdvancedClass". The single-argument overload below posts under that same tag while
        // parsing a different bean, so one listener can receive replies from both methods.
        EasyHttp.get(HttpUrl.getUserChapterUrl)
                .params("isSpecial",isSpecial)
                .params("userId",userId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getAdvancedClass", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {

                            UserChapterBean responseResult = BaseApplication.gson.fromJson(response, UserChapterBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getAdvancedClass", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getAdvancedClass", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getAdvancedClass", exception);
                        }
                    }
                });
    }


    /**
     * 近期更新
     *
     */
    public void getAllMethodRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Plain GET on getAllMethodUrl with no parameters and no user id. The list is parsed as
        // MethodListBean and posted under "getAllMethod".
        EasyHttp.get(HttpUrl.getAllMethodUrl)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getAllMethod", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {

                            MethodListBean responseResult = BaseApplication.gson.fromJson(response, MethodListBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getAllMethod", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getAllMethod", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getAllMethod", exception);
                        }
                    }
                });
    }

    /**
     * 精修课列表
     * @param isSpecial
     */
    public void getAdvancedClassRequest(String isSpecial) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // The single-argument overload queries the same getUserChapterUrl but takes the user id
        // from SPUtils instead of a parameter, so only isSpecial is up to the caller.
        EasyHttp.get(HttpUrl.getUserChapterUrl)
                .params("isSpecial",isSpecial)
                .params("userId",SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getAdvancedClass", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {

                            // Unlike the two-argument overload, this one parses the reply as
                            // CourseGradeBean while posting under the same "getAdvancedClass" tag.
                            // Code that listens for that tag can therefore receive either a
                            // UserChapterBean or a CourseGradeBean and must check the type before
                            // casting.
                            CourseGradeBean responseResult = BaseApplication.gson.fromJson(response, CourseGradeBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getAdvancedClass", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getAdvancedClass", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getAdvancedClass", exception);
                        }
                    }
                });
    }

    /**
     * 专项课程列表详情
     * @param categoryid
     * @param item_id
     * @param pageNum
     * @param pageSize
     * @param userId
     */
    public void getSpecialClassDetailRequest(String categoryid, String item_id, String pageNum, String pageSize, String userId) throws JSONException {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // The body is built before any request exists, and these put calls are not wrapped in try.
        // A JSONException thrown here reaches the caller through the method's throws clause,
        // unlike the methods below, which print it and carry on. pageNum and pageSize go into the
        // body as the caller's strings, and userId is also the caller's, not the stored one.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("categoryid",categoryid);
        jsonObject.put("pageNum",pageNum);
        jsonObject.put("pageSize",pageSize);
        jsonObject.put("userId",userId);

        // upJson sends the JSON text as the body of the POST. The reply is parsed as
        // CourseListBean and posted under "getSpecialDetail" without a requestCode.
        EasyHttp.post(HttpUrl.getSpecialDetailUrl)
                .upJson(jsonObject.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getSpecialDetail", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {

                            CourseListBean responseResult = BaseApplication.gson.fromJson(response, CourseListBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getSpecialDetail", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getSpecialDetail", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getSpecialDetail", exception);
                        }
                    }
                });
    }

    /**
     * 普通用户报名
     * @param payUserName 用户名
     * @param payUserPhone 手机号
     * @param channel 渠道
     */
    public void saveNoSCCrmUserRequest(String payUserName, String payUserPhone, String channel) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // The body is built inside a try. If a put fails, the stack trace is printed and the
        // request still goes out with whatever fields were added before the failure. With
        // org.json, a null value passed to put removes that key, so a null name or phone is simply
        // missing from the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("payUserName", payUserName);
            jsonObject.put("payUserPhone", payUserPhone);
            jsonObject.put("channel", channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sign-up POST carrying the name, phone and channel body. The reply is parsed as ApplyBean
        // and posted under "saveNoSCCrmUser".
        EasyHttp.post(HttpUrl.saveNoSCCrmUserUrl)
                .upJson(jsonObject.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("saveNoSCCrmUser", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {

                            ApplyBean responseResult = BaseApplication.gson.fromJson(response, ApplyBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("saveNoSCCrmUser", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("saveNoSCCrmUser", responseResult.getErrorMsg());
                            }
                            // The raw response is logged only after the event has been posted, and
                            // only when parsing got this far. A parse failure skips the log and
                            // goes straight to postException.
                            LogUtils.e(response);
                        } catch (Exception exception) {
                            postException("saveNoSCCrmUser", exception);
                        }
                    }
                });
    }

    /**
     * 专项课程列表详情
     * @param categoryId 课程id
     * @param pageNum
     */
    public void getCollegeClassChapterRequest(String categoryId,String pageNum) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("categoryid",categoryId);
            jsonObject.put("pageNum",pageNum);
            // pageSize is fixed at 30 and stored as a JSON number, while pageNum stays the
            // caller's string and userId comes from SPUtils. The resulting body looks like
            // {"categoryid": "c", "pageNum": "2", "pageSize": 30, "userId": ...}.
            // getChapterPageListRequest builds a body with exactly the same four keys for a
            // different URL.
            jsonObject.put("pageSize",30);
            jsonObject.put("userId",SPUtils.getInstance().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EasyHttp.post(HttpUrl.getCollegeClassChapterUrl)
                .upJson(jsonObject.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getCollegeClassChapter", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // SearchListBean is shared with selectByChapterNameRequest and
                            // getChapterPageListRequest, so the three lists arrive in one shape
                            // but under different tags. The reply is logged after the event, as in
                            // saveNoSCCrmUserRequest.
                            SearchListBean responseResult = BaseApplication.gson.fromJson(response, SearchListBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getCollegeClassChapter", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getCollegeClassChapter", responseResult.getErrorMsg());
                            }
                            LogUtils.e(response);
                        } catch (Exception exception) {
                            postException("getCollegeClassChapter", exception);
                        }
                    }
                });
    }

    /**
     * 无首单卡回调接口
     * @param chapterId 课程id
     */
    public void noSoloCardUrlRequest(String chapterId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            // The body holds only the stored user id and the chapter id. The reply is read as the
            // generic CommonResult, which supplies the result and errorMsg checked below, and is
            // logged after the event is posted.
            jsonObject.put("userId", SPUtils.getInstance().getUserId());
            jsonObject.put("chapterId",chapterId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EasyHttp.post(HttpUrl.noSoloCardUrl)
                .upJson(jsonObject.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("noSoloCard", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            CommonResult responseResult = BaseApplication.gson.fromJson(response, CommonResult.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("noSoloCard", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("noSoloCard", responseResult.getErrorMsg());
                            }
                            LogUtils.e(response);
                        } catch (Exception exception) {
                            postException("noSoloCard", exception);
                        }
                    }
                });
    }


    /**
     * 进入页面,跳转学习页面接口
     * @param courseType    调用接口类型
     * @param chapterId
     * @param userId
     */
    public void getChapterUrlRequest(String courseType,String chapterId,String userId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // The query map is built by hand so that userId can be left out: it is added only when
        // non-empty. Example: courseType "c", chapterId "42" and userId "" give a query with only
        // courseType and chapterId. With userId "7", all three keys are sent. The map is then
        // handed to EasyHttp in one params call.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("courseType",courseType);
        paramMap.put("chapterId",chapterId);
        if(StringUtils.isNotEmpty(userId)){
            paramMap.put("userId",userId);
        }

        EasyHttp.get(HttpUrl.getChapterUrl)
                .params(paramMap)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getChapter", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {

                            // Parsed as ScheduleBean and posted under "getChapter". The
                            // one-argument overload below uses a different URL, bean and tag, so
                            // the two never share events.
                            ScheduleBean responseResult = BaseApplication.gson.fromJson(response, ScheduleBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getChapter", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getChapter", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getChapter", exception);
                        }
                    }
                });
    }



    /**
     * 获取课程所有布局
     * @param chapterId 章节id
     */
    public void getChapterUrlRequest(String chapterId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // Despite sharing the name getChapterUrlRequest, this overload queries
        // getChapterByChapterIdUrl with only the chapter id. It parses the reply as StudyClassBean
        // and tags its events "getChapterByChapterId", so its listeners never see the
        // three-argument overload's ScheduleBean replies.
        EasyHttp.get(HttpUrl.getChapterByChapterIdUrl)
                .params("chapterId",chapterId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getChapterByChapterId", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            StudyClassBean responseResult = BaseApplication.gson.fromJson(response, StudyClassBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getChapterByChapterId", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getChapterByChapterId", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getChapterByChapterId", exception);
                        }
                    }
                });
    }


    /**
     * 获取检测布局
     * @param chapterId 章节id
     */
    public void getQuizChapterByChapterIdRequest(String chapterId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Same single chapterId query as the overload above, sent to getQuizChapterByChapterIdUrl.
        // The reply becomes a QuizBean, the type whose nested OptionsBean is also the element type
        // of the lists addTestResultRequest accepts.
        EasyHttp.get(HttpUrl.getQuizChapterByChapterIdUrl)
                .params("chapterId",chapterId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getQuizChapterByChapterId", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {

                            QuizBean responseResult = BaseApplication.gson.fromJson(response, QuizBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getQuizChapterByChapterId", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getQuizChapterByChapterId", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getQuizChapterByChapterId", exception);
                        }
                    }
                });
    }


    /**
     * 是否跳转到学习页
     * @param chapterId
     * @param courseType
     * @param userId
     */
    public void appStartStudyUrlRequest(String chapterId,String courseType,String userId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // All three values are sent as query parameters. userId is added even when empty, unlike
        // getChapterUrlRequest(String, String, String), which drops an empty userId.
        EasyHttp.get(HttpUrl.appStartStudyUrl)
                .params("chapterId",chapterId)
                .params("courseType",courseType)
                .params("userId",userId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("appStartStudy", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {

                            // Parsed as StartStudyBean and posted under "appStartStudy" without a
                            // requestCode. Whether the screen proceeds is left to whatever listens
                            // for that tag.
                            StartStudyBean responseResult = BaseApplication.gson.fromJson(response, StartStudyBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("appStartStudy", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("appStartStudy", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("appStartStudy", exception);
                        }
                    }
                });
    }



    /**
     * 上传视频
     * @param filePath 文件保存路径
     * @param requestCode
     * @param itemPosition
     */
    public void uploadVideoRequest(String filePath, int requestCode, int itemPosition) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Multipart POST: the file at filePath is attached as the "file" part together with a
        // fixed fileCode field, under a multipart content-type header. The progress callback has
        // an empty body, so no upload progress is forwarded to callers; they see only the final
        // success, error or exception event.
        EasyHttp.post(HttpUrl.uploadVideoUrl)
                .headers("content-type", "multipart/form-data")
                .params("file", new File(filePath), new ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                    }
                })
                .params("fileCode","102")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The requestCode goes with every event of this upload. A screen that
                        // starts several uploads can then match each reply to the upload it
                        // started.
                        postError("uploadVideo", e, requestCode);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            UpFileBean responseResult = BaseApplication.gson.fromJson(response, UpFileBean.class);
                            // itemPosition is written into the returned data before the result
                            // check. The success event's bean then tells the listener which list
                            // item the upload belongs to, without the listener tracking that
                            // itself. If the reply carries no data object, this call throws, and
                            // the catch below reports it through postException with the
                            // requestCode.
                            responseResult.getData().setItemPosition(itemPosition);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("uploadVideo", responseResult.getResult(), requestCode, responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("uploadVideo", responseResult.getErrorMsg(), requestCode);
                            }
                        } catch (Exception exception) {
                            postException("uploadVideo", exception, requestCode);
                        }
                    }
                });
    }

    /**
     * 语音点评
     * @param audioPath 音频地址
     * @param chapterId 章节id
     * @param cardContent  点评文字稿
     * @param duration  音频时间
     */
    public void audioCommentOfYZSRequest(String audioPath,String chapterId,String cardContent,String duration) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // Body for the voice review: stored user id, audio path, chapter id, transcript text and
        // duration, all as strings. A failed put is printed and the request still goes out, and a
        // null argument leaves its key out of the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId",SPUtils.getInstance().getUserId());
            jsonObject.put("audioPath",audioPath);
            jsonObject.put("chapterId",chapterId);
            jsonObject.put("cardContent",cardContent);
            jsonObject.put("duration",duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EasyHttp.post(HttpUrl.audioCommentOfYZSUrl)
                .upJson(jsonObject.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("audioCommentOfYZS", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Parsed as YzsBean and posted under "audioCommentOfYZS", with no
                            // requestCode.
                            YzsBean responseResult = BaseApplication.gson.fromJson(response, YzsBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("audioCommentOfYZS", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("audioCommentOfYZS", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("audioCommentOfYZS", exception);
                        }
                    }
                });
    }


    /**
     * 习题点评
     */
    public void appliationMsgRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // GET carrying only the stored user id. The messages come back as MessageBean and are
        // posted under "appliationMsg", spelled the same way as the method name, which listeners
        // must match exactly.
        EasyHttp.get(HttpUrl.appliationMsgUrl)
                .params("userId",SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("appliationMsg", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            MessageBean responseResult = BaseApplication.gson.fromJson(response, MessageBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("appliationMsg", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("appliationMsg", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("appliationMsg", exception);
                        }
                    }
                });
    }


    /**
     * 课程点评
     * @param pageNum 当前页数
     */
    public void courseReviewListRequest(String pageNum) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // Page size is fixed at "30" and sent as a query string, unlike the numeric 30 in the JSON
        // bodies. pageNum is the caller's and the user id comes from SPUtils. The reply is parsed
        // as CourseMsgBean under "courseReviewList".
        EasyHttp.get(HttpUrl.courseReviewListUrl)
                .params("userId",SPUtils.getInstance().getUserId())
                .params("pageSize","30")
                .params("pageNum",pageNum)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("courseReviewList", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            CourseMsgBean responseResult = BaseApplication.gson.fromJson(response, CourseMsgBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("courseReviewList", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("courseReviewList", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("courseReviewList", exception);
                        }
                    }
                });
    }


    /**
     * 获取未读消息数量接口
     */
    public void getNotReadCountRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        EasyHttp.get(HttpUrl.getNotReadCountUrl)
                .params("userId",SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getNotReadCount", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // No dedicated bean is used here: the whole reply is carried as the
                            // generic CommonResult under "getNotReadCount", and the listener reads
                            // what it needs from it.
                            CommonResult responseResult = BaseApplication.gson.fromJson(response, CommonResult.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getNotReadCount", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getNotReadCount", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getNotReadCount", exception);
                        }
                    }
                });
    }


    /**
     * 批改作业结果已读
     * @param applicationMsgId
     */
    public void readMsgRequest(String applicationMsgId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // Marks one exercise-review message as read. isRead is always the string "1", sent with
        // the stored user id and the given applicationMsgId. The reply is checked as a plain
        // CommonResult.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId",SPUtils.getInstance().getUserId());
            jsonObject.put("isRead","1");
            jsonObject.put("applicationMsgId",applicationMsgId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EasyHttp.post(HttpUrl.readMsgUrl)
                .upJson(jsonObject.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("readMsg", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {

                            CommonResult responseResult = BaseApplication.gson.fromJson(response, CommonResult.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("readMsg", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("readMsg", responseResult.getErrorMsg());
                            }

                        } catch (Exception exception) {
                            postException("readMsg", exception);
                        }
                    }
                });
    }


    /**
     * 点评已读
     * @param courseReviewUserId
     */
    public void readMsgUpdateRequest(String courseReviewUserId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // Same body shape as readMsgRequest, with courseReviewUserId in place of applicationMsgId.
        // It is sent to readMsgUpdateUrl and tagged "readMsgUpdate", so the two read markers never
        // share events.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId",SPUtils.getInstance().getUserId());
            jsonObject.put("isRead","1");
            jsonObject.put("courseReviewUserId",courseReviewUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EasyHttp.post(HttpUrl.readMsgUpdateUrl)
                .upJson(jsonObject.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("readMsgUpdate", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {

                            CommonResult responseResult = BaseApplication.gson.fromJson(response, CommonResult.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("readMsgUpdate", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("readMsgUpdate", responseResult.getErrorMsg());
                            }

                        } catch (Exception exception) {
                            postException("readMsgUpdate", exception);
                        }
                    }
                });
    }


    /**
     * 查询生词
     * @param chapterid 章节Id
     * @param word  选择单词
     */
    public void selectNewWordRequest(String chapterid,String word) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // The chapter key is written "chapterid" in lower case here and in saveNewWordRequest,
        // while most other bodies in this class use "chapterId". The key spelling is exactly what
        // the endpoint receives, so changing it changes the request.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.getInstance().getUserId());
            jsonObject.put("chapterid", chapterid);
            jsonObject.put("word", word);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EasyHttp.post(HttpUrl.selectNewWordUrl)
                .upJson(jsonObject.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("selectNewWord", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Parsed as WordSelectBean and posted under "selectNewWord".
                            WordSelectBean responseResult = BaseApplication.gson.fromJson(response, WordSelectBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("selectNewWord", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("selectNewWord", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("selectNewWord", exception);
                        }
                    }
                });
    }

    /**
     * 添加生词
     * @param chapterid 章节Id
     * @param word  单词
     * @param phoneticalphabet  音标
     * @param audio     英音文件
     * @param explains  简要释义
     * @param interpretation    单词释义
     */
    public void saveNewWordRequest(String chapterid,String word,String phoneticalphabet,String audio,String explains,String interpretation) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // Seven string fields: stored user id, chapter id, word, phonetic, audio, short
        // explanation and full interpretation. With org.json, a null argument removes its key, so
        // a word saved without audio simply has no "audio" field in the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.getInstance().getUserId());
            jsonObject.put("chapterid", chapterid);
            jsonObject.put("word", word);
            jsonObject.put("phoneticalphabet", phoneticalphabet);
            jsonObject.put("audio", audio);
            jsonObject.put("explains", explains);
            jsonObject.put("interpretation", interpretation);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EasyHttp.post(HttpUrl.saveNewWordUrl)
                .upJson(jsonObject.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("saveNewWord", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            CommonResult responseResult = BaseApplication.gson.fromJson(response, CommonResult.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("saveNewWord", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("saveNewWord", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("saveNewWord", exception);
                        }
                    }
                });
    }

    /**
     * 删除生词
     * @param newWordId 生词id
     */
    public void deleteNewWordRequest(String newWordId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // Deletion by id uses a GET with newWordId as a query parameter. Its events carry the tag
        // "deleteNewWordUrl", Url suffix included, which any listener must match exactly.
        EasyHttp.get(HttpUrl.deleteNewWordUrl)
                .params("newWordId",newWordId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("deleteNewWordUrl", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {

                            CommonResult responseResult = BaseApplication.gson.fromJson(response, CommonResult.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("deleteNewWordUrl", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("deleteNewWordUrl", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("deleteNewWordUrl", exception);
                        }
                    }
                });
    }


    /**
     * 获取正在直播的课程或直播预告
     */
    public void getLiveCategoryRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // categoryLevel and categoryType are fixed query values, not parameters.
        // getLiveCategoryOfFirstRequest sends the same pair to a different URL and parses a
        // different bean.
        EasyHttp.get(HttpUrl.getLiveCategoryUrl)
                .params("categoryLevel","1")
                .params("categoryType","3")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getLiveCategory", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Parsed as IntroduceBean, a type from the live course introduce
                            // package, and posted under "getLiveCategory".
                            IntroduceBean responseResult = BaseApplication.gson.fromJson(response, IntroduceBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getLiveCategory", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getLiveCategory", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getLiveCategory", exception);
                        }
                    }
                });
    }

    /**
     * app完成语音打卡
     * @param categoryId 课程id
     * @param chapterId 章节id
     * @param courseType 课程类型
     * @param audioPath  音频地址
     * @param duration      音频时长
     */
    public void appFinishCardRequest(String categoryId,String chapterId,String courseType
                                        ,String audioPath,String duration) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // Body of the voice check-in: stored user id, category, chapter, course type, audio path
        // and duration. As elsewhere, a null argument is dropped by put rather than sent as null.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userId",SPUtils.getInstance().getUserId());
            jsonObject.put("categoryId",categoryId);
            jsonObject.put("chapterId",chapterId);
            jsonObject.put("courseType",courseType);

            jsonObject.put("audioPath",audioPath);
            jsonObject.put("duration",duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }



        EasyHttp.post(HttpUrl.appFinishCardUrl)
                .upJson(jsonObject.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("appFinishCard", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // A plain CommonResult reply, posted under "appFinishCard" without a
                            // requestCode.
                            CommonResult responseResult = BaseApplication.gson.fromJson(response, CommonResult.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("appFinishCard", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("appFinishCard", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("appFinishCard", exception);
                        }
                    }
                });
    }

    /**
     * 获取完成学习页面数据
     * @param chapterId
     */
    public void getStudyMsgRequest(String chapterId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // GET with the stored user id and the given chapterId. The reply is parsed as CompleteBean
        // and posted under "getStudyMsg".
        EasyHttp.get(HttpUrl.getStudyMsgUrl)
                .params("userId",SPUtils.getInstance().getUserId())
                .params("chapterId",chapterId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getStudyMsg", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            CompleteBean responseResult = BaseApplication.gson.fromJson(response, CompleteBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getStudyMsg", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getStudyMsg", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getStudyMsg", exception);
                        }
                    }
                });
    }

    /**
     * 首页-根据用户id查询我的动态
     */
    public void getStudyDataByUserIdRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // Only the stored user id is sent. The reply is parsed as ShareBean, from the same package
        // as CompleteBean, and posted under "getStudyDataByUserId".
        EasyHttp.get(HttpUrl.getStudyDataByUserIdUrl)
                .params("userId",SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getStudyDataByUserId", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            ShareBean responseResult = BaseApplication.gson.fromJson(response, ShareBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getStudyDataByUserId", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getStudyDataByUserId", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getStudyDataByUserId", exception);
                        }
                    }
                });
    }


    /**
     * 分享明信片日志
     * @param chapterId
     * @param postcardId  明信片id
     */
    public void addUserInviteCommentLogRequest(String chapterId,String postcardId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.getInstance().getUserId());
            jsonObject.put("chapterId", chapterId);
            // The postcard id goes out under the lower-case key "postcardid", although the
            // parameter is named postcardId. Only the key spelling matters to what the endpoint
            // receives.
            jsonObject.put("postcardid", postcardId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EasyHttp.post(HttpUrl.addUserInviteCommentLogUrl)
                .upJson(jsonObject.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("addUserInviteCommentLog", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            CommentLogBean responseResult = BaseApplication.gson.fromJson(response, CommentLogBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("addUserInviteCommentLog", responseResult.getResult(), responseResult);
                            } else {
                                // Here the error event also carries the parsed bean, so a listener
                                // can read its fields on failure as well as the message. Most
                                // other methods pass only the message.
                                EventBusUtils.postErrorEvent("addUserInviteCommentLog", responseResult.getErrorMsg(), responseResult);

                            }
                        } catch (Exception exception) {
                            postException("addUserInviteCommentLog", exception);
                        }
                    }
                });
    }


    /**
     * 获取海报宣传图
     * @param chapterContent 此次课程点评次数
     * @param chapterCover 章节宣传图
     * @param chapterTitle 章节标注
     * @param studyChapterNum 累计打卡课程次数
     * @param studyHourNum 累计学习小时
     * @param studyMinNum 累计学习分钟
     */
    public void getPosterCardImgRequest(String chapterContent,String chapterCover,String chapterTitle
                                        ,String studyChapterNum,String studyHourNum,String studyMinNum) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // The poster needs the user's portrait, which is taken from the app info JSON cached in
        // SPUtils. That JSON is parsed with App.gson, not BaseApplication.gson, into
        // VerificationRegisterBean.
        String appInfoJson = SPUtils.getInstance().getAppInfo();

        // Three guards decide whether any request is made. The cached app info must be non-empty,
        // it must parse with a data object, and that object must hold a non-empty portrait. If any
        // of them fails, the method returns after the network check has already passed, with no
        // toast, no request and no event. Example: a user with no portrait set never gets a
        // getPosterCardImg event.
        if (StringUtils.isNotEmpty(appInfoJson)) {
            VerificationRegisterBean bean = App.gson.fromJson(appInfoJson, VerificationRegisterBean.class);
            if (bean.getData() == null) {
                return;
            }

        // Everything below, the request included, sits inside both this portrait check and the
        // app-info check around it. The two closing braces at the end of the method close those
        // two blocks.
        if(StringUtils.isNotEmpty(bean.getData().getPortrait())){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userId", SPUtils.getInstance().getUserId());
                // userHead is the cached portrait. The other six values are the caller's strings,
                // put unchanged.
                jsonObject.put("userHead", bean.getData().getPortrait());
                jsonObject.put("chapterContent", chapterContent);
                jsonObject.put("chapterCover", chapterCover);
                jsonObject.put("chapterTitle", chapterTitle);
                jsonObject.put("studyChapterNum", studyChapterNum);
                jsonObject.put("studyHourNum", studyHourNum);
                jsonObject.put("studyMinNum", studyMinNum);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            EasyHttp.post(HttpUrl.getPosterCardImgUrl)
                    .upJson(jsonObject.toString())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            postError("getPosterCardImg", e);

                            try {
                                if (e.getCause() instanceof HttpException) {
                                    HttpException httpException = (HttpException) e.getCause();
                                    String error = httpException.response().errorBody().string();
                                    CommonResult result = parseErrorBody(error);
                                    if (result == null) {
                                        return;
                                    }
                                    //token失效，需要更新token值或重新登录
                                    if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }

                        @Override
                        public void onSuccess(String response) {
                            // Unlike the other success handlers, this one logs the raw reply
                            // before parsing, so the reply is logged even when Gson fails on it.
                            LogUtils.e(response);
                            try {
                                CommonResult responseResult = BaseApplication.gson.fromJson(response, CommonResult.class);
                                if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                    EventBusUtils.postSuccessEvent("getPosterCardImg", responseResult.getResult(), responseResult);
                                } else {
                                    // As in addUserInviteCommentLogRequest, the error event
                                    // includes the CommonResult itself, not only its message.
                                    EventBusUtils.postErrorEvent("getPosterCardImg", responseResult.getErrorMsg(), responseResult);
                                }
                            } catch (Exception exception) {
                                postException("getPosterCardImg", exception);
                            }
                        }
                    });
            }
        }
    }

    /**
     * 表示完成章节的学习
     * @param chapterId 章节id
     * @param courseType 课程类型
     * @param studyTime 学习时长
     * @param type
     */
    public void appFinishChapterStudyRequest(String chapterId,String courseType
                                            ,String studyTime,String type) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Body for finishing a chapter: the stored user id plus chapterId, courseType, studyTime
        // and type exactly as given. It is sent as JSON to appFinishChapterStudyUrl, and the reply
        // is checked as CommonResult.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId",SPUtils.getInstance().getUserId());
            jsonObject.put("chapterId",chapterId);
            jsonObject.put("courseType",courseType);
            jsonObject.put("studyTime",studyTime);
            jsonObject.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EasyHttp.post(HttpUrl.appFinishChapterStudyUrl)
                .upJson(jsonObject.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("appFinishChapterStudy", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            CommonResult responseResult = BaseApplication.gson.fromJson(response, CommonResult.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("appFinishChapterStudy", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("appFinishChapterStudy", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("appFinishChapterStudy", exception);
                        }
                    }
                });
    }


    /**
     * 获取评价课程页面提示
     * @param chapterId
     */
    public void getChapterFeedBackRequest(String chapterId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // The query keys here are lower case, "userid" and "chapterid", unlike the camel-case
        // userId used by most GET requests in this class. The reply is parsed as
        // EvalutaionResultBean under "getChapterFeedBack".
        EasyHttp.get(HttpUrl.getChapterFeedBackUrl)
                .params("userid",SPUtils.getInstance().getUserId())
                .params("chapterid",chapterId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getChapterFeedBack", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            EvalutaionResultBean responseResult = BaseApplication.gson.fromJson(response, EvalutaionResultBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getChapterFeedBack", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getChapterFeedBack", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getChapterFeedBack", exception);
                        }
                    }
                });
    }

    /**
     * 课程评价
     * @param chapterId
     * @param feedbackInfo 评价内容
     * @param score  评分
     */
    public void appraiseRequest(String chapterId,String feedbackInfo,String score) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // Rating body: score travels as a string, not a number, next to the free-text
        // feedbackInfo, the chapter id and the stored user id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId",SPUtils.getInstance().getUserId());
            jsonObject.put("chapterId",chapterId);
            jsonObject.put("feedbackInfo",feedbackInfo);
            jsonObject.put("score",score);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        EasyHttp.post(HttpUrl.appraiseUrl)
                .upJson(jsonObject.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("appraise", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            CommonResult responseResult = BaseApplication.gson.fromJson(response, CommonResult.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("appraise", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("appraise", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("appraise", exception);
                        }
                    }
                });
    }



    /**
     * 添加日测
     * @param chapterId
     */
    public void addTestResultRequest(String chapterId, Map<String,List<QuizBean.DataBean.QuizItemBankListBean.OptionsBean>> map) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId",SPUtils.getInstance().getUserId());
            jsonObject.put("chapterId",chapterId);
            // userAnswer is a nested JSON object built by filterMapData, holding one answer string
            // per question key. Example: a map {"q1": [A, C]} whose options have the values "A"
            // and "C" produces {"userId": ..., "chapterId": ..., "userAnswer": {"q1": "A,C"}}.
            // filterMapData runs inside this try, but it handles its own JSONException, so only
            // its other failures would leave this method.
            jsonObject.put("userAnswer",filterMapData(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EasyHttp.post(HttpUrl.addTestResultUrl)
                .upJson(jsonObject.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("addTestResult", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            CommonResult responseResult = BaseApplication.gson.fromJson(response, CommonResult.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("addTestResult", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("addTestResult", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("addTestResult", exception);
                        }
                    }
                });
    }


    /**
     * 结束日测
     * @param chapterId
     */
    public void finishTestQuizRequest(String chapterId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // This body uses the lower-case keys "userid" and "chapterid", while
            // addTestResultRequest uses "userId" and "chapterId" for the same two values.
            jsonObject.put("userid",SPUtils.getInstance().getUserId());
            jsonObject.put("chapterid",chapterId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EasyHttp.post(HttpUrl.finishTestQuizUrl)
                .upJson(jsonObject.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("finishTestQuiz", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            CommonResult responseResult = BaseApplication.gson.fromJson(response, CommonResult.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("finishTestQuiz", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("finishTestQuiz", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("finishTestQuiz", exception);
                        }
                    }
                });
    }

    /**
     * 解析map：每个题目的选项值以逗号拼接
     *
     */
    private JSONObject filterMapData(Map<String, List<QuizBean.DataBean.QuizItemBankListBean.OptionsBean>> mapList) {
        // One buffer is reused for every question. It collects the current question's option
        // values and is emptied after each put, so values from one key do not carry into the next.
        StringBuffer stringBuffer  = new StringBuffer();
        JSONObject  jsonObject = new JSONObject();

        // Keys are visited in the map's own iteration order. The result is a JSON object keyed by
        // question, so that order does not change which answers pair with which question.
        for (Map.Entry<String, List<QuizBean.DataBean.QuizItemBankListBean.OptionsBean>> message : mapList.entrySet()) {
            String key = message.getKey();
            List<QuizBean.DataBean.QuizItemBankListBean.OptionsBean> list = message.getValue();

            // Each option adds its value followed by a comma. Example: options with the values "B"
            // and then "D" build "B,D,".
            for (QuizBean.DataBean.QuizItemBankListBean.OptionsBean optionsBean : list) {
                stringBuffer.append(optionsBean.getValue()+",");
            }

            try {
                // substring drops the final comma, turning "B,D," into "B,D". Each list must hold
                // at least one option, because the cut assumes the buffer ends with a comma. The
                // delete that follows empties the buffer; without it the second key would also get
                // the first key's values, e.g. "B,D,A" instead of "A".
                jsonObject.put(key,stringBuffer.substring(0,stringBuffer.length()-1));

                stringBuffer.delete(0,stringBuffer.length());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Returns the filled object. An empty map yields an empty JSON object.
        return  jsonObject;
    }

    /**
     * 获取日测结果
     *
     */
    public void testResultRequest(String chapterId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // Reads the saved quiz result for the stored user and the given chapter, parsed as
        // QuizResultBean and posted under "testResult".
        EasyHttp.get(HttpUrl.testResultUrl)
                .params("userId",SPUtils.getInstance().getUserId())
                .params("chapterId",chapterId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("testResult", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            QuizResultBean responseResult = BaseApplication.gson.fromJson(response, QuizResultBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("testResult", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("testResult", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("testResult", exception);
                        }
                    }
                });
    }

    /**
     * 获取课程标签
     */
    public void getCourseListRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Tag list for search: only the stored user id is sent, and the reply is parsed as
        // FlowTagBean under "getCourseList".
        EasyHttp.get(HttpUrl.getCourseListUrl)
                .params("userId",SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getCourseList", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                    @Override
                    public void onSuccess(String response) {
                        try {
                            FlowTagBean responseResult = BaseApplication.gson.fromJson(response, FlowTagBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getCourseList", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getCourseList", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getCourseList", exception);
                        }
                    }
                });
    }


    /**
     * 搜索课程名
     * @param chapterTitle,pageNum
     */
    public void selectByChapterNameRequest(String chapterTitle,String pageNum) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // Chapter title search. Title and pageNum come from the caller, pageSize is the fixed
        // string "30", and the results reuse SearchListBean under "selectByChapterName".
        EasyHttp.get(HttpUrl.selectByChapterNameUrl)
                .params("userId",SPUtils.getInstance().getUserId())
                .params("chapterTitle",chapterTitle)
                .params("pageNum",pageNum)
                .params("pageSize","30")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("selectByChapterName", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                    @Override
                    public void onSuccess(String response) {
                        try {
                            SearchListBean responseResult = BaseApplication.gson.fromJson(response, SearchListBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("selectByChapterName", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("selectByChapterName", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("selectByChapterName", exception);
                        }
                    }
                });
    }

    /**
     * 搜索课程标签
     * @param categoryId 课程id
     * @param pageNum 页数
     */
    public void getChapterPageListRequest(String categoryId,String pageNum) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }

        // The body has the same shape as getCollegeClassChapterRequest's: lower-case categoryid,
        // the caller's pageNum, a numeric pageSize of 30 and the stored userId. Only the URL and
        // the "getChapterPageList" tag differ.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("categoryid",categoryId);
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize",30);
            jsonObject.put("userId",SPUtils.getInstance().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EasyHttp.post(HttpUrl.getChapterPageListUrl)
                .upJson(jsonObject.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getChapterPageList", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            SearchListBean responseResult = BaseApplication.gson.fromJson(response, SearchListBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getChapterPageList", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getChapterPageList", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getChapterPageList", exception);
                        }
                    }
                });
    }

    /**
     * 主页搜索课程名
     *
     */
    public void getSearchCourseRequest(String courseName) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // courseName is sent under the query key categoryName, next to the stored user id. The
        // reply reuses UserChapterBean, the same type as the chapter list requests above.
        EasyHttp.get(HttpUrl.getSearchCourseUrl)
                .params("userId",SPUtils.getInstance().getUserId())
                .params("categoryName",courseName)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getSearchCourse", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            UserChapterBean responseResult = BaseApplication.gson.fromJson(response, UserChapterBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getSearchCourse", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getSearchCourse", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getSearchCourse", exception);
                        }
                    }
                });

    }

    /**
     * 首页语音打卡列表
     */
    public void getCollegeClassRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Only the stored user id is sent. The reply is parsed as UserChapterBean under
        // "getCollegeClass".
        EasyHttp.get(HttpUrl.getCollegeClassUrl)
                .params("userId",SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getCollegeClass", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            UserChapterBean responseResult = BaseApplication.gson.fromJson(response, UserChapterBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getCollegeClass", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getCollegeClass", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getCollegeClass", exception);
                        }
                    }
                });
    }

    /**
     * 标签列表接口
     */
    public void getSubjectOfItemsRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // subjectType is the fixed string "3", the same value findPromotionResultRequest sends.
        // The reply is AnswerBean under "getSubjectOfItems".
        EasyHttp.get(HttpUrl.getSubjectOfItemsUrl)
                .params("subjectType","3")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getSubjectOfItems", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            AnswerBean responseResult = BaseApplication.gson.fromJson(response, AnswerBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getSubjectOfItems", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getSubjectOfItems", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getSubjectOfItems", exception);
                        }
                    }
                });
    }

    /**
     * 保存标签到服务
     *
     */
    public void saveItemOfUserRequest(String jsonParam) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Unlike the JSON POSTs above, the caller's JSON text is not sent through upJson. It goes
        // as a single form field named jsonParam under a multipart content-type header, so the
        // caller must build the whole string.
        EasyHttp.post(HttpUrl.saveItemOfUserUrl)
                .headers("content-type", "multipart/form-data")
                .params("jsonParam",jsonParam)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("saveItemOfUser", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            CommonResult responseResult = BaseApplication.gson.fromJson(response, CommonResult.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("saveItemOfUser", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("saveItemOfUser", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("saveItemOfUser", exception);
                        }
                    }
                });
    }

    /**
     * 获取保存的测试结果
     *
     */
    public void findPromotionResultRequest(int requestCode) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Fetches the saved test result for the stored user with the same fixed subjectType. After
        // the upload, this is the only request that carries a requestCode, and it passes it
        // through every event and through postException.
        EasyHttp.get(HttpUrl.findPromotionResultUrl)
                .params("userId",SPUtils.getInstance().getUserId())
                .params("subjectType","3")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("findPromotionResult", e,requestCode);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            TestResultBean responseResult = BaseApplication.gson.fromJson(response, TestResultBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("findPromotionResult", responseResult.getResult(),requestCode, responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("findPromotionResult", responseResult.getErrorMsg(),requestCode);
                            }
                        } catch (Exception exception) {
                            postException("findPromotionResult", exception,requestCode);
                        }
                    }
                });
    }


    /**
     * 做题或不做题的头部轮播图信息
     *
     */
    public void getLiveCategoryOfFirstRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Same fixed categoryLevel and categoryType as getLiveCategoryRequest, sent to
        // getLiveCategoryOfFirstUrl. The reply is parsed as CategoryBannerBean rather than
        // IntroduceBean.
        EasyHttp.get(HttpUrl.getLiveCategoryOfFirstUrl)
                .params("categoryLevel","1")
                .params("categoryType","3")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getLiveCategoryOfFirst", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            CategoryBannerBean responseResult = BaseApplication.gson.fromJson(response, CategoryBannerBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getLiveCategoryOfFirst", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getLiveCategoryOfFirst", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getLiveCategoryOfFirst", exception);
                        }
                    }
                });
    }


    /**
     * 首页全文打卡，专项课，进阶，精修，每月
     *
     */
    public void getMonthCollegeClassRequest(String month) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // month is passed through as the caller's string, with the stored user id. The reply is
        // parsed as MonthCollegeBean under "getMonthCollegeClass".
        EasyHttp.get(HttpUrl.getMonthCollegeClassUrl)
                .params("userId",SPUtils.getInstance().getUserId())
                .params("month",month)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getMonthCollegeClass", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            MonthCollegeBean responseResult = BaseApplication.gson.fromJson(response, MonthCollegeBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getMonthCollegeClass", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getMonthCollegeClass", responseResult.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getMonthCollegeClass", exception);
                        }
                    }
                });
    }

    /**
     * 获取学院直播间
     *
     */
    public void getCollegeLiveListRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // No parameters are sent. The reply is parsed as CollegeLiveBean and posted under
        // "getCollegeLiveList".
        EasyHttp.get(HttpUrl.getCollegeLiveListUrl)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getCollegeLiveList", e);

                        try {
                            if (e.getCause() instanceof HttpException) {
                                HttpException httpException = (HttpException) e.getCause();
                                String error = httpException.response().errorBody().string();
                                CommonResult result = parseErrorBody(error);
                                if (result == null) {
                                    return;
                                }
                                //token失效，需要更新token值或重新登录
                                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                                    updateLogin(result.getErrorMsg());
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            CollegeLiveBean responseResult = BaseApplication.gson.fromJson(response, CollegeLiveBean.class);
                            if (StringUtils.isNotEmpty(responseResult.getResult()) && responseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getCollegeLiveList", responseResult.getResult(), responseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getCollegeLiveList", responseResult.getResult());
                            }
                        } catch (Exception exception) {
                            postException("getCollegeLiveList", exception);
                        }
                    }
                });
    }


}
