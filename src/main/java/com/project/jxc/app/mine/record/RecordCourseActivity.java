/*
 * A screen that lists the user's course records. getInstance starts it. initView sets up the
 * status bar, the title bar and a vertical RecyclerView backed by RecordCourseAdapter.
 * initViewObservable subscribes to the view model's dataEntityEvent, and each list it delivers
 * replaces the adapter's contents. The data request itself is sent by RecordCourseViewModel when
 * it is constructed.
 */
package com.project.jxc.app.mine.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.mine.record.adapter.RecordCourseAdapter;
import com.project.jxc.app.mine.record.bean.RecordBean;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityRecordCourseBinding;

import java.util.List;

import me.spark.mvvm.base.BaseActivity;

public class RecordCourseActivity extends BaseActivity<ActivityRecordCourseBinding, RecordCourseViewModel> {

    private RecordCourseAdapter mAdapter;

    public static void getInstance(Context context){
        Intent intent = new Intent(context, RecordCourseActivity.class);
        // Called with the application context (MineViewModel.recordClick), which needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // Light status-bar mode makes the system icons dark, which keeps them visible against the
        // white status-bar color set below.
        StatueBarUtils.setStatusBarLightMode(this, true);//设置状态栏浅色模式
        // Pushes the title's placeholder view down by the status-bar height, so the title is not
        // drawn under the status bar.
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.recordTitle.fakeStatusBar);//添加状态栏高度的间距
        StatueBarUtils.setStatusBarVisibility(this, true);//显示状态栏
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));//设置状态栏颜色

        TitleBean titleBean = new TitleBean();
        // The title text reads "Course enrollment records".
        titleBean.setTitleName("开课记录");
        binding.recordTitle.setTitleBean(titleBean);

        setTitleListener(binding.recordTitle.titleRootLeft);

        // This adapter is the instance the dataEntityEvent observer fills, so it must exist before
        // any data is delivered.
        mAdapter = new RecordCourseAdapter();
        binding.recordRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recordRecycler.setAdapter(mAdapter);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_record_course;
    }

    @Override
    public int initVariableId() {
        return BR.recordCourseViewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.dataEntityEvent.observe(this, new Observer<List<RecordBean.DataEntity.AllCourseEntity>>() {
            @Override
            public void onChanged(List<RecordBean.DataEntity.AllCourseEntity> allCourseEntities) {
                // Replaces the whole adapter list with the delivered one, so each response fully
                // overwrites what was shown before.
                mAdapter.setNewInstance(allCourseEntities);
            }
        });
    }
}
