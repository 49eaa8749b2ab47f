/*
 * Connects a fixed test user to Tencent IM and sends text or press-to-record voice messages to one
 * fixed peer. It also registers a TRTC calling delegate, logs into the calling service and places
 * a call once that login succeeds. initView drives setup: initTxIm starts the IM SDK, and login
 * runs only after the SDK reports a connection. Invitations are accepted automatically in the
 * delegate. Teardown runs through onPause, onDetachedFromWindow and onDestroy. The last two both
 * call exitChat, so logout can be requested twice.
 */
package com.project.jxc.app.fere;

import android.os.Bundle;
import android.view.MotionEvent;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.fere.audio.AudioPlayer;
import com.project.jxc.app.fere.model.TRTCCalling;
import com.project.jxc.app.fere.model.TRTCCallingDelegate;
import com.project.jxc.app.fere.model.impl.TRTCCallingImpl;
import com.project.jxc.app.signature.GenerateTestUserSig;
import com.project.jxc.app.ui.toast.Toasty;
import com.project.jxc.databinding.ActivityVoiceFereBinding;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.List;
import java.util.Map;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.utils.LogUtils;

public class VoiceFereActivity extends BaseActivity<ActivityVoiceFereBinding, VoiceFereViewModel> {

    // Tencent IM / TRTC SDKAppID
    private static final int SDK_APP_ID = 0;
    // 通话事件的监听，页面销毁时移除
    private TRTCCallingDelegate mCallingDelegate;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_voice_fere;
    }

    @Override
    public int initVariableId() {
        return BR.voiceFereViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // IM setup starts here, but the IM login completes asynchronously, after onConnectSuccess,
        // not before the listeners below are attached.
        initTxIm();
        binding.sendMsg.setOnClickListener(v -> {
            String text = binding.sendContent.getText().toString();
            // The text is read at click time, so an empty field still produces a message.
            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(text);
// 单聊里面发消息
            String userID = "测试好友";
            String groupID = null;
            // groupID is null and a receiver user ID is given, so this is a one-to-one message;
            // onlineUserOnly is false and no offline push info is attached.
            V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userID, groupID, 1, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onProgress(int i) {
                    LogUtils.e("  progress  " + i);
                }

                @Override
                public void onError(int i, String s) {
                    LogUtils.e("  onError  " + s);

                }

                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    LogUtils.e("  onSuccess  " + v2TIMMessage.getMsgID());

                }
            });
        });

        // Pressing the button starts recording and releasing or cancelling stops it; the message
        // is built in the recorder's completion callback, not in this listener.
        binding.sendAudio.setOnTouchListener((v1, event) -> {
            int action = event.getAction();
            switch (action) {

                case MotionEvent.ACTION_DOWN:
                    binding.sendAudio.setText("录音中...");

                    AudioPlayer.getInstance().startRecord(new AudioPlayer.Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                            // The duration is divided by 1000 with integer division, so a 3500 ms
                            // recording is sent as 3 seconds and anything under 1000 ms as 0.
                            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createSoundMessage(AudioPlayer.getInstance().getPath(), AudioPlayer.getInstance().getDuration() / 1000);
// 单聊里面发消息
                            String userID = "测试好友";
                            String groupID = null;
                            V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userID, groupID, 1, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                                @Override
                                public void onProgress(int i) {
                                    LogUtils.e("  progress  " + i);

                                }

                                @Override
                                public void onError(int i, String s) {
                                    LogUtils.e("  onError  " + s);

                                }

                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    LogUtils.e("  onSuccess  " + v2TIMMessage.getMsgID());

                                }
                            });
                        }
                    });
                    // Returning true on ACTION_DOWN consumes the gesture, so the view keeps
                    // delivering the later UP or CANCEL event that stops the recording.
                    return true;
                case MotionEvent.ACTION_CANCEL:
                // CANCEL shares the UP path, so a gesture taken over by a parent still stops
                // recording and resets the label.
                case MotionEvent.ACTION_UP:

                    AudioPlayer.getInstance().stopRecord();
                    binding.sendAudio.setText("发语音");

                    break;
            }
            // UP, CANCEL and any other action return false, leaving them unconsumed by this
            // listener.
            return false;
        });

        // The delegate below captures this local reference, and the calls to accept() and call()
        // go through it.
        TRTCCalling mCalling = TRTCCallingImpl.sharedInstance(this);

        mCallingDelegate = new TRTCCallingDelegate() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onInvited(String s, List<String> list, boolean b, int i) {

            // Every invitation is accepted at once, with no check of the inviter, the other
            // invitees or the call type.
            mCalling.accept();
            }

            @Override
            public void onGroupCallInviteeListUpdate(List<String> list) {

            }

            @Override
            public void onUserEnter(String s) {

            }

            @Override
            public void onUserLeave(String s) {

            }

            @Override
            public void onReject(String s) {

            }

            @Override
            public void onNoResp(String s) {

            }

            @Override
            public void onLineBusy(String s) {

            }

            @Override
            public void onCallingCancel() {

            }

            @Override
            public void onCallingTimeout() {

            }

            @Override
            public void onCallEnd() {

            }

            @Override
            public void onUserVideoAvailable(String s, boolean b) {

            }

            @Override
            public void onUserVoiceVolume(Map<String, Integer> map) {

            }

            @Override
            public void onUserAudioAvailable(String s, boolean b) {

            }
        };
        // The delegate is added before login, so events from the call placed in onSuccess reach
        // it; onDestroy removes it through sharedInstance.
        mCalling.addDelegate(mCallingDelegate);

        // The calling login uses the same app ID and test user as the IM login, with a signature
        // generated on the device.
        mCalling.login(SDK_APP_ID, "测试用户", GenerateTestUserSig.genTestUserSig("测试用户"), new TRTCCalling.ActionCallBack() {
            @Override
            public void onSuccess() {
                // The outgoing call is placed only after the calling login succeeds.
                mCalling.call("测试好友", 1);

            }

            @Override
            public void onError(int code, String msg) {

            }
        });

    }

    private void initTxIm() {
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(4);
        // Initialization reports its progress through this listener; onConnectSuccess is the only
        // hook that moves the flow on.
        V2TIMManager.getInstance().initSDK(this, SDK_APP_ID, config, new V2TIMSDKListener() {
            @Override
            public void onConnecting() {

            }

            @Override
            public void onConnectSuccess() {
                // IM login is deferred until the SDK has connected.
                login();
            }

            @Override
            public void onConnectFailed(int code, String error) {

            }
        });

    }

    private void login() {
        String userId = "测试用户";
        String userSig = GenerateTestUserSig.genTestUserSig(userId);
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // A toast is the only sign of a successful login; errors are just logged.
                Toasty.showSuccess("测试用户已上线！");

            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.e(" login  " + desc);

            }
        });
    }

    /**
     * Recording and playback are stopped only in the logout success callback; if logout fails,
     * audio is left as it is and only the error is logged.
     */
    public void exitChat() {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                AudioPlayer.getInstance().stopRecord();
                AudioPlayer.getInstance().stopPlay();
                Toasty.showSuccess("测试用户已退出直播间！");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.e(" logout  " + desc);

            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the activity leaves the foreground, but an active recording
        // keeps going.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Logout is requested when the window detaches, separately from the call in onDestroy.
        exitChat();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The delegate is removed before logout so that call events no longer reach this destroyed
        // activity.
        TRTCCallingImpl.sharedInstance(this).removeDelegate(mCallingDelegate);
        exitChat();

    }
}
