/*
 * Fetches a special course's chapter list and hands it to the view. getAdvancedClassRequest sends
 * the request through HomeHttpClient, and the reply comes back separately as an EventBean on the
 * main thread. onEvent then pushes the data bean into uc.chapterListEvent for the view to observe.
 * Replies only arrive between onCreate and onDestroy, which register and unregister this model
 * with the event bus.
 */
package com.project.jxc.app.home.course.chapterlist;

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

public class ChapterListViewModel extends BaseViewModel {
    public UIChangeObservable uc = new UIChangeObservable();

    public ChapterListViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Requests one page of 30 chapters; an empty or null isAuth is sent as "false", otherwise
     * passed through unchanged.
     */
    public void getAdvancedClassRequest(String categoryId, int pageNum, String isAuth) {
        try {
            // The stored user id is sent with every request; a JSONException while building it is
            // only printed, so the view receives no chapter event for that call.
            HomeHttpClient.getInstance().getSpecialClassDetailRequest(categoryId, !StringUtils.isNotEmpty(isAuth) ? "false" : isAuth, String.valueOf(pageNum), String.valueOf(30), SPUtils.getInstance().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        int i = -1;
        String eventName = event.getOrigin();
        // The hash narrows the origin and equals confirms it; any other origin, including one
        // sharing the hash, leaves i at -1 and the event is ignored.
        switch (eventName.hashCode()) {
            case 1843974836:
                if (eventName.equals("getSpecialDetail")) {
                    i = 0;
                    break;
                }
                break;
        }
        switch (i) {

            case 0://专项课程详情
                // A failed reply is dropped without notifying the view; on success the payload is
                // taken to be a CourseListBean.
                if (event.isStatue()) {
                    CourseListBean courseListBean = (CourseListBean) event.getObject();
                    uc.chapterListEvent.setValue(courseListBean.getData());
                }
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }


    public class UIChangeObservable {
        //专项课程章节列表
        public SingleLiveEvent<CourseListBean.DataBean> chapterListEvent = new SingleLiveEvent<>();

    }
}
