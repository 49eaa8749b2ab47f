/*
 * Runs a search screen. On start it asks the view model for the course tags and shows them in a
 * three-column grid. When the keyboard search action fires with a non-empty keyword, the screen
 * relabels that grid and requests matching courses and chapters. Results fill the grid and a
 * vertical chapter list, and they arrive only through the view model's courseEvent and
 * chapterEvent, observed in initViewObservable. A tapped course is routed by isSpecial, and a
 * tapped chapter opens only when it is a trial or the user has access.
 */
package com.project.jxc.app.home.search;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.bean.UserChapterBean;
import com.project.jxc.app.home.course.CourseDetailActivity;
import com.project.jxc.app.home.course.chapterlist.ChapterListActivity;
import com.project.jxc.app.home.course.schedule.CourseScheduleActivity;
import com.project.jxc.app.home.search.adapter.SearchAdapter;
import com.project.jxc.app.home.search.adapter.SearchListAdapter;
import com.project.jxc.app.home.search.bean.SearchListBean;
import com.project.jxc.app.pay.bean.AppPayBean;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivitySearchBinding;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

/**
 * 搜索：先列出课程标签；输入关键字后显示相关课程和章节。点课程进入课程详情或章节列表，点章节进入学习。
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {

    /**
     * Serves both the initial tags and later course results, because both arrive on courseEvent.
     */
    private SearchAdapter mCourseAdapter;
    private SearchListAdapter mChapterAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return BR.searchViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.searchTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        binding.searchTitle.cancelBtn.setOnClickListener(v -> finish());
        // Only the IME search action is handled here. Returning false for other actions leaves
        // them to the default editor handling.
        binding.searchTitle.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // The keyword is trimmed, so input of only spaces counts as empty: "   " shows the
            // toast and sends no request.
            String keyword = binding.searchTitle.searchEt.getText().toString().trim();
            if (keyword.length() == 0) {
                Toast.makeText(SearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            } else {
                // The same grid switches from tags to results, so its label changes before the
                // request goes out.
                binding.courseLabel.setText("相关课程");
                viewModel.searchRequest(keyword);
            }
            return true;
        });

        mCourseAdapter = new SearchAdapter();
        binding.courseRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.courseRecycler.setAdapter(mCourseAdapter);
        mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores a position past the current list, such as a click that lands after the data
            // was replaced.
            if (adapter.getItemCount() > position) {
                openCourse(mCourseAdapter.getItem(position));
            }
        });

        mChapterAdapter = new SearchListAdapter();
        binding.chapterRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.chapterRecycler.setAdapter(mChapterAdapter);
        mChapterAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItemCount() <= position) {
                return;
            }
            SearchListBean.DataBean.ListBean bean = mChapterAdapter.getItem(position);
            // A chapter without an id cannot be opened, so the tap is dropped silently.
            if (!StringUtils.isNotEmpty(bean.getChapterid())) {
                return;
            }
            // 试听或有权限的章节才能进入，与学院课程表相同
            if (!bean.isIsaudiovisual() && !"true".equals(bean.isOwnAuth())) {
                Toast.makeText(SearchActivity.this, "联系老师开通该课程", Toast.LENGTH_SHORT).show();
            } else {
                // isSpecial is passed as text, so 1 becomes "1".
                CourseScheduleActivity.newInstance(SearchActivity.this, bean.getChapterid(), bean.getIsSpecial() + "");
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Tags load once here. A later search replaces them in the same adapter.
        viewModel.getCourseListRequest();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.courseEvent.observe(this, list -> mCourseAdapter.setNewInstance(list));
        viewModel.uc.chapterEvent.observe(this, list -> {
            mChapterAdapter.setNewInstance(list);
            // The empty layout is set only when no chapters came back, including a null list from
            // the view model.
            if (list == null || list.size() == 0) {
                mChapterAdapter.setEmptyView(R.layout.layout_empty);
            }
        });
    }

    /**
     * Same routing as a course row on the home page: special classes open the purchase detail
     * with a prefilled pay bean, the others the chapter list.
     */
    private void openCourse(UserChapterBean.DataEntity data) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", data.getCategoryId());
        bundle.putString("detailBannerImg", data.getBanner());
        bundle.putString("introduceImg", data.getIntroduceImg());
        bundle.putString("isAuth", data.isIsAuth());
        bundle.putString("categoryName", data.getCategoryName());
        // Special classes (isSpecial 1) get type "2". Any other value is passed as its own text,
        // so 0 becomes "0".
        bundle.putString("type", data.getIsSpecial() == 1 ? "2" : (data.getIsSpecial() + ""));
        bundle.putString("total", data.getTotal());
        bundle.putString("title", data.getCategoryName());
        bundle.putString("description", data.getBrief());
        if (data.getIsSpecial() == 1) {
            AppPayBean appPayBean = new AppPayBean();
            appPayBean.setUserId(SPUtils.getInstance().getUserId());
            appPayBean.setOrderType("0");
            appPayBean.setCourseCategoryId(data.getCategoryId());
            // The prices arrive as strings and are parsed here. Double.valueOf throws on null or
            // on non-numeric text.
            appPayBean.setActualAmt(Double.valueOf(data.getCourseSellPrice()));
            appPayBean.setTotalAmt(Double.valueOf(data.getCourseMarketPrice()));
            bundle.putSerializable("AppPayBean", appPayBean);
            startActivity(CourseDetailActivity.class, bundle);
        } else {
            // For a non-special course, the chapter list receives the same bundle without a pay
            // bean.
            startActivity(ChapterListActivity.class, bundle);
        }
    }
}
