/*
 * Holds the state of the study plan form and talks to the server through VipHttpClient; the
 * replies come back as EventBus events handled in onEvent. Loading the saved plan fills the name,
 * job and target fields and their ids. The job and target choosers open popup lists and, next to
 * the chosen text, remember the id that the save request sends. Job ids come from the fixed job
 * list, and target ids from the option list the server returned. The view model is subscribed to
 * the bus only between onCreate and onDestroy, and mContext must be set by getUserTargetRequest
 * before any popup opens.
 */
package com.project.jxc.app.vip.custom.plans;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.lxj.xpopup.XPopup;
import com.project.jxc.app.ui.toast.Toasty;
import com.project.jxc.app.vip.VipHttpClient;
import com.project.jxc.app.vip.custom.plans.bean.VipChooseBean;
import com.project.jxc.app.vip.custominfo.CustomInfoBean;
import com.project.jxc.app.vip.popup.VipChoosePopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.binding.command.BindingAction;
import me.spark.mvvm.binding.command.BindingCommand;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlansViewModel extends BaseViewModel {


    //姓名
    public ObservableField<String> vipName = new ObservableField<>("");
    //职业
    public ObservableField<String> work = new ObservableField<>("");
    //学习目标
    public ObservableField<String> studyTarget = new ObservableField<>("");

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Set only in getUserTargetRequest and used as the host for every chooser popup.
     */
    private PlansActivity mContext;
    //所选职业和学习目标对应的id，保存时一起提交
    private String mWorkId;

    private String mStudyTargetId;

    /**
     * Order matters: a job's id is its position plus one. A stored job id is turned back into text
     * by indexing this array in onEvent.
     */
    private String [] mVipWork ={"学生","服务业","教师","公司职员","退休","政府机构人员","医护人员","其他"};

    public PlansViewModel(Application application) {
        super(application);
    }
    //获取用户定制信息

    public void getUserTargetRequest(PlansActivity context){
        mContext = context;
        // Type 0 tags the reply, so onEvent accepts only this request's getUserTarget answer.
        VipHttpClient.getInstance().getUserTargetRequest(0);
    }
    public void getTargetOptionRequest(){
        VipHttpClient.getInstance().getTargetOptionRequest();
    }
    public void saveTargetInfoRequest(){//保存选择后的VIP定制信息

        // Checks run in field order and stop at the first empty field, so only one error toast
        // shows per tap.
        if (!StringUtils.isNotEmpty(vipName.get())){
            Toasty.showError("请填写姓名");
            return;
        }
        if (!StringUtils.isNotEmpty(work.get())){
            Toasty.showError("请填写职业");
            return;
        }
        if (!StringUtils.isNotEmpty(studyTarget.get())){
            Toasty.showError("请填写计划学习目标");
            return;
        }
        //验证通过后请求上传网络保存

        VipHttpClient.getInstance().saveTargetInfoRequest(vipName.get(),mWorkId,studyTarget.get(),mStudyTargetId);

    }

    public BindingCommand vipChoose = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The popup lists the jobs in array order, so findWorkId's index matches what the user
            // saw.
            VipChoosePopup customPopup = new VipChoosePopup(mContext, Arrays.asList(mVipWork));
            customPopup.setOnConfirmListener(new VipChoosePopup.OnConfirmListener() {
                @Override
                public void onConfirm(String content) {
                    work.set(content);
                    findWorkId(content);
                }
            });
            new XPopup.Builder(mContext).asCustom(customPopup).show();
        }
    });
    public BindingCommand studytarget = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only sends the request; the popup appears later, when the getTargetOption reply
            // reaches showStudyTarget.
            getTargetOptionRequest();
        }
    });
    public BindingCommand submitClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            saveTargetInfoRequest();
        }
    });

    public class UIChangeObservable {
        //界面操作的观察者
        public SingleLiveEvent<Boolean> complete = new SingleLiveEvent<>();
    }


    /**
     * Does nothing if the reply, its data or its target list is null or empty. Options with empty
     * text are left out of the popup.
     */
    private void showStudyTarget(VipChooseBean vipChooseBean){
        if (vipChooseBean == null)return;
        if (vipChooseBean.getData() == null){
            return;
        }
        if (vipChooseBean.getData().getStudyTarget() == null){
            return;
        }
        if (vipChooseBean.getData().getStudyTarget().size() <= 0)return;

        final List<String> temp =new ArrayList<>();
        for (int i = 0; i < vipChooseBean.getData().getStudyTarget().size(); i++) {
            if (StringUtils.isNotEmpty(vipChooseBean.getData().getStudyTarget().get(i).getTargetinfo()))
            temp.add(vipChooseBean.getData().getStudyTarget().get(i).getTargetinfo());
        }
        VipChoosePopup customPopup = new VipChoosePopup(mContext, temp);
        customPopup.setOnConfirmListener(new VipChoosePopup.OnConfirmListener() {
            @Override
            public void onConfirm(String content) {
                studyTarget.set(content);
                // The reply is kept so that the chosen text can be mapped back to its target id.
                findStudyTargetId(vipChooseBean,content);
            }
        });
        new XPopup.Builder(mContext).asCustom(customPopup).show();

    }

    /**
     * Matches by text. If two options share the same text, the id of the last one wins; if none
     * matches, mStudyTargetId keeps its old value.
     */
    private void findStudyTargetId(VipChooseBean vipChooseBean, String content) {
        for (int i = 0; i < vipChooseBean.getData().getStudyTarget().size(); i++) {
            if (StringUtils.isNotEmpty(vipChooseBean.getData().getStudyTarget().get(i).getTargetinfo())){
                if (content.equals(vipChooseBean.getData().getStudyTarget().get(i).getTargetinfo())){
                    mStudyTargetId = vipChooseBean.getData().getStudyTarget().get(i).getTargetid();
                }
            }
        }
    }

    /**
     * Example: the third job in the list, at index 2, gives mWorkId "3".
     */
    private void findWorkId(String content) {
        for (int i = 0; i < mVipWork.length; i++) {
            if (content.equals(mVipWork[i])){
                mWorkId = String.valueOf(i+1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        // getUserTarget replies with a type other than 0 are dropped here, before the switch.
        if (event.getOrigin().equals("getUserTarget")){
            if (event.getType() != 0)return;//只处理type为0的回复
        }

        switch (event.getOrigin()){

            case "getUserTarget"://得到用户定制信息
                if (event.isStatue()){//如果成功展示当前的计划及内容

                    // A successful getUserTarget event is expected to carry a CustomInfoBean. Each
                    // field is set only when the reply has a non-empty value, so an earlier entry
                    // is not cleared.
                    CustomInfoBean customInfoBean = (CustomInfoBean) event.getObject();
                    if (customInfoBean.getData() == null)return;
                    if (StringUtils.isNotEmpty(customInfoBean.getData().getNickname()))
                    vipName.set(customInfoBean.getData().getNickname());
                    if (StringUtils.isNotEmpty(customInfoBean.getData().getStudytarget())) {
                        studyTarget.set(customInfoBean.getData().getStudytarget());
                        mStudyTargetId = customInfoBean.getData().getStudytargetid();
                    }
                    if (StringUtils.isNotEmpty(customInfoBean.getData().getJob())){
                        // Reverses findWorkId: a stored job "3" selects index 2 of the job list.
                        work.set(mVipWork[Integer.valueOf(customInfoBean.getData().getJob())-1]);
                        mWorkId = customInfoBean.getData().getJob();
                    }
                }
                break;
            case "getTargetOption":
                if (event.isStatue()){//成功则展示
                    showStudyTarget((VipChooseBean) event.getObject());
                }
                break;
            case "saveTargetInfo":
                if (event.isStatue()){
                    //成功跳转页面 关闭该页面
                    uc.complete.setValue(true);
                }
                break;
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
        EventBusUtils.register(this);//注册发射总线
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);//取消注册发射总线
    }
}
