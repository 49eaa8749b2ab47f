/*
 * Backs the home screen by building one mixed list of typed items from a chain of network requests
 * whose results arrive as EventBus events. refresh() starts the chain by requesting an API token.
 * Each handler in onEvent appends its section to mListData and then requests the next source, so
 * sections appear in a fixed order. The final step publishes the whole list through uc.homeEvent.
 * Separate events update the level text, the college authorization flag, the unread count and an
 * update prompt.
 */
package com.project.jxc.app.home;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.lxj.xpopup.XPopup;
import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.IndexActivity;
import com.project.jxc.app.bean.ListTitleBean;
import com.project.jxc.app.home.answer.bean.TestResultBean;
import com.project.jxc.app.home.apply.bean.CollegeListBean;
import com.project.jxc.app.home.bean.BannerBean;
import com.project.jxc.app.home.bean.BaseHomeMultiple;
import com.project.jxc.app.home.bean.CategoryBannerBean;
import com.project.jxc.app.home.bean.CollegeLiveBean;
import com.project.jxc.app.home.bean.CourseGradeBean;
import com.project.jxc.app.home.bean.LiveBannerBean;
import com.project.jxc.app.home.bean.LiveInfoBean;
import com.project.jxc.app.home.bean.NoticeBean;
import com.project.jxc.app.home.bean.ProductBean;
import com.project.jxc.app.home.bean.UserChapterBean;
import com.project.jxc.app.home.live.LiveHttpClient;
import com.project.jxc.app.home.popup.UpdateInfoPopup;
import com.project.jxc.app.login.LoginHttpClient;
import com.project.jxc.app.login.bean.ApiTokenBean;
import com.project.jxc.app.updateapk.UpdateApk;
import com.project.jxc.app.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.http.CommonResult;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeViewModel extends BaseViewModel {

    /**
     * Set from the promotion result as "Lv." plus the level count; passed into the expert course
     * item so the list can show it.
     */
    public ObservableField<String> level = new ObservableField<>(""); // 样式：Lv.1
    public ObservableField<String> contentDescr = new ObservableField<>("");
    public ObservableField<String> contentLink = new ObservableField<>("");
    /**
     * Starts as "true" and is replaced only by a non-empty authorization result from the college
     * auth or user info events.
     */
    public ObservableField<String> collegeAuth = new ObservableField<>("true");
    private boolean mIsPause = true;
    private Context mContext;
    /**
     * Holds the bare level count without the "Lv." prefix; stays null until a promotion result
     * with a non-empty level arrives.
     */
    private String leveIndex;//等级值 样式：1
    /**
     * Shared accumulator that every chain handler appends to in order; it is cleared on refresh
     * and again once the token arrives, so a rebuild never keeps items from the previous pass.
     */
    private List<BaseHomeMultiple> mListData = new ArrayList<>();

    /**
     * Holder of the one-shot events the screen observes; it is created once per view model, so
     * observers attach to the same instances.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public HomeViewModel(Application application) {
        super(application);
    }

    //刷新并初始化首页
    public void refresh(Context context) {
        // Kept for the update check, which needs a context for the version name and the permission
        // dialog.
        this.mContext = context;
        mListData.clear();
        // Only the token is requested here; the rest of the home list is requested step by step
        // from onEvent once the token event succeeds.
        HomeHttpClient.getInstance().getApiToken();
        //获取未读消息数量
        getNotReadCountRequest();
    }

    //获取首页背景图
    private void getPageListRequest() {
        HomeHttpClient.getInstance().getPageListRequest("3", "20", "1", 0);
    }

    /**
     * 获取更新弹窗
     */
    public void getUpdateInfoRequest() {
        HomeHttpClient.getInstance().getUpdateInfoRequest("10", "20", "1", 0);
    }

    //获取公告
    private void getNoticeRequest() {
        HomeHttpClient.getInstance().getNoticeRequest("5", "20", "1", 0);
    }

    //获取热门推荐商品
    private void getProductsOfNormalRequest() {
        HomeHttpClient.getInstance().getProductsOfNormalRequest();
    }


    //名师推荐课程
    private void getSpecialClassRequest() {
        // The final 0 is the type that onEvent requires for this origin; a result with any other
        // type is ignored there.
        HomeHttpClient.getInstance().getSpecialClassRequest("1", SPUtils.getInstance().getUserId(), 0);
    }

    //首页直播列表
    private void getCollegeLiveListRequest() {
        HomeHttpClient.getInstance().getCollegeLiveListRequest();
    }

    //获取专家精课
    private void getAdvancedClassRequest() {
        HomeHttpClient.getInstance().getAdvancedClassRequest("2");
    }

    //首页课程
    private void getIndexWeekDayCourseRequest() {
        HomeHttpClient.getInstance().getIndexWeekDayCourseRequest();
    }

    //获取测评等级结果
    public void findPromotionResultRequest() {
        // Passes type 0, which the guard at the top of onEvent requires before it accepts a
        // promotion result.
        HomeHttpClient.getInstance().findPromotionResultRequest(0);
    }

    //获取书院房间信息
    public void getAcademyRoomInfoRequest(int type) {
        LiveHttpClient.getInstance().getAcademyRoomInfoRequest(type);
    }

    //获取首页直播 banner
    public void getLiveCategoryOfFirstRequest() {
        HomeHttpClient.getInstance().getLiveCategoryOfFirstRequest();
    }

    //更新用户信息
    private void updateUserInfoVoRequest() {
        LoginHttpClient.getInstance().updateUserInfoVoRequest();
    }

    //获取大学授权状态
    public void getCollegeAuthRequest() {
        LiveHttpClient.getInstance().getCollegeAuthRequest();
    }

    //获取未读消息数量
    public void getNotReadCountRequest() {
        // Skips the request entirely for a user who is not logged in, so no unread count event
        // arrives and noReadNum keeps its previous value.
        if (App.getInstance().isAppLogin()) {
            HomeHttpClient.getInstance().getNotReadCountRequest();
        }
    }

    /**
     * Delivered on the main thread, so handlers can set ObservableFields and SingleLiveEvents
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        // Results from these four origins are handled only when their type is 0, the type this
        // class's own requests pass; any other type returns before the switch.
        if ((eventBean.getOrigin().equals("getPageList") || eventBean.getOrigin().equals("getNotice")
                || eventBean.getOrigin().equals("findPromotionResult") || eventBean.getOrigin().equals("getSpecialClass")) && eventBean.getType() != 0)
            return;
        switch (eventBean.getOrigin()) {
            // 登录成功之后刷新首页
            case "refreshHome":
            // Both login-related origins trigger a screen refresh and a user info update; the
            // update result is then handled by the authorization branch below.
            case "loginStatus":
                uc.refreshEvent.setValue(true);
                updateUserInfoVoRequest();
                break;
            // Only a successful token result continues the chain; on failure nothing further is
            // requested and the list is never published.
            case "getApiToken":
                if (eventBean.isStatue()) {
                    ApiTokenBean apiTokenBean = (ApiTokenBean) eventBean.getObject();
                    SPUtils.getInstance().setToken(apiTokenBean.getData().getApiToken());
                    SPUtils.getInstance().setApiId(apiTokenBean.getData().getApiId());
                    getUpdateInfoRequest();
                    // Clearing here as well as in refresh keeps the list empty before the first
                    // section is added, even if a token event arrives without a refresh call.
                    mListData.clear();
                    findPromotionResultRequest();
                }
                break;
            case "findPromotionResult":
                // The top carousel is added first, with four fixed image addresses, whether or not
                // the promotion request succeeded, so the list always starts with item type 0.
                BannerBean banner = new BannerBean();
                List<String> urlStr = new ArrayList<>();
                urlStr.add("https://oss.media.example/appMaterial/img/inviteFriend.jpg");
                urlStr.add("https://oss.media.example/appMaterial/img/bannermethod.png");
                urlStr.add("http://oss.media.example/appMaterial/img/privateCustom.png");
                urlStr.add("https://oss.media.example/appMaterial/img/bannerquanneng.png");
                banner.setUrls(urlStr);
                banner.setItemType(0);//首页首位轮播图
                mListData.add(banner);
                if (eventBean.isStatue()) {

                    TestResultBean testResultBean = (TestResultBean) eventBean.getObject();
                    // A successful result with a null body returns before the live banner request,
                    // so the chain stops and homeEvent is not fired for this pass.
                    if (testResultBean == null)
                        return;
                    if (testResultBean.getData() != null) {
                        TestResultBean.DataBean dataBean = testResultBean.getData();
                        if (StringUtils.isNotEmpty(dataBean.getLevelCnt())) {
                            level.set("Lv." + dataBean.getLevelCnt());
                            leveIndex = dataBean.getLevelCnt();
                        }
                    }
                }
                // Requested on both success and failure, so a failed promotion lookup only leaves
                // the level text unchanged.
                getLiveCategoryOfFirstRequest();
                break;
            case "getLiveCategoryOfFirst"://首页直播头图
                // On success this adds the live header image (type 1) followed by a divider (type
                // 5); on failure the section is skipped and the chain still moves on to products.
                if (eventBean.isStatue()) {
                    CategoryBannerBean categoryBannerBean = (CategoryBannerBean) eventBean.getObject();
                    LiveBannerBean bean = new LiveBannerBean();
                    bean.setItemType(1);//直播头图
                    bean.setImagePath(categoryBannerBean.getData().getCategoryCover());
                    mListData.add(bean);
                    BaseHomeMultiple line = new BaseHomeMultiple();
                    line.setItemType(5);//分割线
                    mListData.add(line);
                }
                getProductsOfNormalRequest();
                break;
            case "getProductsOfNormal"://热门推荐
                if (eventBean.isStatue()) {
                    ProductBean listBean = (ProductBean) eventBean.getObject();
                    ListTitleBean positionTitle = new ListTitleBean();
                    positionTitle.setItemType(4);
                    positionTitle.setTitleName(App.getInstance().getString(R.string.popular_recommend));
                    positionTitle.setTitleLeftVisibily(true);
                    positionTitle.setRightVisibily(false);
                    mListData.add(positionTitle);
                    // The product response itself becomes the list item (type 9), placed after its
                    // title row (type 4) and followed by a divider.
                    listBean.setItemType(9);
                    mListData.add(listBean);
                    BaseHomeMultiple line = new BaseHomeMultiple();
                    line.setItemType(5);//分割线
                    mListData.add(line);
                }
                getAdvancedClassRequest();
                break;
            //获取书院直播信息
            case "getAcademyRoomInfo":
                if (eventBean.isStatue()) {
                    LiveInfoBean bean = (LiveInfoBean) eventBean.getObject();
                    // Type 0 means the room info feeds the home list: a header and divider are
                    // added and the chain continues; the break leaves the switch so the event
                    // below is not fired.
                    if (eventBean.getType() == 0) {
                        LiveBannerBean liveBannerBean = new LiveBannerBean();
                        liveBannerBean.setItemType(1);//直播头图
                        liveBannerBean.setImagePath(bean.getData().getCategoryCover());
                        mListData.add(liveBannerBean);
                        BaseHomeMultiple line = new BaseHomeMultiple();
                        line.setItemType(5);//分割线
                        mListData.add(line);
                        getAdvancedClassRequest();
                        break;
                    }
                    // Any other type hands the room info to the screen instead of the list and
                    // does not continue the chain.
                    uc.LiveInfoBeanEv.setValue(bean);
                } else {
                    // On failure the chain is resumed at the expert course step so the rest of the
                    // list still loads.
                    getAdvancedClassRequest();
                }
                break;
            //首页专家精课程列表
            case "getAdvancedClass":
                if (eventBean.isStatue()) {
                    CourseGradeBean courseGradeBean = (CourseGradeBean) eventBean.getObject();
                    // An empty or missing course list adds nothing, not even a divider, but the
                    // next request is still made.
                    if (courseGradeBean != null && courseGradeBean.getData() != null && courseGradeBean.getData().size() > 0) {
                        courseGradeBean.setItemType(6);
                        // Copies the current level text into the item; if the promotion step
                        // produced no level, this is the initial empty string.
                        courseGradeBean.setLevel(level.get());
                        if (StringUtils.isNotEmpty(leveIndex)) {
                            courseGradeBean.setLevelIndex(leveIndex);
                        }
                        mListData.add(courseGradeBean);
                        BaseHomeMultiple line = new BaseHomeMultiple();
                        line.setItemType(5);//分割线
                        mListData.add(line);
                    }
                }
                getIndexWeekDayCourseRequest();
                break;
            //首页课程列表
            case "getIndexWeekDayCourse":
                if (eventBean.isStatue()) {
                    CollegeListBean collegeListBean = (CollegeListBean) eventBean.getObject();
                    ListTitleBean listTitleBean = new ListTitleBean();
                    listTitleBean.setItemType(4);
                    listTitleBean.setTitleName(App.getInstance().getString(R.string.college_course));
                    listTitleBean.setRightname(App.getInstance().getString(R.string.look_all));
                    mListData.add(listTitleBean);
                    // The course response is added as one item (type 7) under a title row with a
                    // "look all" label.
                    collegeListBean.setItemType(7);
                    mListData.add(collegeListBean);
                }
                getCollegeLiveListRequest();
                break;
            //首页直播列表
            case "getCollegeLiveList":
                if (eventBean.isStatue()) {
                    CollegeLiveBean collegeLiveBean = (CollegeLiveBean) eventBean.getObject();
                    ListTitleBean title = new ListTitleBean();
                    title.setItemType(4);
                    title.setTitleName(App.getInstance().getString(R.string.college_live_course));
                    title.setRightname(App.getInstance().getString(R.string.look_more));
                    mListData.add(title);
                    // The live list response is added as one item (type 8) under a title row with
                    // a "look more" label.
                    collegeLiveBean.setItemType(8);
                    mListData.add(collegeLiveBean);
                }
                getSpecialClassRequest();
                break;
            //名师推荐课程列表
            case "getSpecialClass":
                if (eventBean.isStatue()) {
                    UserChapterBean userChapterBean = (UserChapterBean) eventBean.getObject();
                    if (userChapterBean != null && userChapterBean.getData() != null && userChapterBean.getData().size() > 0) {
                        // Caps the recommended chapters at 10: with 14 items len is 10, with 6
                        // items len is 6.
                        int len = userChapterBean.getData().size() > 9 ? 10 : userChapterBean.getData().size();
                        BaseHomeMultiple line = new BaseHomeMultiple();
                        line.setItemType(5);//分割线
                        mListData.add(line);
                        ListTitleBean title = new ListTitleBean();
                        title.setItemType(4);
                        title.setTitleName(App.getInstance().getString(R.string.famous_teachers_recommend_courses));
                        title.setRightname(App.getInstance().getString(R.string.look_more));
                        mListData.add(title);
                        // Each chapter becomes its own list row of type 3 rather than one grouped
                        // item.
                        for (int i = 0; i < len; i++) {
                            userChapterBean.getData().get(i).setItemType(3);
                            mListData.add(userChapterBean.getData().get(i));
                        }
                    }
                }
                // Publishing happens here whether or not this last step succeeded, so the screen
                // receives every section gathered so far.
                uc.homeEvent.setValue(mListData);

                break;
            // Appends the notice as a type 2 item whenever this event arrives; this branch does
            // not request anything further.
            case "getNotice":
                if (eventBean.isStatue()) {
                    NoticeBean data = (NoticeBean) eventBean.getObject();
                    data.setItemType(2);
                    mListData.add(data);
                }
                break;
            case "updateUserInfo":
                // There is no break, so control falls through and the user info result is handled
                // by the college authorization branch below.
                eventBean.isStatue();
                // 继续按授权状态结果处理
            case "getCollegeAuth":
                if (eventBean.isStatue()) {
                    CommonResult collegeAuthBean = (CommonResult) eventBean.getObject();
                    // A null result, a null data field or data whose text is empty returns without
                    // changing collegeAuth.
                    if (collegeAuthBean == null || collegeAuthBean.getData() == null || !StringUtils.isNotEmpty(collegeAuthBean.getData() + "")) {
                        return;
                    }
                    collegeAuth.set(collegeAuthBean.getData() + "");
                }
                break;
            case "updateInfo":
                if (eventBean.isStatue()) {
                    BannerBean bannerBean = (BannerBean) eventBean.getObject();
                    if (bannerBean == null) {
                        return;
                    }
                    try {
                        // Only the first entry of the returned list is read; it must have a
                        // non-empty title, description and link to be considered.
                        if (bannerBean.getData() != null && bannerBean.getData().getList() != null && bannerBean.getData().getList().size() > 0) {
                            if (StringUtils.isNotEmpty(bannerBean.getData().getList().get(0).getContentTitle())
                                    && StringUtils.isNotEmpty(bannerBean.getData().getList().get(0).getContentDescr())
                                    && StringUtils.isNotEmpty(bannerBean.getData().getList().get(0).getContentLink())) {
                                // The entry's title is compared with the installed version name;
                                // when they differ the prompt is shown and the description and
                                // link are kept in the observable fields.
                                if (!AndroidUtil.getVersionName(mContext).equals(bannerBean.getData().getList().get(0).getContentTitle())) {
                                    checkPermission(mContext, bannerBean.getData().getList().get(0).getContentDescr(), bannerBean.getData().getList().get(0).getContentLink());
                                    contentDescr.set(bannerBean.getData().getList().get(0).getContentDescr());
                                    contentLink.set(bannerBean.getData().getList().get(0).getContentLink());
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception raised while reading the entry or comparing versions is
                        // printed and otherwise ignored, so the event handler returns normally.
                        e.printStackTrace();
                    }
                }
                break;
            case "getNotReadCount":
                if (eventBean.isStatue()) {
                    CommonResult readCountBean = (CommonResult) eventBean.getObject();
                    // Publishes the count as text so the screen can show it directly.
                    if (StringUtils.isNotEmpty(String.valueOf(readCountBean.getData()))) {
                        uc.noReadNum.setValue(String.valueOf(readCountBean.getData()));
                    }
                }
                break;
        }
    }


    /**
     * 更新弹窗，需先获得存储权限
     */
    public static void checkPermission(Context context, String message, final String url) {
        // The download needs write access to external storage, so the popup is shown only once
        // that permission is granted.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The context is cast to IndexActivity to request the permission, so callers must pass
            // that activity; request code 1000 identifies the result.
            ActivityCompat.requestPermissions((IndexActivity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1000);
            // When permission is still missing this returns without showing the popup; nothing
            // here re-runs the check after the user answers.
            return;
        } else {
            UpdateInfoPopup updateInfoPopup = new UpdateInfoPopup(context, message);
            updateInfoPopup.setOnConfirmListener(new UpdateInfoPopup.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Confirming starts the download from the given link using the same context.
                    UpdateApk.downFile(url, context);
                }
            });
            // Touching outside does not close the popup, so the user must act on it explicitly.
            new XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .asCustom(updateInfoPopup)
                    .show();
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Registers with EventBus so onEvent receives results; without this none of the chain
        // handlers run.
        EventBusUtils.register(this);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Unregistering here stops events reaching this view model after the bus is removed.
        EventBusUtils.unRegister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tracks whether the screen is paused; it starts as true and becomes false on resume.
        mIsPause = true;

    }

    @Override
    public void onResume() {
        super.onResume();
        mIsPause = false;
    }

    public class UIChangeObservable {
        /**
         * Carries the finished home list, sent once per completed chain.
         */
        public SingleLiveEvent<List<BaseHomeMultiple>> homeEvent = new SingleLiveEvent<>();
        /**
         * Fired after a login-related event to tell the screen to refresh.
         */
        public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> noReadNum = new SingleLiveEvent<>();
        /**
         * Carries room info that is not of type 0, for the screen to handle directly.
         */
        public SingleLiveEvent<LiveInfoBean> LiveInfoBeanEv = new SingleLiveEvent<>();
    }
}
