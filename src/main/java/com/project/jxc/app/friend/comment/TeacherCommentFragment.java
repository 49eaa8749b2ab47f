/*
 * Shows the clock-ins that teachers have already reviewed. It works like ClockInFragment, but tags
 * the shared ClockInViewModel with TYPE_TEACHER_COMMENT and binds pull-to-refresh with
 * reviewStatus=1 as the filter. Replies reach the feed through the same observe and onPage calls,
 * which need the mFeed created in initView.
 */
package com.project.jxc.app.friend.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.friend.adapter.StudyFirendFeed;
import com.project.jxc.app.friend.clock.ClockInViewModel;
import com.project.jxc.databinding.FragmentTeacherCommentBinding;

import java.util.HashMap;
import java.util.Map;

import me.spark.mvvm.base.BaseFragment;

/**
 * 学友圈 - 老师点评：已被老师点评过的打卡文章（reviewStatus=1）
 */
public class TeacherCommentFragment extends BaseFragment<FragmentTeacherCommentBinding, ClockInViewModel> {

    private StudyFirendFeed mFeed;

    public static TeacherCommentFragment newInstance() {
        Bundle args = new Bundle();
        TeacherCommentFragment fragment = new TeacherCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_teacher_comment;
    }

    @Override
    public int initVariableId() {
        return BR.teacherCommentViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // Set before the feed is bound, so every request carries type 4 and its replies pass the
        // model's type check.
        viewModel.setType(ClockInViewModel.TYPE_TEACHER_COMMENT);
        mFeed = new StudyFirendFeed(getActivity(), binding.recyclerView, viewModel);
        Map<String, String> filter = new HashMap<>();
        // Used as the filter for every page. queryListRequest copies it before adding the page
        // keys, so this map keeps only reviewStatus.
        filter.put("reviewStatus", "1");
        mFeed.bindRefresh(binding.refreshLayout, filter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mFeed.observe(this);
        // onPage receives null when a request fails.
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
