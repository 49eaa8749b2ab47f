/*
 * Shows the VIP page's chapter list with pull-to-refresh, fed by AdvancedViewModel. initView
 * builds the adapter, wires row taps and starts a refresh. Each refresh asks the view model for
 * the list. The observer set up in initViewObservable ends the refresh and either swaps in the new
 * items or shows an empty view. Tapping a chapter entry opens ChapterListActivity with that
 * entry's fields packed into a Bundle.
 */
package com.project.jxc.app.vip.advanced;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.adapter.MultipleItemQuickAdapter;
import com.project.jxc.app.home.bean.BaseHomeMultiple;
import com.project.jxc.app.home.bean.UserChapterBean;
import com.project.jxc.app.home.course.chapterlist.ChapterListActivity;
import com.project.jxc.databinding.FragmentAdvancedBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.spark.mvvm.base.BaseFragment;

public class AdvancedFragment extends BaseFragment<FragmentAdvancedBinding, AdvancedViewModel> {

    /**
     * Created in initView and reused by the observer, which replaces its items on every non-empty
     * reply.
     */
    private MultipleItemQuickAdapter mAdapter = null;

    /**
     * Initial list handed to the adapter; later items reach the adapter through setNewInstance,
     * not through this field.
     */
    private List<BaseHomeMultiple> mData;

    /**
     * Builds the fragment with an empty argument Bundle; it takes no parameters.
     */
    public static AdvancedFragment newInstance() {
        Bundle args = new Bundle();
        AdvancedFragment fragment = new AdvancedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new MultipleItemQuickAdapter(mData, getActivity());
        mAdapter.fromIsVipPage(true);
        binding.advancedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.advancedRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Drops taps whose position is not below the item count; for example, position 3
                // with 3 items would ask getItem for a row that does not exist.
                if (adapter.getItemCount() <= position) {
                    return;
                }
                // Only chapter entries open the chapter list; taps on any other item type do
                // nothing.
                if (adapter.getItem(position) instanceof BaseHomeMultiple && (BaseHomeMultiple) adapter.getItem(position) instanceof UserChapterBean.DataEntity) {
                    UserChapterBean.DataEntity item = (UserChapterBean.DataEntity) adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    // Each extra is read by key in ChapterListActivity, so these key strings must
                    // match what that activity looks up.
                    bundle.putString("categoryId", item.getCategoryId());
                    bundle.putString("detailBannerImg", item.getBanner());
                    bundle.putString("introduceImg", item.getIntroduceImg());
                    bundle.putString("isAuth", item.isIsAuth());
                    bundle.putString("categoryName", item.getCategoryName());
                    bundle.putString("type", "2");
                    startActivity(ChapterListActivity.class, bundle);

                }
            }
        });

        refreshLoadMore();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.advancedObs.observe(this, new Observer<List<BaseHomeMultiple>>() {
            @Override
            public void onChanged(List<BaseHomeMultiple> baseHomeMultiples) {
                // The refresh header is closed on every result, including a null one, so the
                // spinner never waits out the delayed close set in refreshLoadMore.
                binding.refreshLayout.finishRefresh();
                if (baseHomeMultiples != null && baseHomeMultiples.size() > 0) {
                    // A non-empty reply replaces the adapter's whole list with the new instance
                    // the view model built.
                    mAdapter.setNewInstance(baseHomeMultiples);
                } else {
                    // A null or empty reply installs the empty layout; notifyDataSetChanged makes
                    // the list redraw so that layout can appear.
                    mAdapter.setEmptyView(R.layout.layout_empty);
                    mAdapter.notifyDataSetChanged();

                }
            }
        });

    }

    private void refreshLoadMore() {
        binding.refreshLayout.autoRefresh();
        // Load-more is turned off because each request returns the full list in one reply.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.customizationRequest();
                // Closes the header after 1500 ms even when no reply arrives, for example when the
                // request fails and the view model posts nothing.
                binding.refreshLayout.finishRefresh(1500);
            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_advanced;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout variable advancedViewModel.
        return BR.advancedViewModel;
    }
}
