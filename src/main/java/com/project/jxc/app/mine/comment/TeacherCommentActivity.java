/*
 * Lists teacher comments page by page in a pull-to-refresh RecyclerView, opens the linked post on
 * tap, and offers a popup for a new comment. Refresh and load-more gestures set mPageNum and
 * mIsRefresh, then ask the ViewModel for a page. Each reply returns through commentBeanEvent,
 * where mIsRefresh decides whether the list is replaced or appended. A last-page flag in the reply
 * stops further loading until the next refresh re-enables it.
 */
package com.project.jxc.app.mine.comment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.friend.clock.info.ClockInfoActivity;
import com.project.jxc.app.mine.comment.adapter.TeacherCommentAdapter;
import com.project.jxc.app.mine.comment.bean.CommentBean;
import com.project.jxc.app.mine.comment.popup.CommentPopup;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityTeacherCommentBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.utils.StringUtils;

public class TeacherCommentActivity extends BaseActivity<ActivityTeacherCommentBinding,
        TeacherCommentViewModel> {


    /**
     * Created in initView, before any reply can reach the observer that fills it.
     */
    private TeacherCommentAdapter mTeacherCommentAdapter;

    //当前页
    private int mPageNum = 1;
    //是否刷新
    private boolean mIsRefresh = true;

    @Override
    public void initView() {
        super.initView();

        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.commentTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this,
                R.color.white));

        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName("点评服务");
        binding.commentTitle.setTitleBean(titleBean);
        setTitleListener(binding.commentTitle.titleRootLeft);


        mTeacherCommentAdapter = new TeacherCommentAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mTeacherCommentAdapter);

        mTeacherCommentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores a click whose position lies beyond the adapter's items.
                if (adapter.getItemCount() <= position) {
                    return;
                }
                if (adapter.getItem(position) instanceof CommentBean.DataBean.ListBean) {
                    // Only rows that carry a non-empty blog id open the post detail; other rows
                    // ignore the tap.
                    if (StringUtils.isNotEmpty(((CommentBean.DataBean.ListBean) adapter.getItem(position)).getBlogid())) {
                        ClockInfoActivity.newInstance(TeacherCommentActivity.this, ((CommentBean.DataBean.ListBean) adapter.getItem(position)).getBlogid());
                    }
                }
            }
        });

        binding.commentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A new popup is built on each tap.
                CommentPopup commentPopup = new CommentPopup(TeacherCommentActivity.this);
                new XPopup.Builder(TeacherCommentActivity.this)
                        .asCustom(commentPopup)
                        .show();
            }
        });

        // Called last so the adapter and item listener exist before the first automatic refresh.
        refreshLoadMore();
    }

    @Override
    public void initData() {
        super.initData();
        // Asks for page 1. Because mIsRefresh starts true, this reply replaces the list.
        viewModel.teacherCommentRequest(mPageNum + "");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.commentBeanEvent.observe(this, new Observer<CommentBean>() {
            @Override
            public void onChanged(CommentBean commentBean) {
                // A reply without data returns early and finishes neither indicator, so they close
                // only at the 1500 ms limit set when the request went out.
                if (commentBean.getData() == null) {
                    return;
                }
                if (mIsRefresh) {
                    // An empty first page clears old rows and shows the empty layout instead of
                    // keeping stale items.
                    if (commentBean != null && commentBean.getData() != null && commentBean.getData().getList().size() > 0) {
                        mTeacherCommentAdapter.setNewInstance(commentBean.getData().getList());
                    } else {
                        mTeacherCommentAdapter.getData().clear();
                        mTeacherCommentAdapter.setEmptyView(R.layout.layout_empty);
                        mTeacherCommentAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Appends the page. mPageNum was already advanced, so after pages 1 and 2 the
                    // next swipe asks for page 3.
                    mTeacherCommentAdapter.addData(commentBean.getData().getList());
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                //是否是最后一页
                if (commentBean.getData().isIsLastPage()) {
                    // Turns off load-more; only resetNoMoreData in onRefresh turns it back on.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * 刷新
     */
    private void refreshLoadMore() {
        //自动刷新一次
        binding.refreshLayout.autoRefresh();
        // 刷新和加载监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances before the request so the request carries the next number, for
                // example 1 becomes 2.
                mPageNum++;
                // mIsRefresh is shared state read when the reply arrives, so the most recent
                // gesture decides whether that reply is appended or replaces the list.
                mIsRefresh = false;
                viewModel.teacherCommentRequest(mPageNum + "");
                // The reply closes the indicator; 1500 ms is the latest.
                binding.refreshLayout.finishLoadMore(1500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Returns to page 1 in replace mode, so the reply swaps out every loaded row.
                mPageNum = 1;
                mIsRefresh = true;
                viewModel.teacherCommentRequest(mPageNum + "");
                binding.refreshLayout.finishRefresh(1500);
                // Re-enables load-more after an earlier last-page reply disabled it.
                binding.refreshLayout.resetNoMoreData();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_teacher_comment;
    }

    @Override
    public int initVariableId() {
        // Binds this screen's ViewModel to the layout variable named teacherCommentViewModel.
        return BR.teacherCommentViewModel;
    }



}
