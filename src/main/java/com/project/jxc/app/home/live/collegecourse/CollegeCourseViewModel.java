/*
 * Drives the college live course page: it asks for the category details as soon as it is built,
 * takes the replies from the event bus on the main thread, and copies the non-empty banner, detail
 * image, name and title out to the screen. The banner and detail image go out as one-shot
 * SingleLiveEvent values for the observing activity, while name and title sit in ObservableField
 * values for data binding. Replies reach onEvent only while the instance is registered, which
 * starts in onCreate and ends in onDestroy.
 */
package com.project.jxc.app.home.live.collegecourse;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;

import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.live.LiveHttpClient;
import com.project.jxc.app.home.live.collegecourse.introduce.bean.CollegeIntroduceBean;
import com.project.jxc.app.home.live.collegecourse.introduce.bean.IntroduceBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollegeCourseViewModel extends BaseViewModel {
    //封装一个界面变化的Observable
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Bound from the layout; it keeps its previous value when a reply carries an empty name.
     */
    public ObservableField<String> categoryName=new ObservableField<>();
    public ObservableField<String> categoryTitle=new ObservableField<>();

    public CollegeCourseViewModel(Application application) {
        super(application);
        // Only the category request starts here; the detail request runs only when
        // getCollegeLiveDeatilRequest is called.
        getLiveCategoryRequest();
    }

    /**
     * The activity observes these events: the banner feeds the cover image and the detail image
     * builds the tab pager.
     */
    public class UIChangeObservable {
        //封装定义需要处理业务的参数
        public SingleLiveEvent<String> categoryCover = new SingleLiveEvent<>();
        public SingleLiveEvent<String> categoryDetailImg = new SingleLiveEvent<>();
        public SingleLiveEvent<IntroduceBean> introduceBean = new SingleLiveEvent<>();
    }

    public void getCollegeLiveDeatilRequest(Context activity){
        LiveHttpClient.getInstance().getCollegeLiveDeatilRequest();
    }
    public void getLiveCategoryRequest(){
        HomeHttpClient.getInstance().getLiveCategoryRequest();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        // The reply's origin tag picks the handler and any other tag is ignored; a null tag would
        // throw NullPointerException from the String switch.
        switch (eventBean.getOrigin()) {
            case "getCollegeLiveDeatil":
                if (eventBean.isStatue()) {
                    CollegeIntroduceBean bean = (CollegeIntroduceBean) eventBean.getObject();
                    // A successful reply with no object or no data changes nothing.
                    if (bean==null)return;
                    if(bean.getData() != null) {
                        // Each of the four values is set only when it is non-empty, so an empty
                        // field in the reply keeps whatever an earlier reply left.
                        if (StringUtils.isNotEmpty(bean.getData().getCategoryBanner())) {
                            uc.categoryCover.setValue(bean.getData().getCategoryBanner());
                        }
                        if (StringUtils.isNotEmpty(bean.getData().getCategoryDetailImg())) {
                            uc.categoryDetailImg.setValue(bean.getData().getCategoryDetailImg());
                        }
                        if (StringUtils.isNotEmpty(bean.getData().getCategoryName())) {
                            categoryName.set(bean.getData().getCategoryName());
                        }
                        if (StringUtils.isNotEmpty(bean.getData().getCategoryTitle())) {
                            categoryTitle.set(bean.getData().getCategoryTitle());
                        }
                    }

                }
                break;
            // Fills the same four outputs as the detail reply, so for each non-empty value the
            // later of the two replies wins.
            case "getLiveCategory":
                if (eventBean.isStatue()) {
                    IntroduceBean introduceBean = (IntroduceBean) eventBean.getObject();
                    if (eventBean.isStatue()){
                        if (StringUtils.isNotEmpty(introduceBean.getData().getCategoryBanner())){
                            uc.categoryCover.setValue(introduceBean.getData().getCategoryBanner());
                        }
                        if (StringUtils.isNotEmpty(introduceBean.getData().getCategoryDetailImg())){
                            uc.categoryDetailImg.setValue(introduceBean.getData().getCategoryDetailImg());
                        }
                        if (StringUtils.isNotEmpty(introduceBean.getData().getCategoryName())){
                            categoryName.set(introduceBean.getData().getCategoryName());
                        }
                        if (StringUtils.isNotEmpty(introduceBean.getData().getCategoryTitle())){
                            categoryTitle.set(introduceBean.getData().getCategoryTitle());
                        }

                    }
                }
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is what lets onEvent receive the EventBean replies.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further replies from reaching a ViewModel whose screen is gone.
        EventBusUtils.unRegister(this);

    }



}
