/*
 * Binds a mixed home-screen list in which each row's item type (0 to 9) picks both a layout and
 * one branch of convert. Both constructors register the same type-to-layout table and the same
 * clickable child ids, so taps on those child views go to whatever child-click listener the owner
 * attaches. Taps inside the nested horizontal lists are handled here instead. convert switches on
 * the holder's view type and then checks the bean's class before casting, so a bean of the wrong
 * class leaves its row unfilled. Two pieces of state shape binding: the VIP flag set through
 * fromIsVipPage, and the host fragment, which the grade row needs to hand its level views to a
 * HomeFragment.
 */
package com.project.jxc.app.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.IndexActivity;
import com.project.jxc.app.IndexModelView;
import com.project.jxc.app.bean.ListTitleBean;
import com.project.jxc.app.home.HomeFragment;
import com.project.jxc.app.home.apply.ApplyActivity;
import com.project.jxc.app.home.apply.bean.CollegeListBean;
import com.project.jxc.app.home.bean.BannerBean;
import com.project.jxc.app.home.bean.BaseHomeMultiple;
import com.project.jxc.app.home.bean.CollegeLiveBean;
import com.project.jxc.app.home.bean.CourseGradeBean;
import com.project.jxc.app.home.bean.LiveBannerBean;
import com.project.jxc.app.home.bean.NoticeBean;
import com.project.jxc.app.home.bean.ProductBean;
import com.project.jxc.app.home.bean.UserChapterBean;
import com.project.jxc.app.home.commend.PopularRecommendActivity;
import com.project.jxc.app.home.course.schedule.CourseScheduleActivity;
import com.project.jxc.app.home.live.LivePlayerActivity;
import com.project.jxc.app.home.method.MethodCourseActivity;
import com.project.jxc.app.home.recommend.RecommendActivity;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.login.LoginActivity;
import com.project.jxc.app.ui.banneradapter.ImageAdapter;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import ezy.ui.view.NoticeView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

/**
 * Each BaseHomeMultiple item carries the item type the base adapter uses to choose a layout;
 * convert then fills that layout from the matching bean subclass.
 */
