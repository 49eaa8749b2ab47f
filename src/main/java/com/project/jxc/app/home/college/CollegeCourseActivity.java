/*
 * Displays a month calendar of college lessons together with a list of lessons, and opens a
 * lesson's schedule from either view. Every month shown, on start and after each month change,
 * triggers CollegeCourseViewModel.getMonthCollegeClassRequest with that month's first day. The
 * reply comes back through viewModel.uc.MonthCollegeBeanEvent. Its observer marks lesson days on
 * the calendar with a "status,chapterId" scheme and turns the lesson entries into SearchListBean
 * items for mSearchListAdapter. Taps on a marked day or on a list row either start
 * CourseScheduleActivity or show a toast.
 */
package com.project.jxc.app.home.college;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.college.bean.MonthCollegeBean;
import com.project.jxc.app.home.course.schedule.CourseScheduleActivity;
import com.project.jxc.app.home.search.adapter.SearchListAdapter;
import com.project.jxc.app.home.search.bean.SearchListBean;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityCollegeCourseBinding;

import java.util.ArrayList;
import java.util.List;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.utils.StringUtils;

/**
 * 学院课程表
 */
public class CollegeCourseActivity extends BaseActivity<ActivityCollegeCourseBinding, CollegeCourseViewModel> {
    /**
     * Created in initView and refilled or emptied by the MonthCollegeBeanEvent observer, so
     * initView must run before the first event arrives.
     */
    private SearchListAdapter mSearchListAdapter;

