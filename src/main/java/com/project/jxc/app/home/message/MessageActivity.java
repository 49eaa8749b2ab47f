/*
 * Hosts two message tabs in a ViewPager2: system messages and course review messages. initView
 * styles the status bar, sets the title bar and builds the pager. A TabLayoutMediator names the
 * tabs from titlePager and keeps them in step with the pages. Position 0 creates a MessageFragment
 * and keeps a reference to it, so selecting that tab again can trigger a fresh system message
 * request; position 1 gets a new CourseMsgFragment.
 */
package com.project.jxc.app.home.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.app.util.TabLayoutMediator;
import com.project.jxc.databinding.ActivityMsgBinding;

import me.spark.mvvm.base.BaseActivity;

public class MessageActivity extends BaseActivity<ActivityMsgBinding, MsgViewModel> {
    /**
     * Its length sets the page count, and the entry at index i titles tab i.
     */
    private String[] titlePager = {"系统消息", "点评消息"};
    /**
     * Null until the pager first creates page 0; the tab listener checks for null before using it.
     */
    private MessageFragment mMessageFragment;

    /**
     * 启动活动
     *
     * @param context
     */
    public static void getInstance(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.msgTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.message_notification));
        binding.msgTitle.setTitleBean(titleBean);
        setTitleListener(binding.msgTitle.titleRootLeft);

        initViewPager();
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void initViewPager() {
        binding.msgPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position other than 0 gets a CourseMsgFragment; with getItemCount returning
                // 2, that is only position 1.
                if (position == 0) {
                    mMessageFragment = MessageFragment.getInstance();
                    return mMessageFragment;
                }
                return CourseMsgFragment.getInstance();
            }

            @Override
            public int getItemCount() {
                return titlePager.length;
            }
        });
        // Both branches set the same text, so each tab simply shows titlePager[position].
        new TabLayoutMediator(binding.tabLayout, binding.msgPager, (tab, position) -> {
            if (position == 1) {
                tab.setText(titlePager[position]);
            } else {
                tab.setText(titlePager[position]);
            }
        }).attach();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting the system tab asks for its list again, so it is reloaded each time
                // the user comes back to it. The fragment also makes one request from its own
                // initView.
                if (tab.getPosition() == 0 && mMessageFragment != null) {
                    mMessageFragment.systemMsgRequest();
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
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_msg;
    }

    @Override
    public int initVariableId() {
        return BR.msgViewModel;
    }
}
