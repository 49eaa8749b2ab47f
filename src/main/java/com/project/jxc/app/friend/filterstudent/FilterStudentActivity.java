/*
 * Lets a teacher browse and review students' clock-ins page by page. mFilter holds the query
 * conditions; each search, option pick or review-status toggle edits it and calls load(1), while
 * the arrow buttons load the previous or next page. load records the requested page, and only when
 * that page arrives does the observer make it current, store its last-page flag, show its posts
 * and scroll to the top. The option lists behind the pickers fill in from the model's fc events
 * after initData requests them.
 */
package com.project.jxc.app.friend.filterstudent;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.audio.record.MediaPlayerHelper;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.friend.adapter.StudyFirendFeed;
import com.project.jxc.app.friend.filterstudent.bean.CourseTypeBean;
import com.project.jxc.app.friend.filterstudent.bean.FilterBean;
import com.project.jxc.app.friend.filterstudent.bean.RemarkTeacherBean;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.app.vip.popup.VipChoosePopup;
import com.project.jxc.databinding.ActivityFilterStudentBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.spark.mvvm.base.BaseActivity;

/**
 * 筛选学员（老师用）：按昵称、课程类型、打卡类型、所属老师、点评老师和点评状态筛选学员的打卡文章，
 * 翻页浏览并点评。
 */
public class FilterStudentActivity extends BaseActivity<ActivityFilterStudentBinding, FilterStudentViewModel> {

    /**
     * The extra first option of every picker. Unless a name is itself "全部", it matches no name, so
     * choosing it clears the filter key.
     */
    private static final String ALL = "全部";
    /**
     * Fixed options for blogType. Names and ids correspond by index, so picking "口语练习" sends id
     * "2".
     */
    private static final List<String> BLOG_TYPE_NAMES = Arrays.asList("课程打卡", "口语练习");
    private static final List<String> BLOG_TYPE_IDS = Arrays.asList("1", "2");

    private StudyFirendFeed mFeed;
    /**
     * Query parameters of the list; an option set back to "全部" is removed.
     */
    private final Map<String, String> mFilter = new HashMap<>();
    /**
     * mPageNum is the page on screen, and mRequestPage is the page last asked for; it becomes
     * mPageNum only when a non-null page arrives. For example, on page 3 tapping next sets
     * mRequestPage to 4, and if that request fails mPageNum stays 3.
     */
    private int mPageNum = 1;
    private int mRequestPage = 1;
    /**
     * Starts false, so the next button works before the first page has arrived.
     */
    private boolean mLastPage;

