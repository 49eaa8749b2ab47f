/*
 * Shows the college live course page: a title bar, a cover image and a two-tab pager with the
 * course introduction and the course list. Its data comes from CollegeCourseViewModel. The cover
 * event loads the banner image, and the detail-image event builds the pager and passes that image
 * to the introduction page. Both the tab labels and the page count come from titlePager, so adding
 * a title adds a page.
 */
package com.project.jxc.app.home.live.collegecourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.live.collegecourse.introduce.IntroduceFragment;
import com.project.jxc.app.home.live.collegecourse.list.CollegeListFragment;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.app.util.TabLayoutMediator;
import com.project.jxc.databinding.ActivityLiveCollegeCourseBinding;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.base.BaseHost;

public class LiveCollegeCourseActivity extends BaseActivity<ActivityLiveCollegeCourseBinding, CollegeCourseViewModel> {
    /**
     * Index order matches the pager: entry 0 labels the introduction page and entry 1 labels the
     * course list.
     */
    private String[] titlePager ={"课程简介", "课程表"};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_college_course;
    }

    @Override
    public int initVariableId() {
        return BR.collegeCourseViewModel;
    }

    public static void getInstance(Context context) {
        Intent intent = new Intent(context, LiveCollegeCourseActivity.class);
        context.startActivity(intent);

    }

    @Override
    public void initView() {
        super.initView();
        // The status bar is set to light mode with a white background, and the title bar is pushed
        // down by the status bar height so it is not drawn under the bar.
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.publicCourseTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(LiveCollegeCourseActivity.this, R.color.white));
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName("学院直播课");
        binding.publicCourseTitle.setTitleBean(titleBean);

        // Hands the left area of the title bar to the base class's title listener.
        setTitleListener(binding.publicCourseTitle.titleRootLeft);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.categoryCover.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The event carries a relative path, which is joined to the image host prefix
                // here.
                LoadImage.loadImage(LiveCollegeCourseActivity.this, BaseHost.HOST_IMAGE + s, binding.courseImage);
            }
        });
        viewModel.uc.categoryDetailImg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Each detail-image event builds a new adapter and a new tab mediator, so a second
                // reply replaces the pager's pages.
                initViewPager(s);
            }
        });
    }
    private void initViewPager( String categoryDetailImg) {
        binding.courseViewPager.setAdapter(new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(int position) {
                // Page 0 gets the introduction with the detail image, and every other index gets
                // the course list.
                if (position == 0) {
                    return IntroduceFragment.newInstance(categoryDetailImg);
                } else {
                    return CollegeListFragment.newInstance();
                }
            }
            @Override
            public int getItemCount() {
                return titlePager.length;
            }
        });
        new TabLayoutMediator(binding.tabLayout,
                binding.courseViewPager,
                new TabLayoutMediator.OnConfigureTabCallback() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        // Both branches read titlePager at the tab's own index, so the tab labels
                        // follow the same order as the pages.
                        if (position == 1) {
                            tab.setText(titlePager[position]);

                        } else {
                            tab.setText(titlePager[position]);
                        }
                    }
                }
        ).attach();
    }

}
