/*
 * Shows a category's chapters, chosen by intent extras, on a full screen with pull-to-refresh,
 * load-more and the same row click rules as the course list fragment. Refresh gestures set
 * mPageNum and mIsRefresh and ask the ViewModel for a page. The chapterListEvent reply then
 * replaces or extends the adapter list and closes the indicators. The share icon in the title bar
 * opens a popup that sends either a WeChat mini-program card to a chat or a web page card to the
 * timeline. Each card is built on a background thread because its thumbnail is downloaded first.
 */
package com.project.jxc.app.home.course.chapterlist;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.course.adapter.CourseListAdapter;
import com.project.jxc.app.home.course.bean.CourseListBean;
import com.project.jxc.app.home.course.quiz.QuizActivity;
import com.project.jxc.app.home.course.schedule.CourseScheduleActivity;
import com.project.jxc.app.home.course.schedule.practice.complete.popup.SharePopup;
import com.project.jxc.app.login.LoginActivity;
import com.project.jxc.app.util.AndroidUtil;
import com.project.jxc.app.util.BitmapUtils;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityChapterListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.net.URL;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.SPUtils;

public class ChapterListActivity extends BaseActivity<ActivityChapterListBinding, ChapterListViewModel> {

    private CourseListAdapter mAdapter;
    /**
     * WeChat SDK handle, created in initView and used by both share actions to send their
     * requests.
     */
    private IWXAPI api;
    /**
     * Page last requested. A refresh resets it to 1 and each load-more raises it by one.
     */
    private int mPageNum = 1;
    /**
     * Tells the reply observer whether the page replaces the list or is appended to it. It is set
     * by the gesture that sent the request.
     */
    private boolean mIsRefresh = true;

