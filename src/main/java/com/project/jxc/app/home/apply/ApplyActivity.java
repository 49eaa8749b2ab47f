/*
 * Shows a sign-up page with three long images, an inline name and phone form, a pop-up form and a
 * share button. Either form sends a name, a phone number and a source label through
 * ApplyViewModel. A successful result comes back as applyBeanEvent, which makes this screen add
 * SaveQRCodeFragment on top with the same type. The share button opens SharePopup, whose two
 * actions each build a WeChat web-page message on a background thread, one for a single chat and
 * one for the timeline.
 */
package com.project.jxc.app.home.apply;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.lxj.xpopup.XPopup;
import com.project.jxc.App;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.apply.bean.ApplyBean;
import com.project.jxc.app.home.apply.popup.ApplyPopup;
import com.project.jxc.app.home.course.schedule.practice.complete.popup.SharePopup;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.ui.toast.Toasty;
import com.project.jxc.app.util.AndroidUtil;
import com.project.jxc.app.util.BitmapUtils;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityApplyBinding;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.net.URL;

import me.spark.mvvm.base.BaseActivity;

public class ApplyActivity extends BaseActivity<ActivityApplyBinding, ApplyViewModel> {

    /**
     * Type read from the launching intent. 0 makes the pop-up form send the first source label and
     * any other value sends the second; it is also handed on to SaveQRCodeFragment.
     */
    private int mType = 0;
    /**
     * WeChat API handle created in initView; both share threads call sendReq on it, so a share can
     * only work after initView has run.
     */
    private IWXAPI api;

