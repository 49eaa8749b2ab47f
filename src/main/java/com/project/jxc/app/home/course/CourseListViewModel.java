/*
 * Fetches one page of chapters for a category and passes it, along with login changes, to its view
 * through two single-shot live events. It listens on EventBus from onCreate to onDestroy, and
 * events run on the main thread, where LiveData.setValue must be called. getAdvancedClassRequest
 * returns nothing, so a page reaches the view only when onEvent sees a successful getSpecialDetail
 * event.
 */
package com.project.jxc.app.home.course;

import android.app.Application;

import androidx.annotation.NonNull;

import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.course.bean.CourseListBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class CourseListViewModel extends BaseViewModel {

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<CourseListBean.DataBean> courseEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    }

    public CourseListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBusUtils.register(this);
    }

    /**
     * 进阶执业课程
     *
     * @param categoryId 分类id
     * @param pageNum    页码
     */
    public void getAdvancedClassRequest(String categoryId, int pageNum,String isAuth) {
        try {
            // A null or empty isAuth is sent as false. Pages hold 30 rows, and the stored user id
            // goes with each request.
            HomeHttpClient.getInstance().getSpecialClassDetailRequest(categoryId,!StringUtils.isNotEmpty(isAuth)?"false":isAuth, String.valueOf(pageNum), String.valueOf(30), SPUtils.getInstance().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        switch (eventBean.getOrigin()) {
            case "loginStatus":
                uc.refreshEvent.setValue(true);
                break;
            case "getSpecialDetail":
                // A failed reply emits nothing, so the view gets no signal for it.
                if (eventBean.isStatue()) {
                    CourseListBean bean = (CourseListBean) eventBean.getObject();
                    uc.courseEvent.setValue(bean.getData());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
