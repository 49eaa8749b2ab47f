/*
 * Shows a star rating and a feedback box for one chapter, loads any earlier evaluation when it
 * starts and submits a new one through CourseEvalutaionViewModel. newInstance stores categoryId
 * and chapterId in the arguments. initData asks the view model for that chapter's feedback, and
 * initViewObservable fills in the form and locks it when a saved evaluation comes back. The rating
 * listener and the text watcher share mRatingCount, and both recolour the submit button, which
 * gets the active background only when there is text and at least one star. When the view is
 * destroyed, a CourseScheduleActivity host is asked to request its chapter data again.
 */
package com.project.jxc.app.home.course.schedule.evaluation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.course.schedule.CourseScheduleActivity;
import com.project.jxc.app.home.course.schedule.evaluation.bean.EvalutaionResultBean;
import com.project.jxc.app.ui.ratingbar.RatingBar;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.FragmentCourseEvaluationBinding;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.utils.StringUtils;

/**
 * 课程评价
 */
public class CourseEvaluationFragment extends BaseFragment<FragmentCourseEvaluationBinding, CourseEvalutaionViewModel> {


    /**
     * 星级
     */
    private int mRatingCount = 0;

    /**
     * Both ids go into the arguments bundle under fixed keys; this class only reads chapterId
     * back, for loading and for submitting.
     */
    public static Fragment newInstance(String categoryId, String chapterId) {
        Fragment fragment = new CourseEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        bundle.putString("chapterId", chapterId);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course_evaluation;
    }

    @Override
    public int initVariableId() {
        return BR.courseEvalutaionViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // The status bar gets light mode and a white colour, and the title's fake status bar view
        // gets a top margin equal to the status bar height so the title content sits below it.
        StatueBarUtils.setStatusBarLightMode(getActivity(), true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.evaluationTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(getActivity(), true);
        StatueBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
        //title
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.evaluation_title));
        binding.evaluationTitle.setTitleBean(titleBean);
        setTitleListener(binding.evaluationTitle.titleRootLeft);

        //点击星星
        binding.ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // Fractional ratings are cut down to whole stars, e.g. 3.5 becomes 3, and this
                // whole number is the score that gets submitted.
                mRatingCount = (int) RatingCount;
                // Same rule as the text watcher, so the button looks the same whichever input
                // changed last: 2 stars with empty text stays gray, 2 stars with "ok" turns
                // active.
                if (binding.feedbackEt.getText().length() > 0 && mRatingCount > 0) {
                    binding.submitEvaluationBtn.setBackgroundResource(R.drawable.bg_oral_practive);
                } else {
                    binding.submitEvaluationBtn.setBackgroundResource(R.drawable.bg_gray_oral_practive);
                }
            }
        });

        //输入框
        binding.feedbackEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && mRatingCount > 0) {
                    binding.submitEvaluationBtn.setBackgroundResource(R.drawable.bg_oral_practive);
                } else {
                    binding.submitEvaluationBtn.setBackgroundResource(R.drawable.bg_gray_oral_practive);
                }

                // The counter shows the current length over a fixed 100, e.g. 37 characters gives
                // "37/100"; this line only displays the count.
                binding.countTv.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //提交
        binding.submitEvaluationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is sent as text, e.g. 4 stars become "4". The fragment itself is
                // passed so the view model can pop it from the back stack after a successful
                // submit.
                viewModel.appraiseRequest(CourseEvaluationFragment.this,
                        getArguments().getString("chapterId"),
                        binding.feedbackEt.getText().toString(),
                        mRatingCount + "");
            }
        });

    }


    @Override
    public void initData() {
        super.initData();
        // The saved evaluation for this chapter, if there is one, comes back through
        // uc.evalutaion, which initViewObservable observes.
        viewModel.getChapterFeedBackRequest(getArguments().getString("chapterId"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.evalutaion.observe(this, new Observer<EvalutaionResultBean>() {
            @Override
            public void onChanged(EvalutaionResultBean evalutaionResultBean) {
                // A result with data means this chapter already has an evaluation, so the form is
                // filled and locked. Otherwise the text box is made touch-focusable and the rating
                // bar clickable again.
                if (evalutaionResultBean != null && evalutaionResultBean.getData() != null) {

                    if (StringUtils.isNotEmpty(evalutaionResultBean.getData().getScore())) {
                        // The saved score is parsed as a base-10 integer to light that many stars,
                        // e.g. "4" shows four stars.
                        binding.ratingBar.setStar(Integer.valueOf(evalutaionResultBean.getData().getScore()).intValue());
                    }

                    if (StringUtils.isNotEmpty(evalutaionResultBean.getData().getFeedbackInfo())) {
                        binding.feedbackEt.setText(evalutaionResultBean.getData().getFeedbackInfo());
                        // The saved text is set first, then touch focus is turned off, so the old
                        // feedback stays visible but cannot be edited by touch.
                        binding.feedbackEt.setFocusableInTouchMode(false);
                        // The counter is set from the saved text, e.g. 20 characters shows
                        // "20/100".
                        String num = evalutaionResultBean.getData().getFeedbackInfo().length() + "/100";
                        binding.countTv.setText(num);
                    }


                    binding.ratingBar.setClickable(false);
                    // The button is set gray whenever saved data exists, even if both score and
                    // text were filled in.
                    binding.submitEvaluationBtn.setBackgroundResource(R.drawable.bg_gray_oral_practive);
                } else {
                    binding.feedbackEt.setFocusableInTouchMode(true);
                    binding.ratingBar.setClickable(true);
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view destruction, including after the pop that follows a successful
        // submit, but only when the host is a CourseScheduleActivity.
        if (getActivity() instanceof CourseScheduleActivity) {
            ((CourseScheduleActivity) getActivity()).chapterUrlRequest();
        }
    }
}
