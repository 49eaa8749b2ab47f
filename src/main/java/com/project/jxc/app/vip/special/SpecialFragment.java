/*
 * Lists the user's special courses in a pull-to-refresh RecyclerView and opens the right screen
 * for a tapped course. initView builds a MultipleItemQuickAdapter flagged as being on the VIP
 * page, then starts a refresh whose listener asks SpecialViewModel for data. The view model
 * publishes the list through uc.specialObs, and the observer here ends the refresh and either
 * replaces the adapter's data or shows an empty view. A tapped course has its fields packed into a
 * Bundle and opens either the purchase detail page or the chapter list.
 */
package com.project.jxc.app.vip.special;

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
import com.project.jxc.app.home.course.CourseDetailActivity;
import com.project.jxc.app.home.course.chapterlist.ChapterListActivity;
import com.project.jxc.app.pay.bean.AppPayBean;
import com.project.jxc.databinding.FragmentSpecialBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.utils.SPUtils;

public class SpecialFragment extends BaseFragment<FragmentSpecialBinding, SpecialViewModel> {

    /**
     * The arguments bundle is empty because the fragment takes no parameters.
     */
    public static SpecialFragment newInstance() {
        SpecialFragment fragment = new SpecialFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private List<BaseHomeMultiple> mList;
    /**
     * The adapter is created in initRecyclerView and is also used by the specialObs observer, so
     * it must exist before the first list is delivered.
     */
    MultipleItemQuickAdapter adapter = null;

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new MultipleItemQuickAdapter(mList, getActivity());
        adapter.fromIsVipPage(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Taps at or past the item count are ignored, so getItem is never asked for a row
                // that does not exist.
                if (adapter.getItemCount() <= position) {
                    return;
                }
                if (adapter.getItem(position) instanceof BaseHomeMultiple) {
                    BaseHomeMultiple listData = (BaseHomeMultiple) adapter.getItem(position);
                    // Only course entries of type UserChapterBean.DataEntity respond to a tap;
                    // other BaseHomeMultiple rows do nothing.
                    if (listData instanceof UserChapterBean.DataEntity) {
                        UserChapterBean.DataEntity beanData = (UserChapterBean.DataEntity) adapter.getItem(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("categoryId", beanData.getCategoryId());
                        bundle.putString("detailBannerImg", beanData.getBanner());
                        bundle.putString("introduceImg", beanData.getIntroduceImg());
                        bundle.putString("isAuth", beanData.isIsAuth());
                        bundle.putString("categoryName", beanData.getCategoryName());
                        // Both destinations receive type "2" and the same set of course fields.
                        bundle.putString("type", "2");
                        bundle.putString("total", beanData.getTotal());
                        bundle.putString("title", beanData.getCategoryName());
                        bundle.putString("description", beanData.getBrief());
                        UserChapterBean.DataEntity item = (UserChapterBean.DataEntity) listData;
                        // special courses go to the purchase detail page, others straight to the chapter list
                        if (item.getIsSpecial() == 1) {
                            // Builds the order to pay for, with order type "0" and the course's
                            // category id. The actual amount comes from the sell price and the
                            // total from the market price, both parsed with Double.valueOf. For
                            // example, a sell price of "99.0" gives an actualAmt of 99.0, while a
                            // non-numeric price string throws NumberFormatException here.
                            AppPayBean appPayBean = new AppPayBean();
                            String userId = SPUtils.getInstance().getUserId();
                            appPayBean.setUserId(userId);
                            appPayBean.setOrderType("0");
                            appPayBean.setCourseCategoryId(beanData.getCategoryId());
                            appPayBean.setActualAmt(Double.valueOf(beanData.getCourseSellPrice()));
                            appPayBean.setTotalAmt(Double.valueOf(beanData.getCourseMarketPrice()));
                            bundle.putSerializable("AppPayBean", appPayBean);
                            startActivity(CourseDetailActivity.class, bundle);
                        } else {
                            startActivity(ChapterListActivity.class, bundle);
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
        viewModel.uc.specialObs.observe(this, new Observer<List<BaseHomeMultiple>>() {
            @Override
            public void onChanged(List<BaseHomeMultiple> types) {
                // Ends the spinner as soon as a list arrives, before the 1.5-second timed finish
                // set in onRefresh.
                binding.refreshLayout.finishRefresh();
                // A null or empty list keeps the current items and sets layout_empty as the empty
                // view; notifyDataSetChanged then redraws so the empty view can appear. The view
                // model sends null when the reply has no entries.
                if (types != null && types.size() > 0) {
                    adapter.setNewInstance(types);
                } else {
                    adapter.setEmptyView(R.layout.layout_empty);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void refreshLoadMore() {
        binding.refreshLayout.autoRefresh();
        // Load-more is turned off, so only a pull-down refresh fetches data, and each refresh
        // reloads the whole list.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.customizationRequest();
                // Closes the spinner after 1.5 seconds even when no list arrives, since the view
                // model publishes nothing for a failed reply.
                binding.refreshLayout.finishRefresh(1500);
            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_special;
    }

    @Override
    public int initVariableId() {
        // The id must match the variable declared in fragment_special, or the view model is not
        // bound into the layout.
        return BR.specialClassViewModel;
    }
}
