/*
 * Sends chapter requests through the home HTTP client and learns their outcomes only through
 * EventBus, which onEvent handles by origin string while the bus hooks are registered. A
 * successful chapter load publishes the bean on uc.stydyEvent and records the chapter type. The
 * later study-time report sends that chapter type together with the course type kept from
 * getChapterRequest.
 */
package com.project.jxc.app.home.course.schedule.study;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.course.schedule.CourseScheduleActivity;
import com.project.jxc.app.home.course.schedule.study.bean.StudyClassBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loads the chapter's study layout for the study page, and reports the study time and the
 * "no oral practice" finish of the chapter.
 */
public class StudyCourseViewModel extends BaseViewModel {

    /**
     * Kept by getChapterRequest so that a successful noSoloCard result can ask the schedule page
     * to reload. If getChapterRequest was never called it stays null, and that reload is skipped.
     */
    private Activity mActivity;

    private String mCourseType; // 课程类型

    private String mChapterType = ""; // 章节类型，章节数据返回后才有值

    public StudyCourseViewModel(@NonNull Application application) {
        super(application);
    }

    public class UIChangeObservable {
        // 章节学习数据
        public SingleLiveEvent<StudyClassBean> stydyEvent = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * 获取章节学习内容
     */
    public void getChapterRequest(Activity activity, String type, String chapterId, String categoryId, String cardContent) {
        // Stored before sending, because the reply arrives later in onEvent and the report calls
        // read these fields.
        mActivity = activity;
        mCourseType = type;
        HomeHttpClient.getInstance().getChapterUrlRequest(chapterId);
    }

    /**
     * 上报本次学习时长（秒）
     */
    public void appFinishChapterStudyRequest(String chapterId, String studyTime) {
        // Sends the course type from the last getChapterRequest and the chapter type from the last
        // successful load, so call it after both. Before getChapterRequest the course type is
        // still null.
        HomeHttpClient.getInstance().appFinishChapterStudyRequest(chapterId, mCourseType, studyTime, mChapterType);
    }

    /**
     * 没有口语练习的章节：学完即完成
     */
    public void noSoloCardUrlRequest(String chapterId) {
        HomeHttpClient.getInstance().noSoloCardUrlRequest(chapterId);
    }

    /**
     * MAIN thread mode lets setValue run, and setValue must run on the main thread. Origins not
     * listed in the switch are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        switch (bean.getOrigin()) {
            case "getChapterByChapterId":
                // A failed chapter load is ignored here, and mChapterType keeps its earlier value.
                if (bean.isStatue()) {
                    StudyClassBean studyClassBean = (StudyClassBean) bean.getObject();
                    // A successful reply without data publishes nothing, so the page keeps its
                    // last state.
                    if (studyClassBean != null && studyClassBean.getData() != null) {
                        // Concatenation with "" turns the chapter type into the string form the
                        // finish report sends.
                        mChapterType = studyClassBean.getData().getChapterType() + "";
                        uc.stydyEvent.setValue(studyClassBean);
                    }
                }
                break;
            case "noSoloCard":
                // The schedule page asks for the chapter again once the server has stored the
                // finish, so its steps show the new state.
                if (bean.isStatue() && mActivity instanceof CourseScheduleActivity) {
                    ((CourseScheduleActivity) mActivity).chapterUrlRequest();
                }
                break;
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // onEvent receives events only between this call and removeRxBus.
        EventBusUtils.register(this);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        EventBusUtils.unRegister(this);
    }
}
