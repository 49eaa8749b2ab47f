/*
 * Keeps a TabLayout and a ViewPager2 in step through listeners registered once in attach. Pager
 * callbacks move the tab indicator and selection, a tab listener moves the pager, and an adapter
 * observer rebuilds every tab. The adapter is captured at attach, and each listener guards against
 * echoing a change the other side caused.
 */
package com.project.jxc.app.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * 把 TabLayout 与 ViewPager2 联动：按适配器的页数建立 tab（由 OnConfigureTabCallback 设置文字），
 * 翻页时选中对应 tab，点 tab 时翻到对应页，适配器数据变化时重建 tab。
 */
public class TabLayoutMediator {

    public interface OnConfigureTabCallback {
        void onConfigureTab(@NonNull TabLayout.Tab tab, int position);
    }

    private final TabLayout mTabLayout;
    private final ViewPager2 mViewPager;
    private final OnConfigureTabCallback mCallback;
    private RecyclerView.Adapter<?> mAdapter;
    /**
     * Blocks a second attach, which would register every listener twice.
     */
    private boolean mAttached;

    public TabLayoutMediator(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
                             @NonNull OnConfigureTabCallback callback) {
        this.mTabLayout = tabLayout;
        this.mViewPager = viewPager;
        this.mCallback = callback;
    }

    /**
     * 开始联动；ViewPager2 须已设置适配器
     */
    public void attach() {
        if (mAttached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The adapter is read once; replacing it on the ViewPager2 later is not followed.
        mAdapter = mViewPager.getAdapter();
        if (mAdapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mAttached = true;

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Slides the indicator as the page is dragged; false leaves updating the selected
                // tab to onPageSelected.
                mTabLayout.setScrollPosition(position, positionOffset, false);
            }

            @Override
            public void onPageSelected(int position) {
                // The equality check stops a loop with onTabSelected, and the count check skips
                // positions that have no tab yet.
                if (mTabLayout.getSelectedTabPosition() != position && position < mTabLayout.getTabCount()) {
                    mTabLayout.selectTab(mTabLayout.getTabAt(position));
                }
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Skips selections that already match the page, such as those made by
                // onPageSelected, and smooth-scrolls otherwise.
                if (mViewPager.getCurrentItem() != tab.getPosition()) {
                    mViewPager.setCurrentItem(tab.getPosition(), true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Any change, even a single moved or changed item, rebuilds all tabs.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                populateTabs();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                populateTabs();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                populateTabs();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                populateTabs();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                populateTabs();
            }
        });
        populateTabs();
        // Puts the indicator under the current page after the first build.
        mTabLayout.setScrollPosition(mViewPager.getCurrentItem(), 0f, true);
    }

    private void populateTabs() {
        mTabLayout.removeAllTabs();
        int count = mAdapter.getItemCount();
        // Clamps the selection to the last tab: current item 4 with 3 pages selects tab 2; with 0
        // pages current is -1 and the loop adds nothing.
        int current = Math.min(mViewPager.getCurrentItem(), count - 1);
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // The callback sets each tab's content before the tab is added.
            mCallback.onConfigureTab(tab, i);
            mTabLayout.addTab(tab, i == current);
        }
    }
}