    /**
     * Name and id lists are kept in step by index. They stay empty until the option events arrive,
     * and until then a picker offers only "全部".
     */
    private final List<String> mCourseTypeNames = new ArrayList<>();
    private final List<String> mCourseTypeIds = new ArrayList<>();
    private final List<String> mTeacherNames = new ArrayList<>();
    private final List<String> mTeacherIds = new ArrayList<>();
    private final List<String> mRemarkTeacherNames = new ArrayList<>();
    private final List<String> mRemarkTeacherIds = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_filter_student;
    }

    @Override
    public int initVariableId() {
        return BR.filterStudentViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.filterTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName("筛选学员");
        binding.filterTitle.setTitleBean(titleBean);
        setTitleListener(binding.filterTitle.titleRootLeft);

        // 默认显示未点评的文章
        mFilter.put("reviewStatus", "0");
        mFeed = new StudyFirendFeed(this, binding.filterRecycler, viewModel);

        binding.searchBtn.setOnClickListener(v -> {
            // An empty search box removes nickName, so searching with no text lifts the nickname
            // condition.
            putFilter("nickName", binding.searchEt.getText().toString().trim());
            load(1);
        });
        binding.filterOneLl.setOnClickListener(v -> choose(mCourseTypeNames, mCourseTypeIds, "courseType", binding.courseTypeTv, "课程类型"));
        binding.filterTwoLl.setOnClickListener(v -> choose(BLOG_TYPE_NAMES, BLOG_TYPE_IDS, "blogType", binding.learnBlogType, "打卡类型"));
        binding.filterThreeLl.setOnClickListener(v -> choose(mTeacherNames, mTeacherIds, "teacherId", binding.teacherTv, "所属老师"));
        binding.filterFourLl.setOnClickListener(v -> choose(mRemarkTeacherNames, mRemarkTeacherIds, "reviewUserId", binding.remarkTeacherTv, "点评老师"));
        binding.reviewTv.setOnClickListener(v -> {
            // reviewStatus is always present, since only the toggle writes it and putFilter never
            // touches it. When it was "1" it becomes "0" and the label reads "未点评", so the label
            // always names the state now being filtered.
            boolean reviewed = "1".equals(mFilter.get("reviewStatus"));
            mFilter.put("reviewStatus", reviewed ? "0" : "1");
            binding.reviewTv.setText(reviewed ? "未点评" : "已点评");
            load(1);
        });
        binding.prevPageIv.setOnClickListener(v -> {
            // Page 1 has no previous page.
            if (mPageNum > 1) {
                load(mPageNum - 1);
            }
        });
        binding.nextPageIv.setOnClickListener(v -> {
            // Blocked once the last loaded page reported that it was the last one.
            if (!mLastPage) {
                load(mPageNum + 1);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The options and the first page are requested together; neither waits for the other.
        viewModel.filterOptionsRequest();
        load(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mFeed.observe(this);
        viewModel.uc.studyFirendBeanEvent.observe(this, bean -> {
            // A failed request (null) or a response without data leaves the page counters and the
            // list as they are.
            if (bean == null || bean.getData() == null) {
                return;
            }
            // The requested page is committed only now, so the arrows always step from the page
            // actually shown.
            mPageNum = mRequestPage;
            mLastPage = bean.getData().isIsLastPage();
            mFeed.showList(bean.getData().getList(), false);
            // Each page is shown from its first row, not from the scroll position of the previous
            // page.
            binding.filterRecycler.scrollToPosition(0);
            // The load-end label appears only on the last page.
            binding.loadEndTv.setVisibility(mLastPage ? View.VISIBLE : View.GONE);
        });
        viewModel.fc.courseTypeEvent.observe(this, (CourseTypeBean bean) -> {
            if (bean.getData() != null) {
                // Name and id are added together, so index i refers to the same course type in
                // both lists.
                for (CourseTypeBean.DataBean item : bean.getData()) {
                    mCourseTypeNames.add(item.getName());
                    mCourseTypeIds.add(item.getId());
                }
            }
        });
        viewModel.fc.teachersEvent.observe(this, (FilterBean bean) -> {
            if (bean.getData() != null) {
                for (FilterBean.DataBean item : bean.getData()) {
                    mTeacherNames.add(item.getNickname());
                    mTeacherIds.add(item.getUserid());
                }
            }
        });
        viewModel.fc.remarkTeacherEvent.observe(this, (RemarkTeacherBean bean) -> {
            if (bean.getData() != null) {
                for (RemarkTeacherBean.DataBean item : bean.getData()) {
                    mRemarkTeacherNames.add(item.getNickname());
                    mRemarkTeacherIds.add(item.getUserid());
                }
            }
        });
    }

    private void load(int pageNum) {
        // Stored before the request goes out, so the observer knows which page the reply stands
        // for.
        mRequestPage = pageNum;
        viewModel.queryListRequest(pageNum, mFilter);
    }

    private void putFilter(String key, String value) {
        // Null or empty removes the key, so no empty parameter is sent.
        if (value == null || value.isEmpty()) {
            mFilter.remove(key);
        } else {
            mFilter.put(key, value);
        }
    }

    /**
     * Shows the options with "全部" first; picking one filters by its id and reloads page 1.
     */
    private void choose(List<String> names, List<String> ids, String key, TextView textView, String label) {
        List<String> options = new ArrayList<>();
        options.add(ALL);
        options.addAll(names);
        VipChoosePopup popup = new VipChoosePopup(this, options);
        popup.setOnConfirmListener(choose -> {
            // Looks up the picked text in names. "全部" is not there and gives -1, which removes the
            // key and restores the default label. With names ["A", "B"], picking "B" gives index 1
            // and sends ids.get(1). If a name appears twice, the first matching id is used.
            int index = names.indexOf(choose);
            putFilter(key, index < 0 ? null : ids.get(index));
            textView.setText(index < 0 ? label : choose);
            load(1);
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaPlayerHelper.realese();
    }
}
