/*
 * Drives one oral-practice chapter: starting study, uploading a recording for scoring and
 * finishing the card with a completion page. appStartStudyUrlRequest saves the chapter, category
 * and course type, and its reply stores a StartStudyBean and publishes it. uploadVideoRequest
 * shows a loading popup and uploads the file; a successful upload saves the file path and duration
 * and then requests a comment, whose reply closes the popup and publishes a YzsBean.
 * finishCardClick sends the saved ids, path and duration, and a non-empty postcard id in its reply
 * adds StudyCompleteFragment in the activity. Each step relies on state saved by the one before,
 * and events are received only between registerRxBus and removeRxBus.
 */
package com.project.jxc.app.home.course.schedule.practice;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentTransaction;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.project.jxc.R;
import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.course.schedule.CourseScheduleActivity;
import com.project.jxc.app.home.course.schedule.practice.bean.StartStudyBean;
import com.project.jxc.app.home.course.schedule.practice.bean.UpFileBean;
import com.project.jxc.app.home.course.schedule.practice.bean.YzsBean;
import com.project.jxc.app.home.course.schedule.practice.complete.StudyCompleteFragment;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.binding.command.BindingAction;
import me.spark.mvvm.binding.command.BindingCommand;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.http.CommonResult;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OralPracticeViewModel extends BaseViewModel {

    /**
     * 本章id
     */
    private String mChapterId;
    /**
     * 类别id
     */
    private String mCategoryId;
    /**
     * 课程类型
     */
    private String mCourseType;

    /**
     * Kept from the start-study reply; it supplies the card content for the comment request and
     * the chapter details shown on the completion page.
     */
    private StartStudyBean mStartStudyBean;

    /**
     * Set only by uploadVideoRequest, and later used as the host activity for the completion page.
     */
    private Activity mActivity;

    private LoadingPopupView mLoadingPopupView;
    /**
     * Both stay null until an upload succeeds, and finishCardClick sends them as they are.
     */
    private String mFilePath;
    private String mDuration;

    public OralPracticeViewModel(Application application) {
        super(application);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //开始学习
        public SingleLiveEvent<StartStudyBean> StartStudyEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<YzsBean> YzsEvent = new SingleLiveEvent<>();
    }


    /**
     * 开始学习
     */
    public void appStartStudyUrlRequest(String chapterId, String categoryId, String coursetype) {
        mChapterId = chapterId;
        mCategoryId = categoryId;
        mCourseType = coursetype;
        HomeHttpClient.getInstance().appStartStudyUrlRequest(chapterId, coursetype, SPUtils.getInstance().getUserId());

    }

    /**
     * 上传录音并显示评分中
     */
    public void uploadVideoRequest(Activity activity,String path) {
        mActivity = activity;
        // A new popup is built on each call and kept in mLoadingPopupView, so the reply for the
        // comment or the upload can dismiss it.
        mLoadingPopupView = new XPopup.Builder(mActivity)
                .asLoading("评分中");
        mLoadingPopupView.show();

        HomeHttpClient.getInstance().uploadVideoRequest(path,0,0);
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        switch (bean.getOrigin()) {
            //开始学习
            case "appStartStudy":
                if (bean.isStatue()) {
                    mStartStudyBean = (StartStudyBean) bean.getObject();
                    uc.StartStudyEvent.setValue(mStartStudyBean);
                }
                break;
            //评语
            case "audioCommentOfYZS":
                // The popup closes on every comment reply, whether or not scoring succeeded,
                // before the result is published.
                if(mLoadingPopupView != null) {
                    mLoadingPopupView.dismiss();
                }
                if (bean.isStatue()) {
                    YzsBean yzsBean = (YzsBean) bean.getObject();
                    uc.YzsEvent.setValue(yzsBean);
                }
                break;
            //上传视频成功
            case "uploadVideo":
                if (bean.isStatue()) {
                    UpFileBean upFileBean = (UpFileBean) bean.getObject();
                    mFilePath = upFileBean.getData().getFilePath();
                    // The duration is turned into text by concatenation, e.g. 12 becomes "12", and
                    // kept for the finish-card request.
                    mDuration = upFileBean.getData().getDuration()+"";
                    // This needs mStartStudyBean from an earlier successful "appStartStudy";
                    // without it, no comment is requested and the loading popup is closed.
                    if (mStartStudyBean != null) {
                        HomeHttpClient.getInstance().audioCommentOfYZSRequest(upFileBean.getData().getFilePath(),mChapterId,mStartStudyBean.getData().getCardcontent(),upFileBean.getData().getDuration()+"");
                    } else if (mLoadingPopupView != null) {
                        mLoadingPopupView.dismiss();
                    }

                }

                break;
            //打卡
            case "appFinishCard":
                if (bean.isStatue()) {
                    CommonResult commonResult = (CommonResult) bean.getObject();
                    if (commonResult != null && commonResult.getData() != null) {
                        // The response data is turned into text and used as the postcard id for the
                        // completion page.
                        String  postcardId = String.valueOf(commonResult.getData());
                        if (StringUtils.isNotEmpty(postcardId)) {
                            if((CourseScheduleActivity)mActivity
                                    != null){
                                // The completion page is added over R.id.fragment_content and put
                                // on the back stack, so Back removes it and shows this practice
                                // page again.
                                FragmentTransaction fragmentTransaction = ((CourseScheduleActivity) mActivity)
                                        .getSupportFragmentManager().beginTransaction();
                                fragmentTransaction.add(R.id.fragment_content,
                                        StudyCompleteFragment.newInstance(
                                                postcardId,
                                                mChapterId,
                                                mStartStudyBean.getData().getCategoryName(),
                                                mStartStudyBean.getData().getChaptercover(),
                                                mStartStudyBean.getData().getChaptertitle(),
                                                mStartStudyBean.getData().getCardcontent()));
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();
                            }
                        }
                    }
                }
                break;
        }


    }

    /**
     * Sends the values saved by the earlier steps; before any successful upload, the path and
     * duration sent are null.
     */
    public BindingCommand finishCardClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //完成任务
            HomeHttpClient.getInstance().appFinishCardRequest(mCategoryId,
                    mChapterId,
                    mCourseType,
                    mFilePath,
                    mDuration);
        }
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Paired with the unregister in removeRxBus, which together bound when onEvent receives
        // replies.
        EventBusUtils.register(this);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        EventBusUtils.unRegister(this);
    }
}