    @Override
    public void initView() {
        super.initView();
        // The last argument turns off signature checking for this handle.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Light status bar over a white color. The fake status bar view gets a top margin equal to
        // the bar's height, so the title does not sit under the bar.
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.courseTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));

        // The title shows the categoryName extra and a share icon on the right, which
        // onTitleRightClick below answers.
        TitleBean bean = new TitleBean();
        bean.setTitleName(getIntent().getStringExtra("categoryName"));
        bean.setRightImageId(getResources().getDrawable(R.mipmap.icon_share));
        bean.setShowRightImg(true);
        binding.courseTitle.setTitleBean(bean);
        setTitleListener(binding.courseTitle.titleRootLeft, binding.courseTitle.titleRootRight);

        mAdapter = new CourseListAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        refreshLoadMore();
    }

    @Override
    public void initData() {
        super.initData();
        // Same row rule as the list fragment: non-audition rows need a login first. After that, an
        // owned row opens the schedule when its chapter type is 0 and the quiz otherwise, and a
        // row not owned only shows a toast.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stops on a position past the end before getItem is read. The instanceof check
                // below also rules out a null item.
                if (position >= adapter.getItemCount()) return;
                if (adapter.getItem(position) instanceof CourseListBean.DataBean.ListBean) {

                        if (!((CourseListBean.DataBean.ListBean) adapter.getItem(position)).isIsaudiovisual()) {
                            if (!SPUtils.getInstance().isLogin()) {
                                LoginActivity.getInstance(ChapterListActivity.this);
                                return;
                            }
                        }

                    if (((CourseListBean.DataBean.ListBean) adapter.getItem(position)).isOwnAuth()) {
                        if (((CourseListBean.DataBean.ListBean) adapter.getItem(position)).getChapterType() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Chapterid", ((CourseListBean.DataBean.ListBean) adapter.getItem(position)).getChapterid());
                            // The schedule screen gets this screen's type extra.
                            bundle.putString("type", getIntent().getStringExtra("type"));
                            startActivity(CourseScheduleActivity.class, bundle);
                        } else {
                            // The quiz gets the chapter id and chapter title.
                            QuizActivity.newInstance(ChapterListActivity.this, ((CourseListBean.DataBean.ListBean) adapter.getItem(position)).getChapterid(),((CourseListBean.DataBean.ListBean) adapter.getItem(position)).getChaptertitle());
                        }
                    }else{
                        Toast.makeText(ChapterListActivity.this, "课程未开通", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both indicators are closed on every reply, whichever gesture sent the request.
        viewModel.uc.chapterListEvent.observe(this, new Observer<CourseListBean.DataBean>() {
            @Override
            public void onChanged(CourseListBean.DataBean dataBean) {
                if (mIsRefresh) {
                    mAdapter.setNewInstance(dataBean.getList());
                } else {
                    mAdapter.addData(dataBean.getList());
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Called after finishLoadMore, so the footer is left in the no-more-data state
                // until the next refresh resets it.
                if (dataBean.isIsLastPage()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void refreshLoadMore() {
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPageNum = mPageNum + 1;
                mIsRefresh = false;
                request(mPageNum);
                // The reply closes the indicator; 1500 ms is the latest.
                binding.refreshLayout.finishLoadMore(1500);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNum = 1;
                mIsRefresh = true;
                request(mPageNum);
                // The header closes after 1500 ms at the latest, even without a reply.
                // resetNoMoreData lets load-more work again after a last page.
                binding.refreshLayout.finishRefresh(1500);
                binding.refreshLayout.resetNoMoreData();
            }
        });
    }

    private void request(int pageNum) {
        // No request is made without a categoryId extra. An absent or empty isAuth is sent as
        // false by the ViewModel.
        if (getIntent().hasExtra("categoryId")) {
            viewModel.getAdvancedClassRequest(getIntent().getStringExtra("categoryId"), pageNum,getIntent().getStringExtra("isAuth"));
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chapter_list;
    }

    @Override
    public int initVariableId() {
        return BR.chapterListViewModel;
    }

    @Override
    protected void onTitleRightClick() {
        super.onTitleRightClick();
        SharePopup popup = new SharePopup(this, false);
        // The first listener sends a mini-program card to a chat, and the second sends a web page
        // card to the timeline. Both check that WeChat is installed and otherwise show a toast.
        popup.setOnSendListener(new SharePopup.OnShareFriendsListener() {
                    @Override
                    public void onShareFriends() {
                        if (AndroidUtil.isWeixinAvilible(ChapterListActivity.this)) {
                            // Runs off the main thread because the banner image is fetched over
                            // the network with URL.openStream, which Android does not allow on the
                            // main thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                    miniProgramObj.webpageUrl = BaseHost.HOST; // 兼容低版本的网页链接
                                    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                                    // categoryId and isAuth are appended as they are, so a missing
                                    // extra becomes the text null through string concatenation.
                                    miniProgramObj.path = "/pages/weekCourse/classification/detailsPage?indexType=2&categoryId="+getIntent().getStringExtra("categoryId")+"&authorize="+getIntent().getStringExtra("isAuth");            // 小程序页面路径
                                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

                                    Bitmap bmp = null;
                                    try {
                                        // decodeStream also returns null for data it cannot
                                        // decode, which leads to the same no-thumbnail path as a
                                        // failed download.
                                        bmp = BitmapFactory.decodeStream(new URL(BaseHost.HOST_IMAGE+getIntent().getStringExtra("detailBannerImg")).openStream());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    // The thumbnail is optional; skip it when the image could not be loaded
                                    if (bmp != null) {
                                        // The thumbnail is scaled to 170×170 regardless of the
                                        // source's aspect ratio, and the full-size bitmap is
                                        // recycled once that is encoded (a 170x170 image is its
                                        // own thumbnail).
                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 170, 170, true);
                                        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
                                        bmp.recycle();
                                    }

                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    // The current time in milliseconds is used as the transaction
                                    // id that identifies this request.
                                    req.transaction = String.valueOf(System.currentTimeMillis());
                                    req.message = msg;
                                    // This request sets no scene, unlike the timeline share below.
                                    api.sendReq(req);
                                }
                            }).start();
                        } else {
                            Toast.makeText(ChapterListActivity.this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new SharePopup.OnShareWxFriendsListener() {
                    @Override
                    public void onShareWxFriends() {
                        if (AndroidUtil.isWeixinAvilible(ChapterListActivity.this)) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The thumbnail comes from the same banner image extra as in
                                    // the mini-program share.
                                    String url = BaseHost.HOST_IMAGE+getIntent().getStringExtra("detailBannerImg");
                                    WXWebpageObject webpage = new WXWebpageObject();
                                    webpage.webpageUrl = "http://www.baidu.com";
                                    WXMediaMessage msg = new WXMediaMessage(webpage);
                                    msg.title = "标题";
                                    msg.description = "描述";

                                    Bitmap bmp = null;
                                    try {
                                        bmp = BitmapFactory.decodeStream(new URL(url).openStream());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    // The thumbnail is optional; skip it when the image could not be loaded
                                    if (bmp != null) {
                                        // Same 170×170 scaling and recycling as the mini-program
                                        // thumbnail.
                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 170, 170, true);
                                        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
                                        bmp.recycle();
                                    }

                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.transaction = String.valueOf(System.currentTimeMillis());
                                    req.message = msg;
                                    // The timeline scene posts the card to the user's moments
                                    // instead of a chat.
                                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                    api.sendReq(req);
                                }
                            }).start();

                        } else {
                            Toast.makeText(ChapterListActivity.this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        // The popup is shown without a dimmed background.
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .asCustom(popup)
                .show();
    }
}
