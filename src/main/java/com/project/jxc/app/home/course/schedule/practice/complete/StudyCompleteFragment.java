/*
 * Shows the study-complete screen after a chapter: the user's avatar and nickname, the chapter's
 * category, cover and title, and two buttons that both open a share-choice popup. The chapter data
 * travels as fragment arguments built by newInstance, fills the views in initView and is handed to
 * StudyCompleteViewModel in initData. In the popup, the "friends" choice checks for the WeChat
 * app, then uses a background thread to download the cover and send a mini-program card through
 * the IWXAPI created in initView. The other choice asks the view model for study data, which leads
 * to a poster image.
 */
package com.project.jxc.app.home.course.schedule.practice.complete;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.XPopup;
import com.project.jxc.App;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.course.schedule.practice.complete.popup.SharePopup;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.login.bean.VerificationRegisterBean;
import com.project.jxc.app.ui.wxshare.WechatShareManager;
import com.project.jxc.app.util.BitmapUtils;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.FragmentStudyCompleteBinding;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

public class StudyCompleteFragment extends BaseFragment<FragmentStudyCompleteBinding, StudyCompleteViewModel> {

    /**
     * Builds the fragment with six strings stored under the keys that initView, initData and the
     * share threads read back. Values stored with putSerializable can still be read with getString
     * because each one is a String. A key that is absent, or a null value, reads back as null.
     */
    public static Fragment newInstance(String mPostcardid, String mChapterId, String categoryName, String mChaptercover, String mChaptertitle, String cardContent) {
        StudyCompleteFragment fragment = new StudyCompleteFragment();
        Bundle args = new Bundle();
        args.putString("postcardid", mPostcardid);
        args.putString("chapterId", mChapterId);
        args.putSerializable("categoryName", categoryName);
        args.putSerializable("chaptercover", mChaptercover);
        args.putSerializable("chaptertitle", mChaptertitle);
        args.putSerializable("cardContent", cardContent);
        fragment.setArguments(args);
        return fragment;
    }

    private WechatShareManager mShareManager;

    //IWXAPI 是第三方app和微信通信的openapi接口
    IWXAPI api;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initView() {
        // api is created here, before the click listeners are attached, because both share threads
        // call api.sendReq on this same instance.
        super.initView();
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);

        // 白底部黑字
        StatueBarUtils.setStatusBarLightMode(getActivity(), true);

