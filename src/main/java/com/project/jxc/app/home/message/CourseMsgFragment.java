/*
 * Shows a paged list of course messages with pull-to-refresh and load-more. A refresh or load-more
 * sets mPageNum and mIsRefresh, then asks CourseMsgViewModel for that page. The reply arrives
 * later on uc.messageEvent, where mIsRefresh decides whether it replaces the adapter's rows or is
 * appended to them. Tapping a row sends a read update for it, opens ClockInfoActivity for its
 * learn blog id and marks the row read in place.
 */
package com.project.jxc.app.home.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.friend.clock.info.ClockInfoActivity;
import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.message.adapter.CourseMessageAdapter;
import com.project.jxc.app.home.message.bean.CourseMsgBean;
import com.project.jxc.databinding.FragmentCourseMessageBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.spark.mvvm.base.BaseFragment;

public class CourseMsgFragment extends BaseFragment<FragmentCourseMessageBinding, CourseMsgViewModel> {

    private CourseMessageAdapter mMessageAdapter;
    /**
     * Page to request next. It is reset to 1 on refresh and raised by one before each load-more,
     * so the first load-more after a refresh asks for page 2.
     */
    private int mPageNum = 1;
    /**
     * Set just before each request and read when a reply arrives. A reply is therefore handled as
     * a refresh or an append according to the latest request, not the request that produced it.
     */
    private boolean mIsRefresh = true;

    /**
     * Holds the list from the last non-empty refresh. It stays null until then, and the click
     * handler checks for null before it reads the size.
     */
    private List<CourseMsgBean.DataEntity.ListEntity> mData;

    public static CourseMsgFragment getInstance() {
        return new CourseMsgFragment();
    }

    @Override
    public void initView() {
        super.initView();
        binding.msgRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMessageAdapter = new CourseMessageAdapter();
        binding.msgRecycler.setAdapter(mMessageAdapter);
        mMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The size check keeps mData.get(position) in range. The read request and the detail
            // screen use the adapter's item, while the read flag is set on mData.
            // notifyDataSetChanged then redraws every row so the change shows.
            if (mData != null && mData.size() > position) {
                HomeHttpClient.getInstance().readMsgUpdateRequest(((CourseMsgBean.DataEntity.ListEntity) adapter.getItem(position)).getCourseReviewUserId());
                ClockInfoActivity.newInstance(getActivity(), ((CourseMsgBean.DataEntity.ListEntity) adapter.getItem(position)).getLearnBlogId());
                mData.get(position).setIsRead(true);
                mMessageAdapter.notifyDataSetChanged();
            }
        });

        // Runs after the adapter and click listener exist, so the first page has somewhere to go
        // when it arrives.
        refreshLoadMore();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.messageEvent.observe(this, dataEntity -> {
            // Both finish calls run on every reply, so the header or footer stops whichever kind
            // of request this answers.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // The last-page flag turns off further load-more until the next refresh calls
            // resetNoMoreData.
            if (dataEntity != null && dataEntity.isIsLastPage()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (mMessageAdapter != null) {
                if (mIsRefresh) {
                    // A refresh whose reply is null or has an empty list clears the rows and shows
                    // the empty layout. In that case mData keeps the previous list.
                    if (dataEntity != null && dataEntity.getList() != null && dataEntity.getList().size() > 0) {
                        mData = dataEntity.getList();
                        mMessageAdapter.setNewInstance(dataEntity.getList());
                    } else {
                        mMessageAdapter.getData().clear();
                        mMessageAdapter.setEmptyView(R.layout.layout_empty);
                        mMessageAdapter.notifyDataSetChanged();
                    }
                } else {
                    mMessageAdapter.addData(dataEntity.getList());
                }
            }
        });
    }

    private void refreshLoadMore() {
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPageNum++;
                mIsRefresh = false;
                viewModel.courseReviewListRequest(mPageNum);
                // finishLoadMore(1500) closes the footer after 1.5 seconds even if no reply has
                // come; the observer closes it sooner when one does.
                binding.refreshLayout.finishLoadMore(1500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageNum = 1;
                mIsRefresh = true;
                viewModel.courseReviewListRequest(mPageNum);
                binding.refreshLayout.finishRefresh(1500);
                // Clears any no-more-data state left by an earlier last page, so load-more works
                // again after a refresh.
                binding.refreshLayout.resetNoMoreData();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course_message;
    }

    @Override
    public int initVariableId() {
        return BR.courseMsgViewModel;
    }
}
