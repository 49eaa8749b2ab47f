/*
 * Shows a course category: a banner, a two-tab pager with an introduction page and a lesson list,
 * a price bar, a pay button and WeChat sharing from the title bar. Every input comes from intent
 * extras: initParam copies ids, image paths and the lesson count into fields, initView reads the
 * AppPayBean for prices and paying, and the pager and share code read further extras straight from
 * the intent. The price bar is shown on the introduction tab and hidden on the list tab. Sharing
 * downloads the banner on a worker thread and sends a web-page link to a WeChat chat or to the
 * timeline.
 */
package com.project.jxc.app.home.course;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.project.jxc.App;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.course.introduce.IntroduceFragment;
import com.project.jxc.app.home.course.schedule.practice.complete.popup.SharePopup;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.login.LoginActivity;
import com.project.jxc.app.pay.PayActivity;
import com.project.jxc.app.pay.bean.AppPayBean;
import com.project.jxc.app.util.AndroidUtil;
import com.project.jxc.app.util.BitmapUtils;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.app.util.TabLayoutMediator;
import com.project.jxc.databinding.ActivityCourseDetailBinding;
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

public class CourseDetailActivity extends BaseActivity<ActivityCourseDetailBinding, CourseDetailViewModel> {


    /**
     * Category id; passed to the lesson list and appended to the shared course link.
     */
    private String mCategoryId;
    /**
     * Lesson count as text; used only in the second tab's label.
     */
    private String mTotal;
    /**
     * Relative banner path, joined to the image host both for the header image and for the share
     * thumbnail.
     */
    private String mDetailBannerImg;
    /**
     * Relative image path handed to the introduction page.
     */
    private String mIntroduceImg;
    /**
     * Tab labels; the array length also sets the pager's page count, so a new tab needs a label
     * here and a case in createFragment.
     */
    private String[] titlePager = new String[]{"简介", "列表"};
    /**
     * Assigned whenever the pager creates a page other than 0; null until then.
     */
    private CourseListFragment mCourseListFragment;
    /**
     * Order to pay, copied from the "AppPayBean" extra; null when that extra is absent.
     */
    private AppPayBean mBean;
    private IWXAPI api;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_detail;
    }

    @Override
    public int initVariableId() {
        return BR.courseDetailViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Each extra is read only if present, so a missing one leaves its field null.
        if (getIntent().hasExtra("categoryId")) {
            mCategoryId = getIntent().getStringExtra("categoryId");
        }

        if (getIntent().hasExtra("detailBannerImg")) {
            mDetailBannerImg = getIntent().getStringExtra("detailBannerImg");
        }
        if (getIntent().hasExtra("introduceImg")) {
            mIntroduceImg = getIntent().getStringExtra("introduceImg");
        }
        if (getIntent().hasExtra("total")) {
            mTotal = getIntent().getStringExtra("total");
        }

    }

    @Override
    public void initView() {
        super.initView();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Prices come from the order bean; without it the price views keep their layout values and
        // the pay button does nothing.
        if (getIntent().hasExtra("AppPayBean")) {
            mBean = (AppPayBean) getIntent().getSerializableExtra("AppPayBean");
            // The actual amount is shown as the sell price and the total as the market price, e.g.
            // actualAmt 99.0 shows "¥99.0".
            binding.pruductSellPrice.setText("¥" + mBean.getActualAmt());
            binding.pruductMarketPrice.setText("¥" + mBean.getTotalAmt());
        }
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.courseTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // The pager is set up before the title; its tab listener is what later shows and hides the
        // price bar.
        initViewPager();
        LoadImage.loadImage(this, BaseHost.HOST_IMAGE + mDetailBannerImg, binding.courseImage);
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.course_title));
        binding.courseTitle.setTitleBean(titleBean);
        titleBean.setRightImageId(getResources().getDrawable(R.mipmap.icon_share));
        titleBean.setShowRightImg(true);
        setTitleListener(binding.courseTitle.titleRootLeft, binding.courseTitle.titleRootRight);

        // Each offset change disables the app bar; the listener keeps no state and does nothing
        // else.
        binding.mainAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (appBarLayout == null) {
                    return;
                }
                appBarLayout.setEnabled(false);

            }
        });
        binding.goPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!App.getInstance().isAppLogin()) {
                    LoginActivity.getInstance(CourseDetailActivity.this);
                    return;
                }
                // The bean is read again from the intent at click time; with no such extra a
                // logged-in tap does nothing.
                if (getIntent().hasExtra("AppPayBean")) {
                    mBean = (AppPayBean) getIntent().getSerializableExtra("AppPayBean");
                    PayActivity.getInstance(CourseDetailActivity.this, mBean);
                }
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
    }


    private void initViewPager() {
        // The adapter is tied to this activity's lifecycle; position 0 is the introduction page
        // and every other position the lesson list.
        binding.courseViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {

                if (position == 0) {
                    return IntroduceFragment.newInstance(mIntroduceImg);
                } else {
                    // The list page gets the "type" and "isAuth" extras straight from the intent
                    // plus the category id; the cast expects newInstance to return a
                    // CourseListFragment.
                    mCourseListFragment = (CourseListFragment) CourseListFragment.newInstance(getIntent().getStringExtra("type"), mCategoryId, getIntent().getStringExtra("isAuth"));
                    return mCourseListFragment;
                }


            }

            @Override
            public int getItemCount() {
                return titlePager.length;
            }
        });


        // Tabs take their text from titlePager, and the list tab also shows the lesson count, e.g.
        // total "12" gives "列表(共12节）".
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.courseViewPager, new TabLayoutMediator.OnConfigureTabCallback() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                if (position == 1) {
                    tab.setText(titlePager[position] + "(共" + mTotal + "节）");
                } else {
                    tab.setText(titlePager[position]);
                }
            }

        });
        // Tabs and pages stay unlinked until attach runs.
        tabLayoutMediator.attach();

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The price bar belongs to the introduction tab: selecting the list tab hides it
                // and going back shows it again.
                if (tab.getPosition() == 0) {
                    binding.priceLl.setVisibility(View.VISIBLE);
                } else {
                    binding.priceLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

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
                if (AndroidUtil.isWeixinAvilible(CourseDetailActivity.this)) {
                    // The banner download blocks on the network, so building and sending the
                    // message runs on a new thread instead of the main one.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            WXWebpageObject webpage = new WXWebpageObject();
                            // The link names the course by category id; title and description come
                            // from the "title" and "description" extras.
                            webpage.webpageUrl = "http://share.example/payCourse?categoryId=" + mCategoryId;
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = getIntent().getStringExtra("title");
                            msg.description = getIntent().getStringExtra("description");
                            Bitmap bmp = null;
                            try {
                                URL url = new URL(BaseHost.HOST_IMAGE + mDetailBannerImg);
                                InputStream input = url.openStream();
                                bmp = BitmapFactory.decodeStream(input);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // the thumbnail is left out when the banner could not be loaded
                            if (bmp != null) {
                                // The banner is scaled to a fixed 170x170 thumbnail and the full
                                // bitmap is recycled once that is encoded (a 170x170 banner is its
                                // own thumbnail).
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 170, 170, true);
                                msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
                                bmp.recycle();
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // The timestamp serves as the transaction id the SDK returns in its
                            // response.
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = msg;
                            // No scene is set, so the SDK's default target is used; the timeline
                            // share below sets WXSceneTimeline.
                            api.sendReq(req);
                        }
                    }).start();
                } else {
                    Toast.makeText(CourseDetailActivity.this,
                            "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }

            }
        }, new SharePopup.OnShareWxFriendsListener() {
            @Override
            public void onShareWxFriends() {
                if (AndroidUtil.isWeixinAvilible(CourseDetailActivity.this)) {

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String imageUrl = BaseHost.HOST_IMAGE + mDetailBannerImg;


                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = "http://share.example/payCourse?categoryId=" + mCategoryId;
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            // For the timeline, title and description are joined on two lines into
                            // the title and no description is set.
                            msg.title = getIntent().getStringExtra("title") + "\n" + getIntent().getStringExtra("description");
                            Bitmap bmp = null;
                            try {
                                URL url = new URL(imageUrl);
                                InputStream input = url.openStream();
                                bmp = BitmapFactory.decodeStream(input);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // the thumbnail is left out when the banner could not be loaded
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
                    Toast.makeText(CourseDetailActivity.this,
                            "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // The share popup is shown without a dimmed background.
        new XPopup.Builder(CourseDetailActivity.this)
                .hasShadowBg(false)
                .asCustom(sharePopup).show();
    }
}