        // 预留 顶部状态栏位置
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.completeTitle.fakeStatusBar);

        //显示状态栏
        StatueBarUtils.setStatusBarVisibility(getActivity(), true);

        //设置状态栏底色颜色
        StatueBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));

        // 设置标题
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.study_complete_title));
        binding.completeTitle.setTitleBean(titleBean);

        // 页面返回事件监听
        setTitleListener(binding.completeTitle.titleRootLeft);

        // The profile comes from app info saved as JSON in SPUtils and parsed with the shared Gson
        // instance. If that JSON has no data object, the avatar and nickname views are left as the
        // layout sets them.
        String appInfo = SPUtils.getInstance().getAppInfo();
        if (StringUtils.isNotEmpty(appInfo)) {
            VerificationRegisterBean appInfoBean = App.gson.fromJson(appInfo, VerificationRegisterBean.class);
            // 没有数据时，不设置
            if (appInfoBean.getData() != null) {
                // An empty portrait URL falls back to the default circular avatar, and an empty
                // nickname falls back to the app name.
                if (StringUtils.isNotEmpty(appInfoBean.getData().getPortrait())) {
                    LoadImage.circleImageView(this, appInfoBean.getData().getPortrait(), binding.headerIv);
                } else {
                    LoadImage.defaultCircleIV(this, binding.headerIv);
                }

                if (StringUtils.isNotEmpty(appInfoBean.getData().getNickname())) {
                    binding.nickNameTv.setText(appInfoBean.getData().getNickname());
                } else {
                    binding.nickNameTv.setText(R.string.app_name);
                }
            }
        } else {
            // With no stored app info at all, the default avatar and the app name are shown.
            LoadImage.defaultCircleIV(this, binding.headerIv);
            binding.nickNameTv.setText(R.string.app_name);
        }


        // Each chapter argument is optional: an empty or missing value skips its view and leaves
        // the layout's default.
        if (StringUtils.isNotEmpty(getArguments().getString("categoryName"))) {
            binding.categoryNameTv.setText(getArguments().getString("categoryName"));
        }

        if (StringUtils.isNotEmpty(getArguments().getString("chaptercover"))) {
            // The cover argument is a relative path appended to BaseHost.HOST_IMAGE and is drawn
            // with a corner radius of 7. The share threads build the same URL for the thumbnail.
            LoadImage.customRoundImageView(this, 7, BaseHost.HOST_IMAGE + getArguments().getString("chaptercover"), binding.chaptercoverIv);
        }

        if (StringUtils.isNotEmpty(getArguments().getString("chaptertitle"))) {
            binding.chapterTitleTv.setText(getArguments().getString("chaptertitle"));
        }

        // 分享给好友
        binding.shareTv.setOnClickListener(new View.OnClickListener() {
            // Each tap builds a new SharePopup with two listeners, one for the mini-program card
            // and one for the poster, and shows it without the dimmed background.
            @Override
            public void onClick(View view) {
                //  请您选择分享方式
                final SharePopup sharePopup = new SharePopup(getActivity(), true);
                //  分享给微信好友事件监听
                sharePopup.setOnSendListener(new SharePopup.OnShareFriendsListener() {
                    @Override
                    public void onShareFriends() {
                        // The install check runs on the calling thread before any work starts.
                        // When WeChat is missing, only the toast is shown and nothing is
                        // downloaded or sent.
                        if (isWeixinAvilible(getActivity())) {
                            // 在子线程中下载封面图并发送分享
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // 初始化一个WXMiniProgramObject，填写xcx的原始id
                                    WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                                    // The card opens the mini-program page given by path. Its
                                    // query carries the stored user id and this chapter's id, for
                                    // example userId=42&chapterId=7. webpageUrl is the fallback
                                    // link.
                                    miniProgram.webpageUrl = BaseHost.HOST;                      // 兼容低版本的网页链接
                                    miniProgram.userName = "YOUR_MINI_PROGRAM_ID";               // (在小程序官网中,查看对应小程序的原始Id,所以填写错误会导致appid校验失败)
                                    miniProgram.path = "/pages/courseStudy/studyShare?userId=" + SPUtils.getInstance().getUserId() + "&chapterId=" + getArguments().getString("chapterId");//路径

                                    // 初始化WXMediaMessage
                                    WXMediaMessage msg = new WXMediaMessage(miniProgram);
                                    msg.title = getArguments().getString("chaptertitle");

                                    // 获取网络图片
                                    Bitmap bmp = null;
                                    // The download runs on this worker thread because Android
                                    // forbids network access on the main thread. An IOException is
                                    // only printed, and a stream that can't be decoded yields
                                    // null. In both cases bmp stays null and the card is sent
                                    // without a thumbnail.
                                    try {
                                        URL url = new URL(BaseHost.HOST_IMAGE + getArguments().getString("chaptercover"));
                                        InputStream is = url.openStream();
                                        bmp = BitmapFactory.decodeStream(is);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                    if (bmp != null) {
                                        // The thumbnail is scaled to a fixed 170x170, ignoring
                                        // aspect ratio. For example, a 340x170 cover becomes
                                        // squeezed horizontally. The original is recycled after
                                        // the encoding: a 170x170 cover is the thumbnail itself.
                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 170, 170, true);
                                        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
                                        bmp.recycle();
                                    }

                                    // 构建Req
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    // The current time in milliseconds labels this request so a
                                    // later WeChat response can be matched to it. Two taps in the
                                    // same millisecond would share a label.
                                    req.transaction = String.valueOf(System.currentTimeMillis());
                                    req.message = msg;

                                    // 调用api接口发送数据到微信
                                    api.sendReq(req);
                                }
                            }).start();
                        } else {
                            // This toast is reached only when no installed package is named
                            // com.tencent.mm.
                            Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new SharePopup.OnShareWxFriendsListener() {
                    // Only the request is started here. The poster appears later, when the view
                    // model receives the study data and then the generated image through its event
                    // handler.
                    @Override
                    public void onShareWxFriends() {
                        // 请求学习数据，用于生成分享海报
                        viewModel.getStudyDataByUserIdRequest();
                    }
                });
                //  弹出选择分享方式弹框
                new XPopup.Builder(getActivity())
                        .hasShadowBg(false) // 去掉半透明背景
                        .asCustom(sharePopup)
                        .show();
            }
        });

        // 仅分享
        binding.onlyShareTv.setOnClickListener(new View.OnClickListener() {
            // The only-share button opens the same popup with the same two flows. The one
            // difference is that its friends handler also fetches the WechatShareManager instance
            // into mShareManager.
            @Override
            public void onClick(View view) {
                //  请您选择分享方式
                final SharePopup sharePopup = new SharePopup(getActivity(), true);
                //  分享给微信好友事件监听
                sharePopup.setOnSendListener(new SharePopup.OnShareFriendsListener() {
                    @Override
                    public void onShareFriends() {
                        // The manager is fetched again on every friends tap, even when WeChat
                        // turns out not to be installed.
                        mShareManager = WechatShareManager.getInstance(getActivity());
                        if (isWeixinAvilible(getActivity())) {
                            // 在子线程中下载封面图并发送分享
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // 初始化一个WXMiniProgramObject，填写xcx的原始id
                                    WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                                    miniProgram.webpageUrl = BaseHost.HOST;                      // 兼容低版本的网页链接
                                    miniProgram.userName = "YOUR_MINI_PROGRAM_ID";               // (在小程序官网中,查看对应小程序的原始Id,所以填写错误会导致appid校验失败)
                                    miniProgram.path = "/pages/courseStudy/studyShare?userId=" + SPUtils.getInstance().getUserId() + "&chapterId=" + getArguments().getString("chapterId");//路径

                                    // 初始化WXMediaMessage
                                    WXMediaMessage msg = new WXMediaMessage(miniProgram);
                                    msg.title = getArguments().getString("chaptertitle");

                                    // 获取网络图片
                                    Bitmap bmp = null;
                                    try {
                                        // The download, failure handling and thumbnail steps match
                                        // the share button's thread: failures are printed and
                                        // leave the card without a thumbnail.
                                        URL url = new URL(BaseHost.HOST_IMAGE + getArguments().getString("chaptercover"));
                                        InputStream is = url.openStream();
                                        bmp = BitmapFactory.decodeStream(is);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                    if (bmp != null) {
                                        // As in the other thread, the cover is forced to 170x170
                                        // before encoding, and the original bitmap is recycled
                                        // afterwards.
                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 170, 170, true);
                                        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
                                        bmp.recycle();
                                    }

                                    // 构建Req
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.transaction = String.valueOf(System.currentTimeMillis());
                                    req.message = msg;

                                    // 调用api接口发送数据到微信
                                    api.sendReq(req);
                                }
                            }).start();
                        } else {
                            Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new SharePopup.OnShareWxFriendsListener() {
                    @Override
                    public void onShareWxFriends() {
                        // 请求学习数据，用于生成分享海报
                        viewModel.getStudyDataByUserIdRequest();
                    }
                });
                //  弹出选择分享方式弹框
                new XPopup.Builder(getActivity())
                        .hasShadowBg(false) // 去掉半透明背景
                        .asCustom(sharePopup)
                        .show();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Passes every chapter argument, plus the activity as the context, to the view model. The
        // view model keeps that context for the popups and toasts it shows later, so this call
        // must come before any share or invite result arrives.
        viewModel.getStudyMsgRequest(getActivity(), getArguments().getString("chaptertitle"), getArguments().getString("chaptercover"), getArguments().getString("cardContent"), getArguments().getString("postcardid"), getArguments().getString("chapterId"));
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout inflated for this fragment. Its binding supplies the views used in initView.
        return R.layout.fragment_study_complete;
    }

    @Override
    public int initVariableId() {
        // Binding variable through which the layout reaches the view model's fields and commands.
        return BR.studyCompleteViewModel;
    }

    /**
     * 判断微信是否安装
     */
    public boolean isWeixinAvilible(Context context) {
        // Asks the PackageManager for every installed package and scans the list for the WeChat
        // package name. It returns true at the first match, and false when the list is null or has
        // no match.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
