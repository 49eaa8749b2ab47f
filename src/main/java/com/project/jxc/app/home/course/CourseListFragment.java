/*
 * Shows a paged list of course chapters for the category given in the arguments, with
 * pull-to-refresh and load-more. Refresh and load-more gestures set mPageNum and mIsRefresh, then
 * ask the ViewModel for a page. The page arrives later through courseEvent, and the observer uses
 * mIsRefresh to decide whether it replaces the adapter's list or is appended to it. A login-status
 * event makes the list reload from page 1. Tapping a row opens the login screen, the chapter
 * schedule or a quiz, or shows a toast, depending on the row's flags.
 */
package com.project.jxc.app.home.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.course.adapter.CourseListAdapter;
import com.project.jxc.app.home.course.bean.CourseListBean;
import com.project.jxc.app.home.course.quiz.QuizActivity;
import com.project.jxc.app.home.course.schedule.CourseScheduleActivity;
import com.project.jxc.app.login.LoginActivity;
import com.project.jxc.databinding.FragmentCourseListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.utils.SPUtils;

public class CourseListFragment extends BaseFragment<FragmentCourseListBinding, CourseListViewModel> {

    private CourseListAdapter mAdapter;
    /**
     * Page last requested. A refresh resets it to 1 and each load-more raises it by one, so page 3
     * is requested after two load-more gestures on a fresh list.
     */
    private int mPageNum = 1;
    /**
     * Set by the gesture that sent the last request and read when the reply comes, so the observer
     * knows whether to replace the list or append to it. If two requests are in flight, both
     * replies are handled as the latest gesture says.
     */
    private boolean mIsRefresh = true;

    /**
     * Stores the three values as string arguments. categoryId is always put, even as null, so the
     * containsKey check in request passes for any fragment built here. isAuth may be null or
     * empty, and the ViewModel then sends it as false.
     */
    public static Fragment newInstance(String type, String categoryId,String isAuth) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("categoryId", categoryId);
        bundle.putString("isAuth", isAuth);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        binding.courseListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CourseListAdapter(getActivity());
        binding.courseListRecycler.setAdapter(mAdapter);
        // Row rule, traced: a non-audition row with no login opens the login screen and stops.
        // Otherwise an owned row with chapter type 0 opens the schedule, an owned row of any other
        // type opens the quiz, and a row not owned shows a toast. An audition row skips the login
        // check but still needs ownership to open.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stops on a position past the end of the list before getItem is read.
                if (adapter.getItemCount() <= position) return;
                // The instanceof test also rules out a null item.
                if (adapter.getItem(position) instanceof CourseListBean.DataBean.ListBean) {
                    if (!((CourseListBean.DataBean.ListBean) adapter.getItem(position)).isIsaudiovisual()) {
                        if (!SPUtils.getInstance().isLogin()) {
                            LoginActivity.getInstance(getActivity());
                            return;
                        }
                    }

                    if (((CourseListBean.DataBean.ListBean) adapter.getItem(position)).isOwnAuth()) {
                        if (((CourseListBean.DataBean.ListBean) adapter.getItem(position)).getChapterType() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Chapterid", ((CourseListBean.DataBean.ListBean) adapter.getItem(position)).getChapterid());
                            // The schedule screen gets the list type this fragment was created
                            // with.
                            bundle.putString("type", getArguments().getString("type"));
                            startActivity(CourseScheduleActivity.class, bundle);
                        } else {
                            QuizActivity.newInstance(getActivity(), ((CourseListBean.DataBean.ListBean) adapter.getItem(position)).getChapterid(),((CourseListBean.DataBean.ListBean) adapter.getItem(position)).getChaptertitle());
                        }
                    }else{
                        Toast.makeText(getActivity(), "课程未开通", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        refreshLoadMore();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.courseEvent.observe(this, new Observer<CourseListBean.DataBean>() {
            @Override
            public void onChanged(CourseListBean.DataBean dataBean) {
                // Marking the footer as having no more data blocks further load-more gestures
                // until onRefresh calls resetNoMoreData.
                if (dataBean.isIsLastPage()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (mAdapter != null) {
                    if (mIsRefresh) {
                        // Closes the refresh header as soon as data arrives, without waiting for
                        // the 1500 ms limit set in onRefresh.
                        binding.refreshLayout.finishRefresh();
                        mAdapter.setNewInstance(dataBean.getList());
                    } else {
                        mAdapter.addData(dataBean.getList());
                    }
                }
            }
        });
        // Raised when the login status changes. It triggers a refresh, which reloads page 1
        // with mIsRefresh set to true.
        viewModel.uc.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    private void refreshLoadMore() {
        // The listener is set before autoRefresh, so the automatic refresh reaches onRefresh and
        // requests page 1.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPageNum = mPageNum + 1;
                mIsRefresh = false;
                request(mPageNum);
                // The footer is closed straight away, without waiting for the reply.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNum = 1;
                mIsRefresh = true;
                request(mPageNum);
                // The header closes after 1500 ms at the latest, even when no reply comes.
                // resetNoMoreData lets load-more work again after a last page was reached.
                binding.refreshLayout.finishRefresh(1500);
                binding.refreshLayout.resetNoMoreData();
            }
        });
        binding.refreshLayout.autoRefresh();
    }

    private void request(int pageNum) {
        // Nothing is sent without a categoryId key, although the caller has already changed the
        // page counter and mIsRefresh.
        if (getArguments().containsKey("categoryId")) {
            viewModel.getAdvancedClassRequest(getArguments().getString("categoryId"), pageNum,getArguments().getString("isAuth"));
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course_list;
    }

    @Override
    public int initVariableId() {
        return BR.courseListViewModel;
    }
}
