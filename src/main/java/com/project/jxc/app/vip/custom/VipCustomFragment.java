/*
 * A fragment that asks its view model for the custom-schedule state on first data load and on
 * pull-to-refresh, then renders each answer through observers. Rendering lives in static methods
 * that take a root view, so they depend only on view ids. initView runs initPage first, which
 * shows the phone-check state until a type arrives. Observers then switch sections, fill the
 * progress bar, and put the next chapter on the study button's tag, which the click handler in
 * initPage reads.
 */
package com.project.jxc.app.vip.custom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.course.schedule.CourseScheduleActivity;
import com.project.jxc.app.home.prim.PrimCourseActivity;
import com.project.jxc.app.ui.countdown.CountDownTimerUtils;
import com.project.jxc.app.ui.progress.ProgressBarView;
import com.project.jxc.app.vip.custom.bean.CourseSchedulingBean;
import com.project.jxc.app.vip.custom.coustomlist.CustomListActivity;
import com.project.jxc.app.vip.custom.plans.PlansActivity;
import com.project.jxc.app.vip.custominfo.CustomInfoActivity;
import com.project.jxc.app.vip.popup.VipSuspensionPopup;
import com.project.jxc.databinding.FragmentVipCustomBinding;

import java.util.Calendar;
import java.util.Locale;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.utils.StringUtils;

/**
 * VIP定制：按定制状态显示手机号验证、定制中提示或阶段学习进度。
 * The schedule type (getCustomSchedule data) decides the page: "3.0" schedule ready (stage
 * progress), "2.0" plan submitted and being scheduled, anything else the phone check that
 * unlocks the plan form.
 */
public class VipCustomFragment extends BaseFragment<FragmentVipCustomBinding, VipCoustomViewModel> {

    public static VipCustomFragment newInstance() {
        Bundle args = new Bundle();
        VipCustomFragment fragment = new VipCustomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_vip_custom;
    }

