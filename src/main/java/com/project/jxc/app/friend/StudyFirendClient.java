/*
 * Sends the friend-feed network requests through EasyHttp. Results reach screens as EventBus
 * events tagged with a request name, not as return values. Each public request method first checks
 * connectivity; when offline it shows an error toast and returns without sending. On success the
 * body is parsed with Gson into a bean: a "success" result posts a success event carrying the
 * bean, any other result posts an error event with the bean's message, and any exception while
 * handling it posts an exception event. On failure an error event is posted, and an HTTP error
 * body with error code "1007" is handed to updateLogin.
 */
package com.project.jxc.app.friend;

import com.google.gson.JsonParseException;
import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.friend.bean.CommentBean;
import com.project.jxc.app.friend.bean.StudyFirendBean;
import com.project.jxc.app.friend.clock.bean.CalendarBean;
import com.project.jxc.app.friend.clock.bean.ClockListBean;
import com.project.jxc.app.friend.comment.bean.LikeBean;
import com.project.jxc.app.friend.filterstudent.bean.CourseTypeBean;
import com.project.jxc.app.friend.filterstudent.bean.FilterBean;
import com.project.jxc.app.friend.filterstudent.bean.RemarkTeacherBean;
import com.project.jxc.app.httpurl.HttpUrl;
import com.project.jxc.app.login.bean.VerificationRegisterBean;
import com.project.jxc.app.ui.toast.Toasty;
import com.project.jxc.app.util.NetWorkutil;
import com.project.jxc.app.vip.VipHttpClient;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.util.Map;

import me.spark.mvvm.base.BaseApplication;
import me.spark.mvvm.http.BaseHttpClient;
import me.spark.mvvm.http.CommonResult;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Describe: 学友
 */
public class StudyFirendClient extends BaseHttpClient {

    /**
     * Lazily created shared instance, assigned only inside getInstance.
     */
    private static StudyFirendClient httpClient;

    /**
     * Double-checked lazy creation. The outer null check skips locking once the instance exists.
     * The inner check stops two threads that both saw null from each building an instance. The
     * lock is taken on the VipHttpClient class object, not on this class.
     */
    public static StudyFirendClient getInstance() {
        if (httpClient == null) {
            synchronized (VipHttpClient.class) {
                if (httpClient == null) {
                    httpClient = new StudyFirendClient();
                }
            }
        }
        return httpClient;
    }

