/*
 * Backs the college detail screen. It sends the intro and apply requests through LiveHttpClient,
 * and each result comes back later as an EventBus EventBean sorted by its origin string. A
 * successful intro response fills the text fields used by data binding, builds a live-status label
 * from three date strings, and sends image paths and the QR code to the activity through uc's
 * single events. onEvent receives anything only between onCreate, which registers with the bus,
 * and onDestroy, which unregisters.
 */
package com.project.jxc.app.home.live.college;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.project.jxc.app.home.bean.CollegeInfoBean;
import com.project.jxc.app.home.live.LiveHttpClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述: 免费大学下详情
 */
public class CollegeDetailViewModel extends BaseViewModel {

    public CollegeDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Each of these text fields is set only when the response value is non-empty, so an empty
     * value leaves the previous text in place.
     */
    public ObservableField<String> categoryName = new ObservableField<>();
    public ObservableField<String> categoryTitle = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> userLabel = new ObservableField<>();
    public ObservableField<String> liveApplyCnt = new ObservableField<>();
    public ObservableField<String> timeInfo = new ObservableField<>();
    /**
     * Starts false and is only ever set to true here. The activity's scroll listener reads it to
     * decide whether to show the apply layout.
     */
    public ObservableField<Boolean> isApply = new ObservableField<>(false); // 报名

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Carries the values the activity handles in code rather than through binding. The activity
     * observes each one to load an image or to keep the QR code.
     */
    public class UIChangeObservable {

        public SingleLiveEvent<String> userAvatar = new SingleLiveEvent<>(); // 用户头像
        public SingleLiveEvent<String> categoryBanner = new SingleLiveEvent<>(); // 直播预告
        public SingleLiveEvent<String> categoryDetailImg = new SingleLiveEvent<>(); // 直播时间与本节内容
        public SingleLiveEvent<String> groupQrCode = new SingleLiveEvent<>(); // 交流群二维码

    }

    /**
     * 根据类目查看直播简介
     *
     * @param categoryId 直播类目id
     */
    public void getCollegeLiveIntroRequest(String categoryId) {
        // Returns nothing. The result arrives in onEvent under the origin "getCollegeLiveIntro".
        LiveHttpClient.getInstance().getCollegeLiveIntroRequest(categoryId);
    }

    /**
     * 报名接口
     *
     * @param categoryId 直播类目id
     */
    public void getapplytRequest(String categoryId) {
        // Returns nothing. The result arrives in onEvent under the origin "getapply", and only a
        // success changes state.
        LiveHttpClient.getInstance().getapplytRequest(categoryId);
    }

