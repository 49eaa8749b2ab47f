/*
 * Forwards two requests to StudyFirendClient and receives their results through EventBus,
 * registering in onCreate and unregistering in onDestroy. onEvent runs on the main thread and
 * routes each result by its origin string. It casts the result object and publishes it to a
 * SingleLiveEvent observed by the activity. For the calendar it also fills the bound monthCheckIn
 * and keepDay text. A response with isStatue false emits nothing.
 */
package com.project.jxc.app.friend.clock;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.project.jxc.app.friend.StudyFirendClient;
import com.project.jxc.app.friend.clock.bean.CalendarBean;
import com.project.jxc.app.friend.clock.bean.ClockListBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description : 打卡记录详情页
 */
public class ClockDetailViewModel extends BaseViewModel {

    /**
     * Bound text fields; for example, a keepDay of 5 gives "已坚持打卡5天".
     */
    public ObservableField<String> monthCheckIn = new ObservableField<>();
    public ObservableField<String> keepDay = new ObservableField<>();
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public ClockDetailViewModel(Application application) {
        super(application);
    }


    /**
     * 界面改变通知
     */
    public class UIChangeObservable {
        //月打卡日历返回
        public SingleLiveEvent<CalendarBean> calendarBeanEvent = new SingleLiveEvent<>();
        //打卡记录列表返回刷新
        public SingleLiveEvent<ClockListBean> clockListBeanEvent = new SingleLiveEvent<>();
    }

    /**
     * 月打卡日历
     *
     * @param userId
     * @param postTime
     * @param unionid
     */
    public void getCardDayListRequest(String userId, String postTime,String unionid) {
        // Returns at once; the result arrives later in onEvent with origin "getCardDayList".
        StudyFirendClient.getInstance().getCardDayListRequest(userId,postTime,unionid);
    }


    /**
     * 分页拉取用户专属主页的文章列表
     *
     * @param userId
     * @param pageNum
     */
    public void getPostListByUserIdRequest(String userId, String pageNum) {
        // pageNum is the activity's 1-based page as a string; the result arrives in onEvent with
        // origin "getPostListByUserId".
        StudyFirendClient.getInstance().getPostListByUserIdRequest(userId,pageNum);
    }


    /**
     * 回调返回接口
     *
     * @param eventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        // The origin strings must match the ones the client posts, or the result falls through to
        // default and is ignored.
        switch (eventBean.getOrigin()) {
            case "getCardDayList": {//月打卡日历返回
                if (eventBean.isStatue()) {
                    CalendarBean calendarBean = (CalendarBean) eventBean.getObject();
                    // A calendar response without data or without a day list is dropped; an
                    // empty day list still updates the counts, so the last month's do not stay.
                    if (calendarBean.getData() != null && calendarBean.getData()!=null&&
                            calendarBean.getData().getPostDayInfoVos() != null) {
                        // These fields are only updated when the day list is present.
                        monthCheckIn.set("本月打卡" + calendarBean.getData().getMonthCheckIn() + "天");
                        keepDay.set("已坚持打卡" + calendarBean.getData().getKeepDay() + "天");
                        uc.calendarBeanEvent.setValue(calendarBean);
                    }
                }
                break;
            }
            case "getPostListByUserId": {//打卡记录列表返回
                // A failed list response emits no event, so the activity's refresh indicators
                // close only through their 1500 ms timeouts.
                if (eventBean.isStatue()) {
                    ClockListBean clockListBean = (ClockListBean) eventBean.getObject();
                    if (clockListBean != null && clockListBean.getData() != null) {
                        uc.clockListBeanEvent.setValue(clockListBean);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Without registration onEvent receives nothing, so no request made through this view
        // model would ever produce an event.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering stops later EventBus results from reaching this view model after it is
        // destroyed.
        EventBusUtils.unRegister(this);
    }
}
