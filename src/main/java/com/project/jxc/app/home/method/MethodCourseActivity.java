/*
 * Lists the learning-method courses and opens a detail page on top of the list when one is tapped.
 * initData asks the view model for the list, the view model posts the reply to methodListEvent,
 * and the observer here fills the adapter or shows an empty view. The detail fragment is added
 * into a container of this same activity and put on the back stack, so Back returns to the list.
 */
package com.project.jxc.app.home.method;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.method.adapter.MethodCourseAdapter;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityMethodCourseBinding;

import me.spark.mvvm.base.BaseActivity;

/**
 * 学习方法课程列表；点一门课在本页上层打开它的详情页。
 */
public class MethodCourseActivity extends BaseActivity<ActivityMethodCourseBinding, MethodCourseViewModel> {

    private MethodCourseAdapter mAdapter;

    public static void getInstance(Context context) {
        Intent intent = new Intent(context, MethodCourseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_method_course;
    }

    @Override
    public int initVariableId() {
        return BR.methodCourseViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.methodTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName("学习方法");
        binding.methodTitle.setTitleBean(titleBean);
        setTitleListener(binding.methodTitle.titleRootLeft);

        mAdapter = new MethodCourseAdapter();
        binding.methodRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.methodRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards a tap whose position is past the adapter's current items, for example a click
            // arriving just after the data changed.
            if (adapter.getItemCount() <= position) {
                return;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // add rather than replace keeps the list under the detail page, so popping it shows
            // the list with its scroll position.
            transaction.add(R.id.fragment_content, MethodDetailFragment.newInstance(mAdapter.getItem(position)));
            // Back-stack entry makes Back remove the detail page instead of finishing the
            // activity.
            transaction.addToBackStack(null);
            transaction.commit();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Only starts the request; the reply arrives later through methodListEvent observed below.
        viewModel.getAllMethodRequest();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.methodListEvent.observe(this, methodListBean -> {
            // A null reply, null data or an empty list all show the empty layout instead of
            // filling the adapter.
            if (methodListBean != null && methodListBean.getData() != null && methodListBean.getData().size() > 0) {
                mAdapter.setNewInstance(methodListBean.getData());
            } else {
                mAdapter.setEmptyView(R.layout.layout_empty);
            }
        });
    }
}
