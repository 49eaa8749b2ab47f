/*
 * Shows one product that arrives as a serialized bean: its banner, name, brief, HTML details in a
 * web view and its sell and market prices, plus a pay button and a WeChat share entry in the title
 * bar. getInstance packs the bean into the launching intent, initParam reads it back into mBean,
 * and initView fills the views from it, so initView relies on initParam having run first. Paying
 * sends a logged-out user to login and otherwise builds an AppPayBean for the payment screen.
 * Sharing downloads the cover on a worker thread and sends a web-page message to a WeChat chat or
 * to the timeline through the api client created in initView.
 */
package com.project.jxc.app.home.commend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.project.jxc.App;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.bean.ProductBean;
import com.project.jxc.app.home.course.schedule.practice.complete.popup.SharePopup;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.login.LoginActivity;
import com.project.jxc.app.pay.PayActivity;
import com.project.jxc.app.pay.bean.AppPayBean;
import com.project.jxc.app.ui.webview.MyWebViewClient;
import com.project.jxc.app.util.AndroidUtil;
import com.project.jxc.app.util.BitmapUtils;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityPopularRecommendBinding;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

public class PopularRecommendActivity extends BaseActivity<ActivityPopularRecommendBinding, PopularRecommendViewModel> {


    /**
     * WeChat client created in initView and later used from the share worker threads to send
     * requests.
     */
    private IWXAPI api;
    /**
     * Product shown on this screen; it stays null when the intent carries no "productBean" extra.
     */
    private ProductBean.DataEntity mBean;


    /**
     * Starts the screen for one product; the bean travels as a Serializable under "productBean",
     * the same key initParam looks for, so the two must stay in step.
     */
    public static void getInstance(Context context, ProductBean.DataEntity dataEntity) {
        Intent intent = new Intent(context, PopularRecommendActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("productBean", dataEntity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Checking for the extra first leaves mBean null instead of failing when the screen is
        // opened without a product.
        if (getIntent().hasExtra("productBean")) {
            mBean = (ProductBean.DataEntity) getIntent().getSerializableExtra("productBean");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_popular_recommend;
    }

    @Override
    public int initVariableId() {
        return BR.popularRecommendViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // The false argument turns off the SDK's signature check; the client is only used later,
        // when a share is sent.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        StatueBarUtils.setStatusBarLightMode(this, true);
        // Offsets the fake status bar view by the real status bar's height so the title row sits
        // below it, with a white bar and light-mode icons set around it.
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.popularTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName("学院直播课");
        titleBean.setRightImageId(getResources().getDrawable(R.mipmap.icon_share));
        titleBean.setShowRightImg(true);
        binding.popularTitle.setTitleBean(titleBean);
        // Hooks the title's left and right areas to the base class handlers; the right area leads
        // to onTitleRightClick and the share popup.
        setTitleListener(binding.popularTitle.titleRootLeft, binding.popularTitle.titleRootRight);
        // Without a product the method stops here, so the banner, texts, details, prices and the
        // pay button listener are all left unset.
        if (mBean  == null){
            return;
        }
        if (StringUtils.isNotEmpty(mBean.getProductBanner())) {
            // Banner paths are relative and joined to the image host; an empty path skips loading
            // and the view keeps its layout content.
            LoadImage.loadImage(this, BaseHost.HOST_IMAGE + mBean.getProductBanner(), binding.pruductBanner);
        }
        if (StringUtils.isNotEmpty(mBean.getProductName())) {
            binding.productName.setText(mBean.getProductName());
        }
        if (StringUtils.isNotEmpty(mBean.getProductBrief())) {
            binding.productBreif.setText(mBean.getProductBrief());
        }
        // The details are an HTML fragment: JavaScript is enabled for it, network images may load,
        // and text zoom 100 keeps its text at its own size whatever the system font scale.
        WebSettings webSettings = binding.pruductCover.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setTextZoom(100);
        // A null base URL makes relative links in the details resolve against about:blank, so
        // embedded images need absolute addresses.
        binding.pruductCover.loadDataWithBaseURL(null, mBean.getProductDetails(), "text/html; charset=UTF-8", "utf-8", null);
        binding.pruductCover.setWebViewClient(new MyWebViewClient());
        // Prices are shown as given with a yuan sign in front and no formatting, e.g. 99.0 shows
        // as "¥99.0".
        binding.pruductSellPrice.setText("¥" + mBean.getProductSellPrice());
        binding.pruductMarketPrice.setText("¥" + mBean.getProductMarketPrice());
        binding.goPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A logged-out user goes to login and the purchase is not resumed afterwards; they
                // tap pay again.
                if (!App.getInstance().isAppLogin()) {
                    LoginActivity.getInstance(PopularRecommendActivity.this);
                    return;
                }
                // Actual and total amount both take the sell price, so the market price is for
                // display only and no discount appears in the order.
                AppPayBean appPayBean = new AppPayBean();
                appPayBean.setUserId(SPUtils.getInstance().getUserId());
                appPayBean.setOrderType("1");
                appPayBean.setProductId(mBean.getId());
                appPayBean.setActualAmt(Double.valueOf(mBean.getProductSellPrice()));
                appPayBean.setTotalAmt(Double.valueOf(mBean.getProductSellPrice()));
                PayActivity.getInstance(PopularRecommendActivity.this, appPayBean);
            }
        });

    }


