/*
 * Shows the feed of every student's clock-ins. initView tags the shared ClockInViewModel with
 * TYPE_CLOCK_IN, creates the StudyFirendFeed on the RecyclerView and binds pull-to-refresh with an
 * empty filter. initViewObservable then connects the feed to the model's events and passes each
 * page result to onPage, so it relies on initView having created mFeed first.
 */
package com.project.jxc.app.friend.clock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.friend.adapter.StudyFirendFeed;
import com.project.jxc.databinding.FragmentClockInBinding;

import java.util.HashMap;

import me.spark.mvvm.base.BaseFragment;

/**
 * 学友圈 - 全部打卡：所有学员的打卡文章，下拉刷新、上拉加载更多
 */
public class ClockInFragment extends BaseFragment<FragmentClockInBinding, ClockInViewModel> {

    private StudyFirendFeed mFeed;

    public static ClockInFragment newInstance() {
        Bundle args = new Bundle();
        ClockInFragment fragment = new ClockInFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_clock_in;
    }

    @Override
    public int initVariableId() {
        return BR.clockInViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // Set before the feed is bound, so the first request already carries type 5 and its
        // replies pass the model's type check.
        viewModel.setType(ClockInViewModel.TYPE_CLOCK_IN);
        mFeed = new StudyFirendFeed(getActivity(), binding.clockRecyclerView, viewModel);
        // An empty filter adds no reviewStatus or other condition, so every clock-in is listed.
        mFeed.bindRefresh(binding.refreshLayout, new HashMap<>());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mFeed.observe(this);
        // The value is null when the request failed, so onPage also sees failures.
        viewModel.uc.studyFirendBeanEvent.observe(this, mFeed::onPage);
    }

    /**
     * 停止播放音频
     */
    public void stopPlayer() {
        // Guards against calls made before initView has created the feed.
        if (mFeed != null) {
            mFeed.stopPlayer();
        }
    }
}
