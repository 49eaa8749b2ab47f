/*
 * Links the search screen to HomeHttpClient. The request methods start network calls, and the
 * replies come back on the event bus to onEvent. The subscription is registered in onCreate and
 * removed in onDestroy. onEvent runs on the main thread, drops failed events and routes successful
 * ones by origin into the two SingleLiveEvents the activity observes. A search sends two requests
 * at once, so course and chapter results arrive independently and in either order.
 */
package com.project.jxc.app.home.search;

import android.app.Application;

import androidx.annotation.NonNull;

import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.bean.UserChapterBean;
import com.project.jxc.app.home.search.bean.FlowTagBean;
import com.project.jxc.app.home.search.bean.SearchListBean;

import java.util.List;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loads the course tags and runs a search over courses (by category name) and chapters (by
 * title); results reach the activity as lists, a missing list as null.
 */
public class SearchViewModel extends BaseViewModel {

    /**
     * Holds the events the activity observes. The activity reads this one instance for the view
     * model's lifetime.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    public class UIChangeObservable {
        //课程标签 / 搜索到的课程
        public SingleLiveEvent<List<UserChapterBean.DataEntity>> courseEvent = new SingleLiveEvent<>();
        //搜索到的章节
        public SingleLiveEvent<List<SearchListBean.DataBean.ListBean>> chapterEvent = new SingleLiveEvent<>();
    }

    public void getCourseListRequest() {
        HomeHttpClient.getInstance().getCourseListRequest();
    }

    /**
     * Both requests carry the same keyword, and their replies are handled separately in onEvent.
     */
    public void searchRequest(String keyword) {
        HomeHttpClient.getInstance().getSearchCourseRequest(keyword);
        HomeHttpClient.getInstance().selectByChapterNameRequest(keyword, "1");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        // A failed reply is ignored, so each list keeps its previous contents.
        if (!eventBean.isStatue()) {
            return;
        }
        // The bus delivers every EventBean to each registered subscriber, so an origin not listed
        // here falls through and has no effect.
        switch (eventBean.getOrigin()) {
            case "getCourseList":
                // Tags and searched courses both feed courseEvent, so whichever reply arrives last
                // is what the grid shows.
                uc.courseEvent.setValue(((FlowTagBean) eventBean.getObject()).getData());
                break;
            case "getSearchCourse":
                uc.courseEvent.setValue(((UserChapterBean) eventBean.getObject()).getData());
                break;
            case "selectByChapterName":
                SearchListBean searchListBean = (SearchListBean) eventBean.getObject();
                // A reply without a data object becomes null, and the activity treats null as an
                // empty result.
                uc.chapterEvent.setValue(searchListBean.getData() != null ? searchListBean.getData().getList() : null);
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration must happen before any request replies, or the results would never reach
        // onEvent.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
