/*
 * Fetches and submits a chapter evaluation through HomeHttpClient and turns the replies, received
 * as EventBus events on the main thread, into UI changes. The request methods return at once.
 * onEvent picks a branch by the event origin: it publishes a fetched result on uc.evalutaion, or
 * after a successful submit it pops the fragment saved by appraiseRequest. The subscription is
 * active between onCreate and onDestroy.
 */
package com.project.jxc.app.home.course.schedule.evaluation;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.course.schedule.evaluation.bean.EvalutaionResultBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseEvalutaionViewModel extends BaseViewModel {


    /**
     * Set only by appraiseRequest and read when the "appraise" event arrives, so a submit must go
     * through that method for the page to close.
     */
    private Fragment mFragment;
    public CourseEvalutaionViewModel(Application application) {
        super(application);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<EvalutaionResultBean> evalutaion = new SingleLiveEvent<>();
    }
    /**
     * 获取评价
     * @param id
     */
    public void getChapterFeedBackRequest(String id) {
        HomeHttpClient.getInstance().getChapterFeedBackRequest(id);
    }

    /**
     * 提交评价
     * @param id
     * @param feedBackInfo
     * @param score
     */
    public void appraiseRequest(Fragment mFragment,String id, String feedBackInfo, String score) {
        this.mFragment = mFragment;
        HomeHttpClient.getInstance().appraiseRequest(id, feedBackInfo, score);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        switch (bean.getOrigin()) {
            //获取评价
            case "getChapterFeedBack":
                if (bean.isStatue()) {
                    EvalutaionResultBean evalutaionResultBean = (EvalutaionResultBean) bean.getObject();
                    // A failed fetch publishes nothing, so the fragment's observer does not run
                    // for it.
                    uc.evalutaion.setValue(evalutaionResultBean);
                }
                break;
            //提交评价
            case "appraise":
                if (bean.isStatue()) {
                    if(mFragment instanceof CourseEvaluationFragment){
                        // Pops the top entry of the fragment's manager, which closes the
                        // evaluation page; a failed submit leaves the page open.
                        mFragment.getFragmentManager().popBackStack();
                    }
                }
                break;
        }


    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDestroy, so onEvent stops receiving replies once this
        // view model is destroyed.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }

}