    @Override
    public int initVariableId() {
        return BR.vipCoustomViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // Must run before data arrives; it wires the clicks and resets the sections to the
        // phone-check state.
        initPage(getActivity(), binding.getRoot());
        binding.getRoot().findViewById(R.id.go_prime_course).setOnClickListener(v -> PrimCourseActivity.getInstance(getActivity()));
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getCustomScheduleEv();
            // The vipType observer also ends the refresh when an answer arrives.
            refreshLayout.finishRefresh(1500);
        });
    }

    @Override
    public void initData() {
        super.initData();
        getCustomScheduleEv();
    }

    /**
     * 刷新定制状态（VIP页显示时调用）
     */
    public void getCustomScheduleEv() {
        // Public so other code can trigger a reload; before the view model exists it does nothing.
        if (viewModel != null) {
            viewModel.getCustomScheduleEv();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.vipType.observe(this, type -> {
            binding.refreshLayout.finishRefresh();
            // Each answer ends any running refresh and switches sections by type.
            showVipType(binding.getRoot(), type);
        });
        // Each sent code starts a 60 s countdown on the verification button, ticking every second.
        viewModel.uc.sendVerificationEvent.observe(this, sent -> new CountDownTimerUtils(binding.verificationCode, 60000L, 1000L).start());
        viewModel.uc.goEditInfoEvent.observe(this, ok -> startActivity(new Intent(getActivity(), PlansActivity.class)));
        viewModel.uc.CourseSchedulingBeanEvent.observe(this, bean -> showSchedule(binding.getRoot(), bean));
        viewModel.uc.levelEvent.observe(this, binding.levelTv::setText);
        viewModel.uc.targetEvent.observe(this, target -> binding.stageTarget.setText("学习目标：" + target));
    }

    /**
     * Sets up the views this page shares with HomeVipCoustomActivity (same ids in both layouts):
     * today's date, the links to the custom info, the course list, the next chapter and the
     * contact sheet.
     */
    public static void initPage(Activity activity, View root) {
        // Calendar months are 0-based, hence the +1: month index 2 prints as 03, and days are
        // zero-padded, e.g. 5 becomes 05.
        Calendar calendar = Calendar.getInstance();
        ((TextView) root.findViewById(R.id.day_tv)).setText(String.format(Locale.CHINA, "%02d", calendar.get(Calendar.DAY_OF_MONTH)));
        ((TextView) root.findViewById(R.id.year_month)).setText(String.format(Locale.CHINA, "%d.%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1));
        root.findViewById(R.id.look_coustom_info_btn).setOnClickListener(v -> activity.startActivity(new Intent(activity, CustomInfoActivity.class)));
        root.findViewById(R.id.go_custom_list).setOnClickListener(v -> activity.startActivity(new Intent(activity, CustomListActivity.class)));
        // A null tag fails the instanceof test, so clicks before showSchedule sets a chapter do
        // nothing.
        root.findViewById(R.id.study_iv).setOnClickListener(v -> {
            // The tag holds the chapter to study next, set by showSchedule.
            if (v.getTag() instanceof String) {
                CourseScheduleActivity.newInstance(activity, (String) v.getTag(), "1");
            }
        });
        root.findViewById(R.id.suspension_ll).setOnClickListener(v ->
                new XPopup.Builder(activity).asCustom(new VipSuspensionPopup(activity)).show());
        // null matches neither type, so the page starts with only the phone section visible.
        showVipType(root, null);
    }

    public static void showVipType(View root, String type) {
        // Any other value, including null, counts as neither: "2.0" shows vip_type_three_ll with
        // type_one_tv, "3.0" shows vip_type_three_ll with vip_study_ll, and otherwise only
        // vip_phone_cl shows.
        boolean ready = "3.0".equals(type);
        boolean scheduling = "2.0".equals(type);
        root.findViewById(R.id.vip_phone_cl).setVisibility(ready || scheduling ? View.GONE : View.VISIBLE);
        root.findViewById(R.id.vip_type_three_ll).setVisibility(ready || scheduling ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.type_one_tv).setVisibility(scheduling ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.vip_study_ll).setVisibility(ready ? View.VISIBLE : View.GONE);
    }

    /**
     * Stage progress: the bar's two marks are the chapters studied and the chapters due by today,
     * as percentages of the stage's chapters.
     */
    public static void showSchedule(View root, CourseSchedulingBean bean) {
        // The counts arrive as strings; toInt turns null or non-numeric values into 0.
        int already = toInt(bean.getData().getAlreadyStudyChapterNum());
        int should = toInt(bean.getData().getShouldStudyChapterNum());
        int total = toInt(bean.getData().getTotalStudyChapterNum());
        ProgressBarView progressBar = root.findViewById(R.id.progress_bar);
        // Counts are capped at total and scaled to percent with integer division, so studied 12,
        // due 15 and total 40 give 30 and 37; a total of 0 gives 0 instead of dividing by zero.
        progressBar.setmProgress(total > 0 ? Math.min(already, total) * 100 / total : 0);
        progressBar.setmOtherProgress(total > 0 ? Math.min(should, total) * 100 / total : 0);
        // The bar is redrawn explicitly after both values change.
        progressBar.invalidate();
        // Complete only when total is positive and studied reaches it; then the banner replaces
        // the study card. The button text reads 开始学习 only while nothing has been studied.
        boolean complete = total > 0 && already >= total;
        root.findViewById(R.id.complete_all_course).setVisibility(complete ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.shadowLayout).setVisibility(complete ? View.GONE : View.VISIBLE);
        ((TextView) root.findViewById(R.id.study_stute_tv)).setText(already == 0 ? "开始学习" : "继续学习");
        String chapterId = bean.getData().getChapterId();
        // An empty chapter id stores null, so the study click in initPage ignores it.
        root.findViewById(R.id.study_iv).setTag(StringUtils.isNotEmpty(chapterId) ? chapterId : null);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for bad text, so both
     * become 0.
     */
    private static int toInt(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
