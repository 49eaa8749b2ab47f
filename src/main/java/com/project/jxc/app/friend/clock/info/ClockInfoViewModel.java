/*
 * Holds the state of a clock-in detail screen. Request methods send blog queries, likes, comments
 * and audio uploads through StudyFirendClient and HomeHttpClient tagged with type 3, and results
 * come back as EventBus events on the main thread. onEvent drops events from these four origins
 * unless their type is 3, copies non-empty fields of the first returned post into the observable
 * fields, and forwards beans through the SingleLiveEvents in uc. Posting a voice comment takes two
 * steps: uploadVideoRequest stores the comment details and uploads the file, then the uploadVideo
 * result sends the comment with the uploaded path. Events arrive only between onCreate and
 * onDestroy, which register and unregister the instance.
 */
package com.project.jxc.app.friend.clock.info;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;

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
import me.spark.mvvm.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：<打卡详情类的ViewModel> <br>
 */
public class ClockInfoViewModel extends BaseViewModel {
    /**
     * Bound text fields; each is set only when the matching response value is non-empty, so an
     * earlier value stays shown otherwise.
     */
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> postTitle = new ObservableField<>();
    public ObservableField<String> signinDay = new ObservableField<>();
    public ObservableField<String> postContent = new ObservableField<>();
    public ObservableField<String> duration = new ObservableField<>();
    public ObservableField<String> courseName = new ObservableField<>();
    public ObservableField<String> clickNum = new ObservableField<>();
    public ObservableField<String> contentNum = new ObservableField<>();
    private LoadingPopupView mLoadingPopupView;
    /**
     * Comment details stored by uploadVideoRequest and read when the upload result arrives; a
     * second upload before the first result replaces them.
     */
    private String mblogid;
    private String mToNickname;
    private String mTouserid;
    private String mMsg;


    /**
     * One-shot events the view observes for the loaded post, the like result and the posted
     * comment.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<StudyFirendBean> studyFirendBeanEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<LikeBean> likeBeanEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<CommentBean> commentBeanEvent = new SingleLiveEvent<>();

    }

    public ClockInfoViewModel(Application application) {
        super(application);
    }

    /**
     * 查询基础信息列表（文章列表）
     */
    public void queryListRequest(String postId) {
        Map<String, String> map = new HashMap<>();
        map.put("blogId", postId);
        // 3 is the type onEvent accepts for queryList results.
        StudyFirendClient.getInstance().queryListRequest(map, 3);
    }

    /**
     * 集赞的接口
     */
    public void studyLikeRequest(String blogId, String like) {
        // The result arrives as a studyLike event and is forwarded unchanged through likeBeanEvent
        // when the request succeeded.
        StudyFirendClient.getInstance().studyLikeRequest(blogId, like, 0, 3);
    }

    /**
     * 评论
     */
    public void reviesLearnRequest(String attachment, String content, String blogId, String duration, String toNickName, String toUserId, int itemPosition) {
        // Called directly or after an upload; the result arrives as a reviesLearn event and is
        // forwarded through commentBeanEvent.
        StudyFirendClient.getInstance().reviesLearnRequest(attachment, content, blogId, duration, toNickName, toUserId, 3, itemPosition);
    }


    /**
     * 上传音频文件
     */
    public void uploadVideoRequest(String filePath, String msg, Context context, String blogid, String toNickname, String touserid, int itemPosition) {
        // Saved here because the comment is sent only later, from onEvent, once the upload result
        // arrives.
        mblogid = blogid;
        mToNickname = toNickname;
        mTouserid = touserid;
        mMsg = msg;
        // The popup is dismissed in onEvent for the uploadVideo origin whether the upload
        // succeeded or failed.
        mLoadingPopupView = new XPopup.Builder(context).asLoading("发表评论中");
        mLoadingPopupView.show();
        HomeHttpClient.getInstance().uploadVideoRequest(filePath, 3, 0);
    }

