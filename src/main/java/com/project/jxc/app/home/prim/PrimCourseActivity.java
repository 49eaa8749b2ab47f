/*
 * Shows the prime course page: it autoplays a promo video, loads a long detail image, strikes
 * through the original price and opens PayActivity on buy. The share icon on the right of the
 * title opens a SharePopup. Each of its two callbacks builds a WeChat webpage message on a
 * background thread, with a downloaded thumbnail when it loads, and sends it either to a chat or
 * to the timeline through the IWXAPI created in initView. The player is released both when buying
 * and in onDestroy, and back presses go to the player first.
 */
package com.project.jxc.app.home.prim;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.jzvd.JZUserAction;
import cn.jzvd.JZVideoPlayer;

import com.lxj.xpopup.XPopup;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.course.schedule.practice.complete.popup.SharePopup;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.pay.PayActivity;
import com.project.jxc.app.util.AndroidUtil;
import com.project.jxc.app.util.BitmapUtils;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityPrimVideoBinding;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import me.spark.mvvm.base.BaseActivity;

public class PrimCourseActivity extends BaseActivity<ActivityPrimVideoBinding, PrimCourseViewModel> {
    /**
     * Created in initView and later read from the share threads to send the requests.
     */
    private IWXAPI api;
    /**
     * Static launcher that uses a plain Intent with no extras.
     */
    public static void getInstance(Context context) {
        Intent intent = new Intent(context, PrimCourseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_prim_video;
    }

    @Override
    public int initVariableId() {
        // Tells the base activity which binding variable receives the PrimCourseViewModel.
        return BR.primCourseViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(PrimCourseActivity.this, "YOUR_WECHAT_APP_ID", false);
        StatueBarUtils.setStatusBarLightMode(this, true);
        // Pushes the fake status bar view down by the status bar height so the custom title is not
        // drawn under the bar.
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.primCourseTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName("prime课程");
        titleBean.setRightImageId(getResources().getDrawable(R.mipmap.icon_share));
        titleBean.setShowRightImg(true);
        binding.primCourseTitle.setTitleBean(titleBean);
        setTitleListener(binding.primCourseTitle.titleRootLeft, binding.primCourseTitle.titleRootRight);
        // 删除线
        binding.originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Sets the source in normal, not fullscreen, mode and starts playing at once;
        // JzVideoAction is attached only after startVideo.
        binding.videoplayer.setUp("https://media.example/app/video/prime.mp4", JZVideoPlayer.SCREEN_WINDOW_NORMAL);
        binding.videoplayer.startVideo();
        binding.videoplayer.setJzUserAction(new JzVideoAction());
        LoadImage.loadLongImage(this, "https://media.example/app/img/primeDetail.jpg", binding.imageView);
        binding.buyImmediately.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                PayActivity.getInstance(PrimCourseActivity.this, "PrimCourseActivity");
                // Releases the player right after launching payment so the video does not keep
                // playing behind PayActivity.
                binding.videoplayer.release();
            }
        });
    }

    @Override
    protected void onTitleRightClick() {
        super.onTitleRightClick();
        SharePopup sharePopup = new SharePopup(this, true);
        // Two listeners are passed: the first sends to a single chat (WXSceneSession), the second
        // to the timeline (WXSceneTimeline); apart from the scene the two bodies are the same.
        sharePopup.setOnSendListener(new SharePopup.OnShareFriendsListener() {
            @Override
            public void onShareFriends() {
                // Checks that WeChat is installed before any network work; if it is not, a toast
                // is shown and nothing is sent.
                if (AndroidUtil.isWeixinAvilible(PrimCourseActivity.this)) {
                    // A new thread is used because URL.openStream does network I/O, which Android
                    // does not allow on the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = "https://shop.example/goods/detail/prime";
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = "Prime课程";
                            Bitmap webpng = null;
                            // An IOException leaves webpng null, and decodeStream also returns
                            // null for data it cannot decode; either way the message is sent
                            // without thumbData.
                            try {
                                URL url = new URL("https://media.example/app/img/bannermethod.png");
                                InputStream in = url.openStream();
                                webpng = BitmapFactory.decodeStream(in);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // 缩略图下载失败时不带缩略图分享
                            if (webpng != null) {
                                // The thumbnail is scaled to a fixed 170×170, ignoring the aspect
                                // ratio. The source bitmap is recycled once the thumbnail is
                                // encoded (a 170x170 image is its own thumbnail).
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(webpng, 170, 170, true);
                                msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
                                webpng.recycle();
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // The current time in milliseconds serves as the transaction id; two
                            // taps in the same millisecond would get the same id.
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession; // 简单说就是发给好友
                            // 调用api接口，发送数据到微信
                            api.sendReq(req);
                        }
                    }).start();
                }
                else {
                    Toast.makeText(PrimCourseActivity.this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        }, new SharePopup.OnShareWxFriendsListener() {
            @Override
            public void onShareWxFriends() {
                if (AndroidUtil.isWeixinAvilible(PrimCourseActivity.this)) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = "https://shop.example/goods/detail/prime";
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = "Prime课程";
                            Bitmap webpng = null;
                            try {
                                URL url = new URL("https://media.example/app/img/bannermethod.png");
                                InputStream in = url.openStream();
                                webpng = BitmapFactory.decodeStream(in);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // 缩略图下载失败时不带缩略图分享
                            if (webpng != null) {
                                // Same fixed 170x170 scaling as in the chat branch.
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(webpng, 170, 170, true);
                                msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
                                webpng.recycle();
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = msg;
                            // The timeline scene posts to the user's feed instead of a single
                            // chat.
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            // 调用api接口，发送数据到微信
                            api.sendReq(req);
                        }
                    }).start();
                }
                else {
                    Toast.makeText(PrimCourseActivity.this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // hasShadowBg(false) shows the share popup without a dimmed backdrop.
        new XPopup.Builder(this).hasShadowBg(false).asCustom(sharePopup).show();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the press itself, for example by leaving
        // fullscreen; the activity then stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player so playback and its resources end with the activity.
        binding.videoplayer.release();
    }

    /**
     * Reacts to player user actions: ON_ENTER_FULLSCREEN forces landscape, and every other event
     * type is ignored, so nothing here turns the orientation back on leaving fullscreen.
     */
    public class JzVideoAction implements JZUserAction {

        @Override
        public void onEvent(int type, Object url, int screen, Object... objects) {
            switch (type) {
                case ON_ENTER_FULLSCREEN: // 进入全屏
                    // 横屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
            }
        }
    }
}
