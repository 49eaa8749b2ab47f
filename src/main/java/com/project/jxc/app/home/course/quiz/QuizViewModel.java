/*
 * Holds the chapter id and drives the quiz's server calls, turning their bus replies into view
 * state. Every request goes out through HomeHttpClient using mChapterId, so initViewModelData must
 * be called first. Replies arrive as EventBean objects on the main thread while the model is
 * registered, between onCreate and onDestroy. A result reply fills the text, icon and isTest
 * fields and posts to uc.resultBean. A question reply posts to uc.quizEvent. A successful
 * submission sends finishTestQuizRequest and then a new result request, so the flow returns to
 * showing results.
 */
package com.project.jxc.app.home.course.quiz;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.course.quiz.bean.QuizResultBean;
import com.project.jxc.app.home.course.schedule.study.bean.QuizBean;

import java.util.List;
import java.util.Map;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.http.CommonResult;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuizViewModel extends BaseViewModel {

    public QuizViewModel(@NonNull Application application) {
        super(application);
    }

    private String mChapterId;
    public ObservableField<String> resultStateStr = new ObservableField<>();
    public ObservableField<String> testResultDetail = new ObservableField<>();
    /**
     * True while a result is displayed; false while questions are shown or no result exists.
     */
    public ObservableField<Boolean> isTest = new ObservableField<>();
    /**
     * Holds the pass or fail icon chosen from the latest result.
     */
    public ObservableField<Drawable> src = new ObservableField<>();

    public class UIChangeObservable {
        public SingleLiveEvent<QuizBean>quizEvent=new SingleLiveEvent<>();
        public SingleLiveEvent<QuizResultBean>resultBean=new SingleLiveEvent<>();

    }
    public UIChangeObservable uc=new UIChangeObservable();

    public void initViewModelData(String chapterId) {
        mChapterId = chapterId;
    }

    //获取考试结果
    public void testResultRequest() {
        HomeHttpClient.getInstance().testResultRequest(mChapterId);
    }
    //获取试题
    public void getQuizChapterByChapterIdRequest(){
        HomeHttpClient.getInstance().getQuizChapterByChapterIdRequest(mChapterId);
    }

    //提交答案
    public void addTestResultRequest(Map<String,List<QuizBean.DataBean.QuizItemBankListBean.OptionsBean>>answerMap){
        HomeHttpClient.getInstance().addTestResultRequest(mChapterId,answerMap);
    }
    /**
     * Sent only after a submission succeeds, right before the result is fetched again.
     */
    public void finishTestQuizRequest(){
        HomeHttpClient.getInstance().finishTestQuizRequest(mChapterId);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        int i = -1;
        String eventName = event.getOrigin();
        // The hash narrows the origin and equals confirms it; unmatched origins leave i at -1 and
        // fall through both switches untouched.
        switch (eventName.hashCode()) {
            case 1685308239:
                if (eventName.equals("testResult")) {
                    i = 0;
                    break;
                }
                break;
            case 470769487:
                if (eventName.equals("getQuizChapterByChapterId")) {
                    i = 1;
                    break;
                }
                break;
            case 1705345744:
                if (eventName.equals("addTestResult")) {
                    i = 2;
                    break;
                }
                break;
        }
        switch (i) {
            case 0://考试结果
                if (event.isStatue()){
                 QuizResultBean resultBean= (QuizResultBean) event.getObject();
                 // A successful reply without data is treated like a failure: null is posted so
                 // the activity loads the questions, and isTest is cleared.
                 if (resultBean!=null && resultBean.getData()!=null){
                     uc.resultBean.setValue(resultBean);
                     QuizResultBean.DataBean dataBean=resultBean.getData();
                     // Only isPass equal to 1 counts as passing; any other value gets the fail
                     // text and icon.
                     if (dataBean.getIsPass() == 1) {
                         resultStateStr.set(App.getInstance().getString(R.string.congratulations_passing_test));
                         src.set(App.getInstance().getResources().getDrawable(R.mipmap.icon_study_jxc));

                     } else {
                         resultStateStr.set(App.getInstance().getString(R.string.sorry_that_you_did_pass_the_test));
                         src.set(App.getInstance().getResources().getDrawable(R.mipmap.icon_not_pass));
                     }
                     // The placeholders are filled with the number of result rows, then the
                     // correct count, then the wrong count; for example 10 rows, 7 correct and 3
                     // wrong fill them as 10, 7, 3. The result list must be non-null here.
                     testResultDetail.set(String.format(App.getInstance().getString(R.string.test_result_detail),dataBean.getQuizResultInfoVoList().size(),dataBean.getCorrectTopics(),dataBean.getErrorTopics()));
                     isTest.set(true);
                 }else {
                     uc.resultBean.setValue(null);
                     isTest.set(false);
                 }
                }else {
                    uc.resultBean.setValue(null);
                    isTest.set(false);
                }
                break;
            case 1:
                if (event.isStatue()){
                    QuizBean quizBean = (QuizBean) event.getObject();
                  uc.quizEvent.setValue(quizBean);
                  // Questions on screen means no result is displayed, so isTest goes false.
                  isTest.set(false);
                }
                break;
            case 2://提交
                // A failed submission changes nothing, so the questions stay on screen.
                if (event.isStatue()){
                    CommonResult commonResult= (CommonResult) event.getObject();
                    // Both requests go out one after the other without waiting; the fresh result
                    // comes back as a testResult event and is handled by case 0.
                    finishTestQuizRequest();
                    testResultRequest();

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
}
