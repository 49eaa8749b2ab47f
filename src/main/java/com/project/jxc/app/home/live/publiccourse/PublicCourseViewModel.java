/*
 * Holds public-course intro data and enrolment state. getSpecialLiveIntroRequest keeps the
 * caller's Context and sends the intro request. The "getSpecialLiveIntro" reply then fills the
 * bound fields and the uc events that the activity observes, and remembers the course id. The
 * apply command uses that id to send the enrol request and immediately show the QR popup with the
 * last QR value. Without an id, it re-requests the intro instead. A successful "getapply" reply
 * sets apply to true. Replies are only received between onCreate and onDestroy.
 */
package com.project.jxc.app.home.live.publiccourse;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lxj.xpopup.XPopup;
import com.project.jxc.app.home.live.LiveHttpClient;
import com.project.jxc.app.home.live.popup.JoinGoupPopup;
import com.project.jxc.app.home.live.publiccourse.introduce.bean.IntroduceBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.binding.command.BindingAction;
import me.spark.mvvm.binding.command.BindingCommand;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublicCourseViewModel extends BaseViewModel {

    /**
     * Kept from the intro request and used to build the popup; it is null until
     * getSpecialLiveIntroRequest has been called.
     */
    private Context mContext;
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Course id from the intro reply; while it is empty, clickApply repeats the intro request
     * instead of enrolling.
     */
    private String categoryId;
    public ObservableField<String> categoryName=new ObservableField<>();
    public ObservableField<String> categoryTitle=new ObservableField<>();
    public ObservableField<String> startDateAndEndDate=new ObservableField<>();
    /**
     * 是否显示日期如果有就显示
     */
    public ObservableField<Boolean> DateVisibily=new ObservableField<Boolean>();
    /**
     * 是否报名-true 报名成功-false 未报名
     */
    public ObservableField<Boolean> apply=new ObservableField<>(false);
    public class UIChangeObservable {
        //课程图片
        public SingleLiveEvent<String> categoryCover = new SingleLiveEvent<>();
        //课程详情图片链接
        public SingleLiveEvent<String> categoryDetailImg = new SingleLiveEvent<>();
        //返回的二维码图
        public SingleLiveEvent<String> groupQrCode=new SingleLiveEvent<>();
    }

    public PublicCourseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取公开课介绍信息
     */
    public void getSpecialLiveIntroRequest(Context context) {
        this.mContext=context;
        LiveHttpClient.getInstance().getSpecialLiveIntroRequest();
    }
    /**
     * 请求报名接口并显示加群二维码
     */
    public void getapplytRequest(String categoryId) {
        LiveHttpClient.getInstance().getapplytRequest(categoryId);
        SaveQrCodePopup();
    }
    /**
     * 显示加群二维码弹窗
     */
    private void SaveQrCodePopup() {
        // getValue returns null if no intro reply has set a QR code yet.
        JoinGoupPopup confirmPopupView = new JoinGoupPopup(mContext, uc.groupQrCode.getValue());
        confirmPopupView.setOnConfirmListener(new JoinGoupPopup.OnListener() {
            @Override
            public void onConfirm() {

            }
        });
        new XPopup.Builder(mContext)
                .asCustom(confirmPopupView)
                .show();
    }
    //申请报名
    public BindingCommand clickApply = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //得到报名id
            if (StringUtils.isNotEmpty(categoryId)){
                getapplytRequest(categoryId);
            }else{
               getSpecialLiveIntroRequest(mContext);
            }

        }
    });

    /**
     * Runs on the main thread because it sets bound fields and LiveData; a failed status leaves
     * all state as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        switch (bean.getOrigin()) {
            case "getSpecialLiveIntro":
                if (bean.isStatue()) {
                    IntroduceBean introduceBean = (IntroduceBean) bean.getObject();
                    // Each field is copied only when it is non-empty, so an empty value in a later
                    // reply keeps the earlier one.
                    if (introduceBean == null) return;
                    if (introduceBean.getData() != null) {
                        //二维码
                        if (StringUtils.isNotEmpty(introduceBean.getData().getGroupQrCode())) {
                            uc.groupQrCode.setValue(introduceBean.getData().getGroupQrCode());
                        }
                        if (StringUtils.isNotEmpty(introduceBean.getData().getId())) {
                            categoryId = introduceBean.getData().getId();
                        }
                        //图片介绍(头部显示图)
                        if (StringUtils.isNotEmpty(introduceBean.getData().getCategoryCover())) {
                            uc.categoryCover.setValue(introduceBean.getData().getCategoryCover());
                        }
                        if (StringUtils.isNotEmpty(introduceBean.getData().getCategoryDetailImg())) {
                            uc.categoryDetailImg.setValue(introduceBean.getData().getCategoryDetailImg());
                        }
                        //课程名称
                        if (StringUtils.isNotEmpty(introduceBean.getData().getCategoryName())) {
                            categoryName.set(introduceBean.getData().getCategoryName());
                        }
                        if (StringUtils.isNotEmpty(introduceBean.getData().getCategoryTitle())) {
                            categoryTitle.set(introduceBean.getData().getCategoryTitle());
                        }
                        // Appending "" turns the flag into text such as "true" or "false", so this
                        // check passes and apply follows the reply.
                        if (StringUtils.isNotEmpty(introduceBean.getData().isApply()+"")){
                            apply.set(introduceBean.getData().isApply());
                        }
                        // Builds text in the form Y年M月D日—Y年M月D日 followed by the lesson count and
                        // 节. Each timestamp must split on a space into exactly two parts, and its
                        // date part must split on "-" into exactly three parts. Otherwise the text
                        // is left unchanged.
                        if (StringUtils.isNotEmpty(introduceBean.getData().getStartDate())&&StringUtils.isNotEmpty(introduceBean.getData().getEndDate())
                                &&StringUtils.isNotEmpty(introduceBean.getData().getManyLesson()+"")){
                            //转化显示格式
                            String[] startDates=introduceBean.getData().getStartDate().split(" ");
                            String[] endDates=introduceBean.getData().getEndDate().split(" ");
                            if (startDates.length==2&&endDates.length==2){
                                String startDay=startDates[0];
                                String endDay=endDates[0];
                                //日期格式 yyyy-MM-dd
                                if (startDay.split("-").length==3&&endDay.split("-").length==3){
                                    startDateAndEndDate.set(startDay.split("-")[0]+"年"+startDay.split("-")[1]+"月"+startDay.split("-")[2]+"日"+
                                            "—"+endDay.split("-")[0]+"年"+endDay.split("-")[1]+"月"+endDay.split("-")[2]+"日"+"  "+introduceBean.getData().getManyLesson()+" 节");
                                }
                                //至少1节有课程表
                                if (introduceBean.getData().getManyLesson()>=1){
                                    DateVisibily.set(true);
                                }else{
                                    DateVisibily.set(false);
                                }
                            }

                        }else{
                            DateVisibily.set(false);
                        }

                    }
                }
                break;
            case "getapply":
                if (bean.isStatue()){
                    // Only the success flag is checked; once it is set, the activity's offset
                    // listener may show the apply bar.
                    apply.set(true);
                }
                break;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is needed for onEvent to receive the intro and enrol replies.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
