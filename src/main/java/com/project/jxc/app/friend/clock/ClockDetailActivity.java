/*
 * Shows one user's month check-in calendar and a paged list of their posts, both fed by the view
 * model's two single-live events. The launching intent carries the user id, union id, nickname,
 * avatar URL, an optional post time and a "from" tag. initParam parses the post time into
 * mPostTime, initView requests the current month's calendar, and initData starts an auto-refresh
 * that loads page 1 of the list. Each month change in the calendar widget requests that month's
 * check-in days, which come back as scheme marks on the calendar. mPageNum and isRefresh are
 * shared by the refresh callbacks and the list observer, which use them to choose between
 * replacing and appending items.
 */
package com.project.jxc.app.friend.clock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.haibin.calendarview.CalendarView;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.audio.record.MediaPlayerHelper;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.friend.clock.bean.CalendarBean;
import com.project.jxc.app.friend.clock.bean.ClockListBean;
import com.project.jxc.app.friend.clock.info.ClockInfoActivity;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityClockDetailBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Calendar;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.utils.StringUtils;

/**
 * @description : 打卡记录详情页
 */
public class ClockDetailActivity extends BaseActivity<ActivityClockDetailBinding, ClockDetailViewModel> {

    private ClockListAdapter mClockListAdapter;
    /**
     * Year at index 0 and month (1–12) at index 1, taken from the "postTime" extra. Both stay 0
     * when the extra is missing or too short, which disables the month arrows and the jump back to
     * that month on refresh.
     */
    private int[] mPostTime = new int[2];
    /**
     * 1-based page of the post list; reset to 1 on refresh and incremented on load-more.
     */
    private int mPageNum = 1;
    /**
     * True while the pending list request came from a refresh, so the observer replaces the items;
     * false after a load-more, so it appends.
     */
    private boolean isRefresh = true;

    /**
     * Fragment跳页私有化接口
     *
     * @param user_name
     * @param header_url
     * @param user_id
     * @param postTime
     */
    public static void newInstance(Context context , String user_name, String header_url,
                                   String user_id,
                                   String postTime,String unionid,String from) {

        // These extra keys must match the getStringExtra keys read in initParam, initView and the
        // observers; postTime and from may be null.
        Intent intent = new Intent(context,ClockDetailActivity.class);
        intent.putExtra("userId", user_id);
        intent.putExtra("postTime", postTime);
        intent.putExtra("unionId", unionid);
        intent.putExtra("nickName", user_name);
        intent.putExtra("headerUrl", header_url);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();

        String postTime = getIntent().getStringExtra("postTime");
        // A value shaped "yyyy-MM-dd…" is cut to its first seven characters "yyyy-MM", then split
        // on "-" into the year and month integers. A non-numeric part makes Integer.valueOf throw
        // NumberFormatException.
        if (StringUtils.isNotEmpty(postTime) && postTime.length() > 6) {
            postTime = postTime.substring(0, 7);
            String[] yearMonth = postTime.split("-");
            if (yearMonth != null && yearMonth.length == 2) {
                mPostTime[0] = Integer.valueOf(yearMonth[0]);
                mPostTime[1] = Integer.valueOf(yearMonth[1]);
            }
        }

    }

