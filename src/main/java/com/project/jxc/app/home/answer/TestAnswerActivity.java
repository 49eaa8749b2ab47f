/*
 * Runs the level test, showing one question at a time. initData asks the view model for the
 * questions. When answerBeanEvent delivers a non-empty list, the activity keeps it in mAnswerBean
 * and calls showSubject(0). From then on the previous and next buttons, the audio button and the
 * option taps all act on the question at mIndex, and showSubject is the only method that changes
 * mIndex. On the last question the next button hands the whole bean to saveItemOfUserRequest.
 */
package com.project.jxc.app.home.answer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.audio.record.MediaPlayerHelper;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.answer.adapter.TestAnswerAdapter;
import com.project.jxc.app.home.answer.bean.AnswerBean;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityTestAnswerBinding;

import java.util.List;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

/**
 * 水平测试答题：一次显示一道题，点选项选中，最后一题提交全部答案。
 */
public class TestAnswerActivity extends BaseActivity<ActivityTestAnswerBinding, TestAnswerViewModel> {

    /**
     * Fed by showSubject with the current question's options.
     */
    private TestAnswerAdapter mAdapter;
    /**
     * Null until the first non-empty reply arrives; the next button checks for this before doing
     * anything.
     */
    private AnswerBean mAnswerBean;
    /**
     * Zero-based index of the question on screen.
     */
    private int mIndex;

    /**
     * Starts the test screen; no extras are passed.
     */
    public static void getInstance(Context context) {
        Intent intent = new Intent(context, TestAnswerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_test_answer;
    }

    @Override
    public int initVariableId() {
        return BR.testAnswerViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.answerTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName("水平测试");
        binding.answerTitle.setTitleBean(titleBean);
        setTitleListener(binding.answerTitle.titleRootLeft);

        mAdapter = new TestAnswerAdapter();
        binding.answerRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.answerRecycler.setAdapter(mAdapter);
        // 单选：选中点击的选项，取消同题其他选项
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Sets the flags on the option beans themselves. For example, with three options and a
            // tap on position 1, the flags become false, true, false.
            List<AnswerBean.DataBean.SubjectItemsBean> items = mAdapter.getData();
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setCheck(i == position);
            }
            // A full refresh is needed because every row's flag may have changed, not just the
            // tapped one.
            mAdapter.notifyDataSetChanged();
        });
        binding.lastBtn.setOnClickListener(v -> {
            // Does nothing on the first question, even though showSubject also hides this button
            // there.
            if (mIndex > 0) {
                showSubject(mIndex - 1);
            }
        });
        binding.nextBtn.setOnClickListener(v -> {
            // Taps made before any questions have loaded are ignored.
            if (mAnswerBean == null) {
                return;
            }
            // With 10 questions, indices 0 to 8 advance to the next question. At index 9 the
            // button reads 提交 and submits instead.
            if (mIndex < mAnswerBean.getData().size() - 1) {
                showSubject(mIndex + 1);
            } else {
                // Sends the whole bean, every question and its option flags, in one call.
                viewModel.saveItemOfUserRequest(mAnswerBean);
            }
        });
        // 听力题播放 / 停止音频
        binding.playAudio.setOnClickListener(v -> {
            // audioPath is relative, so the media host prefix is added to form the full address.
            String audioPath = mAnswerBean.getData().get(mIndex).getAudioPath();
            MediaPlayerHelper.isPlayingPathCompare(BaseHost.HOST_IMAGE + audioPath, mp -> {
            });
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Passes the activity as the context for the request.
        viewModel.getSubjectOfItemsRequest(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.answerBeanEvent.observe(this, new Observer<AnswerBean>() {
            @Override
            public void onChanged(AnswerBean answerBean) {
                // A null or empty reply shows a toast and leaves mAnswerBean as it was.
                if (answerBean == null || answerBean.getData() == null || answerBean.getData().size() == 0) {
                    Toast.makeText(TestAnswerActivity.this, "暂无测试题", Toast.LENGTH_SHORT).show();
                    return;
                }
                mAnswerBean = answerBean;
                // Each new list restarts the test at the first question.
                showSubject(0);
            }
        });
    }

    /**
     * Shows question i: progress, stem, audio button and options; the last question's button
     * submits.
     */
    private void showSubject(int i) {
        // Stops any audio from the previous question before the view switches.
        MediaPlayerHelper.stop();
        mIndex = i;
        AnswerBean.DataBean subject = mAnswerBean.getData().get(i);
        int total = mAnswerBean.getData().size();
        // For example, i = 2 with 10 questions shows "3/10".
        binding.progressTv.setText((i + 1) + "/" + total);
        // The stem is rendered as HTML; a missing stem shows empty text instead of failing in
        // Html.fromHtml.
        binding.subjectContent.setText(StringUtils.isNotEmpty(subject.getSubjectContent())
                ? Html.fromHtml(subject.getSubjectContent()) : "");
        // The audio button appears only for questions that have an audio path.
        binding.playAudio.setVisibility(StringUtils.isNotEmpty(subject.getAudioPath()) ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift on the
        // first question.
        binding.lastBtn.setVisibility(i > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.nextBtn.setText(i == total - 1 ? "提交" : "下一题");
        // Replaces the option rows with this question's options.
        mAdapter.setNewInstance(subject.getSubjectItems());
    }

    @Override
    protected void onDestroy() {
        // Stops playback so audio does not continue after the screen is destroyed.
        MediaPlayerHelper.stop();
        super.onDestroy();
    }
}
