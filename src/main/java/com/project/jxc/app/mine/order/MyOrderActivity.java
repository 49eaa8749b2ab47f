/*
 * Lists the signed-in user's orders and lets unpaid or failed orders be paid again. Each onResume
 * asks MyOrderViewModel to fetch the orders, and the view model returns the list through
 * uc.dataEntityEvent. The observer then replaces the adapter's rows. Because the fetch runs on
 * every resume, the list is reloaded when the user comes back from PayActivity. Tapping a row's
 * pay button builds an AppPayBean from that order and opens the payment screen.
 */
package com.project.jxc.app.mine.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.mine.order.adapter.MyOrderAdapter;
import com.project.jxc.app.mine.order.bean.MyOrderBean;
import com.project.jxc.app.pay.PayActivity;
import com.project.jxc.app.pay.bean.AppPayBean;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityMyOrderBinding;

import java.util.List;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.utils.SPUtils;

public class MyOrderActivity extends BaseActivity<ActivityMyOrderBinding, MyOrderViewModel> {

    /**
     * Despite its name, this returns nothing and only starts the activity from the given context.
     */
    public static void getInstance(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    /**
     * Created in initView; the list observer checks it for null before use.
     */
    private MyOrderAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public int initVariableId() {
        return BR.myOrderViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.orderTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName("我的订单");
        binding.orderTitle.setTitleBean(titleBean);
        setTitleListener(binding.orderTitle.titleRootLeft);
        mAdapter = new MyOrderAdapter();
        binding.orderRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.orderRecycler.setAdapter(mAdapter);
        // The adapter registers only pay_btn as a clickable child, so this listener runs only for
        // pay taps.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Guards against a position that is no longer in the list before getItem is
                // called.
                if (adapter.getItemCount() <= position) {
                    return;
                }
                MyOrderBean.DataEntity dataEntity = (MyOrderBean.DataEntity) adapter.getItem(position);
                AppPayBean bean = new AppPayBean();
                bean.setUserId(SPUtils.getInstance().getUserId());
                // The numeric order type is passed on as text; for example, 0 becomes "0".
                bean.setOrderType(dataEntity.getOrderType() + "");
                bean.setOrderNo(dataEntity.getOrderNo());
                // Type 0 orders refer to a course category and every other type refers to a
                // product, the same split the adapter uses when choosing which fields to show.
                if (dataEntity.getOrderType() == 0) {
                    bean.setCourseCategoryId(dataEntity.getCourseCategoryId());
                } else {
                    bean.setProductId(dataEntity.getProductId());
                }
                bean.setActualAmt(Double.valueOf(dataEntity.getActualAmt()));
                bean.setTotalAmt(Double.valueOf(dataEntity.getActualAmt()));
                PayActivity.getInstance(MyOrderActivity.this, bean);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.dataEntityEvent.observe(this, new Observer<List<MyOrderBean.DataEntity>>() {
            @Override
            public void onChanged(List<MyOrderBean.DataEntity> dataEntities) {
                // A null or empty result is ignored, so rows from an earlier load stay on screen
                // rather than being cleared.
                if (mAdapter != null && dataEntities != null && dataEntities.size() > 0) {
                    mAdapter.setNewInstance(dataEntities);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once at start keeps order statuses current after a payment
        // attempt.
        viewModel.getOrdersOfPersonalCenterRequest();
    }
}
