/*
 * Drives the placement-test answer screen: it asks HomeHttpClient for the question list, builds
 * the submission payload from the user's choices, and reacts to the EventBus replies for both
 * requests. Replies arrive as EventBean objects keyed by an origin string. The list reply is
 * pushed to the view through uc.answerBeanEvent, and a successful save opens the result screen and
 * closes both this screen and the guide screen. The context stored by the list request is reused
 * when the save reply arrives, so the list must be requested first.
 */
package com.project.jxc.app.home.answer;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.answer.bean.AnswerBean;

import me.spark.mvvm.base.AppManager;
import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.SPUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestAnswerViewModel extends BaseViewModel {
    /**
     * Set only by getSubjectOfItemsRequest and read when the save succeeds to start the result
     * screen; it stays null if that request was never made.
     */
    private Context mContext;
    public TestAnswerViewModel(@NonNull Application application) {
        super(application);
    }


    public class UIChangeObservable {
        //测试题列表
        public SingleLiveEvent<AnswerBean> answerBeanEvent = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();


    /**
     * 测试题列表
     */
    public void getSubjectOfItemsRequest(Context context) {
        mContext = context;
        HomeHttpClient.getInstance().getSubjectOfItemsRequest();
    }

    /**
     * 提交测试题
     */
    public void saveItemOfUserRequest(AnswerBean answerBean){
        // Nothing is sent for a null bean or an empty question list.
        if (answerBean != null && answerBean.getData() != null && answerBean.getData().size() > 0){
            JSONArray array = new JSONArray();
            JSONObject object ;
            // Builds one JSON object per question, in list order; if putting a field throws, that
            // question is left out and the rest are still sent.
            for (int i = 0; i < answerBean.getData().size(); i++) {
                object = new JSONObject();
                try {
                    object.put("userId", SPUtils.getInstance().getUserId());
                    object.put("testType","3");
                    object.put("subjectId",answerBean.getData().get(i).getId());
                    object.put("subjectItemId",selectAnswer(answerBean,i));
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            HomeHttpClient.getInstance().saveItemOfUserRequest(array.toString());
        }
    }


    //选择答案
    private String selectAnswer(AnswerBean answerBean,int i){
        for (int j = 0; j < answerBean.getData().get(i).getSubjectItems().size(); j++) {
            if (answerBean.getData().get(i).getSubjectItems().get(j).isCheck()){
                return answerBean.getData().get(i).getSubjectItems().get(j).getId();
            }
        }
        return "";
    }


    /**
     * Delivered on the main thread, where the view event is set and activities are started;
     * replies whose isStatue is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        switch (eventBean.getOrigin()){
            //测试题列表
            case "getSubjectOfItems":
                if (eventBean.isStatue()){
                    AnswerBean answerBean = (AnswerBean) eventBean.getObject();
                    uc.answerBeanEvent.setValue(answerBean);
                }
                break;
            //保存答案
            case "saveItemOfUser":
                if (eventBean.isStatue()){
                    // Opens the result screen tagged with the answer screen's name, then closes
                    // this screen and the guide screen so neither stays in the back stack.
                    TestAnswerResultActivity.getInstance(mContext,"TestAnswerActivity");
                    finish();
                    AppManager.getAppManager().finishActivity(TestGuideActivity.class);
                }
                break;

        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here and unregistering in onDestroy ties the time this model receives
        // replies to its lifecycle.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
