/*
 * Loads the test result and hands it to the screen. The constructor sends the request, the
 * response comes back as an EventBus event, and onEvent copies the level fields into observable
 * fields for data binding, then posts the whole bean through uc.testResultBeanEvent for the
 * activity to lay out.
 */
package com.project.jxc.app.home.answer;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.answer.bean.TestResultBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestAnswerResultViewModel extends BaseViewModel {

    public ObservableField<String> level = new ObservableField<>();
    public ObservableField<String> levelTitle = new ObservableField<>();
    public ObservableField<String> levelInfo = new ObservableField<>();
    /**
     * Carries each accepted result to the activity's observer.
     */
    public TestAnswerResultViewModel.UIChangeObservable uc = new TestAnswerResultViewModel.UIChangeObservable();

    public class UIChangeObservable{
        public SingleLiveEvent<TestResultBean> testResultBeanEvent = new SingleLiveEvent<>();
    }

    public TestAnswerResultViewModel(Application application) {
        super(application);

        // The request is sent as soon as the view model is built, with the argument 1.
        findPromotionResultRequest();
    }

    public void findPromotionResultRequest() {
        HomeHttpClient.getInstance().findPromotionResultRequest(1);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Registers for EventBus so that onEvent receives the response; onDestroy removes the
        // registration.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusUtils.unRegister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean message) {
        // findPromotionResult events whose type is not 1 are dropped. The value 1 is the same
        // argument that findPromotionResultRequest sends.
        if(message.getOrigin().equals("findPromotionResult")){
            if(message.getType()!=1){
                return;
            }
        }
        switch (message.getOrigin()) {
            case "findPromotionResult":

                // A failed response, a null bean or a bean without data changes nothing and posts
                // no event.
                if (!message.isStatue()) {
                    return;
                }

                TestResultBean testResultBean = (TestResultBean) message.getObject();

                if(testResultBean == null){
                    return;
                }

                if(testResultBean.getData() != null){

                    TestResultBean.DataBean dataBean = testResultBean.getData();
                    // Each field is set only when it is non-empty, so an earlier value stays
                    // otherwise. For example, a levelCnt of "2" is shown as "Level 2".
                    if(StringUtils.isNotEmpty(dataBean.getLevelCnt())){
                        level.set("Level "+dataBean.getLevelCnt());
                    }

                    if(StringUtils.isNotEmpty(dataBean.getLevelTitle())){
                        levelTitle.set(dataBean.getLevelTitle());
                    }

                    if(StringUtils.isNotEmpty(dataBean.getLevelInfo())){
                        levelInfo.set(dataBean.getLevelInfo());
                    }
                    // The bean is posted after the three fields are set, and then the home screen
                    // is asked to refresh.
                    uc.testResultBeanEvent.setValue(testResultBean);
                    EventBusUtils.refreshHomeEvent("refreshHome");
                }

                break;
            default:
                break;

        }
    }

}
