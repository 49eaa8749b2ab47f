/*
 * Public-course screen: it requests the course intro on start, then fills the header image, the
 * pager and the QR path from the view model's one-shot events. The pager is built only when the
 * detail image link arrives, so its tabs do not appear until the intro reply has set that link.
 * The group QR path from the reply is cached locally. The join button opens JoinGoupPopup with
 * that path, and does nothing until a path has arrived. An app bar offset listener shows the apply
 * bar only for enrolled users who have scrolled far enough.
 */
package com.project.jxc.app.home.live.publiccourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.course.introduce.IntroduceFragment;
import com.project.jxc.app.home.live.popup.JoinGoupPopup;
import com.project.jxc.app.home.live.publiccourse.list.PublicListFragment;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.app.util.TabLayoutMediator;
import com.project.jxc.databinding.ActivityPublicCourseBinding;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 公开课页面：课程简介与课程表
 */
public class PublicCourseActivity extends BaseActivity<ActivityPublicCourseBinding, PublicCourseViewModel> {
    /**
     * Tab titles; its length also sets the pager's page count, so adding a title adds a page.
     */
    private String[] titlePager = {"课程简介", "课程表"};
    private String mGroupQrCode;

    /**
     * Starts the screen from any Context; it passes no extras.
     */
    public static void getInstance(Context context) {
        context.startActivity(new Intent(context, PublicCourseActivity.class));
    }

    @Override
    public void initView() {
        super.initView();
        // Also hands this activity to the view model, which later uses it as the Context for its
        // own popup.
        viewModel.getSpecialLiveIntroRequest(this);
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.publicCourseTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.course_title));
        binding.publicCourseTitle.setTitleBean(titleBean);
        setTitleListener(binding.publicCourseTitle.titleRootLeft);
        binding.mainAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Only enrolled users (apply true) get the bar toggled; otherwise it keeps
                // whatever visibility it had.
                if (viewModel.apply.get()) {
                    // verticalOffset is 0 when fully expanded and becomes more negative as the bar
                    // collapses. An offset of -600 shows the bar; an offset of -300 hides it.
                    if (verticalOffset > -550) {
                        binding.applyLl.setVisibility(View.GONE);

                    } else {
                        binding.applyLl.setVisibility(View.VISIBLE);
                    }
                }


            }
        });

        binding.clickJoinLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveQrCodePopup();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //课程封面图
        viewModel.uc.categoryCover.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                LoadImage.loadImage(PublicCourseActivity.this, BaseHost.HOST_IMAGE+s, binding.courseImage);
            }
        });
        //课程详情链接
        viewModel.uc.categoryDetailImg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String categoryDetailImg) {
                // Each emitted link replaces the pager adapter and attaches a new
                // TabLayoutMediator.
                initViewPager(categoryDetailImg);
            }
        });
        //返回的二维码图
        viewModel.uc.groupQrCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String groupQrCode) {
                // Cached so the join button can open the popup later; the popup is skipped while
                // this is empty.
                mGroupQrCode = groupQrCode;
            }
        });

    }

    private void initViewPager(String categoryDetailImg) {
        binding.courseViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NotNull
            @Override
            public Fragment createFragment(int position) {
                // Page 0 is the intro built from the detail image link; every other position is
                // the lesson list.
                if (position == 0) {
                    return IntroduceFragment.newInstance(categoryDetailImg);
                } else {
                    return PublicListFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                return titlePager.length;
            }
        });

        new TabLayoutMediator(binding.tabLayout, binding.courseViewPager, new TabLayoutMediator.OnConfigureTabCallback() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Every tab takes its text from titlePager at the same position.
                if (position == 1) {
                    tab.setText(titlePager[position]);
                } else {
                    tab.setText(titlePager[position]);
                }

            }
        }).attach();
    }


    /**
     * 显示加群二维码弹窗
     */
    private void SaveQrCodePopup() {
        // Returns when no QR path has arrived yet, so no popup is built with an empty image path.
        if (!StringUtils.isNotEmpty(mGroupQrCode)) {
            return;
        }
        JoinGoupPopup confirmPopupView = new JoinGoupPopup(this, mGroupQrCode);
        // The listener is empty; JoinGoupPopup itself handles saving and closing.
        confirmPopupView.setOnConfirmListener(new JoinGoupPopup.OnListener() {
            @Override
            public void onConfirm() {

            }
        });
        new XPopup.Builder(this)
                .asCustom(confirmPopupView)
                .show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_public_course;
    }

    @Override
    public int initVariableId() {
        return BR.publicCourseViewModel;
    }
}
