/*
 * Sends the study-friend list, like and comment requests and turns their replies into UI events.
 * Requests go out through the StudyFirendClient and HomeHttpClient singletons, each tagged with
 * mType. Results come back asynchronously as EventBean posts on the event bus, which this model
 * receives only between onCreate and onDestroy. A voice comment takes two steps:
 * uploadVideoRequest stores the reply target and uploads the recording, then the upload's success
 * event posts the comment with the returned file path and duration.
 */
package com.project.jxc.app.friend.clock;

import android.app.Application;
import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.project.jxc.app.audio.record.AudioFileFunc;
import com.project.jxc.app.friend.StudyFirendClient;
import com.project.jxc.app.friend.bean.CommentBean;
import com.project.jxc.app.friend.bean.StudyFirendBean;
import com.project.jxc.app.friend.comment.bean.LikeBean;
import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.course.schedule.practice.bean.UpFileBean;

import java.util.HashMap;
import java.util.Map;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：<学友圈列表页的ViewModel：文章列表、点赞、评论> <br>
 * Every request carries mType, and only replies with the same type are taken, so the pages that
 * share this model (all clock-ins, teacher comments, filter students) do not see each other's
 * replies.
 */
public class ClockInViewModel extends BaseViewModel {

    /**
     * Each page calls setType with its own value before its first request; mType starts as
     * TYPE_CLOCK_IN.
     */
    public static final int TYPE_CLOCK_IN = 5;
    public static final int TYPE_TEACHER_COMMENT = 4;
    public static final int TYPE_FILTER_STUDENT = 6;

    /**
     * Kept as a string because it goes straight into the string map of query parameters.
     */
    private static final String PAGE_SIZE = "10";

    private int mType = TYPE_CLOCK_IN;
    private LoadingPopupView mLoadingPopupView;
    /**
     * Holds the target of the pending voice comment from uploadVideoRequest until its upload reply
     * arrives; only the latest call's values are kept.
     */
    private String mblogid;
    private String mToNickname;
    private String mTouserid;
    private String mMsg;

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //文章列表返回，失败时为null
        public SingleLiveEvent<StudyFirendBean> studyFirendBeanEvent = new SingleLiveEvent<>();
        /**
         * Both events are set only on success, so a failed like or comment produces no event.
         */
        public SingleLiveEvent<LikeBean> likeBeanEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<CommentBean> commentBeanEvent = new SingleLiveEvent<>();
    }

    public ClockInViewModel(Application application) {
        super(application);
    }

    public void setType(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    /**
     * 分页查询文章列表，filter为筛选条件（如reviewStatus、nickName）
     */
    public void queryListRequest(int pageNum, Map<String, String> filter) {
        // Copies the filter so that adding pageNum and pageSize never changes the caller's map,
        // such as FilterStudentActivity's mFilter. A caller key with either name is overwritten.
        Map<String, String> map = new HashMap<>(filter);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", PAGE_SIZE);
        StudyFirendClient.getInstance().queryListRequest(map, mType);
    }

    /**
     * 点赞/取消点赞，clickIndex为列表中的位置
     */
    public void studyLikeRequest(String blogId, String like, int clickIndex) {
        // clickIndex is handed to the client along with the request; LikeBean carries a clickIndex
        // for the tapped row.
        StudyFirendClient.getInstance().studyLikeRequest(blogId, like, clickIndex, mType);
    }

    /**
     * 评论
     */
    public void reviesLearnRequest(String attachment, String content, String blogId, String duration, String toNickName, String toUserId, int itemPosition) {
        StudyFirendClient.getInstance().reviesLearnRequest(attachment, content, blogId, duration, toNickName, toUserId, mType, itemPosition);
    }

    /**
     * 上传语音评论，上传成功后再发表评论
     */
    public void uploadVideoRequest(String filePath, String msg, Context context, String blogid, String toNickname, String touserid, int itemPosition) {
        mblogid = blogid;
        mToNickname = toNickname;
        mTouserid = touserid;
        mMsg = msg;
        // Each call builds a new loading popup that replaces the stored one; it is dismissed when
        // the upload event arrives.
        mLoadingPopupView = new XPopup.Builder(context).asLoading("发表评论中");
        mLoadingPopupView.show();
        // itemPosition comes back in the upload result's data and becomes the itemPosition of the
        // comment that follows.
        HomeHttpClient.getInstance().uploadVideoRequest(filePath, mType, itemPosition);
    }

    /**
     * 订阅处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        // ThreadMode.MAIN delivers events on the main thread, where the uc events are set. The
        // first switch returns for any other origin and for replies of another type; the second
        // switch handles what is left.
        switch (bean.getOrigin()) {
            case "queryList":
            case "studyLike":
            case "reviesLearn":
            case "uploadVideo":
                if (bean.getType() != mType) {
                    return;
                }
                break;
            default:
                return;
        }
        switch (bean.getOrigin()) {
            case "queryList":
                // On failure this publishes null rather than nothing, so observers also learn
                // about failed loads.
                uc.studyFirendBeanEvent.setValue(bean.isStatue() ? (StudyFirendBean) bean.getObject() : null);
                break;
            case "studyLike":
                if (bean.isStatue()) {
                    uc.likeBeanEvent.setValue((LikeBean) bean.getObject());
                }
                break;
            case "uploadVideo":
                // Dismissed before the status is checked, so the popup also closes when the upload
                // fails.
                if (mLoadingPopupView != null) {
                    mLoadingPopupView.dismiss();
                }
                if (bean.isStatue()) {
                    UpFileBean upFileBean = (UpFileBean) bean.getObject();
                    // Without upload data no comment is posted, but the recording is still
                    // removed.
                    if (upFileBean != null && upFileBean.getData() != null) {
                        reviesLearnRequest(upFileBean.getData().getFilePath(), mMsg, mblogid, String.valueOf(upFileBean.getData().getDuration()), mToNickname, mTouserid, upFileBean.getData().getItemPosition());
                    }
                    // Runs only after a successful upload; after a failure the recorded file stays
                    // in place.
                    AudioFileFunc.removeFile();
                }
                break;
            case "reviesLearn":
                if (bean.isStatue()) {
                    uc.commentBeanEvent.setValue((CommentBean) bean.getObject());
                }
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without this registration onEvent never runs and none of the uc events fire; the
        // matching unregister is in onDestroy.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
