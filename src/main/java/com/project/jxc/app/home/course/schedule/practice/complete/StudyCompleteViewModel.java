/*
 * Holds the data and server calls behind the study-complete screen. getStudyMsgRequest stores the
 * chapter parameters and context and starts the study-info request. HomeHttpClient requests return
 * their results as EventBean events, which onEvent handles on the main thread by their origin
 * string while the EventBus registration is active. The poster flow is a chain: study data
 * arrives, a poster request is sent, and the returned base64 image opens ShareImagePopup. The
 * invite flow records an invite and then shows a popup or the server's message.
 */
package com.project.jxc.app.home.course.schedule.practice.complete;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lxj.xpopup.XPopup;
import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.course.schedule.practice.bean.CommentLogBean;
import com.project.jxc.app.home.course.schedule.practice.complete.bean.CompleteBean;
import com.project.jxc.app.home.course.schedule.practice.complete.bean.ShareBean;
import com.project.jxc.app.home.course.schedule.practice.complete.popup.InviteCommentsPopup;
import com.project.jxc.app.home.course.schedule.practice.complete.popup.ShareImagePopup;

import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.binding.command.BindingAction;
import me.spark.mvvm.binding.command.BindingCommand;
import me.spark.mvvm.http.CommonResult;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyCompleteViewModel extends BaseViewModel {

    /**
     * Text filled in from the getStudyMsg result: the study time after dividing by 60, and the
     * sign-in day count.
     */
    public ObservableField<String> studyTime = new ObservableField<>();
    public ObservableField<String> studyDay = new ObservableField<>();

    // 是否发起邀请评论
    public ObservableField<Boolean> whetherInvitation = new ObservableField<>(false);

    // 仅分享
    public ObservableField<Boolean> onlyShare = new ObservableField<>(false);

    // 上下文
    private Context mContext;

    // 邀请评论--参数
    private String mPostcardid;

    /**
     * Used both to fetch the study info and, together with mPostcardid, to record an
     * invite-comment request.
     */
    private String mChapterId;

    // 生成海报图參數
    private String mChaptertitle;

    private String mChaptercover;

    /**
     * Empty card content disables poster generation, because the getStudyDataByUserId handler
     * requires it to be non-empty.
     */
    private String mCardcontent;

    public StudyCompleteViewModel(@NonNull Application application) {
        super(application);
    }

    // 学习信息数据
    public void getStudyMsgRequest(Context context, String chaptertitle, String chaptercover, String cardContent, String postcardid, String chapterId) {
        // The context is kept for the popups and toasts shown in onEvent. Until this call runs it
        // is null.
        mContext = context;
        mPostcardid = postcardid;
        mChapterId = chapterId;

        // 生成海报图參數
        mChaptertitle = chaptertitle;
        mChaptercover = chaptercover;
        mCardcontent = cardContent;

        // onlyShare is true exactly when there is no card content, for example when cardContent is
        // "" or null.
        if (StringUtils.isNotEmpty(cardContent)) {
            onlyShare.set(false);
        } else {
            onlyShare.set(true);
        }

        // 网络请求数据
        HomeHttpClient.getInstance().getStudyMsgRequest(chapterId);
    }

    // 邀请评论
    public BindingCommand inviteCommentsClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 请求添加邀请评论记录
            addUserInviteCommentLogRequest();
        }
    });

    // 请求添加邀请评论记录
    public void addUserInviteCommentLogRequest() {
        // 结果在onEvent中处理
        HomeHttpClient.getInstance().addUserInviteCommentLogRequest(mChapterId, mPostcardid);
    }

    // 请求用户学习数据
    public void getStudyDataByUserIdRequest() {
        // 网络请求数据
        HomeHttpClient.getInstance().getStudyDataByUserIdRequest();
    }

    /**
     * Only the cover path gets the BaseHost.HOST_IMAGE prefix. The other five values are sent as
     * they were passed in.
     */
    public void getPosterCardImgRequest(String riMessage, String kcTu, String kcName, String studyBurs, String hours, String minutes) {
        // 网络请求数据
        HomeHttpClient.getInstance().getPosterCardImgRequest(riMessage, BaseHost.HOST_IMAGE + kcTu, kcName, studyBurs, hours, minutes);
    }


    // 数据回调 监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        // 相应的根据所有者(onwner)做业务处理
        switch (event.getOrigin()) {
            // Events whose origin matches no case, and failed results whose isStatue is false, are
            // ignored without any message.
            case "getStudyMsg":
                if (event.isStatue()) {
                    // 数据回调成功
                    CompleteBean completeBean = (CompleteBean) event.getObject();
                    // For example, a study time of 150 becomes "2" when it is an integer type,
                    // because the division then truncates.
                    studyTime.set(completeBean.getData().getStudyTime() / 60 + "");
                    studyDay.set(completeBean.getData().getSigninDay() + "");
                }
                break;

            // The server's flag decides the outcome. True marks the invite as made and opens
            // InviteCommentsPopup, while false shows the returned message.
            case "addUserInviteCommentLog":
                if (event.isStatue()) {
                    // 数据回调成功
                    CommentLogBean commentLogBean = (CommentLogBean) event.getObject();
                    if (commentLogBean.getData().isFlag()) {
                        // true：发起邀请评论
                        whetherInvitation.set(true);

                        // 弹出发起邀请评论弹框
                        InviteCommentsPopup inviteCommentsPopup = new InviteCommentsPopup(mContext);
                        new XPopup.Builder(mContext).asCustom(inviteCommentsPopup).show();
                    } else {
                        // false：提示返回的信息
                        Toast toast = Toast.makeText(mContext, commentLogBean.getData().getMsg(), Toast.LENGTH_LONG);
                        // The message appears as a long toast centred on the screen.
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
                break;

            case "getStudyDataByUserId":
                if (event.isStatue()) {
                    // 数据回调成功
                    ShareBean shareBean = (ShareBean) event.getObject();
                    if (shareBean == null) return;
                    // Integer division splits the duration into hours and remaining minutes. For
                    // example, 3725 gives 3725/60 = 62, so 62/60 = 1 hour and 62%60 = 2 minutes.
                    int hour = shareBean.getData().getStudyDuration() / 60 / 60;
                    int minute = (shareBean.getData().getStudyDuration() / 60) % 60;

                    // 生成分享海报,弹出预览图
                    if (StringUtils.isNotEmpty(mCardcontent) && StringUtils.isNotEmpty(mChaptercover)
                            && StringUtils.isNotEmpty(mChaptertitle) && StringUtils.isNotEmpty(shareBean.getData().getStudyChapterCnt())) {
                        // The poster is requested only when the card content, the cover, the title
                        // and the studied-chapter count are all non-empty. Otherwise the chain
                        // stops here without any message.
                        getPosterCardImgRequest(mCardcontent, mChaptercover, mChaptertitle, shareBean.getData().getStudyChapterCnt(), hour + "", minute + "");
                    }
                }
                break;

            case "getPosterCardImg":
                if (event.isStatue()) {
                    //  弹出分享海报弹框
                    CommonResult<String> base64Bean = (CommonResult<String>) event.getObject();
                    if (base64Bean == null) return;
                    // base64Bean.getData() 图片base64编码
                    if (StringUtils.isNotEmpty(String.valueOf(base64Bean.getData()))) {
                        ShareImagePopup shareImagePopup = new ShareImagePopup(mContext, String.valueOf(base64Bean.getData()));
                        new XPopup.Builder(mContext).asCustom(shareImagePopup).show();
                    }
                }
                break;
        }
    }

    @Override
    public void registerRxBus() {
        // EventBus registration makes onEvent receive results, so requests sent before this call,
        // or after removeRxBus, get no handling here.
        super.registerRxBus();
        // 注册EventBus
        EventBusUtils.register(this);
    }

    @Override
    public void removeRxBus() {
        // Unregistering pairs with registerRxBus. After it runs, any result that arrives later is
        // not delivered here.
        super.removeRxBus();
        // 移除EventBus
        EventBusUtils.unRegister(this);
    }
}