public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<BaseHomeMultiple, BaseViewHolder> {
    /**
     * Set only by the Fragment constructor; with the Context constructor it stays null, and the
     * grade row then makes no calls back into a HomeFragment.
     */
    private Fragment fragment;
    /**
     * When true, course cards show study progress instead of the locked text, whatever the
     * course's own authorization value is.
     */
    private boolean mIsVip = false;

    /**
     * Registers the same layouts and child ids as the Fragment constructor but keeps neither the
     * context nor a fragment; getContext() inside convert comes from the base adapter.
     */
    public MultipleItemQuickAdapter(List<BaseHomeMultiple> list, Context context) {
        super(list);
        // Types map to layouts by key, so the later registration of type 8 below leaves this table
        // the same as the other constructor's.
        addItemType(0, R.layout.item_home_banner);
        addItemType(1, R.layout.item_home_quick);
        addItemType(2, R.layout.item_home_notice);
        addItemType(3, R.layout.item_special_class);
        addItemType(4, R.layout.item_list_title);
        addItemType(5, R.layout.item_segmentation);
        addItemType(6, R.layout.item_home_test);
        addItemType(7, R.layout.item_college_plans_and_prime);
        addItemType(9, R.layout.item_products_normal);
        // Each registered id makes taps on that child view, in any row whose layout has it, reach
        // the adapter's child-click listener.
        addChildClickViewIds(R.id.quick_special_class);
        addChildClickViewIds(R.id.quick_advanced_class);
        addChildClickViewIds(R.id.quick_vip_custom);
        addChildClickViewIds(R.id.college_course);
        addChildClickViewIds(R.id.more_tv);
        addChildClickViewIds(R.id.lv1_ll);
        addChildClickViewIds(R.id.lv2_ll);
        addChildClickViewIds(R.id.lv3_ll);
        addChildClickViewIds(R.id.lv4_ll);
        addChildClickViewIds(R.id.lv5_ll);
        addChildClickViewIds(R.id.lv6_ll);
        addChildClickViewIds(R.id.lv7_ll);
        addChildClickViewIds(R.id.lv8_ll);
        addChildClickViewIds(R.id.lv9_ll);
        addChildClickViewIds(R.id.start_test);
        addChildClickViewIds(R.id.look_result);
        addChildClickViewIds(R.id.demand_coustom);
        addItemType(8, R.layout.item_college_live_stream_course_and_prime);
    }

    /**
     * Keeps the fragment so the grade row (type 6) can pass its level pillars to a HomeFragment.
     */
    public MultipleItemQuickAdapter(List<BaseHomeMultiple> list, Fragment fragment) {
        super(list);
        this.fragment = fragment;
        addItemType(0, R.layout.item_home_banner);
        addItemType(1, R.layout.item_home_quick);
        addItemType(2, R.layout.item_home_notice);
        addItemType(3, R.layout.item_special_class);
        addItemType(4, R.layout.item_list_title);
        addItemType(5, R.layout.item_segmentation);
        addItemType(6, R.layout.item_home_test);
        addItemType(7, R.layout.item_college_plans_and_prime);
        addItemType(8, R.layout.item_college_live_stream_course_and_prime);
        addItemType(9, R.layout.item_products_normal);
        // Same child ids as the other constructor; an id added to only one of them would be
        // clickable only for adapters built that way.
        addChildClickViewIds(R.id.quick_special_class);
        addChildClickViewIds(R.id.quick_advanced_class);
        addChildClickViewIds(R.id.quick_vip_custom);
        addChildClickViewIds(R.id.college_course);
        addChildClickViewIds(R.id.more_tv);
        addChildClickViewIds(R.id.lv1_ll);
        addChildClickViewIds(R.id.lv2_ll);
        addChildClickViewIds(R.id.lv3_ll);
        addChildClickViewIds(R.id.lv4_ll);
        addChildClickViewIds(R.id.lv5_ll);
        addChildClickViewIds(R.id.lv6_ll);
        addChildClickViewIds(R.id.lv7_ll);
        addChildClickViewIds(R.id.lv8_ll);
        addChildClickViewIds(R.id.lv9_ll);
        addChildClickViewIds(R.id.start_test);
        addChildClickViewIds(R.id.look_result);
        addChildClickViewIds(R.id.demand_coustom);
    }

    /**
     * Only stores the flag. Rows already on screen keep their study text until they are bound
     * again, so a caller that changes it must refresh the list to see the effect.
     */
    public void fromIsVipPage(boolean isVip) {
        mIsVip = isVip;
    }

    /**
     * Runs for each row as it is bound and reads mIsVip and fragment at that moment, so their
     * values at bind time decide what the row shows.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseHomeMultiple multipleItem) {
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                // The banner is rebuilt on every bind: a new ImageAdapter over the bean's URL
                // list, a circle indicator, gallery spacing and a centred indicator, with start()
                // called last so it runs with the full setup.
                if (multipleItem instanceof BannerBean) {
                    Banner banner = baseViewHolder.findView(R.id.home_banner);
                    ImageAdapter imageAdapter = new ImageAdapter(((BannerBean) multipleItem).getUrls());
                    banner.setAdapter(imageAdapter)
                            .setIndicator(new CircleIndicator(getContext()))
                            .setBannerGalleryEffect(5, 5)
                            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                            .setOnBannerListener((data, postion) -> {
                                // The destination depends only on the page index, not on the
                                // clicked data. Page 0 opens RecommendActivity, page 1 opens
                                // MethodCourseActivity, page 2 switches the host to the VIP tab,
                                // and any other index opens ApplyActivity with argument 1.
                                // Reordering or adding banner images therefore changes where each
                                // page leads.
                                if (postion == 0) {
                                    RecommendActivity.getInstance(getContext());
                                } else if (postion == 1) {
                                    MethodCourseActivity.getInstance(getContext());
                                } else if (postion == 2) {
                                    // Only an IndexActivity host can switch tabs; under any other
                                    // context, a tap on page 2 does nothing.
                                    if (getContext() instanceof IndexActivity) {
                                        ((IndexActivity) getContext()).setSelection(IndexModelView.TAB_VIP);
                                    }
                                } else {
                                    ApplyActivity.newInstance(getContext(), 1);
                                }
                            })
                            .start();
                }

                break;
            case 1:
                // Fills the single image at demand_coustom, which is also a registered child id,
                // so taps on it go to the owner's child-click listener.
                if (multipleItem instanceof LiveBannerBean) {
                    LiveBannerBean liveBannerBean = (LiveBannerBean) multipleItem;
                    // A non-empty relative path is appended to BaseHost.HOST_IMAGE; an empty one
                    // falls back to a fixed remote image address.
                    if (StringUtils.isNotEmpty(liveBannerBean.getImagePath())) {
                        LoadImage.customRoundImageView(getContext(), 10, BaseHost.HOST_IMAGE + liveBannerBean.getImagePath(), baseViewHolder.findView(R.id.demand_coustom));
                    } else {
                        LoadImage.customRoundImageView(getContext(), 10, "https://cdn.example/appMaterial/img/publicLiveBanner1.png", baseViewHolder.findView(R.id.demand_coustom));
                    }
                }
                break;
            case 2:
                // The notice view gets only the titles. filterNoticeData drops empty ones, so a
                // list whose titles are all empty starts the view with no lines.
                if (multipleItem instanceof NoticeBean) {
                    NoticeView noticeView = baseViewHolder.findView(R.id.notice_view);
                    List<String> data = filterNoticeData(((NoticeBean) multipleItem).getData().getList());
                    // The filtered titles are recomputed and passed to start on every bind of this
                    // row.
                    noticeView.start(data);
                }
                break;
            case 3:
                // Each field below is read through a fresh cast of the same entity, so the card
                // always shows a single course's data.
                if (multipleItem instanceof UserChapterBean.DataEntity) {
                    ImageView image_view = baseViewHolder.findView(R.id.image_view);
                    // The course image path is relative and gets the BaseHost.HOST_IMAGE prefix,
                    // just like the live banner image.
                    LoadImage.roundImageView(getContext(), BaseHost.HOST_IMAGE + ((UserChapterBean.DataEntity) multipleItem).getCourseImg(), R.mipmap.icon_default_list_one, image_view);
                    TextView categoryTv = baseViewHolder.findView(R.id.category_name);
                    TextView demandTv = baseViewHolder.findView(R.id.brief);
                    categoryTv.setText(((UserChapterBean.DataEntity) multipleItem).getCategoryName());
                    demandTv.setText(((UserChapterBean.DataEntity) multipleItem).getBrief());
                    TextView study_state_tv = baseViewHolder.findView(R.id.study_state_tv);
                    // With a null total the study text is not set, so the view keeps whatever the
                    // layout or an earlier binding left in it.
                    if (((UserChapterBean.DataEntity) multipleItem).getTotal() != null) {
                        // && binds tighter than ||, so this reads (isAuth non-empty and not
                        // "false") or mIsVip. For example, isAuth "true" with mIsVip false shows
                        // progress, and isAuth "false" with mIsVip true also shows progress.
                        // isAuth "false" with mIsVip false shows the locked text. Any other
                        // non-empty value, such as "1", counts as authorized.
                        if (StringUtils.isNotEmpty(((UserChapterBean.DataEntity) multipleItem).isIsAuth()) && !((UserChapterBean.DataEntity) multipleItem).isIsAuth().equals("false") || mIsVip) {
                            study_state_tv.setTextColor(getContext().getResources().getColor(R.color.color_ff55));
                            // Shows studied over total lessons; studyNum 3 and total 12 give
                            // "已学3/12节" in the highlight colour.
                            study_state_tv.setText("已学" + ((UserChapterBean.DataEntity) multipleItem).getStudyNum() + "/" + ((UserChapterBean.DataEntity) multipleItem).getTotal() + "节");
                        } else {
                            // The locked state shows only the total in the muted colour; total 12
                            // gives "未开通  共12节".
                            study_state_tv.setText("未开通" + "  共" + ((UserChapterBean.DataEntity) multipleItem).getTotal() + "节");
                            study_state_tv.setTextColor(getContext().getResources().getColor(R.color.color_7676));
                        }
                    }
                    // Prepending "" turns the sell price into a String for setText; the market
                    // price gets the 元 suffix instead.
                    baseViewHolder.setText(R.id.course_sell_price, "" + ((UserChapterBean.DataEntity) multipleItem).getCourseSellPrice());
                    baseViewHolder.setText(R.id.course_market_price, ((UserChapterBean.DataEntity) multipleItem).getCourseMarketPrice() + "元");
                    // setGone(id, false) shows the view, so the price block is visible only when
                    // isSpecial is 1 and is hidden for every other value.
                    if (((UserChapterBean.DataEntity) multipleItem).getIsSpecial() == 1) {
                        baseViewHolder.setGone(R.id.price_ll, false);
                    } else {
                        baseViewHolder.setGone(R.id.price_ll, true);
                    }
                }
                break;
            case 4:
                // Section header: title, right-hand link text and two visibility switches, all
                // taken from the bean. Both visibilities are set on every bind so a recycled
                // header drops the previous state. A GONE more_tv also stops taps reaching its
                // registered child id.
                if (multipleItem instanceof ListTitleBean) {
                    TextView textView = baseViewHolder.findView(R.id.title_name);
                    textView.setText(((ListTitleBean) multipleItem).getTitleName());
                    TextView more_tv = baseViewHolder.findView(R.id.more_tv);
                    more_tv.setText(((ListTitleBean) multipleItem).getRightname());
                    if (((ListTitleBean) multipleItem).isRightVisibily()) {
                        more_tv.setVisibility(View.VISIBLE);
                    } else {
                        more_tv.setVisibility(View.GONE);
                    }
                    if (((ListTitleBean) multipleItem).isTitleLeftVisibily()) {
                        baseViewHolder.findView(R.id.title_left_iv).setVisibility(View.VISIBLE);
                    } else {
                        baseViewHolder.findView(R.id.title_left_iv).setVisibility(View.GONE);
                    }
                }
                break;
            case 6:
                if (multipleItem instanceof CourseGradeBean) {
                    if (multipleItem != null) {
                        // A null or empty data list leaves the whole grade row unbound, including
                        // the level label and all nine pillars.
                        if (((CourseGradeBean) multipleItem).getData() != null && ((CourseGradeBean) multipleItem).getData().size() > 0) {
                            baseViewHolder.setText(R.id.level, ((CourseGradeBean) multipleItem).getLevel());
                            // At most one of the nine pillars is highlighted. The one whose number
                            // equals levelIndex gets icon_pillar_two and white text, and every
                            // other gets icon_pillar_one and color_F960. A levelIndex outside "1"
                            // to "9" leaves all nine plain. Every pillar is reset in its else
                            // branch so a recycled row keeps no old highlight.
                            if (((CourseGradeBean) multipleItem).getLevelIndex().equals("1")) {
                                baseViewHolder.findView(R.id.lv1_ll).setBackgroundResource(R.mipmap.icon_pillar_two);
                                baseViewHolder.setTextColor(R.id.lv1_tv, getContext().getResources().getColor(R.color.white));
                            } else {
                                baseViewHolder.findView(R.id.lv1_ll).setBackgroundResource(R.mipmap.icon_pillar_one);
                                baseViewHolder.setTextColor(R.id.lv1_tv, getContext().getResources().getColor(R.color.color_F960));
                            }
                            if (((CourseGradeBean) multipleItem).getLevelIndex().equals("2")) {
                                baseViewHolder.findView(R.id.lv2_ll).setBackgroundResource(R.mipmap.icon_pillar_two);
                                baseViewHolder.setTextColor(R.id.lv2_tv, getContext().getResources().getColor(R.color.white));
                            } else {
                                baseViewHolder.findView(R.id.lv2_ll).setBackgroundResource(R.mipmap.icon_pillar_one);
                                baseViewHolder.setTextColor(R.id.lv2_tv, getContext().getResources().getColor(R.color.color_F960));
                            }
                            if (((CourseGradeBean) multipleItem).getLevelIndex().equals("3")) {
                                baseViewHolder.findView(R.id.lv3_ll).setBackgroundResource(R.mipmap.icon_pillar_two);
                                baseViewHolder.setTextColor(R.id.lv3_tv, getContext().getResources().getColor(R.color.white));
                            } else {
                                baseViewHolder.findView(R.id.lv3_ll).setBackgroundResource(R.mipmap.icon_pillar_one);
                                baseViewHolder.setTextColor(R.id.lv3_tv, getContext().getResources().getColor(R.color.color_F960));
                            }
                            if (((CourseGradeBean) multipleItem).getLevelIndex().equals("4")) {
                                baseViewHolder.findView(R.id.lv4_ll).setBackgroundResource(R.mipmap.icon_pillar_two);
                                baseViewHolder.setTextColor(R.id.lv4_tv, getContext().getResources().getColor(R.color.white));
                            } else {
                                baseViewHolder.findView(R.id.lv4_ll).setBackgroundResource(R.mipmap.icon_pillar_one);
                                baseViewHolder.setTextColor(R.id.lv4_tv, getContext().getResources().getColor(R.color.color_F960));
                            }
                            if (((CourseGradeBean) multipleItem).getLevelIndex().equals("5")) {
                                baseViewHolder.findView(R.id.lv5_ll).setBackgroundResource(R.mipmap.icon_pillar_two);
                                baseViewHolder.setTextColor(R.id.lv5_tv, getContext().getResources().getColor(R.color.white));
                            } else {
                                baseViewHolder.findView(R.id.lv5_ll).setBackgroundResource(R.mipmap.icon_pillar_one);
                                baseViewHolder.setTextColor(R.id.lv5_tv, getContext().getResources().getColor(R.color.color_F960));
                            }
                            if (((CourseGradeBean) multipleItem).getLevelIndex().equals("6")) {
                                baseViewHolder.findView(R.id.lv6_ll).setBackgroundResource(R.mipmap.icon_pillar_two);
                                baseViewHolder.setTextColor(R.id.lv6_tv, getContext().getResources().getColor(R.color.white));
                            } else {
                                baseViewHolder.findView(R.id.lv6_ll).setBackgroundResource(R.mipmap.icon_pillar_one);
                                baseViewHolder.setTextColor(R.id.lv6_tv, getContext().getResources().getColor(R.color.color_F960));
                            }
                            if (((CourseGradeBean) multipleItem).getLevelIndex().equals("7")) {
                                baseViewHolder.findView(R.id.lv7_ll).setBackgroundResource(R.mipmap.icon_pillar_two);
                                baseViewHolder.setTextColor(R.id.lv7_tv, getContext().getResources().getColor(R.color.white));
                            } else {
                                baseViewHolder.findView(R.id.lv7_ll).setBackgroundResource(R.mipmap.icon_pillar_one);
                                baseViewHolder.setTextColor(R.id.lv7_tv, getContext().getResources().getColor(R.color.color_F960));
                            }
                            if (((CourseGradeBean) multipleItem).getLevelIndex().equals("8")) {
                                baseViewHolder.findView(R.id.lv8_ll).setBackgroundResource(R.mipmap.icon_pillar_two);
                                baseViewHolder.setTextColor(R.id.lv8_tv, getContext().getResources().getColor(R.color.white));
                            } else {
                                baseViewHolder.findView(R.id.lv8_ll).setBackgroundResource(R.mipmap.icon_pillar_one);
                                baseViewHolder.setTextColor(R.id.lv8_tv, getContext().getResources().getColor(R.color.color_F960));
                            }
                            if (((CourseGradeBean) multipleItem).getLevelIndex().equals("9")) {
                                baseViewHolder.findView(R.id.lv9_ll).setBackgroundResource(R.mipmap.icon_pillar_two);
                                baseViewHolder.setTextColor(R.id.lv9_tv, getContext().getResources().getColor(R.color.white));
                            } else {
                                baseViewHolder.findView(R.id.lv9_ll).setBackgroundResource(R.mipmap.icon_pillar_one);
                                baseViewHolder.setTextColor(R.id.lv9_tv, getContext().getResources().getColor(R.color.color_F960));
                            }
                            // Hands the first min(size, 9) pillars to the host: index i passes
                            // lv(i+1)_ll to HomeFragment.onClickChange as both arguments. With
                            // three grades, only lv1 to lv3 are handed over, and entries past the
                            // ninth match no branch. Nothing is called unless the adapter was
                            // built with a HomeFragment.
                            for (int i = 0; i < ((CourseGradeBean) multipleItem).getData().size(); i++) {
                                if (i == 0) {
                                    if (fragment instanceof HomeFragment) {
                                        ((HomeFragment) fragment).onClickChange(baseViewHolder.findView(R.id.lv1_ll), baseViewHolder.findView(R.id.lv1_ll));
                                    }
                                } else if (i == 1) {
                                    if (fragment instanceof HomeFragment) {
                                        ((HomeFragment) fragment).onClickChange(baseViewHolder.findView(R.id.lv2_ll), baseViewHolder.findView(R.id.lv2_ll));
                                    }
                                } else if (i == 2) {
                                    if (fragment instanceof HomeFragment) {
                                        ((HomeFragment) fragment).onClickChange(baseViewHolder.findView(R.id.lv3_ll), baseViewHolder.findView(R.id.lv3_ll));
                                    }
                                } else if (i == 3) {
                                    if (fragment instanceof HomeFragment) {
                                        ((HomeFragment) fragment).onClickChange(baseViewHolder.findView(R.id.lv4_ll), baseViewHolder.findView(R.id.lv4_ll));
                                    }
                                } else if (i == 4) {
                                    if (fragment instanceof HomeFragment) {
                                        ((HomeFragment) fragment).onClickChange(baseViewHolder.findView(R.id.lv5_ll), baseViewHolder.findView(R.id.lv5_ll));
                                    }
                                } else if (i == 5) {
                                    if (fragment instanceof HomeFragment) {
                                        ((HomeFragment) fragment).onClickChange(baseViewHolder.findView(R.id.lv6_ll), baseViewHolder.findView(R.id.lv6_ll));
                                    }
                                } else if (i == 6) {
                                    if (fragment instanceof HomeFragment) {
                                        ((HomeFragment) fragment).onClickChange(baseViewHolder.findView(R.id.lv7_ll), baseViewHolder.findView(R.id.lv7_ll));
                                    }
                                } else if (i == 7) {
                                    if (fragment instanceof HomeFragment) {
                                        ((HomeFragment) fragment).onClickChange(baseViewHolder.findView(R.id.lv8_ll), baseViewHolder.findView(R.id.lv8_ll));
                                    }
                                } else if (i == 8) {
                                    if (fragment instanceof HomeFragment) {
                                        ((HomeFragment) fragment).onClickChange(baseViewHolder.findView(R.id.lv9_ll), baseViewHolder.findView(R.id.lv9_ll));
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 7:
                // Every bind builds a new CollegeAdapter and a horizontal LinearLayoutManager for
                // the nested list, so a recycled row carries nothing over from its previous bean.
                if (multipleItem instanceof CollegeListBean) {
                    RecyclerView collegeRecycler = baseViewHolder.findView(R.id.horizontal_recycler);
                    CollegeAdapter collegeAdapter = new CollegeAdapter();
                    collegeRecycler.setLayoutManager(new LinearLayoutManager(getContext(),
                            LinearLayoutManager.HORIZONTAL, false));
                    collegeRecycler.setAdapter(collegeAdapter);
                    collegeAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // Returns before reading the item when the position is not below the
                            // nested adapter's item count.
                            if (adapter.getItemCount() <= position) {
                                return;
                            }
                            if (adapter.getItem(position) instanceof CollegeListBean.DataBean) {
                                // There are three outcomes. An empty chapterId shows "该课程备课中". A
                                // haveAuth of exactly "1" opens the schedule. Any other haveAuth,
                                // including empty, shows "联系老师开通该课程".
                                if (StringUtils.isNotEmpty(((CollegeListBean.DataBean) adapter.getItem(position)).getChapterId())) {
                                    if (StringUtils.isNotEmpty(((CollegeListBean.DataBean) adapter.getItem(position)).getHaveAuth()) && "1".equals(((CollegeListBean.DataBean) adapter.getItem(position)).getHaveAuth())) {
                                        // The chapter id and the isspecial value, turned into a
                                        // String with "" +, are what CourseScheduleActivity
                                        // receives.
                                        CourseScheduleActivity.newInstance(getContext(), ((CollegeListBean.DataBean) adapter.getItem(position)).getChapterId(), "" + ((CollegeListBean.DataBean) adapter.getItem(position)).getIsspecial());
                                    } else {
                                        Toast.makeText(getContext(), "联系老师开通该课程", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getContext(), "该课程备课中", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                    // The listener is attached first and the data set after, on an adapter already
                    // attached to the RecyclerView, so the strip shows these items on this bind.
                    collegeAdapter.setNewInstance(((CollegeListBean) multipleItem).getData());
                }
                break;
            case 8:
                // Built like the college strip, but its click handler first checks login and then
                // the live time window.
                if (multipleItem instanceof CollegeLiveBean) {
                    RecyclerView collegeRecycler = baseViewHolder.findView(R.id.horizontal_recycler);
                    CollegeLiveAdapter collegeAdapter = new CollegeLiveAdapter();
                    collegeRecycler.setLayoutManager(new LinearLayoutManager(getContext(),
                            LinearLayoutManager.HORIZONTAL, false));
                    collegeRecycler.setAdapter(collegeAdapter);
                    collegeAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // Same bounds guard as the other nested lists, run before the login
                            // check.
                            if (adapter.getItemCount() <= position) {
                                return;
                            }
                            // A logged-out tap only opens LoginActivity; the time checks run only
                            // for logged-in users.
                            if (!App.getInstance().isAppLogin()) {
                                LoginActivity.getInstance(getContext());
                                return;
                            }
                            if (adapter.getItem(position) instanceof CollegeLiveBean.DataEntity) {
                                // All three timestamps must be non-empty, otherwise the tap does
                                // nothing. The current time comes from the entity's currentDate,
                                // not the device clock.
                                if (StringUtils.isNotEmpty(((CollegeLiveBean.DataEntity) adapter.getItem(position)).getLiveStartDate())
                                        && StringUtils.isNotEmpty(((CollegeLiveBean.DataEntity) adapter.getItem(position)).getLiveEndDate())
                                        && StringUtils.isNotEmpty(((CollegeLiveBean.DataEntity) adapter.getItem(position)).getCurrentDate())) {
                                    // Each timestamp is parsed with yyyy-MM-dd HH:mm:ss in the
                                    // default time zone, the same zone for all three, so their
                                    // differences do not depend on it. A parse failure prints the
                                    // stack trace and leaves the value at 0, which the checks
                                    // below treat as missing.
                                    long todayTime = 0;
                                    try {
                                        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(((CollegeLiveBean.DataEntity) adapter.getItem(position)).getCurrentDate());
                                        Calendar c = Calendar.getInstance();
                                        c.setTime(date);
                                        todayTime = c.getTimeInMillis();
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    long sTime = 0;
                                    try {
                                        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(((CollegeLiveBean.DataEntity) adapter.getItem(position)).getLiveStartDate());
                                        Calendar c = Calendar.getInstance();
                                        c.setTime(date);
                                        sTime = c.getTimeInMillis();
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    long eTime = 0;
                                    try {
                                        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(((CollegeLiveBean.DataEntity) adapter.getItem(position)).getLiveEndDate());
                                        Calendar c = Calendar.getInstance();
                                        c.setTime(date);
                                        eTime = c.getTimeInMillis();
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // A start or end of 0 (empty or unparsable) blocks the tap, as
                                    // does a current time that is not positive.
                                    if (sTime != 0 && eTime != 0) {
                                        if (todayTime > 0) {
                                            // Before the start, pass the remaining seconds as a countdown
                                            if (todayTime < sTime) {
                                                // The pattern has no milliseconds, so the difference
                                                // is whole seconds. With the current time at
                                                // 10:00:00 and the start at 10:05:30 on the same
                                                // day, the gap is 330000 ms, so time is 330.
                                                int time = (int) ((sTime - todayTime) / 1000);
                                                LivePlayerActivity.getInstance(getContext(), ((CollegeLiveBean.DataEntity) adapter.getItem(position)).getCategoryTitle(), ((CollegeLiveBean.DataEntity) adapter.getItem(position)).getRoomId(), ((CollegeLiveBean.DataEntity) adapter.getItem(position)).getRoomCode(), time);
                                            } else {
                                                // Between start and end inclusive, the player opens
                                                // with a countdown of 0. Once the current time is
                                                // past the end, the tap does nothing and shows no
                                                // message.
                                                if (todayTime <= eTime) {
                                                    LivePlayerActivity.getInstance(getContext(), ((CollegeLiveBean.DataEntity) adapter.getItem(position)).getCategoryTitle(), ((CollegeLiveBean.DataEntity) adapter.getItem(position)).getRoomId(), ((CollegeLiveBean.DataEntity) adapter.getItem(position)).getRoomCode(), 0);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
                    // Same order as the college strip: listener first, then this bean's list
                    // replaces the nested adapter's data.
                    collegeAdapter.setNewInstance(((CollegeLiveBean) multipleItem).getData());
                }
                break;
            case 9:
                // Product strip, built the same way as the other nested lists with its own adapter
                // and horizontal layout.
                if (multipleItem instanceof ProductBean) {
                    RecyclerView collegeRecycler = baseViewHolder.findView(R.id.horizontal_recycler);
                    ProductsAdapter productsAdapter = new ProductsAdapter();
                    collegeRecycler.setLayoutManager(new LinearLayoutManager(getContext(),
                            LinearLayoutManager.HORIZONTAL, false));
                    collegeRecycler.setAdapter(productsAdapter);
                    productsAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            if (adapter.getItemCount() <= position) {
                                return;
                            }
                            if (adapter.getItem(position) instanceof ProductBean.DataEntity) {
                                // The clicked entry object is passed whole to
                                // PopularRecommendActivity rather than an id or a single field.
                                PopularRecommendActivity.getInstance(getContext(), (ProductBean.DataEntity) adapter.getItem(position));
                            }
                        }
                    });
                    productsAdapter.setNewInstance(((ProductBean) multipleItem).getData());
                }
                break;
            // Type 5 has no case and lands here, so its segmentation layout is shown exactly as
            // inflated.
            default:
                break;
        }
    }

    /**
     * Keeps the titles in their original order and drops empty ones. An empty input gives an empty
     * list, and a null input throws NullPointerException from the for-each loop.
     */
    private List<String> filterNoticeData(List<NoticeBean.DataBean.ListBean> list) {
        List<String> listTitle = new ArrayList<>();
        for (NoticeBean.DataBean.ListBean listBean : list) {
            if (StringUtils.isNotEmpty(listBean.getContentTitle())) {
                listTitle.add(listBean.getContentTitle());
            }
        }
        // A new list is returned on each call, so the notice view never shares storage with the
        // bean's entries.
        return listTitle;
    }
}