    /**
     * 订阅处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        // Events from other origins skip this check and reach the switch, where they match no
        // case.
        if (bean.getOrigin().equals("queryList") || bean.getOrigin().equals("studyLike") || bean.getOrigin().equals("reviesLearn") || bean.getOrigin().equals("uploadVideo")) {
            if (bean.getType() != 3) {
                return;
            }
        }
        switch (bean.getOrigin()) {
            case "queryList":
                if (bean.isStatue()) {
                    StudyFirendBean studyFirendBean = (StudyFirendBean) bean.getObject();
                    // Only the first post of the list is used; a null or empty list leaves every
                    // field and event unchanged.
                    if (studyFirendBean != null && studyFirendBean.getData() != null && studyFirendBean.getData().getList() != null && studyFirendBean.getData().getList().size() > 0) {
                        StudyFirendBean.DataBean.ListBean listBean = studyFirendBean.getData().getList().get(0);
                        if (StringUtils.isNotEmpty(listBean.getNickName())) {
                            nickName.set(listBean.getNickName());
                        }
                        if (StringUtils.isNotEmpty(listBean.getPosttitle())) {
                            postTitle.set(listBean.getPosttitle());
                        }
                        if (StringUtils.isNotEmpty(listBean.getSigninDay()) || StringUtils.isNotEmpty(listBean.getPosttime())) {
                            StringBuffer sb = new StringBuffer();
                            if (StringUtils.isNotEmpty(listBean.getPosttime())) {
                                // Only the part before the first space is kept, and only when it
                                // has exactly three dash-separated parts; the last two are joined,
                                // so a value shaped year-month-day hour:minute shows as month-day.
                                String[] dateTime = listBean.getPosttime().split(" ");
                                if (dateTime.length > 0) {
                                    String[] split = dateTime[0].split("-");
                                    if (split.length == 3) {
                                        sb.append(split[1] + "-" + split[2]);
                                    }
                                }
                            }
                            if (StringUtils.isNotEmpty(listBean.getSigninDay())) {
                                // The separator is added only when a date was appended, so with
                                // only a signin day of 12 the text is just 已坚持12天.
                                if (sb.length() > 0) {
                                    sb.append(" | ");
                                }
                                sb.append("已坚持" + listBean.getSigninDay() + "天");
                            }
                            if (sb.length() > 0) {
                                signinDay.set(sb.toString());
                            }
                        }

                        if (StringUtils.isNotEmpty(listBean.getPostcontent())) {
                            postContent.set(listBean.getPostcontent());
                        }

                        if (StringUtils.isNotEmpty(listBean.getDuration())) {
                            duration.set(filterDuration(listBean.getDuration()));
                        }

                        if (StringUtils.isNotEmpty(listBean.getCourseName())) {
                            courseName.set(listBean.getCourseName());
                        }

                        if (StringUtils.isNotEmpty(listBean.getClicknum())) {
                            clickNum.set(listBean.getClicknum());
                        }

                        if (StringUtils.isNotEmpty(listBean.getContentnum())) {
                            contentNum.set(listBean.getContentnum());
                        }

                        // Emitted only when the list has at least one post.
                        uc.studyFirendBeanEvent.setValue(studyFirendBean);
                    }
                }

                break;
            case "studyLike":
                if (bean.isStatue()) {
                    LikeBean likeBean = (LikeBean) bean.getObject();
                    uc.likeBeanEvent.setValue(likeBean);
                }
                break;
            case "uploadVideo":
                if (mLoadingPopupView != null) {
                    mLoadingPopupView.dismiss();
                }

                if (bean.isStatue()) {
                    UpFileBean upFileBean = (UpFileBean) bean.getObject();
                    if (upFileBean != null && upFileBean.getData() != null) {
                        // The uploaded file's path, duration and item position come from the
                        // response, while the message, blog id and target user come from the
                        // fields saved in uploadVideoRequest.
                        reviesLearnRequest(upFileBean.getData().getFilePath(), mMsg, mblogid, String.valueOf(upFileBean.getData().getDuration()), mToNickname, mTouserid, upFileBean.getData().getItemPosition());
                    }
                    // Runs only when the upload succeeded, even if the response carried no data.
                    AudioFileFunc.removeFile();
                }
                break;
            case "reviesLearn":
                if (bean.isStatue()) {
                    CommentBean commentBean = (CommentBean) bean.getObject();
                    uc.commentBeanEvent.setValue(commentBean);
                }
                break;
        }
    }


    /**
     * Same formatting as in the list adapter: "45" gives 45", "75" gives 01'15", empty gives 0",
     * and non-numeric input makes Integer.valueOf throw NumberFormatException.
     */
    private String filterDuration(String dur) {

        if (StringUtils.isNotEmpty(dur)) {
            int duration = Integer.valueOf(dur);
            if (duration <= 60) {
                return String.valueOf(duration + "\"");
            } else {
                return GetMinutes(duration);
            }
        } else {
            return "0\"";
        }
    }

    /**
     * Minutes are zero-padded, seconds are not, so 125 gives 02'5".
     */
    public String GetMinutes(int duration) {
        int minute = duration / 60;
        int second = duration % 60;
        String minuteStr = unitFormat(minute);
        return minuteStr + "'" + second + "\"";
    }

    /**
     * 0 to 9 get a leading zero, e.g. 3 gives "03"; other values are returned unchanged as text.
     */
    private String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is what lets onEvent receive results; without it no field or event is ever
        // updated.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so results for a destroyed screen are no longer delivered to this instance.
        EventBusUtils.unRegister(this);
    }
}
