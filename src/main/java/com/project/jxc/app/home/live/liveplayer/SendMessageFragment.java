/*
 * Runs the chat panel of a live room on the Agora RTM SDK: it fetches an RTM token, logs in with
 * the user id, joins the channel named by the roomCode argument, and shows both incoming and own
 * messages in a RecyclerView. The chain starts in initView with getRtmTokenRequest; the token
 * comes back through loginRtmBeanEvent, which calls initRtm (client and channel) and then loginRtm
 * (login, then join, then entry). Incoming channel text is parsed as SendMsgBean JSON. Text from
 * the host role carrying special markers mutes or unmutes this user, or starts or ends the live
 * show; any other text becomes a list row. All UI changes from RTM callbacks go through
 * mMsgHandler, keyed by `what` codes 0 to 3, and MsgListener tells the host when a message arrives
 * and whether sending is allowed.
 */
package com.project.jxc.app.home.live.liveplayer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.home.live.LivePlayerActivity;
import com.project.jxc.app.home.live.bean.MsgAdapterBean;
import com.project.jxc.app.home.live.bean.SendMsgBean;
import com.project.jxc.app.home.live.liveplayer.adapter.SendMsgAdapter;
import com.project.jxc.app.login.bean.VerificationRegisterBean;
import com.project.jxc.app.ui.EPSoftKeyBoardListener;
import com.project.jxc.app.ui.toast.Toasty;
import com.project.jxc.databinding.FragmentSendMessageBinding;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.utils.LogUtils;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

/**
 * 直播间聊天消息
 */
public class SendMessageFragment extends BaseFragment<FragmentSendMessageBinding, SendMessageViewModel> {
    //声网 App ID
    private static final String APPID = "YOUR_AGORA_APP_ID";

    //发送消息
    private RtmClient mRtmClient;//mRtmClient用于登录声网，获得rtmChannle
    /**
     * Set only in rtmChannelListener from the roomCode argument; while it is null,
     * sendChannelMessage returns early and onDestroyView skips leaving the channel.
     */
    private RtmChannel mRtmChannel;//channel进行消息推送，用户加入需要用到rtmChannle
    /**
     * Holds the most recently parsed incoming message; each channel message overwrites it, and it
     * is read only inside that same callback.
     */
    private SendMsgBean mBean;

    private SendMsgAdapter mSendMsgAdapter;
    /**
     * Host callback for new rows and for switching sending on or off; may be null, and the mute
     * and unmute paths only fire when it is set.
     */
    private MsgListener mListener;

    /**
     * Registers the host listener; it should be set before login finishes, because the
     * join-success path calls it directly.
     */
    public void sendMsgListener(MsgListener listener) {
        this.mListener = listener;
    }

