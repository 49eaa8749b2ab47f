/*
 * Shows a paged list of live-course entries and opens a player when one is tapped. Pulling to
 * refresh requests page 1, and loading more requests the next page, both through the view model;
 * the reply comes back later on uc.listEvent. mIsRefresh is set just before each request and tells
 * the observer whether to replace the list or append to it. A tap compares the entry's current
 * time with its live start and end times to choose between the live room and recorded playback.
 */
package com.project.jxc.app.home.live.collegecourse.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.live.LiveActivity;
import com.project.jxc.app.home.live.collegecourse.CollegeLivePlayerActivity;
import com.project.jxc.app.home.live.collegecourse.list.adapter.CollegeCourseAdapter;
import com.project.jxc.app.home.live.collegecourse.list.bean.SpecialLiveListBean;
import com.project.jxc.databinding.FragmentCollegeListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.utils.StringUtils;

public class CollegeListFragment extends BaseFragment<FragmentCollegeListBinding,CollegeListViewModel> {

    private CollegeCourseAdapter mAdapter;
    /**
     * The page last requested. It starts at 1, so the first load-more asks for page 2.
     */
    private int mPageNum = 1;
    /**
     * True means the next result replaces the list; false means it is appended. It starts true so
     * the first reply replaces.
     */
    private boolean mIsRefresh=true;
    public static Fragment newInstance() {
        CollegeListFragment fragment = new CollegeListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter=new CollegeCourseAdapter();
        binding.publicRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.publicRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Ignores a position at or past the item count, so getItem below is only called
                // with a real index.
                if (adapter.getItemCount()<=position)return;

                // Only live-list entries are handled; any other item type is ignored.
                if (adapter.getItem(position) instanceof SpecialLiveListBean.DataEntity.ListEntity) {

                    // All three times must be non-empty, otherwise the tap does nothing.
                    if (StringUtils.isNotEmpty(((SpecialLiveListBean.DataEntity.ListEntity) adapter.getItem(position)).getLiveStartDate())&&
                            StringUtils.isNotEmpty(((SpecialLiveListBean.DataEntity.ListEntity) adapter.getItem(position)).getLiveEndDate())&&
                            StringUtils.isNotEmpty(((SpecialLiveListBean.DataEntity.ListEntity)adapter.getItem(position)).getCurrentDate())){
                        // Zero marks a time that failed to parse. Each parse below is independent,
                        // so one bad string leaves only its own value at 0.
                        long currentTime=0;
                        long startTime=0;
                        long endTime=0;
                        try {
                            // Text not in the yyyy-MM-dd HH:mm:ss layout throws ParseException,
                            // which is only logged. The formatter uses the device's default time
                            // zone.
                            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(((SpecialLiveListBean.DataEntity.ListEntity) adapter.getItem(position)).getCurrentDate());
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            currentTime=calendar.getTimeInMillis();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        try {
                            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(((SpecialLiveListBean.DataEntity.ListEntity) adapter.getItem(position)).getLiveStartDate());
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            startTime=calendar.getTimeInMillis();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        try {
                            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(((SpecialLiveListBean.DataEntity.ListEntity) adapter.getItem(position)).getLiveEndDate());
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            endTime=calendar.getTimeInMillis();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Any unparsed time stops the tap here, so no page opens.
                        if (startTime==0||endTime==0||currentTime<=0)return;
                        // Worked example with start 2000 and end 5000 in ms: a current time of
                        // 1000 takes this branch, and 6000 takes the ended branch. A current time
                        // of exactly 2000 or 5000 reaches the final branch, because both bounds
                        // count as live.
                        if (currentTime<startTime){//即将开播

                            long secondsToStart=(startTime-currentTime)/1000;
                            // Before the start, the live room opens if a live path exists;
                            // otherwise nothing happens.
                            if (StringUtils.isNotEmpty(((SpecialLiveListBean.DataEntity.ListEntity) adapter.getItem(position)).getClassInLivePath())){
                                LiveActivity.getInstance(getActivity(),((SpecialLiveListBean.DataEntity.ListEntity) adapter.getItem(position)).getClassInLivePath());
                            }
                            return ;
                        }else if (currentTime>endTime){//过去开播
                            if (StringUtils.isNotEmpty(((SpecialLiveListBean.DataEntity.ListEntity) adapter.getItem(position)).getClassInPlaybackPath())){
                                CollegeLivePlayerActivity.getInstance(getContext(),((SpecialLiveListBean.DataEntity.ListEntity) adapter.getItem(position)).getClassInPlaybackPath(),((SpecialLiveListBean.DataEntity.ListEntity) adapter.getItem(position)).getLiveInfoId(),((SpecialLiveListBean.DataEntity.ListEntity) adapter.getItem(position)).getCategoryTitle());
                            }else if (StringUtils.isNotEmpty(((SpecialLiveListBean.DataEntity.ListEntity) adapter.getItem(position)).getClassInLivePath())){
                                LiveActivity.getInstance(getActivity(),((SpecialLiveListBean.DataEntity.ListEntity) adapter.getItem(position)).getClassInLivePath());
                                return ;
                            }
                        }else {
                            if (StringUtils.isNotEmpty(((SpecialLiveListBean.DataEntity.ListEntity) adapter.getItem(position)).getClassInLivePath())){
                                LiveActivity.getInstance(getActivity(),((SpecialLiveListBean.DataEntity.ListEntity) adapter.getItem(position)).getClassInLivePath());
                            }
                            return ;
                        }
                    }
                }
            }
        });
        refreshLoadMore();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.listEvent.observe(this, new Observer<SpecialLiveListBean.DataEntity>() {
            @Override
            public void onChanged(SpecialLiveListBean.DataEntity dataEntity) {
                if (mIsRefresh){
                    // On refresh, a non-empty page replaces the list. A null or empty reply clears
                    // the list and shows the empty layout.
                    if(dataEntity!=null&&dataEntity.getList()!=null&&dataEntity.getList().size()>0)
                        mAdapter.setNewInstance(dataEntity.getList());
                    else {
                        mAdapter.getData().clear();
                        mAdapter.setEmptyView(R.layout.layout_empty);
                        mAdapter.notifyDataSetChanged();
                    }
                }else if (dataEntity!=null&&dataEntity.getList()!=null) {
                    mAdapter.addData(dataEntity.getList());
                }
                // A last-page reply disables further load-more until the next refresh resets that
                // state.
                if (dataEntity!=null&&dataEntity.isIsLastPage())
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    private void refreshLoadMore(){
        // Starts a refresh from code so the first page loads without the user pulling; the request
        // itself is sent from onRefresh.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter advances before the request, so page n+1 is asked for. Setting
                // mIsRefresh to false makes the reply append.
                mPageNum++;
                mIsRefresh=false;
                viewModel.selectSpecialLiveListRequest(mPageNum);
                // The loading indicator is closed on a timer, not when the data arrives.
                binding.refreshLayout.finishLoadMore(1500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 in replace mode, so the reply replaces the whole list.
                mPageNum=1;
                mIsRefresh=true;
                viewModel.selectSpecialLiveListRequest(mPageNum);
                binding.refreshLayout.finishRefresh(1500);
                // Clears a no-more-data state left by an earlier last page, so load-more works
                // again after a refresh.
                binding.refreshLayout.resetNoMoreData();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_college_list;
    }

    @Override
    public int initVariableId() {
        return BR.collegeFragment;
    }
}
