/*
 * Runs a chapter quiz screen that first asks whether a result already exists, then shows either
 * that result or the questions. Both views share one RecyclerView, and each observer replaces its
 * adapter. quizEvent installs a QuizAdapter holding the questions. resultBean installs a
 * QuizResultAdapter holding the per-question results, or requests the questions when it delivers
 * null. Submitting requires every answer list to be non-empty, then hands the map to the view
 * model, whose reply leads back to a fresh result.
 */
package com.project.jxc.app.home.course.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.course.quiz.adapter.QuizAdapter;
import com.project.jxc.app.home.course.quiz.adapter.QuizResultAdapter;
import com.project.jxc.app.home.course.quiz.bean.QuizResultBean;
import com.project.jxc.app.home.course.schedule.study.bean.QuizBean;
import com.project.jxc.app.ui.toast.Toasty;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityQuizBinding;

import java.util.List;
import java.util.Map;

import me.spark.mvvm.base.BaseActivity;

/**
 * describe： 章节测试
 */
public class QuizActivity extends BaseActivity<ActivityQuizBinding, QuizViewModel> {

    private QuizAdapter mAdapter;

    /**
     * These extra keys must match the ones read in initView; the title key is the all-lowercase
     * "chaptertitle".
     */
    public static void newInstance(Context context, String chapterId,String chapterTitle) {
        Intent intent = new Intent(context, QuizActivity.class);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("chaptertitle",chapterTitle);
        context.startActivity(intent);
    }

    @Override
    public int initVariableId() {
        return BR.quizViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_quiz;
    }

    @Override
    public void initView() {
        super.initView();
        // The chapter id must reach the view model before any request, since every quiz request
        // reads the stored id.
        viewModel.initViewModelData(getIntent().getStringExtra("chapterId"));
        StatueBarUtils.setStatusBarLightMode(this,true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.quizTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this,true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        TitleBean titleBean=new TitleBean();
        titleBean.setTitleName(getIntent().getStringExtra("chaptertitle"));
        binding.quizTitle.setTitleBean(titleBean);
        setTitleListener(binding.quizTitle.titleRootLeft);
        // Try again re-requests the questions, and their arrival through quizEvent swaps the
        // result list for a new QuizAdapter.
        binding.tryAginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getQuizChapterByChapterIdRequest();
            }
        });
        binding.backStudyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.quizEvent.observe(this, new Observer<QuizBean>() {
            @Override
            public void onChanged(QuizBean quizBean) {
                // A new adapter is built on each emission, so answers picked before a reload are
                // lost; a non-null mAdapter is also what lets submit act.
                mAdapter = new QuizAdapter();
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(QuizActivity.this));
                binding.recyclerView.setAdapter(mAdapter);
                mAdapter.addAllData(quizBean.getData().getQuizItemBankList());
            }
        });
        viewModel.uc.resultBean.observe(this, new Observer<QuizResultBean>() {
            @Override
            public void onChanged(QuizResultBean quizResultBean) {
                // The view model posts null when no result exists or the result request fails, and
                // in that case the questions are loaded instead.
                if (quizResultBean != null) {

                    QuizResultAdapter quizResultAdapter = new QuizResultAdapter();
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(QuizActivity.this));
                    binding.recyclerView.setAdapter(quizResultAdapter);
                    quizResultAdapter.setNewInstance(quizResultBean.getData().getQuizResultInfoVoList());
                }else {
                    viewModel.getQuizChapterByChapterIdRequest();

                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // On start the screen asks for an existing result, and the resultBean observer decides
        // between showing it and loading the questions.
        viewModel.testResultRequest();
        binding.submitTestResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any questions have loaded, mAdapter is null and tapping submit does
                // nothing.
                if (mAdapter != null){
                    Map<String, List<QuizBean.DataBean.QuizItemBankListBean.OptionsBean>> answerMap=mAdapter.getAnswerMap();
                    // Each entry holds the options chosen for one question; a single empty list
                    // blocks the whole submission with an error toast.
                    for (String key:answerMap.keySet()){
                        if (answerMap.get(key).size()==0){
                            Toasty.showError("您还有部分题目未完成，马上去完善题目吧！");
                            return;
                        }
                    }
                    viewModel.addTestResultRequest(answerMap);
                }
            }
        });
    }
}
