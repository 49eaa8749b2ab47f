/*
 * Lists electronic contracts in a pull-to-refresh list and, on tap, opens the contract's image in
 * a detail fragment stacked over the list. A refresh asks MyContractViewModel for contracts, and
 * the answer comes back as a single-shot event to the observer in initViewObservable. That
 * observer fills the adapter or shows an empty layout, then closes the refresh header.
 */
package com.project.jxc.app.mine.contract;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.mine.contract.adapter.ContractAdapter;
import com.project.jxc.app.mine.contract.bean.ContractBean;
import com.project.jxc.app.mine.contract.detail.ContractDetailFragment;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityMyContractBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.spark.mvvm.base.BaseActivity;

public class MyContractActivity extends BaseActivity<ActivityMyContractBinding, MyContractViewModel> {
    /**
     * Created in initView and filled only by the contract event observer.
     */
    private ContractAdapter mContractAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_contract;
    }

    @Override
    public int initVariableId() {
        return BR.myContractViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarLightMode(this, true);
        // Gives the title bar's fake status bar view a top margin equal to the status bar height,
        // so the title is not drawn under the status bar.
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.newWordTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));

        TitleBean bean = new TitleBean();
        bean.setTitleName("\u6211\u7684\u5408\u540c");
        binding.newWordTitle.setTitleBean(bean);
        setTitleListener(binding.newWordTitle.titleRootLeft);
        mContractAdapter = new ContractAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mContractAdapter);
        mContractAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores a position at or past the item count, so getItem is never asked for a
                // row that no longer exists.
                if (adapter.getItemCount() <= position) return;
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Fragment fragment = ContractDetailFragment.newInstance(((ContractBean.DataBean) adapter.getItem(position)).getImgUrl());
                // add rather than replace keeps the list underneath, and addToBackStack lets Back
                // pop the detail fragment and return to the list.
                transaction.add(R.id.fragment_content, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // autoRefresh shows the refresh header without a pull; the listener set below is what
        // sends the contract request.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getUserElectronicContractUrl();
                // Closes the header after 1500 ms even when no data event arrives, as when the
                // request fails and the view model posts nothing.
                binding.refreshLayout.finishRefresh(1500);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.contractBeanEvent.observe(this, new Observer<List<ContractBean.DataBean>>() {
            @Override
            public void onChanged(List<ContractBean.DataBean> dataBeans) {
                // A non-empty list replaces the adapter data; null or an empty list clears the
                // rows and shows layout_empty instead.
                if (dataBeans != null && dataBeans.size() > 0) {
                    mContractAdapter.setNewInstance(dataBeans);
                } else {
                    mContractAdapter.getData().clear();
                    mContractAdapter.setEmptyView(R.layout.layout_empty);
                    mContractAdapter.notifyDataSetChanged();
                }
                // Closes the header as soon as a result arrives, without waiting for the delayed
                // finish.
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
