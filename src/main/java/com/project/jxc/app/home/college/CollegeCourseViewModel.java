/*
 * Issues the monthly college-lesson request and handles its reply, which arrives on the main
 * thread as an EventBean through EventBus. A successful reply fills the study-result fields,
 * turning the study time into hours and minutes, and then forwards the whole bean to the activity
 * through uc.MonthCollegeBeanEvent. Registration in onCreate and removal in onDestroy bound the
 * period in which replies are received.
 */
package com.project.jxc.app.home.college;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.college.bean.MonthCollegeBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollegeCourseViewModel extends BaseViewModel {
    public ObservableField<String> percentageComplete = new ObservableField<>("0");  // 学习结果-课程完成百分比
    public ObservableField<String> studyNum = new ObservableField<>("0");  // 学习结果-学习课程数
    public ObservableField<String> studyHours = new ObservableField<>("0"); // 学习结果-学习时长-时
    public ObservableField<String> studyMinute = new ObservableField<>("0"); // 学习结果-学习时长-分
    /**
     * Holds the one-shot event that the activity observes to redraw its calendar and list.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public CollegeCourseViewModel(Application application) {
        super(application);
    }

    public class UIChangeObservable {
        public SingleLiveEvent<MonthCollegeBean> MonthCollegeBeanEvent = new SingleLiveEvent<>();
    }

    /**
     * Sends the request and returns without a result. The reply is handled in onEvent under the
     * origin "getMonthCollegeClass".
     */
    public void getMonthCollegeClassRequest(String date) {
        HomeHttpClient.getInstance().getMonthCollegeClassRequest(date);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        // Other origins fall through with no effect, and a failed reply posts nothing to the
        // activity.
        switch (eventBean.getOrigin()) {
            case "getMonthCollegeClass":
                if (eventBean.isStatue()) { // 请求成功
                    MonthCollegeBean monthCollegeBean = (MonthCollegeBean) eventBean.getObject();
                    if (monthCollegeBean != null && monthCollegeBean.getData() != null) {
                        percentageComplete.set(monthCollegeBean.getData().getPercentageComplete() + "");
                        studyNum.set(monthCollegeBean.getData().getStudyNum() + "");
                        // Study time is taken as seconds and truncated to whole minutes. For
                        // example, 5430 becomes 90 minutes, which is 1 hour and 30 minutes.
                        int totalMinutes = monthCollegeBean.getData().getStudyTime() / 60;  // 总分钟
                        int hour = totalMinutes / 60;
                        int minute = totalMinutes % 60;
                        studyHours.set(hour + "");
                        studyMinute.set(minute + "");
                    }
                    // Posts the bean even when its data is missing, after the stats fields have
                    // been set.
                    uc.MonthCollegeBeanEvent.setValue(monthCollegeBean);
                }
                break;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Registers for events only while the view model is alive, and onDestroy unregisters it.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