    @Override
    protected void onTitleRightClick() {
        super.onTitleRightClick();
        // The popup offers two targets: the first listener sends to a WeChat chat, the second to
        // the timeline.
        SharePopup sharePopup = new SharePopup(this, true);
        sharePopup.setOnSendListener(new SharePopup.OnShareFriendsListener() {
            @Override
            public void onShareFriends() {


                // When WeChat is not installed, a toast asks the user to install it and nothing is
                // sent.
                if (AndroidUtil.isWeixinAvilible(PopularRecommendActivity.this)) {
                    // The cover is fetched with a blocking URL stream, which Android forbids on
                    // the main thread, so the whole message is built and sent on a new thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            WXWebpageObject webpage = new WXWebpageObject();
                            // The shared link opens the product's shop page by id; the chat
                            // message carries name and brief as separate title and description.
                            webpage.webpageUrl = "http://share.example/payShop?productId=" + mBean.getId();
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = mBean.getProductName();
                            msg.description = mBean.getProductBrief();
                            Bitmap bmp = null;
                            try {
                                URL url = new URL(BaseHost.HOST_IMAGE + mBean.getProductCover());
                                InputStream input = url.openStream();
                                bmp = BitmapFactory.decodeStream(input);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // the thumbnail is left out when the cover could not be loaded
                            if (bmp != null) {
                                // The cover is scaled to a fixed 170x170 thumbnail whatever its
                                // aspect ratio. The full-size bitmap is recycled once the
                                // thumbnail is encoded (a 170x170 cover is its own thumbnail).
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 170, 170, true);
                                msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
                                bmp.recycle();
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // The current time in milliseconds serves as the transaction id the
                            // SDK echoes back in its response.
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = msg;
                            // No scene is set here, so the SDK's default target is used, unlike
                            // the timeline share which sets WXSceneTimeline.
                            api.sendReq(req);
                        }
                    }).start();
                } else {
                    Toast.makeText(PopularRecommendActivity.this,
                            "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }

            }
        }, new SharePopup.OnShareWxFriendsListener() {
            @Override
            public void onShareWxFriends() {
                if (AndroidUtil.isWeixinAvilible(PopularRecommendActivity.this)) {

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String imageUrl = BaseHost.HOST_IMAGE + mBean.getProductCover();
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = "http://share.example/payShop?productId=" + mBean.getId();
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            // For the timeline, name and brief are joined on two lines into the
                            // title, e.g. "Course A\nTen lessons", and no description is set.
                            msg.title = mBean.getProductName() +"\n"+mBean.getProductBrief();
                            Bitmap bmp = null;
                            try {
                                URL url = new URL(imageUrl);
                                InputStream input = url.openStream();
                                bmp = BitmapFactory.decodeStream(input);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // the thumbnail is left out when the cover could not be loaded
                            if (bmp != null) {
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 170, 170, true);
                                msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
                                bmp.recycle();
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = msg;
                            // Posts to the user's timeline instead of a chat.
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            api.sendReq(req);
                        }
                    }).start();
                } else {
                    Toast.makeText(PopularRecommendActivity.this,
                            "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // The share popup is shown without a dimmed background.
        new XPopup.Builder(PopularRecommendActivity.this)
                .hasShadowBg(false)
                .asCustom(sharePopup).show();
    }

}
