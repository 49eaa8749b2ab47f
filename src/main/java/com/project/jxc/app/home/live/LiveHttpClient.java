/*
 * Requests share one shape: check connectivity, send a GET with query params or a POST with a JSON
 * body through EasyHttp, parse the body with the shared Gson into a screen-specific bean, then
 * post a success or error event under the request's key. An exception while handling a reply goes
 * to postException. An HTTP failure goes to postError first and then to checkTokenInvalid. The
 * only state is the lazily made singleton, and user ids are read from SPUtils at call time.
 */
package com.project.jxc.app.home.live;

import com.google.gson.JsonParseException;
import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.home.bean.CollegeInfoBean;
import com.project.jxc.app.home.bean.LiveInfoBean;
import com.project.jxc.app.home.live.bean.DisableSendMsgBean;
import com.project.jxc.app.home.live.bean.EntryBean;
import com.project.jxc.app.home.live.bean.NoticeBean;
import com.project.jxc.app.home.live.bean.RoomInfoBean;
import com.project.jxc.app.home.live.collegecourse.CollegeLiveBean;
import com.project.jxc.app.home.live.collegecourse.introduce.bean.CollegeIntroduceBean;
import com.project.jxc.app.home.live.collegecourse.list.bean.CollegeListBean;
import com.project.jxc.app.home.live.collegecourse.list.bean.SpecialLiveListBean;
import com.project.jxc.app.home.live.publiccourse.introduce.bean.IntroduceBean;
import com.project.jxc.app.home.live.publiccourse.list.bean.PublicListBean;
import com.project.jxc.app.httpurl.HttpUrl;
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

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Network calls of the live screens. Like the other clients, each request reports only through
 * EventBus under a string key that its view model switches on. The app's own endpoints answer
 * with result "success"; the live-classroom endpoints (entry, users, room info) answer
 * {msg, code, data, ts} and succeed when code is 0.
 */
public class LiveHttpClient extends BaseHttpClient {

    /**
     * Created on the first getInstance call and then shared by all callers.
     */
    private static LiveHttpClient httpClient;

    /**
     * Private, so instances come only from getInstance.
     */
    private LiveHttpClient() {
    }

    public static LiveHttpClient getInstance() {
        // Fast path that skips locking once the instance exists.
        if (httpClient == null) {
            synchronized (LiveHttpClient.class) {
                // Checked again under the lock so two threads that both saw null do not each
                // create an instance.
                if (httpClient == null) {
                    httpClient = new LiveHttpClient();
                }
            }
        }
        return httpClient;
    }