    /**
     * Delivery on the main thread is needed because SingleLiveEvent.setValue and the bound fields
     * below are used from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        // Origins must match the strings LiveHttpClient posts. Any other origin falls through the
        // switch and is ignored.
        switch (eventBean.getOrigin()) {
            case "getCollegeLiveIntro": // 根据类目查看直播简介
                if (eventBean.isStatue()) {// true 请求成功
                    // The cast assumes the intro request always posts a CollegeInfoBean. A null
                    // bean or null data ends handling with no change.
                    CollegeInfoBean bean = (CollegeInfoBean) eventBean.getObject();
                    if (bean == null) {
                        return;
                    }
                    if (bean.getData() != null) {

                        if (StringUtils.isNotEmpty(bean.getData().getGroupQrCode())) {
                            uc.groupQrCode.setValue(bean.getData().getGroupQrCode());
                        }

                        if (StringUtils.isNotEmpty(bean.getData().getCategoryName())) {
                            categoryName.set(bean.getData().getCategoryName());
                        }

                        if (StringUtils.isNotEmpty(bean.getData().getCategoryTitle())) {
                            categoryTitle.set(bean.getData().getCategoryTitle());
                        }

                        if (StringUtils.isNotEmpty(bean.getData().getCategoryTitle())) {
                            categoryTitle.set(bean.getData().getCategoryTitle());
                        }

                        if (StringUtils.isNotEmpty(bean.getData().getUserName())) {
                            userName.set(bean.getData().getUserName());
                        }

                        if (StringUtils.isNotEmpty(bean.getData().getUserLabel())) {
                            userLabel.set(bean.getData().getUserLabel());
                        }

                        // The check always passes because the concatenation yields non-empty text.
                        // For example, a count of 12 gives "已报名12人".
                        if (StringUtils.isNotEmpty("" + bean.getData().getLiveApplyCnt())) {
                            liveApplyCnt.set("已报名" + bean.getData().getLiveApplyCnt() + "人");
                        }

                        // Only true is copied over, so a response saying the user has not applied
                        // never resets a value that is already true.
                        if (bean.getData().isApply()) {
                            isApply.set(bean.getData().isApply());
                        }

                        // All three dates must be present; if any is missing, timeInfo is left
                        // unchanged.
                        if (StringUtils.isNotEmpty(bean.getData().getLiveStartDate()) && StringUtils.isNotEmpty(bean.getData().getLiveEndDate()) && StringUtils.isNotEmpty(bean.getData().getCurrentDate())) {

                            // 当前的日期
                            long tCur = 0; // 当前的时间(毫秒数)
                            // Each date is parsed as "yyyy-MM-dd HH:mm:ss" in the device's default
                            // time zone. A parse failure is logged and leaves that value at 0.
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date cDate = sdf.parse(bean.getData().getCurrentDate());
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(cDate);
                                tCur = calendar.getTimeInMillis();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // 将需要的开始时间 转成 毫秒数
                            long tStart = 0; // 开始的时间(毫秒数)
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date sDate = sdf.parse(bean.getData().getLiveStartDate());
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(sDate);
                                tStart = calendar.getTimeInMillis();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // 将需要的结束时间 转成 毫秒数
                            long tEnd = 0; // 结束的时间(毫秒数)
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date eDate = sdf.parse(bean.getData().getLiveEndDate());
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(eDate);
                                tEnd = calendar.getTimeInMillis();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // A value of 0 is taken to mean a parse failure, and then no status
                            // label is set.
                            if (tStart != 0 && tEnd != 0 && tCur > 0) {
                                // For example, with start 1000, end 5000 and current 3000 in
                                // milliseconds, neither test matches and the label becomes "直播中".
                                // A current time equal to the start or to the end also counts as
                                // live.
                                if (tStart > tCur) { // 直播未开始
                                    // The label is the status, " | ", then the start and end text
                                    // with each "-" replaced by "/", joined by "—".
                                    timeInfo.set("未开始 | " + bean.getData().getLiveStartDate().replaceAll("-", "/") + "—" + bean.getData().getLiveEndDate().replaceAll("-", "/"));
                                } else if (tCur > tEnd) {// 活动已结束
                                    timeInfo.set("已结束 | " + bean.getData().getLiveStartDate().replaceAll("-", "/") + "—" + bean.getData().getLiveEndDate().replaceAll("-", "/"));
                                } else { // 活动进行中
                                    timeInfo.set("直播中 | " + bean.getData().getLiveStartDate().replaceAll("-", "/") + "—" + bean.getData().getLiveEndDate().replaceAll("-", "/"));
                                }
                            }
                        }

                        // These three values are published after the text fields. Each goes out
                        // only when non-empty, so the activity never loads a bare host URL.
                        if (StringUtils.isNotEmpty(bean.getData().getUserAvatar())) {
                            uc.userAvatar.setValue(bean.getData().getUserAvatar());
                        }

                        if (StringUtils.isNotEmpty(bean.getData().getCategoryBanner())) {
                            uc.categoryBanner.setValue(bean.getData().getCategoryBanner());
                        }

                        if (StringUtils.isNotEmpty(bean.getData().getCategoryDetailImg())) {
                            uc.categoryDetailImg.setValue(bean.getData().getCategoryDetailImg());
                        }

                    }
                }

                break;
            case "getapply": // 跟用户报名直播
                if (eventBean.isStatue()) {// true 请求成功
                    // A successful apply marks the user as applied. The activity's scroll listener
                    // picks this up on the next offset change.
                    isApply.set(true);
                }
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without this registration onEvent is never called and no request result reaches the
        // screen. The unregister in onDestroy stops delivery to a view model that has been
        // destroyed.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
