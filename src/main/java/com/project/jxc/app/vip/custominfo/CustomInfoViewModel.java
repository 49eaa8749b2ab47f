/*
 * Holds the user's custom-plan details for data binding. The constructor sends a user-target
 * request with type 1. The reply arrives as an EventBus EventBean with origin getUserTarget,
 * delivered on the main thread to onEvent, which copies the nickname, study target and job label
 * into the observable fields. Events reach onEvent only while the instance is registered, between
 * onCreate and onDestroy.
 */
package com.project.jxc.app.vip.custominfo;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.project.jxc.app.vip.VipHttpClient;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人定制信息
 */
public class CustomInfoViewModel extends BaseViewModel {

    public ObservableField<String> vipName = new ObservableField<>("");
    public ObservableField<String> work = new ObservableField<>("");
    //定制目标
    public ObservableField<String> studyTarget = new ObservableField<>("");

    /**
     * There are eight job labels, and onEvent maps the reply's numeric job code onto this array.
     */
    private String[] mVipWork = new String[]{"学生", "服务业", "教师", "公司职员", "退休", "政府机构人员", "医护人员", "其他"};
    public CustomInfoViewModel(Application application) {
        super(application);

        getUserTargetRequest();
    }

    public void getUserTargetRequest() {
        VipHttpClient.getInstance().getUserTargetRequest(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        // A getUserTarget reply whose type is not 1 is dropped, since 1 is the type this class
        // requested with; events with any other origin fall through to the switch.
        if (event.getOrigin().equals("getUserTarget") && event.getType() != 1) {
            return;
        }
        switch (event.getOrigin()) {
            case "getUserTarget":
                if (event.isStatue()) {
                    CustomInfoBean customInfoBean = (CustomInfoBean) event.getObject();
                    if (customInfoBean.getData() != null) {
                        // Each field is overwritten only when the reply's value is non-empty, so a
                        // missing value leaves the previous text in place, which starts as an
                        // empty string.
                        if (StringUtils.isNotEmpty(customInfoBean.getData().getNickname())) {
                            vipName.set(customInfoBean.getData().getNickname());
                        }
                        if (StringUtils.isNotEmpty(customInfoBean.getData().getStudytarget())) {
                            studyTarget.set(customInfoBean.getData().getStudytarget());
                        }
                        // For example, a job of "3" is parsed to 3 and reads mVipWork[2], the
                        // third label.
                        if(StringUtils.isNotEmpty(customInfoBean.getData().getJob())){
                            // job is a 1-based index into mVipWork
                            work.set(mVipWork[Integer.valueOf(customInfoBean.getData().getJob()) - 1]);
                        }
                    }
                }
                break;

            default:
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