    /**
     * Launches the screen, storing type under the "type" extra that initParam reads back.
     */
    public static void newInstance(Context context, int type){
        Intent intent = new Intent(context, ApplyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing extra falls back to 0, which behaves the same as an explicit type 0.
        mType = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initView() {
        super.initView();

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.applyTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));

        //设置标题
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.app_name));
        titleBean.setRightImageId(getResources().getDrawable(R.mipmap.icon_share));
        titleBean.setShowRightImg(true);
        binding.applyTitle.setTitleBean(titleBean);
        // Wires the title's left and right areas to the base activity's handlers; a tap on the
        // right one ends up in onTitleRightClick below.
        setTitleListener(binding.applyTitle.titleRootLeft, binding.applyTitle.titleRootRight);

        //提交姓名和手机号
        binding.applyTvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // length() is the length of the field's current text, so a name made only of
                // spaces passes. The phone field below is checked only for emptiness, not for
                // format.
                if(binding.nameEt.length() == 0) {
                    Toasty.showError("请填写姓名");
                    return;
                }
                if(binding.phoneEt.length() == 0) {
                    Toasty.showError(App.getInstance().getString(R.string.phone_not_empty));
                    return;
                }
                // The inline form always sends the second source label, whatever mType is, unlike
                // the pop-up form below.
                viewModel.saveNoSCCrmUserRequest(binding.nameEt.getText().toString(), binding.phoneEt.getText().toString(), "App直播尖刀特训");
            }
        });
        //加载图片
        LoadImage.loadLongImage(this, "https://oss.learning-app.example/jxcAppMaterial/img/jd1.jpg", binding.oneIv);
        LoadImage.loadLongImage(this, "https://oss.learning-app.example/jxcAppMaterial/img/jd2.jpg", binding.twoIv);
        LoadImage.loadLongImage(this, "https://oss.learning-app.example/jxcAppMaterial/img/jd3.jpg", binding.threeIv);

        //弹出报名弹窗
        binding.goApplyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ApplyPopup popup = new ApplyPopup(ApplyActivity.this);
                popup.setOnConfirmListener(new ApplyPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(String name, String phone) {
                        // Type 0 tags the lead with the first label; every other value, for
                        // example 1 or 2, uses the same label as the inline form.
                        if(mType == 0) {
                            viewModel.saveNoSCCrmUserRequest(name, phone, "App外教定制");
                        }else {
                            viewModel.saveNoSCCrmUserRequest(name, phone, "App直播尖刀特训");
                        }
                    }
                });
                new XPopup.Builder(ApplyActivity.this)
                        .asCustom(popup)
                        .show();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires once for each successful submission. Each firing adds a new SaveQRCodeFragment
        // instance into fragment_content, so a second successful submit stacks a second fragment
        // rather than replacing the first.
        viewModel.uc.applyBeanEvent.observe(this, new Observer<ApplyBean>() {
            @Override
            public void onChanged(ApplyBean applyBean) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Passing mType keeps the fragment on the same type as this screen.
                transaction.add(R.id.fragment_content, SaveQRCodeFragment.newInstance(mType));
                transaction.commit();
            }
        });
    }

    @Override
    protected void onTitleRightClick() {
        super.onTitleRightClick();

        SharePopup popup = new SharePopup(this, true);
        popup.setOnSendListener(new SharePopup.OnShareFriendsListener() {
            @Override
            public void onShareFriends() {
                if(AndroidUtil.isWeixinAvilible(ApplyActivity.this)){
                    // Downloading the thumbnail is network I/O, which Android does not allow on
                    // the main thread, so building and sending the request runs on a new thread
                    // for each tap.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //初始化一个WXWebpageObject对象，填写分享的网页地址
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = "https://xy.learning-app.example/formH5/index12.html?serialNum=17";

                            //用WXWebpageObject对象初始化一个WXMediaMessage对象，填写标题
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = "详情介绍";

                            String imgUrl = "https://oss.learning-app.example/jxcAppMaterial/img/bannerquanneng.png";
                            Bitmap mBitmap = null;
                            try {
                                // If the download fails, the IOException is only logged; if the
                                // data can't be decoded, decodeStream returns null. In both cases
                                // mBitmap stays null and the message is sent without a thumbnail.
                                mBitmap = BitmapFactory.decodeStream(new URL(imgUrl).openStream());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (mBitmap != null) {
                                // The thumbnail is fixed at 170x170, so an image with another
                                // aspect ratio gets stretched. The source bitmap is recycled once
                                // the thumbnail is encoded (a 170x170 image is its own thumbnail).
                                Bitmap thumb = Bitmap.createScaledBitmap(mBitmap, 170, 170, true);
                                msg.thumbData = BitmapUtils.bmpToByteArray(thumb, true);  // 设置缩略图
                                mBitmap.recycle();
                            }

                            //构造一个Req
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // The current time in milliseconds gives each request its own
                            // transaction string.
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = msg;
                            // WXSceneSession sends the page to a single chat, unlike the timeline
                            // share below.
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            //调用api接口，发送数据到微信
                            api.sendReq(req);
                        }
                    }).start();
                }else{

                    // The availability check and this toast run in the click callback on the main
                    // thread, before any worker thread is started.
                    Toast.makeText(ApplyActivity.this,"您还没有安装微信，请先安装微信客户端",Toast.LENGTH_SHORT).show();

                }
            }
        }, new SharePopup.OnShareWxFriendsListener() {
            @Override
            public void onShareWxFriends() {
                if(AndroidUtil.isWeixinAvilible(ApplyActivity.this)){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //初始化一个WXWebpageObject对象，填写分享的网页地址
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = "https://xy.learning-app.example/formH5/index12.html?serialNum=17";

                            //用WXWebpageObject对象初始化一个WXMediaMessage对象，填写标题
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = "4种思维";

                            String imgUrl = "https://oss.learning-app.example/jxcAppMaterial/img/bannerquanneng.png";
                            Bitmap mBitmap = null;
                            try {
                                mBitmap = BitmapFactory.decodeStream(new URL(imgUrl).openStream());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (mBitmap != null) {
                                // Same 170x170 thumbnail step as in the chat share above.
                                Bitmap thumb = Bitmap.createScaledBitmap(mBitmap, 170, 170, true);
                                msg.thumbData = BitmapUtils.bmpToByteArray(thumb, true);  // 设置缩略图
                                mBitmap.recycle();
                            }

                            //构造一个Req
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = msg;
                            // WXSceneTimeline posts the page to the user's timeline instead of a
                            // chat.
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            //调用api接口，发送数据到微信
                            api.sendReq(req);
                        }
                    }).start();
                }else{

                    Toast.makeText(ApplyActivity.this,"您还没有安装微信，请先安装微信客户端",Toast.LENGTH_SHORT).show();

                }
            }
        });

        // hasShadowBg(false) shows the share sheet without the dimmed layer behind it.
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .asCustom(popup)
                .show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated into ActivityApplyBinding; initVariableId below names the binding
        // variable that receives the view model.
        return R.layout.activity_apply;
    }

    @Override
    public int initVariableId() {
        return BR.applyViewModel;
    }
}
