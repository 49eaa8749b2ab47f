/*
 * Hosts the friend screen: a title bar, a two-page ViewPager (teacher reviews and all check-ins)
 * with matching tabs, and a review button that only logged-in teachers can see. The current page's
 * audio is stopped through its stopPlayer method when the fragment is hidden, when the pager
 * scrolls and before the review button opens the student filter screen. The button's visibility is
 * recomputed when the view is set up, on each hide or show, and whenever the view model's refresh
 * event fires.
 */
package com.project.jxc.app.friend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.project.jxc.App;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.friend.clock.ClockInFragment;
import com.project.jxc.app.friend.comment.TeacherCommentFragment;
import com.project.jxc.app.friend.filterstudent.FilterStudentActivity;
import com.project.jxc.app.login.bean.VerificationRegisterBean;
import com.project.jxc.databinding.FragmentStudyFirendBinding;

import java.util.ArrayList;
import java.util.List;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

public class StudyFirendFragment extends BaseFragment<FragmentStudyFirendBinding, StudyFirendViewModel> {

    /**
     * Pages in tab order. Index i pairs with mTitle[i], so the list and the title array must stay
     * the same length.
     */
    private List<Fragment> mListFragments = new ArrayList<>();//Tab选项内容
    private String[] mTitle = new String[]{"老师点评", "全部打卡"};

    /**
     * Stops playback on the visible page only when the fragment is being hidden. The button
     * visibility is refreshed on both hide and show, so a login change made elsewhere appears when
     * the fragment returns.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // The page is looked up by the pager's current index, so the list must hold the pages
            // in the same order as the adapter.
            Fragment fragment = mListFragments.get(binding.viewPager.getCurrentItem());
            if (fragment != null) {
                if (fragment instanceof TeacherCommentFragment) {
                    ((TeacherCommentFragment) fragment).stopPlayer();
                } else if (fragment instanceof ClockInFragment) {
                    ((ClockInFragment) fragment).stopPlayer();
                }
            }
        }
        refreshStatus();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_study_firend;
    }

    @Override
    public int initVariableId() {
        return BR.studyFirendViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        refreshStatus();
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.navigation_study_firend));
        titleBean.setShowLeftImg(false);
        binding.firendTitle.setTitleBean(titleBean);
        // Cleared first so that setting up the view again keeps two pages rather than adding a
        // second pair.
        mListFragments.clear();
        mListFragments.add(TeacherCommentFragment.newInstance());
        mListFragments.add(ClockInFragment.newInstance());
        // Child fragment manager, because the pages are nested inside this fragment. Pages come
        // from the fixed list and titles come from mTitle by position.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mListFragments.get(position);
            }

            @Override
            public int getCount() {
                return mListFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle[position];
            }
        });
        // viewpager 缓存页 缓存当前页左右两边几个页
        binding.viewPager.setOffscreenPageLimit(1);
        // Builds the tabs from the adapter's page titles, so it must run after setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs many times during any drag, so the page being left stops its audio as soon
                // as a swipe begins. It uses the pager's current item, not the position argument.
                Fragment fragment = mListFragments.get(binding.viewPager.getCurrentItem());
                if (fragment != null) {
                    if (fragment instanceof TeacherCommentFragment) {
                        ((TeacherCommentFragment) fragment).stopPlayer();
                    } else if (fragment instanceof ClockInFragment) {
                        ((ClockInFragment) fragment).stopPlayer();
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Stops audio on the current page before opening the student filter screen, so playback
        // does not continue behind it.
        binding.commentRl.setOnClickListener(v -> {
            Fragment fragment = mListFragments.get(binding.viewPager.getCurrentItem());
            if (fragment != null) {
                if (fragment instanceof TeacherCommentFragment) {
                    ((TeacherCommentFragment) fragment).stopPlayer();
                } else if (fragment instanceof ClockInFragment) {
                    ((ClockInFragment) fragment).stopPlayer();
                }
            }
            startActivity(new Intent(getActivity(), FilterStudentActivity.class));
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Lets the view model trigger a recompute of the review button's visibility. The observer
        // is tied to this fragment's lifecycle.
        viewModel.uc.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                refreshStatus();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }


    /**
     * Shows the review button only when the user is logged in and the stored login info has the
     * teacher flag exactly "true". A logged-out user or any other flag value hides it with
     * INVISIBLE, which keeps its space in the layout. When the stored info is empty or has no data
     * block, the current visibility is left unchanged.
     */
    private void refreshStatus() {
        if (!App.getInstance().isAppLogin()) {
            binding.commentRl.setVisibility(View.INVISIBLE);
        } else {
            String vipInfo = SPUtils.getInstance().getAppInfo();
            if (StringUtils.isNotEmpty(vipInfo)) {
                VerificationRegisterBean baseBean = App.gson.fromJson(vipInfo, VerificationRegisterBean.class);
                if (baseBean.getData() == null) {
                    return;
                }
                //点评按钮仅老师显示
                if (baseBean.getData() != null && StringUtils.isNotEmpty(baseBean.getData().getIsTeacher()) && "true".equals(baseBean.getData().getIsTeacher())) {
                    binding.commentRl.setVisibility(View.VISIBLE);
                } else {
                    binding.commentRl.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