    /**
     * Starts this screen with no extras, because everything it shows is loaded from the network by
     * month.
     */
    public static void getInstance(Context context) {
        Intent intent = new Intent(context, CollegeCourseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_college_course;
    }

    @Override
    public int initVariableId() {
        return BR.collegeCourseViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // Sets dark status-bar icons on a white bar and pads the title's fake status bar by the
        // real bar height, so the title is not drawn underneath it.
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.collegeTitle.fakeStatusBar);

        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName("学院课程表");
        binding.collegeTitle.setTitleBean(titleBean);

        setTitleListener(binding.collegeTitle.titleRootLeft);

        mSearchListAdapter = new SearchListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mSearchListAdapter);
        // A row opens only if it has a chapter id, and only if the lesson is audiovisual or its
        // ownAuth string is exactly "true". Otherwise the user is told to ask the teacher to
        // enable the course.
        mSearchListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Returns early when the reported position is past the adapter's current items,
                // for example after the list has been cleared.
                if (adapter.getItemCount() <= position) {
                    return;
                }
                if (adapter.getItem(position) instanceof SearchListBean.DataBean.ListBean
                        && StringUtils.isNotEmpty(((SearchListBean.DataBean.ListBean) adapter.getItem(position)).getChapterid())) {
                    if (!((SearchListBean.DataBean.ListBean) adapter.getItem(position)).isIsaudiovisual()
                            && !(StringUtils.isNotEmpty(((SearchListBean.DataBean.ListBean) adapter.getItem(position)).isOwnAuth())
                            && "true".equals(((SearchListBean.DataBean.ListBean) adapter.getItem(position)).isOwnAuth()))) {
                        Toast.makeText(CollegeCourseActivity.this, "联系老师开通该课程", Toast.LENGTH_SHORT).show();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("Chapterid", ((SearchListBean.DataBean.ListBean) adapter.getItem(position)).getChapterid());
                        // The type extra is isSpecial turned into a string. Rows built in the
                        // observer always set it to 0, so they pass "0".
                        bundle.putString("type", (((SearchListBean.DataBean.ListBean) adapter.getItem(position)).getIsSpecial()) + "");
                        startActivity(CourseScheduleActivity.class, bundle);
                    }
                }
            }
        });

        // 月份变化监听
        binding.calendarView.setOnMonthChangeListener(new com.haibin.calendarview.CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The calendar view reports a 1-based month, so month - 1 indexes the month name
                // array. For the third month that is array[2].
                String[] array = getResources().getStringArray(R.array.month_string_array);
                binding.currentDate.setText(array[month - 1] + "  " + year);  // 获取正常格式的月份
                // The date is not zero-padded. For the third month the request ends in "-3-01".
                viewModel.getMonthCollegeClassRequest(year + "-" + month + "-01");

            }
        });
        // 上个月
        binding.lastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolling the calendar fires onMonthChange, so the label and the month's data
                // are refreshed there and not here.
                binding.calendarView.scrollToPre();
            }
        });
        // 下个月
        binding.nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.calendarView.scrollToNext();
            }
        });

        // 时间选择处理
        binding.calendarView.setOnCalendarSelectListener(new com.haibin.calendarview.CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // The scheme is "status,chapterId" as built in the observer. A day with no scheme
                // has no lesson.
                if (StringUtils.isNotEmpty(calendar.getScheme())) {  // 有课
                    String[] strings = calendar.getScheme().split(",");
                    // Status "0" and status "1" both open the schedule for the chapter id with
                    // type "0". Status "2" and unmarked days only show the teacher-preparing
                    // toast.
                    if (strings[0].equals("0")) {
                        CourseScheduleActivity.newInstance(CollegeCourseActivity.this, strings[1], "0");
                    } else if (strings[0].equals("1")) {
                        CourseScheduleActivity.newInstance(CollegeCourseActivity.this, strings[1], "0");
                    } else if (strings[0].equals("2")) {
                        Toast.makeText(CollegeCourseActivity.this, "老师备课中~", Toast.LENGTH_SHORT).show();
                    }
                } else { // 老师没课
                    Toast.makeText(CollegeCourseActivity.this, "老师备课中~", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // java.util.Calendar counts months from 0, so currentMonth indexes the array directly and
        // is raised by 1 for the request. For the fourth month MONTH is 3, so array[3] is shown
        // and the date ends in "-4-01".
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        int currentYear = calendar.get(java.util.Calendar.YEAR);
        int currentMonth = calendar.get(java.util.Calendar.MONTH);
        int currentDay = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        String[] array = getResources().getStringArray(R.array.month_small_letter_array);
        binding.currentDate.setText(array[currentMonth] + "  " + currentYear);
        viewModel.getMonthCollegeClassRequest(currentYear + "-" + (currentMonth + 1) + "-" + "01");


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each response adds its lesson days as calendar schemes and replaces the list with the
        // month's lessons.
        viewModel.uc.MonthCollegeBeanEvent.observe(this, new Observer<MonthCollegeBean>() {
            @Override
            public void onChanged(MonthCollegeBean monthCollegeBean) {
                if (monthCollegeBean.getData() != null
                        && monthCollegeBean.getData().getCalendars() != null
                        && monthCollegeBean.getData().getCalendars().size() > 0) {
                    for (int i = 0; i < monthCollegeBean.getData().getCalendars().size(); i++) {
                        MonthCollegeBean.DataBean.CalendarsBean calendarsBean = monthCollegeBean.getData().getCalendars().get(i);
                        // Expects releaseTime as "year-month-day time". Entries without exactly
                        // one space, or without exactly three dash-separated date parts, are
                        // skipped and leave their day unmarked.
                        if (StringUtils.isNotEmpty(calendarsBean.getReleaseTime())) {
                            String[] dateTime = calendarsBean.getReleaseTime().split(" ");
                            if (dateTime.length == 2) {
                                String[] ymd = dateTime[0].split("-");
                                if (ymd.length == 3) {
                                    Calendar calendar = new Calendar();
                                    calendar.setYear(Integer.valueOf(ymd[0]));
                                    calendar.setMonth(Integer.valueOf(ymd[1]));
                                    calendar.setDay(Integer.valueOf(ymd[2]));
                                    // Builds the "status,chapterId" string that onCalendarSelect
                                    // later splits.
                                    calendar.setScheme(calendarsBean.getStatus() + "," + calendarsBean.getChapterId());
                                    binding.calendarView.addSchemeDate(calendar);
                                }
                            }
                        }
                    }
                }
                // Copies each lesson into a SearchListBean item so the shared search-list adapter
                // can show it, and so the row click handler can read it.
                if (monthCollegeBean.getData() != null
                        && monthCollegeBean.getData().getCollegeClassVos() != null
                        && monthCollegeBean.getData().getCollegeClassVos().size() > 0) {
                    List<MonthCollegeBean.DataBean.CollegeClassVosBean> collegeClassVos = monthCollegeBean.getData().getCollegeClassVos();
                    List<SearchListBean.DataBean.ListBean> mlist = new ArrayList<>();
                    for (int i = 0; i < collegeClassVos.size(); i++) {
                        SearchListBean.DataBean.ListBean listBean = new SearchListBean.DataBean.ListBean();
                        listBean.setChapterid(collegeClassVos.get(i).getChapterId());
                        listBean.setOwnAuth(collegeClassVos.get(i).isHaveAuth());
                        // Lessons opened from this list are always passed on with isSpecial 0.
                        listBean.setIsSpecial(0);
                        listBean.setWeekDay(collegeClassVos.get(i).getWeekDay());
                        listBean.setCreatetime(collegeClassVos.get(i).getReleaseTime());
                        listBean.setCategoryName(collegeClassVos.get(i).getCategoryName());
                        listBean.setChaptertitle(collegeClassVos.get(i).getChapterTitle());
                        listBean.setTeachername(collegeClassVos.get(i).getTeacherName());
                        listBean.setTeacherimg(collegeClassVos.get(i).getTeacherImg());
                        listBean.setChaptercover(collegeClassVos.get(i).getChapterCover());
                        listBean.setCredStatus(collegeClassVos.get(i).getStatus());
                        mlist.add(listBean);
                    }
                    // Replaces the adapter's whole data set with the new month's lessons.
                    mSearchListAdapter.setNewInstance(mlist);
                } else {
                    // When no lessons come back, the previous month's rows are removed and the
                    // empty layout is shown.
                    mSearchListAdapter.getData().clear();
                    mSearchListAdapter.setEmptyView(R.layout.layout_empty);
                    mSearchListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

}
