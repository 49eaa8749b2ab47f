/*
 * Shows the placement-test intro screen: a white light status bar, a title with a share icon, and
 * a button that opens the answer screen. Tapping the share icon opens a SharePopup. Its friends
 * option sends a WeChat mini-program card for the test page through the WeChat SDK when WeChat is
 * installed, or shows a toast when it is not. The IWXAPI created in initView is used by that share
 * path, so initView must run before the popup is shown.
 */
package com.project.jxc.app.home.answer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.course.schedule.practice.complete.popup.SharePopup;
import com.project.jxc.app.util.AndroidUtil;
import com.project.jxc.app.util.BitmapUtils;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityTestGuideBinding;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.base.BaseHost;

public class TestGuideActivity extends BaseActivity<ActivityTestGuideBinding, TestGuideViewModel> {
    /**
     * Starts this screen from any context; no extras are passed.
     */
    public static void getInstance(Context context){
        Intent testGuide = new Intent(context,TestGuideActivity.class);
        context.startActivity(testGuide);
    }

    /**
     * WeChat SDK handle, set in initView and used by the share thread.
     */
    private IWXAPI api;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_test_guide;
    }

    @Override
    public int initVariableId() {
        return BR.testGuideViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // The false argument turns off signature checking for the given app id.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        //改变状态栏
        StatueBarUtils.setStatusBarLightMode(this,true);
        // Adds a top margin equal to the status bar height to the fake status bar view, so the
        // title sits below the system bar.
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.testGuideTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName("水平测试");
        titleBean.setRightImageId(getResources().getDrawable(R.mipmap.icon_share));
        titleBean.setShowRightImg(true);
        binding.testGuideTitle.setTitleBean(titleBean);
        // Registers the title's left and right areas with the base activity's click handling.
        setTitleListener(binding.testGuideTitle.titleRootLeft,binding.testGuideTitle.titleRootRight);

        binding.testBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TestAnswerActivity.getInstance(TestGuideActivity.this);
            }
        });
    }

    @Override
    protected void onTitleRightClick() {
        super.onTitleRightClick();
        SharePopup sharePopup = new SharePopup(TestGuideActivity.this, false);
        sharePopup.setOnSendListener(new SharePopup.OnShareFriendsListener() {
            @Override
            public void onShareFriends() {
                if (AndroidUtil.isWeixinAvilible(TestGuideActivity.this)){
                    // The card is built on a worker thread, which keeps the icon decode, scaling
                    // and byte conversion off the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                            // The site host is the card's web page fallback; userName and path
                            // select the mini program and its test guide page.
                            miniProgramObj.webpageUrl = BaseHost.HOST;
                            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
                            miniProgramObj.path = "/pages/test/testGuide";
                            WXMediaMessage mMediaMessage = new WXMediaMessage(miniProgramObj);
                            mMediaMessage.title = "水平测试";

                            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                            // The launcher icon is scaled to a 170 by 170 thumbnail and converted
                            // to bytes for thumbData. The full-size bitmap is recycled after the
                            // copy is made.
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 170, 170, true);
                            bmp.recycle();
                            mMediaMessage.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // The current time in milliseconds serves as the request's transaction
                            // tag.
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = mMediaMessage;
                            api.sendReq(req);
                        }
                    }).start();

                }else{
                    Toast.makeText(TestGuideActivity.this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        }, new SharePopup.OnShareWxFriendsListener() {
            @Override
            public void onShareWxFriends() {

            }
        });
        // Shows the popup without a dimmed background behind it.
        new XPopup.Builder(TestGuideActivity.this)
                .hasShadowBg(false)
                .asCustom(sharePopup)
                .show();
    }
}
