/*
 * Supplies the option lists for the teacher's student filter. filterOptionsRequest starts three
 * requests through the StudyFirendClient singleton. Their outcomes come back as EventBean messages
 * on the EventBus, and onFilterEvent, run on the main thread, puts each successful one into one of
 * the three SingleLiveEvents in fc, chosen by its origin string. The screen observes those events.
 */
package com.project.jxc.app.friend.filterstudent;

import android.app.Application;

import com.project.jxc.app.friend.StudyFirendClient;
import com.project.jxc.app.friend.clock.ClockInViewModel;
import com.project.jxc.app.friend.filterstudent.bean.CourseTypeBean;
import com.project.jxc.app.friend.filterstudent.bean.FilterBean;
import com.project.jxc.app.friend.filterstudent.bean.RemarkTeacherBean;

import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：<筛选学员（老师用）的ViewModel> <br>
 * The student list, likes and replies come from ClockInViewModel; this adds the option lists of
 * the filters: course types, teachers and reviewing teachers.
 */
public class FilterStudentViewModel extends ClockInViewModel {

    /**
     * Kept apart from the inherited events so the screen can observe the three filter option lists
     * on their own.
     */
    public FilterUIChangeObservable fc = new FilterUIChangeObservable();

    public class FilterUIChangeObservable {
        public SingleLiveEvent<CourseTypeBean> courseTypeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<FilterBean> teachersEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<RemarkTeacherBean> remarkTeacherEvent = new SingleLiveEvent<>();
    }

    public FilterStudentViewModel(Application application) {
        super(application);
        // Both the requests and the reply check read getType(), so the type must be set here
        // before filterOptionsRequest is called.
        setType(TYPE_FILTER_STUDENT);
    }

    /**
     * 获取课程类型、老师列表、点评老师列表
     */
    public void filterOptionsRequest() {
        StudyFirendClient.getInstance().getAllRequest(getType());
        StudyFirendClient.getInstance().getTeachersRequest(getType());
        StudyFirendClient.getInstance().courseReviewUserRequest();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterEvent(EventBean bean) {
        // A failed reply produces no event, so observers get nothing for that request.
        if (!bean.isStatue()) {
            return;
        }
        switch (bean.getOrigin()) {
            case "getAll":
                // A getAll or getTeachers reply tagged with a different type is ignored, since
                // those requests are sent with this view model's type.
                if (bean.getType() == getType()) {
                    fc.courseTypeEvent.setValue((CourseTypeBean) bean.getObject());
                }
                break;
            case "getTeachers":
                if (bean.getType() == getType()) {
                    fc.teachersEvent.setValue((FilterBean) bean.getObject());
                }
                break;
            // The review-teacher request is sent without a type, so its reply is accepted without
            // a type check.
            case "courseReviewUser":
                fc.remarkTeacherEvent.setValue((RemarkTeacherBean) bean.getObject());
                break;
        }
    }
}