    /**
     * 获取书院房间信息（type 原样带回，区分首页直播头图与进入直播间）
     */
    public void getAcademyRoomInfoRequest(final int type) {
        // When offline the method returns after the toast and posts no event, so a screen waiting
        // on "getAcademyRoomInfo" hears nothing.
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // The user id is read when the request is made, so a later login changes what is sent.
        EasyHttp.get(HttpUrl.getAcademyRoomInfoUrl)
                .params("userId", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The failure path passes type too, so both outcomes reach the caller that
                        // asked.
                        postError("getAcademyRoomInfo", e, type);
                        // Runs after the failure is posted, and reacts only to HTTP errors that
                        // carry an error body.
                        checkTokenInvalid(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Gson returns null for an empty body, so the getResult call then
                            // throws and the catch below reports it through postException.
                            LiveInfoBean result = BaseApplication.gson.fromJson(response, LiveInfoBean.class);
                            // Only the exact string "success" counts. An empty or different result
                            // posts the error event with the server's errorMsg.
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                // The success event carries the result string, the type and the
                                // parsed bean.
                                EventBusUtils.postSuccessEvent("getAcademyRoomInfo", result.getResult(), type, result);
                            } else {
                                EventBusUtils.postErrorEvent("getAcademyRoomInfo", result.getErrorMsg(), type);
                            }
                        } catch (Exception exception) {
                            // Also covers malformed JSON, which Gson reports as a runtime
                            // exception.
                            postException("getAcademyRoomInfo", exception, type);
                        }
                    }
                });
    }

    /**
     * 获取大学授权状态（data 为授权状态）
     */
    public void getCollegeAuthRequest() {
        // Same offline rule: a toast and no event.
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        EasyHttp.get(HttpUrl.getCollegeAuthUrl)
                .params("userId", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getCollegeAuth", e);
                        checkTokenInvalid(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Parsed into the generic CommonResult rather than a dedicated bean.
                            CommonResult result = BaseApplication.gson.fromJson(response, CommonResult.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                // Subscribers switch on "getCollegeAuth" and read the state from
                                // the posted CommonResult.
                                EventBusUtils.postSuccessEvent("getCollegeAuth", result.getResult(), result);
                            } else {
                                EventBusUtils.postErrorEvent("getCollegeAuth", result.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getCollegeAuth", exception);
                        }
                    }
                });
    }

    /**
     * 直播间公告
     */
    public void getByRoomIdRequest(String roomId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Sends only the room id; no user id goes with this request.
        EasyHttp.get(HttpUrl.getByRoomIdUrl)
                .params("roomId", roomId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getByRoomId", e);
                        checkTokenInvalid(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The success event hands over the whole NoticeBean.
                            NoticeBean result = BaseApplication.gson.fromJson(response, NoticeBean.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getByRoomId", result.getResult(), result);
                            } else {
                                EventBusUtils.postErrorEvent("getByRoomId", result.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getByRoomId", exception);
                        }
                    }
                });
    }

    /**
     * 大学直播课详情
     */
    public void getCollegeLiveDeatilRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Subscribers must match the key "getCollegeLiveDeatil" character for character.
        EasyHttp.get(HttpUrl.getCollegeLiveDeatilUrl)
                .params("userId", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getCollegeLiveDeatil", e);
                        checkTokenInvalid(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // A reply whose result is not "success" still posts its errorMsg, even
                            // if that is null.
                            CollegeIntroduceBean result = BaseApplication.gson.fromJson(response, CollegeIntroduceBean.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getCollegeLiveDeatil", result.getResult(), result);
                            } else {
                                EventBusUtils.postErrorEvent("getCollegeLiveDeatil", result.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getCollegeLiveDeatil", exception);
                        }
                    }
                });
    }

    /**
     * 根据类目查看直播简介
     */
    public void getCollegeLiveIntroRequest(String categoryId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Sends the category together with the user id read from SPUtils at this moment.
        EasyHttp.get(HttpUrl.getCollegeLiveIntroUrl)
                .params("categoryId", categoryId)
                .params("userId", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getCollegeLiveIntro", e);
                        checkTokenInvalid(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Parsed into CollegeInfoBean from the home bean package.
                            CollegeInfoBean result = BaseApplication.gson.fromJson(response, CollegeInfoBean.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getCollegeLiveIntro", result.getResult(), result);
                            } else {
                                EventBusUtils.postErrorEvent("getCollegeLiveIntro", result.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getCollegeLiveIntro", exception);
                        }
                    }
                });
    }

    /**
     * 报名直播
     */
    public void getapplytRequest(String categoryId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Built as a JSON object because this endpoint takes a POST body instead of query params.
        JSONObject params = new JSONObject();
        try {
            params.put("categoryId", categoryId);
            params.put("userId", SPUtils.getInstance().getUserId());
        } catch (JSONException e) {
            // A failed put is only logged, and the request still goes out with whatever fields
            // were set.
            e.printStackTrace();
        }
        // upJson sends params.toString() as the JSON request body.
        EasyHttp.post(HttpUrl.applyUrl)
                .upJson(params.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getapply", e);
                        checkTokenInvalid(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            CommonResult result = BaseApplication.gson.fromJson(response, CommonResult.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                // Posted under "getapply", so subscribers switch on that key.
                                EventBusUtils.postSuccessEvent("getapply", result.getResult(), result);
                            } else {
                                EventBusUtils.postErrorEvent("getapply", result.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getapply", exception);
                        }
                    }
                });
    }

    /**
     * 进入直播教室（教室服务的回复以 code 为 0 表示成功）
     */
    public void getEntryRequest(String appId, String roomUuid, String userUuid, String userName) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // All four fields come from the caller; unlike the app endpoints, no SPUtils user id is
        // added.
        JSONObject params = new JSONObject();
        try {
            params.put("appId", appId);
            params.put("roomUuid", roomUuid);
            params.put("userUuid", userUuid);
            params.put("userName", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The second POST in this client, sent through the same upJson body path as the signup
        // call.
        EasyHttp.post(HttpUrl.entryUrl)
                .upJson(params.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("entry", e);
                        checkTokenInvalid(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            EntryBean result = BaseApplication.gson.fromJson(response, EntryBean.class);
                            // Classroom replies carry no result string, so code 0 alone decides
                            // success.
                            if (result.getCode() == 0) {
                                // The msg text takes the place the app endpoints fill with the
                                // result string.
                                EventBusUtils.postSuccessEvent("entry", result.getMsg(), result);
                            } else {
                                // The same msg field serves as the error text.
                                EventBusUtils.postErrorEvent("entry", result.getMsg());
                            }
                        } catch (Exception exception) {
                            postException("entry", exception);
                        }
                    }
                });
    }

    /**
     * 教室成员列表，用于判断当前用户是否被禁言
     */
    public void getusersRequest(String appId, String channelName, String rtmToken) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // channelName is sent as roomUuid and rtmToken as userToken.
        EasyHttp.get(HttpUrl.getUsersUrl)
                .params("appId", appId)
                .params("roomUuid", channelName)
                .params("userToken", rtmToken)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // All three outcomes use the key "DisableSendMsg" rather than the method
                        // name, so subscribers switch on that.
                        postError("DisableSendMsg", e);
                        checkTokenInvalid(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            DisableSendMsgBean result = BaseApplication.gson.fromJson(response, DisableSendMsgBean.class);
                            // Code 0 only means the member list came back; the subscriber reads
                            // the mute state from the bean.
                            if (result.getCode() == 0) {
                                EventBusUtils.postSuccessEvent("DisableSendMsg", result.getMsg(), result);
                            } else {
                                EventBusUtils.postErrorEvent("DisableSendMsg", result.getMsg());
                            }
                        } catch (Exception exception) {
                            postException("DisableSendMsg", exception);
                        }
                    }
                });
    }

    /**
     * 直播回放信息
     */
    public void getPlaybackOfLiveInfoRequest(String liveInfoId) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Sends only liveInfoId.
        EasyHttp.get(HttpUrl.getPlaybackOfLiveInfoUrl)
                .params("liveInfoId", liveInfoId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getPlaybackOfLiveInfo", e);
                        checkTokenInvalid(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Playback info is parsed into CollegeLiveBean.
                            CollegeLiveBean result = BaseApplication.gson.fromJson(response, CollegeLiveBean.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getPlaybackOfLiveInfo", result.getResult(), result);
                            } else {
                                EventBusUtils.postErrorEvent("getPlaybackOfLiveInfo", result.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getPlaybackOfLiveInfo", exception);
                        }
                    }
                });
    }

    /**
     * 直播教室信息（白板 boardId 与 boardToken）
     */
    public void getRoomInfo(String roomId, String target) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // roomId and target are sent as given.
        EasyHttp.get(HttpUrl.getRoomInfoUrl)
                .params("roomId", roomId)
                .params("target", target)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The key "roomInfo" is shared by all three outcomes.
                        postError("roomInfo", e);
                        checkTokenInvalid(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            RoomInfoBean result = BaseApplication.gson.fromJson(response, RoomInfoBean.class);
                            // As with the entry call, success is code 0 and the text comes from
                            // msg.
                            if (result.getCode() == 0) {
                                EventBusUtils.postSuccessEvent("roomInfo", result.getMsg(), result);
                            } else {
                                EventBusUtils.postErrorEvent("roomInfo", result.getMsg());
                            }
                        } catch (Exception exception) {
                            postException("roomInfo", exception);
                        }
                    }
                });
    }

    /**
     * 获取声网 RTM 登录 token（data 为 token）
     */
    public void getRtmTokenRequest(String user) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Unlike the other user-scoped calls, the id comes from the argument rather than SPUtils,
        // so the caller chooses whose token is fetched.
        EasyHttp.get(HttpUrl.getRtmTokenUrl)
                .params("userId", user)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getRtmToken", e);
                        checkTokenInvalid(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            CommonResult result = BaseApplication.gson.fromJson(response, CommonResult.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                // The subscriber reads the token from the posted CommonResult.
                                EventBusUtils.postSuccessEvent("getRtmToken", result.getResult(), result);
                            } else {
                                EventBusUtils.postErrorEvent("getRtmToken", result.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getRtmToken", exception);
                        }
                    }
                });
    }

    /**
     * 公开课简介
     */
    public void getSpecialLiveIntroRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Uses the SPUtils user id like the other app endpoints.
        EasyHttp.get(HttpUrl.getSpecialLiveIntroUrl)
                .params("userId", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getSpecialLiveIntro", e);
                        checkTokenInvalid(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Parsed into IntroduceBean from the publiccourse package.
                            IntroduceBean result = BaseApplication.gson.fromJson(response, IntroduceBean.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getSpecialLiveIntro", result.getResult(), result);
                            } else {
                                EventBusUtils.postErrorEvent("getSpecialLiveIntro", result.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getSpecialLiveIntro", exception);
                        }
                    }
                });
    }

    /**
     * 公开课课程表
     */
    public void getSpecialLiveListRequest() {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // No paging here, unlike the two select methods below.
        EasyHttp.get(HttpUrl.getSpecialLiveListUrl)
                .params("userId", SPUtils.getInstance().getUserId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("getSpecialLiveList", e);
                        checkTokenInvalid(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Parsed into PublicListBean and posted under "getSpecialLiveList".
                            PublicListBean result = BaseApplication.gson.fromJson(response, PublicListBean.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("getSpecialLiveList", result.getResult(), result);
                            } else {
                                EventBusUtils.postErrorEvent("getSpecialLiveList", result.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("getSpecialLiveList", exception);
                        }
                    }
                });
    }

    /**
     * 大学直播课列表（分页）
     */
    public void selectCollegeLiveListRequest(String pageNum) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // pageNum is passed through as a string and the page size is fixed at ten, so pageNum "3"
        // asks for page 3 at ten items per page.
        EasyHttp.get(HttpUrl.selectCollegeLiveListUrl)
                .params("pageNum", pageNum)
                .params("pageSize", "10")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("selectCollegeLiveList", e);
                        checkTokenInvalid(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The whole page bean is posted; merging it with earlier pages is left
                            // to the subscriber.
                            CollegeListBean result = BaseApplication.gson.fromJson(response, CollegeListBean.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("selectCollegeLiveList", result.getResult(), result);
                            } else {
                                EventBusUtils.postErrorEvent("selectCollegeLiveList", result.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("selectCollegeLiveList", exception);
                        }
                    }
                });
    }

    /**
     * 大学专题直播列表（分页）
     */
    public void selectSpecialLiveListRequest(String pageNum) {
        if (!NetWorkutil.netWorkCheck(BaseApplication.getInstance().getBaseContext())) {
            Toasty.showError(App.getInstance().getApplicationContext().getString(R.string.net_work_error));
            return;
        }
        // Same paging as selectCollegeLiveListRequest, but parsed into SpecialLiveListBean and
        // posted under its own key.
        EasyHttp.get(HttpUrl.selectSpecialLiveListUrl)
                .params("pageNum", pageNum)
                .params("pageSize", "10")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        postError("selectSpecialLiveList", e);
                        checkTokenInvalid(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            SpecialLiveListBean result = BaseApplication.gson.fromJson(response, SpecialLiveListBean.class);
                            if (StringUtils.isNotEmpty(result.getResult()) && result.getResult().equals("success")) {
                                EventBusUtils.postSuccessEvent("selectSpecialLiveList", result.getResult(), result);
                            } else {
                                EventBusUtils.postErrorEvent("selectSpecialLiveList", result.getErrorMsg());
                            }
                        } catch (Exception exception) {
                            postException("selectSpecialLiveList", exception);
                        }
                    }
                });
    }

    /**
     * Reads the error body of an HTTP failure; errorCode "1007" means the token expired, so the
     * user is sent to log in again. Timeouts and connection errors carry no body and are skipped.
     */
    private void checkTokenInvalid(ApiException e) {
        try {
            // ApiException wraps the underlying error, and only a Retrofit HttpException has a
            // server response to read.
            if (e.getCause() instanceof HttpException) {
                HttpException httpException = (HttpException) e.getCause();
                // An OkHttp response body can be read only once, so the text is kept in error and
                // parsed from there.
                String error = httpException.response().errorBody().string();
                CommonResult result = BaseApplication.gson.fromJson(error, CommonResult.class);
                // Gson gives null for an empty error body, which ends the check.
                if (result == null) {
                    return;
                }
                //token失效，需要更新token值或重新登录
                if (StringUtils.isNotEmpty(result.getErrorCode()) && result.getErrorCode().equals("1007")) {
                    // updateLogin receives the server's message.
                    updateLogin(result.getErrorMsg());
                }
            }
        } catch (IOException | JsonParseException e1) {
            // Unreadable or non-JSON error bodies are logged and otherwise ignored.
            e1.printStackTrace();
        }
    }
}
