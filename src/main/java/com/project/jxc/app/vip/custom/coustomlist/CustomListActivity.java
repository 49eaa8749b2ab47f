/*
 * Shows the customised study plan: each value delivered on the view model's customListBeanEvent is
 * stored and wrapped in a new CustomAdapter on the sticky-header list. A row tap opens either a
 * course schedule or a quiz for that row's chapter, and a header tap asks the current adapter to
 * collapse or expand that header's group. Both listeners are attached in initView before any data
 * arrives, so they read mCustomListBean and mCustomAdapter only at click time.
 */
package com.project.jxc.app.vip.custom.coustomlist;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.course.quiz.QuizActivity;
import com.project.jxc.app.home.course.schedule.CourseScheduleActivity;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.app.vip.custom.coustomlist.bean.CustomListBean;
import com.project.jxc.databinding.ActivityCustomListBinding;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.utils.StringUtils;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class CustomListActivity extends BaseActivity<ActivityCustomListBinding, CustomListViewModel> {

    private CustomListBean mCustomListBean;
    private CustomAdapter mCustomAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_custom_list;
    }

    @Override
    public int initVariableId() {
        // Binding variable under which the layout receives the view model.
        return BR.chapterListViewModel;
    }

    @Override
    public void initView() {
        super.initView();

        // Light status bar with a white background; the fake status bar gets a top margin equal to
        // the real bar's height so the title sits below it.
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.course_customization_plan));
        binding.customTitle.setTitleBean(titleBean);
        setTitleListener(binding.customTitle.titleRootLeft);

        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row whose chapter id is empty does nothing when tapped.
                if (mCustomListBean.getAllBean().size() > position &&
                        !StringUtils.isNotEmpty(mCustomListBean.getAllBean().get(position).getChapterid())) {
                    return;
                }

                // Chapter type 0 opens the course schedule with the chapter id and type "1"; any
                // other type opens the quiz with the chapter id and title.
                if (mCustomListBean.getAllBean().get(position).getChapterType() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Chapterid", mCustomListBean.getAllBean().get(position).getChapterid());
                    bundle.putString("type", "1");
                    startActivity(CourseScheduleActivity.class, bundle);
                } else {
                    QuizActivity.newInstance(CustomListActivity.this, mCustomListBean.getAllBean().get(position).getChapterid(), mCustomListBean.getAllBean().get(position).getChapterTitle());
                }
            }
        });

        binding.listview.setOnHeaderClickListener(new StickyListHeadersListView.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
                // Header taps before the first data delivery have no adapter to act on and are
                // ignored.
                if (mCustomAdapter == null){
                    return;
                }

                // The long header id is narrowed to int; the adapter stores it as a string and
                // compares it with each row's getHeaderId().
                mCustomAdapter.isHideView((int) headerId);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.customListBeanEvent.observe(this, new Observer<CustomListBean>() {
            @Override
            public void onChanged(CustomListBean bean) {
                mCustomListBean = bean;
                // Each delivery builds a new adapter, which starts with an empty collapsed set, so
                // every group shows expanded again after a reload.
                mCustomAdapter = new CustomAdapter(CustomListActivity.this, bean);
                binding.listview.setAdapter(mCustomAdapter);
            }
        });
    }
}