    @Override
    public void initView() {
        super.initView();

        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.clockTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));


        TitleBean mTitleBean = new TitleBean();
        // The from tag picks the title: the clock title for "TeacherCommentFragment", my-practice
        // otherwise. The same tag later decides what fills nickName.
        if ("TeacherCommentFragment".equals(getIntent().getStringExtra("from"))) {
            mTitleBean.setTitleName(getString(R.string.clock));
        } else {
            mTitleBean.setTitleName(getString(R.string.my_practice));
        }

        binding.clockTitle.setTitleBean(mTitleBean);
        //初始化标题
        setTitleListener(binding.clockTitle.titleRootLeft);

        mClockListAdapter = new ClockListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mClockListAdapter);

        // 打卡记录item点击，前往详情
        mClockListAdapter.setOnItemClickListener(new ClockListAdapter.OnOnItemClickListener() {
            @Override
            public void onOnItemClickListener(String postId) {
                ClockInfoActivity.newInstance(ClockDetailActivity.this,postId);
            }
        });

        // For the teacher entry the nickname is shown; otherwise nickName is left for the calendar
        // observer's keep-day message.
        if ("TeacherCommentFragment".equals(getIntent().getStringExtra("from"))) {
            //用户名
            String userName = getIntent().getStringExtra("nickName");
            binding.nickName.setText(userName);
        }


        // 头像
        LoadImage.circleImageView(this, getIntent().getStringExtra("headerUrl"), binding.headerIv);

        binding.switchLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows only scroll when a post time was parsed; scrolling fires
                // onMonthChange, which reloads that month's days.
                if (mPostTime != null && mPostTime.length == 2 &&
                        mPostTime[0] != 0 && mPostTime[1] != 0) {
                    binding.calendarView.scrollToPre();
                }
            }
        });

        binding.switchRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPostTime != null && mPostTime.length == 2 &&
                        mPostTime[0] != 0 && mPostTime[1] != 0) {
                    binding.calendarView.scrollToNext();
                }
            }
        });

        // month is 1-based here and is zero-padded so the request uses "yyyy-MM"; for example,
        // month 3 becomes "03", giving "<year>-03". It also indexes the month-name array with
        // month - 1.
        binding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                String postTime;
                if (month < 10) {
                    postTime = "0" + month;
                } else {
                    postTime = month + "";
                }
                postTime = year + "-" + postTime;
                //设置月份
                String[] months = getResources().getStringArray(R.array.month_string_array);
                binding.monthYearTv.setText(months[month - 1] + year);

                //重新拉取日历列表
                viewModel.getCardDayListRequest(getIntent().getStringExtra("userId"), postTime,
                        getIntent().getStringExtra("unionId"));
            }
        });


        //获取当前日期
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so 1 is added to match the 1–12 months used by mPostTime and
        // onMonthChange.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String postTime;
        if (month < 10) {
            postTime = "0" + month;
        } else {
            postTime = month + "";
        }
        postTime = year + "-" + postTime;
        String[] months = getResources().getStringArray(R.array.month_string_array);
        // Initial calendar request for the current month, made before any month-change callback
        // has run.
        viewModel.getCardDayListRequest(getIntent().getStringExtra("userId"), postTime,
                getIntent().getStringExtra("unionId"));
        binding.monthYearTv.setText(months[month - 1] + year);
    }


    @Override
    public void initData() {
        super.initData();

        // List loading starts only here, after initView has created the adapter that the list
        // observer fills.
        refreshLoadMore();
    }

    @Override
    public int initVariableId() {
        return BR.clockDetailViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_clock_detail;
    }


    /**
     * 注册被观察者
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each response adds scheme marks and does not clear marks from earlier responses. Only
        // entries with type "2" and a 10-character date are marked.
        viewModel.uc.calendarBeanEvent.observe(this, new Observer<CalendarBean>() {
            @Override
            public void onChanged(CalendarBean calendarBean) {
                for (int i = 0; i < calendarBean.getData().getPostDayInfoVos().size(); i++) {
                    if ("2".equals(calendarBean.getData().getPostDayInfoVos().get(i).getType()) &&
                            StringUtils.isNotEmpty(calendarBean.getData().getPostDayInfoVos().get(i).getDate()) &&
                            calendarBean.getData().getPostDayInfoVos().get(i).getDate().length() == 10) {
                        // A 10-character date in "yyyy-MM-dd" form splits into three parts, which
                        // become the mark's year, month and day.
                        String[] dateArray = calendarBean.getData().getPostDayInfoVos().get(i).getDate().split("-");
                        if (dateArray != null && dateArray.length == 3) {
                            com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
                            calendar.setYear(Integer.valueOf(dateArray[0]));
                            calendar.setMonth(Integer.valueOf(dateArray[1]));
                            calendar.setDay(Integer.valueOf(dateArray[2]));
                            binding.calendarView.addSchemeDate(calendar);
                        }
                        //用于自我打卡详情
                        if (!"TeacherCommentFragment".equals(getIntent().getStringExtra("from"))) {
                            // This runs inside the loop, so it is set once for each matching
                            // entry, always with the same keepDay value. It is only shown when at
                            // least one entry matched.
                            binding.nickName.setText("恭喜您，已坚持打卡" + calendarBean.getData().getKeepDay() + "天！");
                        }
                    }
                }

            }
        });


        //打卡记录列表返回刷新事件
        viewModel.uc.clockListBeanEvent.observe(this, new Observer<ClockListBean>() {
            @Override
            public void onChanged(ClockListBean clockListBean) {
                // On refresh, if a post time was parsed, the calendar jumps back to that month and
                // its days are requested again. Then the adapter's items are replaced.
                if (isRefresh) {  //刷新 , 记录切换之前的月份日历数据
                    int year = mPostTime[0];
                    int month = mPostTime[1];
                    if (mPostTime != null && mPostTime.length == 2 &&
                            mPostTime[0] != 0 && mPostTime[1] != 0) {
                        String postTime;
                        if (month < 10) {
                            postTime = "0" + month;
                        } else {
                            postTime = month + "";
                        }
                        postTime = year + "-" + postTime;
                        String[] months = getResources().getStringArray(R.array.month_string_array);
                        binding.monthYearTv.setText(months[month - 1] + year);
                        binding.calendarView.scrollToCalendar(year, month, 1);

                        //拉取上一次的日历数据
                        viewModel.getCardDayListRequest(getIntent().
                                        getStringExtra("userId"), postTime,
                                getIntent().getStringExtra("unionId"));
                    }
                    mClockListAdapter.setNewInstance(clockListBean.getData().getDatas());
                } else {
                    mClockListAdapter.addData(clockListBean.getData().getDatas());

                }
                // Both calls are made, so whichever indicator is active is stopped.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                // After the last page, load-more no longer fires until onRefresh calls
                // resetNoMoreData.
                if (clockListBean.getData().getPage().isIsLastPage()) {//已经是最后一页
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                }
            }
        });

    }


    //分页加载
    private void refreshLoadMore() {
        binding.refreshLayout.autoRefresh();//第一次进入触发自动刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and isRefresh is set to false so the
                // observer appends the result.
                mPageNum++;
                isRefresh = false;
                viewModel.getPostListByUserIdRequest(getIntent().getStringExtra("userId"), mPageNum + "");
                // The indicator closes after 1500 ms even if no response arrives, for example
                // after a failed request that emits no event.
                binding.refreshLayout.finishLoadMore(1500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //重置页面
                mPageNum = 1;
                isRefresh = true;
                viewModel.getPostListByUserIdRequest(getIntent().getStringExtra("userId"), mPageNum + "");
                binding.refreshLayout.finishRefresh(1500);
                // Clears the no-more-data state left by a previous last page, so load-more works
                // again after a refresh.
                binding.refreshLayout.resetNoMoreData();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaPlayerHelper.realese();
    }
}
