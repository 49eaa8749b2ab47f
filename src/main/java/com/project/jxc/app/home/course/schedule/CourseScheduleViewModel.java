/*
 * Drives a chapter's schedule screen. chapterUrlRequest records the host context and course type,
 * then fires the chapter request. The reply is handled on the main thread in onEvent, which fills
 * the observable fields and SingleLiveEvent values, stores the ids handed to child screens, and
 * raises the three flags that gate the study, oral-practice and evaluation buttons. Each click
 * command checks its flag and, when the context is a CourseScheduleActivity, adds the matching
 * fragment over R.id.fragment_content on the back stack. onCreate must run before the reply
 * arrives, because that is where the event subscription is made.
 */
package com.project.jxc.app.home.course.schedule;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.project.jxc.R;
import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.course.schedule.bean.ScheduleBean;
import com.project.jxc.app.home.course.schedule.bean.ScheduleBean.DataBean;
import com.project.jxc.app.home.course.schedule.evaluation.CourseEvaluationFragment;
import com.project.jxc.app.home.course.schedule.practice.OralPracticeFragment;
import com.project.jxc.app.home.course.schedule.study.StudyCourseFragment;
import com.project.jxc.app.home.course.schedule.study.popup.CopyUrlPopup;
import com.project.jxc.app.ui.toast.Toasty;
import com.project.jxc.app.util.TimeUtils;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.binding.command.BindingAction;
import me.spark.mvvm.binding.command.BindingCommand;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseScheduleViewModel extends BaseViewModel {

    /**
     * Host passed to chapterUrlRequest. It is later used to reach the activity's fragment manager,
     * to build CopyUrlPopup and as the XPopup builder's context, so it must be set before a reply
     * is handled.
     */
    private Context mContext;

    /**
     * Course type from chapterUrlRequest, forwarded unchanged to the study and practice fragments.
     */
    private String mCourseType;

    public ObservableField<String> teacherName = new ObservableField<>(); // 课程老师
    public ObservableField<String> categoryName = new ObservableField<>(); // 课程名称
    public ObservableField<String> chapterTitle = new ObservableField<>(); // 章节名称
    public ObservableField<String> studyTime = new ObservableField<>(); // 学习时长
    /**
     * Reset on each successful reply: true when the reply carries a courseware path, otherwise
     * false.
     */
    public ObservableField<Boolean> downloadUrl = new ObservableField<>(false); // 是否有学习链接

    /**
     * Popup view built on the first copy click around mCopyUrlPopup and reused on later clicks.
     */
    private BasePopupView mCopyPopup;
    /**
     * Created in onEvent only when the reply has a courseware path; while it is null the copy
     * command does nothing.
     */
    private CopyUrlPopup mCopyUrlPopup;

    private String mCategoryId; // 类别ID
    private String mChapterId; // 章节ID
    private String mType; // 章节类型

    /**
     * Whether this is empty decides if practice needs the course studied first; it is also passed
     * to StudyCourseFragment.
     */
    private String mCardcontent; // 是否有口语练习

    /**
     * The three flags are only ever raised in onEvent and are never lowered in this class.
     */
    private boolean mStudyClickable = false; // 学习课程按钮是否可点击
    private boolean mPracticeClickable = false; // 口语练习按钮是否可点击
    private boolean mEvaluateClickable = false; // 课程评价是否可点击

    /**
     * Values the view observes for the teacher avatar, chapter cover and the full chapter data;
     * they are set after the observable fields on each successful reply.
     */
    public class UIChangeObservable {

        public SingleLiveEvent<String> teachImgEvent = new SingleLiveEvent<>(); // 老师头像
        public SingleLiveEvent<String> chapterImgEvent = new SingleLiveEvent<>(); // 章节封面
        public SingleLiveEvent<DataBean> studyStatusEvent = new SingleLiveEvent<>(); // 学习状态

    }

    public UIChangeObservable uc = new UIChangeObservable();


    public CourseScheduleViewModel(Application application) {
        super(application);
    }

    // 点击学习
    public BindingCommand studyClassClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Unlike the practice and evaluation commands, a click made before the chapter reply
            // arrives is ignored without any message.
            if (mStudyClickable) {
                if (mContext instanceof CourseScheduleActivity) {
                    FragmentManager fragmentManager = ((CourseScheduleActivity) mContext).getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // add, not replace, keeps the schedule screen under the new fragment, and
                    // addToBackStack lets Back remove just this fragment.
                    transaction.add(R.id.fragment_content, StudyCourseFragment.newInstance(mCourseType, mCategoryId, mChapterId, mCardcontent));
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        }
    });

    // 点击复制下载链接
    public BindingCommand copyUrlClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both checks matter: mStudyClickable means a reply has arrived, and mCopyUrlPopup
            // exists only when that reply had a courseware path.
            if (mStudyClickable && mCopyUrlPopup != null) {
                if (mCopyPopup == null) {
                    // Built lazily once, wrapping the CopyUrlPopup that exists at that moment.
                    mCopyPopup = new XPopup.Builder(mContext).hasShadowBg(true).asCustom(mCopyUrlPopup);
                }
                mCopyPopup.show();
            }
        }
    });

    // 点击练习
    public BindingCommand oralPracticeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens only under the rule computed in onEvent; otherwise the user gets an error
            // toast.
            if (mPracticeClickable) {
                if (mContext instanceof CourseScheduleActivity) {
                    FragmentManager fragmentManager = ((CourseScheduleActivity) mContext).getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The arguments go chapter id first, then category id, which is the reverse of
                    // the order used for the evaluation fragment.
                    transaction.add(R.id.fragment_content, OralPracticeFragment.newInstance(mChapterId, mCategoryId, mCourseType));//口语

                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }else {
                Toasty.showError("请先完成上一步");
            }
        }
    });

    // 点击课程评价
    public BindingCommand evaluationClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // True only after onEvent saw a non-zero cred status, and practice was also unlocked.
            if (mEvaluateClickable) {
                if (mContext instanceof CourseScheduleActivity) {
                    FragmentManager fragmentManager = ((CourseScheduleActivity) mContext).getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.fragment_content, CourseEvaluationFragment.newInstance(mCategoryId, mChapterId));
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }else {
                Toasty.showError("请先完成上一步");
            }
        }
    });


    /**
     * 章节信息请求
     */
    public void chapterUrlRequest(Context context, String courseType, String chapterId) {
        // Context and course type are stored before the request because the reply handler and the
        // click commands read them.
        mContext = context;
        mCourseType = courseType;
        // Returns nothing; results are handled in onEvent, which reacts to the "getChapter"
        // origin.
        HomeHttpClient.getInstance().getChapterUrlRequest(courseType, chapterId, SPUtils.getInstance().getUserId());
    }

    /**
     * Runs on the main thread, so the observable fields and setValue calls happen there. An event
     * with any other origin, or with a failed status, changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        switch (bean.getOrigin()) {
            case "getChapter": // 获取章节信息
                if (bean.isStatue()) {
                    DataBean data = ((ScheduleBean) bean.getObject()).getData();
                    if (StringUtils.isNotEmpty(data.getCoursewarepath())) {
                        mCopyUrlPopup = new CopyUrlPopup(mContext, data.getCoursewarepath());// 若需要学习资料则显示点击复制下载
                        downloadUrl.set(true);
                    }else{
                        downloadUrl.set(false);
                    }
                    studyTime.set("学习时长" + TimeUtils.hourAndMinute(data.getStudyDuration()));
                    mCategoryId = data.getCategoryid();
                    mChapterId = data.getChapterid();
                    mType = data.getChapterType();
                    mStudyClickable = true;
                    teacherName.set(data.getTeachername());
                    categoryName.set(data.getCategoryName());
                    chapterTitle.set(data.getChaptertitle());
                    uc.teachImgEvent.setValue(data.getTeacherimg());
                    uc.chapterImgEvent.setValue(data.getChaptercover());
                    mCardcontent = data.getCardcontent();

                    // Worked cases: card content "hi", study status 0, cred status 1 leaves
                    // practice and evaluation both closed. Empty card content, study status 0,
                    // cred status 1 opens both. Card content "hi", study status 2, cred status 0
                    // opens practice only.
                    if(StringUtils.isNotEmpty(data.getCardcontent())){
                        if (data.getStudyStatus() != 0){ // 学完课程才能练习
                            mPracticeClickable = true;
                            if(data.getCredStatus() != 0){ // 练习完才能评价
                                mEvaluateClickable = true;
                            }
                        }
                    }else{
                        mPracticeClickable = true;
                        if(data.getCredStatus() != 0){ // 练习完才能评价
                            mEvaluateClickable = true;
                        }
                    }

                    // Sent last, after every flag and field is updated, so an observer reading
                    // view model state sees the current values.
                    uc.studyStatusEvent.setValue(data);
                }
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Ties the subscription to the view model's lifecycle; without it onEvent never runs and
        // every button stays closed.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