    /**
     * Fetches the feed list, sending the caller's map as GET query parameters. The type value goes
     * unchanged into every event posted, so several listeners of "queryList" can tell which
     * request the answer belongs to.
     */
    public void queryListRequest(Map<String, String> params, final int type) {
        if (!NetWorkutil.netWorkCheck(me.spark.mvvm.base.BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        EasyHttp.get(HttpUrl.queryListUrl)
                .params(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The error event is posted before the body is inspected, so subscribers
                        // hear of the failure even when the body cannot be read or parsed.
                        postError("queryList", e, type);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                // Reading the error body consumes it. An IOException here, or a
                                // JsonParseException from malformed JSON on the next line, is only
                                // printed, and the login check is skipped.
                                String errorBody = ((HttpException) e.getCause()).response().errorBody().string();
                                CommonResult result = me.spark.mvvm.base.BaseApplication.gson.fromJson(errorBody, CommonResult.class);
                                if (result != null && StringUtils.isNotEmpty(result.getErrorCode())) {
                                    // Only error code "1007" is acted on. Any other code, or an
                                    // empty one, leaves just the error event posted above.
                                    if (result.getErrorCode().equals("1007")) {
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (IOException | JsonParseException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            // An exception from parsing, or from calling a getter on a null bean
                            // when the body is empty, is caught below and reported through
                            // postException instead of an error event.
                            StudyFirendBean baseResult = BaseApplication.gson.fromJson(data, StudyFirendBean.class);
                            // The result must equal exactly "success". A null, empty or
                            // differently cased value goes to the error branch.
                            if (StringUtils.isNotEmpty(baseResult.getResult()) && baseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("queryList", baseResult.getResult(), type, baseResult);
                            } else {
                                EventBusUtils.postErrorEvent("queryList", baseResult.getErrorMsg(), type);
                            }
                        } catch (Exception e) {
                            postException("queryList", e, type);
                        }
                    }
                });
    }

    /**
     * Posts a text or audio reply to a blog entry as a JSON body. When the stored app info is
     * empty, nothing is sent and no event of any kind is posted, so the caller gets no callback.
     * itemPosition is copied onto the returned data so the subscriber knows which list row the
     * reply belongs to.
     */
    public void reviesLearnRequest(String audio, String content, String blogid, String duration, String toNickname, String touserid, final int type, int itemPosition) {
        if (!NetWorkutil.netWorkCheck(me.spark.mvvm.base.BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // The stored app info is parsed as the login response, which supplies the sender's teacher
        // flag and nickname for the body below.
        String vipInfo = SPUtils.getInstance().getAppInfo();
        if (StringUtils.isNotEmpty(vipInfo)) {
            VerificationRegisterBean baseBean = App.gson.fromJson(vipInfo, VerificationRegisterBean.class);
            JSONObject parmasJson = new JSONObject();
            try {
                parmasJson.put("userid", SPUtils.getInstance().getUserId());
                parmasJson.put("blogid", blogid);
                // Each optional field is sent as an empty string rather than left out, so the body
                // always carries the same set of keys.
                if (StringUtils.isNotEmpty(audio)) {
                    parmasJson.put("audio", audio);
                } else {
                    parmasJson.put("audio", "");
                }
                if (StringUtils.isNotEmpty(content)) {
                    parmasJson.put("content", content);
                } else {
                    parmasJson.put("content", "");
                }
                if (StringUtils.isNotEmpty(duration)) {
                    parmasJson.put("duration", duration);
                } else {
                    parmasJson.put("duration", "");
                }
                if (baseBean.getData() != null && StringUtils.isNotEmpty(baseBean.getData().getIsTeacher())) {
                    // The stored teacher text is converted to a flag: "true" gives "1", any other
                    // non-empty text such as "false" gives "0", and a missing data block or empty
                    // value gives an empty string.
                    parmasJson.put("isTeacher", baseBean.getData().getIsTeacher().equals("true") ? "1" : "0");
                } else {
                    parmasJson.put("isTeacher", "");
                }
                if (baseBean.getData() != null && StringUtils.isNotEmpty(baseBean.getData().getNickname())) {
                    parmasJson.put("nickName", baseBean.getData().getNickname());
                } else {
                    parmasJson.put("nickName", "");
                }
                if (StringUtils.isNotEmpty(toNickname)) {
                    parmasJson.put("toNickname", toNickname);
                } else {
                    parmasJson.put("toNickname", "");
                }
                if (StringUtils.isNotEmpty(touserid)) {
                    parmasJson.put("touserid", touserid);
                } else {
                    parmasJson.put("touserid", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EasyHttp.post(HttpUrl.reviesLearnUrl)
                    .upJson(parmasJson.toString())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            // Same failure handling as queryListRequest: the error event first,
                            // then the "1007" check on the HTTP error body.
                            postError("reviesLearn", e, type);
                            try {
                                if (e.getCause() instanceof HttpException) {
                                    String errorBody = ((HttpException) e.getCause()).response().errorBody().string();
                                    CommonResult result = me.spark.mvvm.base.BaseApplication.gson.fromJson(errorBody, CommonResult.class);
                                    if (result != null && StringUtils.isNotEmpty(result.getErrorCode())) {
                                        if (result.getErrorCode().equals("1007")) {
                                            updateLogin(result.getErrorMsg());
                                        }
                                    }
                                }
                            } catch (IOException | JsonParseException ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            try {
                                CommentBean baseBean = BaseApplication.gson.fromJson(data, CommentBean.class);
                                if (baseBean == null && baseBean.getData() == null) {
                                    return;
                                }
                                // Stores the caller's row index on the reply data before any event
                                // is posted, so the success event carries it back to the list. A
                                // null data block throws here and is reported through
                                // postException.
                                baseBean.getData().setItemPosition(itemPosition);

                                if (StringUtils.isNotEmpty(baseBean.getResult()) && baseBean.getResult().equals("success")) {
                                    // The event carries the whole CommentBean, including the row
                                    // index set above.
                                    EventBusUtils.postSuccessEvent("reviesLearn", baseBean.getResult(), type, baseBean);
                                } else {
                                    EventBusUtils.postErrorEvent("reviesLearn", baseBean.getErrorMsg(), type);
                                }
                            } catch (Exception e) {
                                postException("reviesLearn", e, type);
                            }
                        }
                    });
        }
    }

    /**
     * Sends a like for a blog entry. The like argument is used as both key and value in the JSON
     * body, next to userid and blogid. clickIndex is stored on the parsed LikeBean so the
     * subscriber knows which item was tapped.
     */
    public void studyLikeRequest(String blogid, String like, int clickIndex, final int type) {
        if (!NetWorkutil.netWorkCheck(me.spark.mvvm.base.BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // As in reviesLearnRequest, a JSONException stops adding keys but does not stop the
        // request from being sent.
        JSONObject parmasJson = new JSONObject();
        try {
            parmasJson.put(like, like);
            parmasJson.put("userid", SPUtils.getInstance().getUserId());
            parmasJson.put("blogid", blogid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EasyHttp.post(HttpUrl.studyLikeUrl)
                .upJson(parmasJson.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("studyLike", e, type);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                String errorBody = ((HttpException) e.getCause()).response().errorBody().string();
                                CommonResult result = me.spark.mvvm.base.BaseApplication.gson.fromJson(errorBody, CommonResult.class);
                                if (result != null && StringUtils.isNotEmpty(result.getErrorCode())) {
                                    if (result.getErrorCode().equals("1007")) {
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (IOException | JsonParseException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            LikeBean baseBean = BaseApplication.gson.fromJson(data, LikeBean.class);
                            // The index is set before the result is checked, so it is present on
                            // the bean in the success event. A null bean from an empty body throws
                            // here and ends in postException.
                            baseBean.setClickIndex(clickIndex);
                            if (StringUtils.isNotEmpty(baseBean.getResult()) && baseBean.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("studyLike", baseBean.getResult(), type, baseBean);
                            } else {
                                EventBusUtils.postErrorEvent("studyLike", baseBean.getErrorMsg(), type);
                            }
                        } catch (Exception e) {
                            postException("studyLike", e, type);
                        }
                    }
                });
    }

    /**
     * 获取老师点评列表
     */
    public void courseReviewUserRequest() {
        // Requests the review list with userStatus fixed to "1". Unlike the typed methods, its
        // events are posted with no type value, so every "courseReviewUser" listener receives
        // them.
        if (!NetWorkutil.netWorkCheck(me.spark.mvvm.base.BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        EasyHttp
                .get(HttpUrl.courseReviewUserUrl)
                .params("userStatus", "1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("courseReviewUser", e);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                String errorBody = ((HttpException) e.getCause()).response().errorBody().string();
                                CommonResult result = me.spark.mvvm.base.BaseApplication.gson.fromJson(errorBody, CommonResult.class);
                                if (result != null && StringUtils.isNotEmpty(result.getErrorCode())) {
                                    if (result.getErrorCode().equals("1007")) {
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (IOException | JsonParseException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            RemarkTeacherBean baseResult = BaseApplication.gson.fromJson(data, RemarkTeacherBean.class);
                            if (StringUtils.isNotEmpty(baseResult.getResult()) && baseResult.getResult().equals("success")) {
                                // Posts the parsed RemarkTeacherBean under "courseReviewUser"
                                // without a type value.
                                EventBusUtils.postSuccessEvent("courseReviewUser", baseResult.getResult(), baseResult);
                            } else {
                                EventBusUtils.postErrorEvent("courseReviewUser", baseResult.getErrorMsg());
                            }
                        } catch (Exception e) {
                            postException("courseReviewUser", e);
                        }
                    }
                });
    }

    /**
     * 获取老师列表
     */
    public void getTeachersRequest(int type) {
        // Requests the teacher list for the stored user id. The type value is passed into each
        // event, as in queryListRequest.
        if (!NetWorkutil.netWorkCheck(me.spark.mvvm.base.BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        EasyHttp
                .get(HttpUrl.getTeachersUrl)
                .params("userid", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getTeachers", e, type);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                String errorBody = ((HttpException) e.getCause()).response().errorBody().string();
                                CommonResult result = me.spark.mvvm.base.BaseApplication.gson.fromJson(errorBody, CommonResult.class);
                                if (result != null && StringUtils.isNotEmpty(result.getErrorCode())) {
                                    if (result.getErrorCode().equals("1007")) {
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (IOException | JsonParseException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            // The response is parsed as a FilterBean, and the same bean is the
                            // payload of the "getTeachers" success event.
                            FilterBean baseResult = BaseApplication.gson.fromJson(data, FilterBean.class);
                            if (StringUtils.isNotEmpty(baseResult.getResult()) && baseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getTeachers", baseResult.getResult(), type, baseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getTeachers", baseResult.getErrorMsg(), type);
                            }
                        } catch (Exception e) {
                            postException("getTeachers", e, type);
                        }
                    }
                });
    }


    public void getAllRequest(int type) {
        // Fetches the course-type list for the stored user id and posts it under "getAll" as a
        // CourseTypeBean, passing the type value into each event.
        if (!NetWorkutil.netWorkCheck(me.spark.mvvm.base.BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        EasyHttp
                .get(HttpUrl.getAllUrl)
                .params("userid", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getAll", e, type);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                String errorBody = ((HttpException) e.getCause()).response().errorBody().string();
                                CommonResult result = me.spark.mvvm.base.BaseApplication.gson.fromJson(errorBody, CommonResult.class);
                                if (result != null && StringUtils.isNotEmpty(result.getErrorCode())) {
                                    if (result.getErrorCode().equals("1007")) {
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (IOException | JsonParseException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            // A body that is not valid JSON for CourseTypeBean throws here and is
                            // reported through postException under "getAll".
                            CourseTypeBean baseResult = BaseApplication.gson.fromJson(data, CourseTypeBean.class);
                            if (StringUtils.isNotEmpty(baseResult.getResult()) && baseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getAll", baseResult.getResult(), type, baseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getAll", baseResult.getErrorMsg(), type);
                            }
                        } catch (Exception e) {
                            postException("getAll", e, type);
                        }
                    }
                });
    }


    /**
     * 获取打卡日历
     */
    public void getCardDayListRequest(String userId, String postTime, String unionId) {
        // Requests check-in calendar data. userId, unionId and postTime are passed through
        // unchanged as GET parameters, and the events carry no type value.
        if (!NetWorkutil.netWorkCheck(me.spark.mvvm.base.BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        EasyHttp
                .get(HttpUrl.getCardDayListUrl)
                .params("userId", userId)
                .params("unionId", unionId)
                .params("postTime", postTime)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getCardDayList", e);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                String errorBody = ((HttpException) e.getCause()).response().errorBody().string();
                                CommonResult result = me.spark.mvvm.base.BaseApplication.gson.fromJson(errorBody, CommonResult.class);
                                if (result != null && StringUtils.isNotEmpty(result.getErrorCode())) {
                                    if (result.getErrorCode().equals("1007")) {
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (IOException | JsonParseException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            // The parsed CalendarBean is the payload of the "getCardDayList"
                            // success event. A non-success result posts only its error message.
                            CalendarBean baseResult = BaseApplication.gson.fromJson(data, CalendarBean.class);
                            if (StringUtils.isNotEmpty(baseResult.getResult()) && baseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getCardDayList", baseResult.getResult(), baseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getCardDayList", baseResult.getErrorMsg());
                            }
                        } catch (Exception e) {
                            postException("getCardDayList", e);
                        }
                    }
                });
    }

    /**
     * 获取用户打卡列表
     */
    public void getPostListByUserIdRequest(String userId, String pageNum) {
        // Loads one page of a user's check-in posts. pageNum is passed through as given, and the
        // page size is fixed at 30. Events are posted without a type value.
        if (!NetWorkutil.netWorkCheck(me.spark.mvvm.base.BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        EasyHttp
                .get(HttpUrl.getPostListByUserIdUrl)
                .params("userId", userId)
                .params("pageNum", pageNum)
                .params("pageSize", "30")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getPostListByUserId", e);
                        try {
                            if (e.getCause() instanceof HttpException) {
                                String errorBody = ((HttpException) e.getCause()).response().errorBody().string();
                                CommonResult result = me.spark.mvvm.base.BaseApplication.gson.fromJson(errorBody, CommonResult.class);
                                if (result != null && StringUtils.isNotEmpty(result.getErrorCode())) {
                                    if (result.getErrorCode().equals("1007")) {
                                        updateLogin(result.getErrorMsg());
                                    }
                                }
                            }
                        } catch (IOException | JsonParseException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            // The parsed ClockListBean is the payload of the success event, so
                            // each listener receives one page at a time.
                            ClockListBean baseResult = BaseApplication.gson.fromJson(data, ClockListBean.class);
                            if (StringUtils.isNotEmpty(baseResult.getResult()) && baseResult.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getPostListByUserId", baseResult.getResult(), baseResult);
                            } else {
                                EventBusUtils.postErrorEvent("getPostListByUserId", baseResult.getErrorMsg());
                            }
                        } catch (Exception e) {
                            postException("getPostListByUserId", e);
                        }
                    }
                });
    }


}
