/*
 * Tracks a live-room viewer's chat state: it requests an RTM token, room entry and the user list
 * through LiveHttpClient, then reacts to the replies that arrive as EventBus events.
 * getEntryRequest stores appId and roomUuid, and the later "entry" reply reuses them, so it must
 * run before that reply is handled. Mute status from the "DisableSendMsg" reply is pushed both to
 * the one-shot sendMsgEvent and to the bound sendMsgStr/sendContent fields. Replies are only
 * received between onCreate and onDestroy, which register and unregister this object on the bus.
 */
package com.project.jxc.app.home.live.liveplayer;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.home.live.LiveHttpClient;
import com.project.jxc.app.home.live.bean.DisableSendMsgBean;
import com.project.jxc.app.home.live.bean.EntryBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.http.CommonResult;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendMessageViewModel extends BaseViewModel {
    /**
     * Set only by getEntryRequest; read back when the "entry" reply arrives, so it is null if that
     * reply comes first.
     */
    private String appId;
    private String roomUuid;
    /**
     * Bound flag for whether chat input is allowed; it stays null until a matching mute entry is
     * seen.
     */
    public ObservableField<Boolean>  sendMsgStr=new ObservableField<Boolean>();
    //发送的文字
    public ObservableField<String> sendContent = new ObservableField<>();

    public SendMessageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * One-shot events for the view: the RTM login string, and whether the current user may send
     * messages.
     */
    public class UIChangeObservable {
        //获取login信息
        public SingleLiveEvent<String> loginRtmBeanEvent = new SingleLiveEvent<>();
        //是否禁言
        public SingleLiveEvent<Boolean> sendMsgEvent = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public void getRtmTokenRequest(String user){
        LiveHttpClient.getInstance().getRtmTokenRequest(user);
    }

    /**
     * Keeps appId and roomUuid because the entry reply carries only the user token, and
     * getusersRequest needs all three.
     */
    public void getEntryRequest(String appId,String roomUuid,String userUuid,String userName){
        this.appId=appId;
        this.roomUuid=roomUuid;
        LiveHttpClient.getInstance().getEntryRequest(appId, roomUuid, userUuid, userName);
    }


    public void getusersRequest(String appId, String channelName, String rtmToken) {
        LiveHttpClient.getInstance().getusersRequest(appId, channelName, rtmToken);
    }

    /**
     * Runs on the main thread because it sets LiveData and bound fields; origins not listed here
     * are ignored, and a failed status (isStatue false) leaves all state unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        switch (bean.getOrigin()) {
            case "getRtmToken":
                if (bean.isStatue()) {
                    CommonResult commonResult = (CommonResult) bean.getObject();
                    // Posts the reply's data as text through toString; the view observes
                    // loginRtmBeanEvent to log in.
                    uc.loginRtmBeanEvent.setValue(commonResult.getData().toString());
                }
                break;
            case "entry":
                if (bean.isStatue()) {
                    EntryBean entryBean = (EntryBean) bean.getObject();
                    // The room id is passed as the channel name, together with the user token from
                    // the entry reply.
                    getusersRequest(appId, roomUuid, entryBean.getData().getUser().getUserToken());
                }
                break;
            case "DisableSendMsg":
                if (bean.isStatue()) {
                    DisableSendMsgBean disableSendMsgBean = (DisableSendMsgBean) bean.getObject();
                    if (disableSendMsgBean == null) {
                        // Returns from the whole handler, not just this case; with a switch this
                        // has the same effect as break.
                        return;
                    }
                    if (disableSendMsgBean.getData() != null && disableSendMsgBean.getData().getList() != null && disableSendMsgBean.getData().getList().size() > 0) {
                        // Scans every entry; if the current user appears more than once, the last
                        // match decides the final state.
                        for (int i = 0; i < disableSendMsgBean.getData().getList().size(); i++) {
                            //当前用户
                            if (!StringUtils.isNotEmpty(disableSendMsgBean.getData().getList().get(i).getUserUuid())) {
                                continue;
                            }
                            // The current user is matched by comparing the id stored in SPUtils
                            // with each entry's userUuid; entries without a uuid were skipped
                            // above.
                            if (SPUtils.getInstance().getUserId().equals(disableSendMsgBean.getData().getList().get(i).getUserUuid())) {
                                //禁言操作
                                if (disableSendMsgBean.getData().getList().get(i).getMuteChat() == 1) {
                                    uc.sendMsgEvent.setValue(false);
                                    sendMsgStr.set(false);
                                    sendContent.set(App.getInstance().getString(R.string.forbidden_right));
                                } else {
                                    uc.sendMsgEvent.setValue(true);
                                    sendMsgStr.set(true);
                                    sendContent.set(App.getInstance().getString(R.string.please_input_content));
                                }
                            }
                        }
                    }
                }
                break;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is needed for onEvent to receive any replies.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering replies to this model after it is destroyed.
        EventBusUtils.unRegister(this);
    }
}