    /**
     * The room code stored here is read back twice: as the RTM channel name in rtmChannelListener
     * and as the room argument of the entry request. A fragment built without this factory has no
     * arguments.
     */
    public static Fragment newInstance(String roomCode) {
        SendMessageFragment fragment = new SendMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomCode", roomCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int initVariableId = 61;

    @Override
    public int initVariableId() {
        // Returns the stored binding variable id to the base fragment.
        return initVariableId;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_send_message;
    }


    @Override
    public void initView() {
        super.initView();
        // The adapter is created here, so getAdapter returns null before initView has run.
        mSendMsgAdapter = new SendMsgAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mSendMsgAdapter);


        // Starts the login chain; the token arrives asynchronously through uc.loginRtmBeanEvent,
        // observed in initViewObservable.
        viewModel.getRtmTokenRequest(SPUtils.getInstance().getUserId());

        //点击复制消息中的链接
        mSendMsgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores clicks whose position is no longer in the adapter.
                if (adapter.getItemCount() <= position) return;
                Object o = adapter.getItem(position);
                if (o instanceof MsgAdapterBean) {
                    MsgAdapterBean bean = (MsgAdapterBean) o;
                    // Only messages containing both "http" and "com" are copied. The copied span
                    // runs from the first "http" to just past the first "com".
                    if (StringUtils.isNotEmpty(bean.getMsg()) && bean.getMsg().contains("http")
                            && bean.getMsg().contains("com")) {
                        int http = bean.getMsg().indexOf("http");
                        int com = bean.getMsg().indexOf("com") + 3;
                        // If the first "com" comes before "http", as in "com http", com is not
                        // greater than http, so nothing is copied.
                        if (http < com) {
                            //获取剪贴板管理器：
                            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
                            ClipData mClipData = ClipData.newPlainText("simple text", bean.getMsg().substring(http, com));
// 将ClipData内容放到系统剪贴板里。

                            cm.setPrimaryClip(mClipData);
                            Toasty.showSuccess("复制成功");
                        }
                    }
                }
            }
        });
        //发送消息
        binding.sendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = binding.sendContent.getText().toString().trim();
                //封装对象
                SendMsgBean bean = new SendMsgBean();
                // Builds the same envelope shape that rtmChannelListener parses back into
                // SendMsgBean, so sent and received messages share one JSON format.
                bean.setCmd(3);
                bean.setTimestamp(System.currentTimeMillis());
                bean.setVersion(1);
                SendMsgBean.DataEntity dataEntity = new SendMsgBean.DataEntity();
                dataEntity.setType(1);
                dataEntity.setMessage(content);
                SendMsgBean.DataEntity.FromUserEntity fromUserEntity = new SendMsgBean.DataEntity.FromUserEntity();
                // Senders from this screen are tagged "audience". The receiving side acts on
                // control markers only when the role is "host", so text typed here is always shown
                // as ordinary chat.
                fromUserEntity.setRole("audience");
                fromUserEntity.setUserUuid(SPUtils.getInstance().getUserId());
                // The nickname is read from the stored login JSON. If it is missing, userName
                // stays unset, and receivers running this code drop messages whose userName is
                // empty.
                String appInfo = SPUtils.getInstance().getAppInfo();
                if (StringUtils.isNotEmpty(appInfo)) {
                    VerificationRegisterBean loginBean = App.gson.fromJson(appInfo, VerificationRegisterBean.class);
                    if (loginBean != null && loginBean.getData() != null && StringUtils.isNotEmpty(
                            loginBean.getData().getNickname())) {
                        fromUserEntity.setUserName(loginBean.getData().getNickname());
                    }
                }
                dataEntity.setFromUser(fromUserEntity);
                bean.setData(dataEntity);
                // The full JSON goes over the channel, and the plain content is passed along for
                // the local echo row.
                sendChannelMessage(App.gson.toJson(bean), content);
            }
        });
        // Moves the input panel up by the keyboard height while the keyboard is shown, and puts it
        // back when the keyboard hides.
        EPSoftKeyBoardListener.setListener(getActivity(), new EPSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.shadowLayout.setTranslationY(-height);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.shadowLayout.setTranslationY(0);
            }
        });

        binding.shadowLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each token emission creates a new client and channel, then logs in. initRtm must run
        // first because loginRtm uses mRtmClient, and its success path uses mRtmChannel.
        viewModel.uc.loginRtmBeanEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                //初始化RTM
                initRtm();
                loginRtm(o);
            }
        });
        // Lets the view model switch the input on or off; nothing changes unless a host listener
        // is registered.
        viewModel.uc.sendMsgEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (mListener != null) {
                    binding.sendContent.setFocusableInTouchMode(aBoolean);
                    binding.sendContent.setFocusable(aBoolean);
                    binding.sendContent.requestFocus();
                    mListener.sendMsgStatus(aBoolean);
                }
            }
        });

    }

    /**
     * Returns the adapter so the host can read or add rows; null until initView has run.
     */
    public SendMsgAdapter getAdapter() {
        if (mSendMsgAdapter != null) {
            return mSendMsgAdapter;
        } else {
            return null;
        }
    }

    /**
     * Sends text programmatically through the same click handler, which reads the text back from
     * the input, trims it and builds the envelope.
     */
    public void sendMsg(String content) {
        binding.sendContent.setText(content);

        binding.sendMsg.performClick();
    }

    //初始化RTM
