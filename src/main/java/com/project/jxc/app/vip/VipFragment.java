/*
 * Shows three VIP pages in a tabbed view pager under a title bar that has no left image. initView
 * sets the title, then posts work that fills the shared page list and title array, installs a
 * pager adapter over them and links the tab strip to the pager. onHiddenChanged reads the same
 * list to refresh the first page when the fragment is shown again, so it does nothing until the
 * posted work has run.
 */
package com.project.jxc.app.vip;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.bean.BannerBean;
import com.project.jxc.app.vip.advanced.AdvancedFragment;
import com.project.jxc.app.vip.custom.VipCustomFragment;
import com.project.jxc.app.vip.special.SpecialFragment;
import com.project.jxc.databinding.FragmentVipBinding;

import java.util.ArrayList;
import java.util.List;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.utils.StringUtils;

public class VipFragment extends BaseFragment<FragmentVipBinding, VipViewModel> {

    /**
     * Page fragments in tab order. The adapter reads this list live, so position 0 is the first
     * tab and getCount follows its size.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * One title per page, indexed by pager position. Its length of three must cover every page
     * added in initView.
     */
    private String[] mTitles = new String[3];

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle bundle) {
        return R.layout.fragment_vip;
    }

    @Override
    public int initVariableId() {
        return BR.vipViewModel;
    }

    /**
     * When a hide/show transaction reveals this fragment again, the first page reloads its custom
     * schedule if it is a VipCustomFragment.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The list is empty until the runnable posted in initView has run, so an early show
            // skips the refresh.
            if (mFragments.size()>0){
                Fragment fragment = mFragments.get(0);
                if (fragment instanceof VipCustomFragment){
                    ((VipCustomFragment)fragment).getCustomScheduleEv();
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        super.initView();
        mFragments.clear();
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.navigation_vip));
        titleBean.setShowLeftImg(false);
        binding.vipTitle.setTitleBean(titleBean);
        // Queued on the app bar's message loop, so the pages, the adapter and the tabs appear only
        // after initView has returned.
        binding.mainAppbar.post(new Runnable() {
            @Override
            public void run() {
                mTitles[0] = getString(R.string.vip_custom_title);
                mTitles[1] = getString(R.string.special_promotion);
                mTitles[2] = getString(R.string.enjoy_advanced);
                mFragments.add(VipCustomFragment.newInstance());
                mFragments.add(SpecialFragment.newInstance());
                mFragments.add(AdvancedFragment.newInstance());

                // The child fragment manager is used because the pages are nested inside this
                // fragment.
                binding.vpContent.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return mFragments.get(position);
                    }

                    @Override
                    public int getCount() {
                        return mFragments.size();
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        return mTitles[position];
                    }
                });
                // A limit of three keeps every page alive off screen, not just the neighbours, so
                // switching tabs does not recreate them.
                binding.vpContent.setOffscreenPageLimit(3);
                // This must follow setAdapter, because the tab strip builds one tab per page,
                // labelled from getPageTitle.
                binding.tlTabs.setupWithViewPager(binding.vpContent);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Keeps the picture paths that StringUtils reports as non-empty, in input order. For example,
     * "a.jpg", "", "b.jpg" gives ["a.jpg", "b.jpg"].
     */
    private List<String> filterData(List<BannerBean.DataBean.ListBean> imghttpbean) {
        List<String> arrImgs = new ArrayList<>();
        for (int i = 0; i < imghttpbean.size(); i++) {
            if (StringUtils.isNotEmpty(imghttpbean.get(i).getPicturePath())) {
                arrImgs.add(imghttpbean.get(i).getPicturePath());
            }
        }
        return arrImgs;
    }
}