public void initRtm() {
        ///--初始化RTM
        try {
            // Any failure while creating the client is rethrown as a RuntimeException, which ends
            // the app. A later successful call replaces mRtmClient.
            mRtmClient = RtmClient.createInstance(getActivity(), APPID, new RtmClientListener() {
                /**RTM系统连接状态改变，回调提示
                 * @param state 新的连接状态：[0,5]
                 *  RTM 连接状态通知：
                 ·【0】初始状态。
                 ·【1】正在登录 RTM 系统。
                 ·【2】已登录 RTM 系统。
                 ·【3】正在尝试重连。
                 ·【4】登出。
                 ·【5】失败。
                 * @param reason 用户与 RTM 系统的连接状态改变的原因，由以下枚举类型定义：[0,9]
                 * 与 RTM 连接状态通知相关的错误代码：
                 ·【0】连接、重连、登出、登录成功/失败 RTM 系统。
                 ·【1】切换到其他设备登录。
                 ·【2】Token 过期。
                 ·【3】Appid 不可用。
                 ·【4】Token 不可用。
                 ·【5】RTM 系统失败。
                 ·【6】重新登录。
                 ·【7】SDK 在断开连接后，退出登录成功/失败。
                 ·【8】发送远程登出请求服务器成功。
                 ·【9】因 IP 黑名单而被拒绝。
                 */
                @Override
                public void onConnectionStateChanged(int state, int reason) {
                    // Connection state changes are only logged; nothing here reconnects or updates
                    // the UI.
                    LogUtils.e(" onConnectionStateChanged ======== state " + state);
                }

                /**
                 * 收到点对点消息。
                 * @param rtmMessage 接收到的消息内容。
                 * @param peerId 发送消息的用户 ID。
                 */
                @Override
                public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
                    // Peer-to-peer messages are only logged and are never added to the chat list.
                    LogUtils.e(" onMessageReceived ======== " + rtmMessage.getText());
                }

                @Override
                public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String s) {

                }

                @Override
                public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String s) {

                }

                @Override
                public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

                }

                @Override
                public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

                }

                @Override
                public void onTokenExpired() {

                }

                @Override
                public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

                }

            });
        } catch (Exception e) {
            throw new RuntimeException("You need to check the RTM init process.");
        }
        // Must run after the client is created, because channel creation goes through mRtmClient.
        rtmChannelListener();

    }

    /**
     * 监听聊天室消息
     */
    private void rtmChannelListener() {
        RtmChannelListener mRtmChannelListener = new RtmChannelListener() {
            /**
             * 频道消息状态通知
             * @param rtmMessage 接收到的消息内容。
             * @param member 频道成员的 RTM 属性。
             */
            @Override
            public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember member) {
                // Reads the message text, which is expected to be SendMsgBean JSON.
                String rtmMsg = rtmMessage.getText();
                member.getUserId();//从member.userId 里能取到基于 RTM 的频道的信息。
                LogUtils.e("   msg  " + rtmMsg);
                mBean = App.gson.fromJson(rtmMsg, SendMsgBean.class);
                // Any message without a sender name or a non-empty message body is dropped
                // silently.
                if (mBean != null && mBean.getData() != null && mBean.getData().getFromUser() != null
                        && StringUtils.isNotEmpty(mBean.getData().getFromUser().getUserName())
                        && StringUtils.isNotEmpty(mBean.getData().getMessage())) {
                    //消息禁言 和解禁，课程开始和结束：只认老师（host）发出的
                    boolean fromHost = "host".equals(mBean.getData().getFromUser().getRole());
                    // Mute command: the host's text must contain the marker, and once the marker
                    // is removed the rest must equal this user's id. For example, the marker
                    // followed by "42" mutes only the user with id "42".
                    if (fromHost && mBean.getData().getMessage().contains("$$$禁言$$$")) {
                        if (mListener != null && SPUtils.getInstance().getUserId().equals(
                                mBean.getData().getMessage().replace("$$$禁言$$$", ""))) {
                            // Handed to mMsgHandler instead of touching views here; what 1
                            // disables input.
                            mMsgHandler.sendEmptyMessage(1);
                        }
                    } else if (fromHost && mBean.getData().getMessage().contains("$$$解禁$$$")) {
                        if (mListener != null && SPUtils.getInstance().getUserId().equals(
                                mBean.getData().getMessage().replace("$$$解禁$$$", ""))) {
                            // Unmute follows the same id match; what 2 enables input again.
                            mMsgHandler.sendEmptyMessage(2);
                        }
                    } else if (fromHost && mBean.getData().getMessage().contains("$$$课程开始$$$")) {
                        //直播中
                        if (getActivity() instanceof LivePlayerActivity) {
                            ((LivePlayerActivity) getActivity()).liveStart();
                        }
                    } else if (fromHost && mBean.getData().getMessage().contains("$$$课程结束$$$")) {
                        //结束直播

                        if (getActivity() instanceof LivePlayerActivity) {
                            ((LivePlayerActivity) getActivity()).liveEnd();
                        }
                    } else {
                        // Plain chat, including host text without markers. Type 1 marks remote
                        // rows, and type 0 is used for the sender's own echo.
                        MsgAdapterBean msgAdapterBean = new MsgAdapterBean();
                        msgAdapterBean.setUserName(mBean.getData().getFromUser().getUserName());
                        msgAdapterBean.setMsg(mBean.getData().getMessage());
                        msgAdapterBean.setType(1);
                        // The row goes into a Bundle as Serializable, and handler code 0 appends
                        // it on the handler's thread.
                        Message message = mMsgHandler.obtainMessage();
                        Bundle b = new Bundle();// 存放数据
                        b.putSerializable("adapterBean", msgAdapterBean);
                        message.setData(b);
                        message.what = 0;
                        //发送消息，修改UI线程中的组件
                        mMsgHandler.sendMessage(message);

                    }

                }

            }

            /**
             * 新成员加入频道通知
             *
             * @param member 用户加入频道信息
             */
            @Override
            public void onMemberJoined(RtmChannelMember member) {

            }

            /**
             * 用户退出频道通知
             *
             * @param member 用户退出频道信息
             */
            @Override
            public void onMemberLeft(RtmChannelMember member) {

            }

            /**
             * @param attributeList 在频道中的频道、成员的属性列表
             */
            @Override
            public void onAttributesUpdated(List<RtmChannelAttribute> attributeList) {

            }

            /**
             * 频道成员人数更新
             *
             * @param i 频道成员人数。
             */
            @Override
            public void onMemberCountUpdated(int i) {

            }

            @Override
            public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {

            }

            @Override
            public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

            }


        };
        try {
            // If channel creation throws a RuntimeException, it is only logged and mRtmChannel
            // keeps its previous value, which is null on the first call.
            mRtmChannel = mRtmClient.createChannel(getArguments().getString("roomCode"), mRtmChannelListener);
        } catch (RuntimeException e) {
            LogUtils.e(e.getMessage());
        }

    }


    /**
     * Logs into RTM with the stored user id as the RTM user id; the channel is joined only after
     * login succeeds.
     */
    private void loginRtm(String token) {
        //这里登陆进去 用户名为 uid   那么 就是  把 uid 给 RTM 系统。
        mRtmClient.login(token, SPUtils.getInstance().getUserId(), new ResultCallback<Void>() {
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.e("  登录 ", "login failure!" + errorInfo);
            }

            @Override
            public void onSuccess(Void responseInfo) {
                Log.e("  登录 ", "login success!" + responseInfo);
                // Joining needs the channel created in initRtm; a successful join enables input
                // and schedules entry.
                mRtmChannel.join(new ResultCallback<Void>() {
                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        Log.e("登录失败", "join channel failure! errorCode = " + errorInfo.getErrorDescription());
                    }

                    @Override
                    public void onSuccess(Void responseInfo) {
                        Log.e("登录成功", "Successfully joins the channel!");

                        //登录成功
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.sendContent.setFocusableInTouchMode(true);
                                binding.sendContent.setFocusable(true);
                                binding.sendContent.requestFocus();
                                mListener.sendMsgStatus(true);
                                viewModel.sendContent.set(App.getInstance().getString(R.string.please_input_content));

                            }
                        });
                        // Queues the room-entry request; entry itself waits three seconds before
                        // sending it.
                        entry();

                    }

                });

            }
        });
    }

    /**
     * 加入房间
     */
    public void entry() {
        // Runs 3000 ms later on the list's view, and sends the entry request only when a nickname
        // can be read from the stored login JSON; without one, no entry request is made.
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                String appInfo = SPUtils.getInstance().getAppInfo();
                if (StringUtils.isNotEmpty(appInfo)) {
                    VerificationRegisterBean loginBean = App.gson.fromJson(appInfo, VerificationRegisterBean.class);
                    if (loginBean != null && loginBean.getData() != null && StringUtils.isNotEmpty(
                            loginBean.getData().getNickname())) {
                        viewModel.getEntryRequest(APPID, getArguments().getString("roomCode"),
                                SPUtils.getInstance().getUserId(), loginBean.getData().getNickname());
                    }
                }
            }
        }, 3000);

    }

    /**
     * Implemented by the host screen: onMsg after each appended row, sendMsgStatus when sending is
     * enabled or disabled.
     */
    public interface MsgListener {
        void onMsg();

        void sendMsgStatus(boolean play);
    }

    /**
     * Created without a Looper argument, so it runs on the looper of the thread that builds the
     * fragment. Code 0 appends a row, 1 mutes, 2 unmutes, 3 ticks the countdown.
     */
    private Handler mMsgHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Bundle b = msg.getData();//获取存放取出数据
                MsgAdapterBean msgAdapterBean = (MsgAdapterBean) b.getSerializable("adapterBean");
                mSendMsgAdapter.addData(msgAdapterBean);
                // Scrolls to the last index, which is itemCount - 1 after the append, so the new
                // row is visible.
                binding.recyclerView.smoothScrollToPosition(mSendMsgAdapter.getItemCount() - 1);
                if (mListener != null) {
                    mListener.onMsg();
                }
            } else if (msg.what == 1) {
                //禁言
                binding.sendContent.setFocusableInTouchMode(false);
                binding.sendContent.setFocusable(false);
                binding.sendContent.requestFocus();
                mListener.sendMsgStatus(false);
                // Mute disables focus and swaps the hint shown through viewModel.sendContent to
                // the forbidden text; the host learns through sendMsgStatus(false).
                viewModel.sendContent.set(App.getInstance().getString(R.string.forbidden_right));
            } else if (msg.what == 2) {
                //解禁
                binding.sendContent.setFocusableInTouchMode(true);
                binding.sendContent.setFocusable(true);
                binding.sendContent.requestFocus();
                mListener.sendMsgStatus(true);
                // Unmute restores focus and the normal input hint.
                viewModel.sendContent.set(App.getInstance().getString(R.string.please_input_content));

            } else if (msg.what == 3) {//倒计时
                // At zero or below, the tick fetches a new token, which reruns the whole login
                // chain, restores the button label, and does not reschedule, so the countdown
                // stops.
                if (mCountDown <= 0) {
                    viewModel.getRtmTokenRequest(SPUtils.getInstance().getUserId());//拿token再走登陆
                    binding.sendMsg.setText("发送");
                } else {
                    // Ticks once per second. Example: from 1801 the tick hides the panel and
                    // stores 1800; at 1800 the value is not below 1800, so the panel stays hidden
                    // and 1799 is stored; at 1799 the panel shows and the button reads 1798.
                    if (mCountDown < 1800) {//倒计时不到30分钟，展示倒计时
                        mCountDown--;
                        mMsgHandler.sendEmptyMessageDelayed(3, 1000);//不断调用自己
                        binding.shadowLayout.setVisibility(View.VISIBLE);
                        binding.sendMsg.setText(mCountDown + "");
                    } else {
                        mCountDown--;
                        mMsgHandler.sendEmptyMessageDelayed(3, 1000);//不断调用自己
                        binding.shadowLayout.setVisibility(View.GONE);
                    }
                }
            }

        }
    };
    /**
     * Seconds left for the code 3 countdown; it starts at 0, so a code 3 message at that point
     * goes straight to a token request.
     */
    private int mCountDown = 0;

    /**
     * rtmMsg is the JSON sent over the channel, and msg is the plain text used for the local echo
     * row.
     */
    private void sendChannelMessage(String rtmMsg, String msg) {
        // 发送频道消息, 一般 SDK 的约定是在创建的时候都会有一个对应的 Message
        if (mRtmClient == null || mRtmChannel == null) {
            // Returns before the input is cleared, so the typed text stays when the client or
            // channel is not ready yet.
            return;
        }
        RtmMessage message = mRtmClient.createMessage();
        message.setText(rtmMsg);

        // The input is cleared as soon as the message is handed to the channel, before the send
        // result is known.
        binding.sendContent.setText("");
        //将信息 发送出去。
        mRtmChannel.sendMessage(message, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LogUtils.e("  发送结果 onSuccess" + aVoid);

                // 发送频道消息成功
                MsgAdapterBean msgAdapterBean = new MsgAdapterBean();
                String appInfo = SPUtils.getInstance().getAppInfo();
                if (StringUtils.isNotEmpty(appInfo)) {
                    VerificationRegisterBean loginBean = App.gson.fromJson(appInfo, VerificationRegisterBean.class);
                    if (loginBean != null && loginBean.getData() != null && StringUtils.isNotEmpty(
                            loginBean.getData().getNickname())) {
                        msgAdapterBean.setUserName(loginBean.getData().getNickname());
                    }
                }
                msgAdapterBean.setMsg(msg);
                msgAdapterBean.setType(0);

                List<MsgAdapterBean> beans = new ArrayList<>();
                beans.add(msgAdapterBean);
                Message message = mMsgHandler.obtainMessage();
                Bundle b = new Bundle();// 存放数据
                b.putSerializable("adapterBean", msgAdapterBean);
                message.setData(b);
                message.what = 0;
                //发送消息，修改UI线程中的组件
                mMsgHandler.sendMessage(message);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                // On failure the error is only logged; no row is added.
                LogUtils.e("  发送结果 onFailure" + errorInfo.getErrorDescription());
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the code 3 countdown so it does not keep rescheduling after the view is gone.
        mMsgHandler.removeMessages(3);
        if (mRtmChannel == null) {

            return;
        }
        // Leaves the channel before logging out; both result callbacks ignore the outcome.
        mRtmChannel.leave(new ResultCallback<Void>() {


            @Override
            public void onSuccess(Void responseInfo) {
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {

            }
        });

        if (mRtmClient == null) {
            return;
        }
        // Logs out with no callback; the client instance itself is kept.
        mRtmClient.logout(null);
    }


}
