/*
 * Runs one oral-practice screen from its arguments through to scoring. initData sends the chapter,
 * category and course type to the view model, and the StartStudyEvent reply fills in the reading
 * text and, when audio exists, the original-audio URL. A record tap captures a WAV file and
 * uploads it; the YzsEvent reply then fills the score panel and swaps the layout through
 * showResult. Original playback, recording and the 200 ms progress loop share mOriginalPlayer,
 * mOriginalPrepared, mIsRecording and mHandler, and the click handlers check these before acting.
 * onDestroyView tears all of them down before the view goes.
 */
package com.project.jxc.app.home.course.schedule.practice;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.audio.record.AudioFileFunc;
import com.project.jxc.app.audio.record.AudioRecordFunc;
import com.project.jxc.app.audio.record.MediaPlayerHelper;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.course.schedule.practice.bean.StartStudyBean;
import com.project.jxc.app.home.course.schedule.practice.bean.YzsBean;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.app.util.TimeUtils;
import com.project.jxc.databinding.FragmentOralPracticeBinding;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.LogUtils;
import me.spark.mvvm.utils.StringUtils;

/**
 * Oral practice: shows the text to read and its original audio, records the reading, uploads it
 * for scoring, shows the scores, and clocks in (the view model's finishCardClick on clockIn).
 */
public class OralPracticeFragment extends BaseFragment<FragmentOralPracticeBinding, OralPracticeViewModel> {

    /**
     * Milliseconds between progress refreshes, so the time label and seek bar update about five
     * times a second while the original plays.
     */
    private static final long UPDATE_PROGRESS_INTERVAL = 200;

    private MediaPlayer mOriginalPlayer; // 原音播放
    /**
     * Full URL of the original audio. It is only set when the chapter has an audio path; while it
     * is null or empty, toggleOriginal ignores taps.
     */
    private String mOriginalUrl;
    /**
     * Only the prepared callback sets this. Until then, taps on an existing player are ignored,
     * because MediaPlayer rejects start and pause before preparation.
     */
    private boolean mOriginalPrepared = false;
    /**
     * True from the start of a recording until stopRecord. While set, it blocks original playback
     * and makes the record button act as a stop button.
     */
    private boolean mIsRecording = false;

    /**
     * Bound to the looper of the thread that constructs the fragment; the progress loop runs on
     * that thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * A self-rescheduling loop: each run refreshes the progress and posts itself again 200 ms
     * later. It ends on its own once the player stops playing, for example after completion.
     */
    private final Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (mOriginalPlayer != null && mOriginalPlayer.isPlaying()) {
                updateProgress();
                mHandler.postDelayed(this, UPDATE_PROGRESS_INTERVAL);
            }
        }
    };

    /**
     * Packs the three ids into the arguments that initData reads. A fragment created any other way
     * has null arguments, and initData would throw.
     */
    public static Fragment newInstance(String chapterId, String categoryId, String courseType) {
        OralPracticeFragment fragment = new OralPracticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("chapterId", chapterId);
        bundle.putString("categoryId", categoryId);
        bundle.putString("courseType", courseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarLightMode(getActivity(), true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.oralTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(getActivity(), true);
        StatueBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));

        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName("口语练习");
        binding.oralTitle.setTitleBean(titleBean);
        setTitleListener(binding.oralTitle.titleRootLeft);

        // Both buttons toggle: a second tap pauses the original, or stops the recording and
        // uploads it.
        binding.originalSound.setOnClickListener(v -> toggleOriginal());
        binding.recordIv.setOnClickListener(v -> toggleRecord());
        // 播放自己的录音，再点一次停止
        binding.playerRecorderIv.setOnClickListener(v ->
                MediaPlayerHelper.isPlayingPathCompare(AudioFileFunc.getWavFilePath(), mp -> { }));
        // 重新录音：回到朗读状态
        binding.againRelative.setOnClickListener(v -> showResult(false));

        // Only releasing a drag seeks; changes during the drag are ignored. updateProgress then
        // redraws the bar from the player's actual position.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mOriginalPlayer != null) {
                    // Multiplies before dividing so integer division does not truncate the ratio
                    // to zero. With duration 30000 ms and progress 50 of max 100, this gives 30000
                    // * 50 / 100 = 15000 ms, whereas dividing 50 / 100 first would give 0.
                    mOriginalPlayer.seekTo(mOriginalPlayer.getDuration() * seekBar.getProgress() / seekBar.getMax());
                    updateProgress();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The view model answers through uc.StartStudyEvent, which is observed in
        // initViewObservable.
        viewModel.appStartStudyUrlRequest(getArguments().getString("chapterId"),
                getArguments().getString("categoryId"), getArguments().getString("courseType"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.StartStudyEvent.observe(this, (StartStudyBean startStudyBean) -> {
            // A reply without data leaves the screen untouched.
            if (startStudyBean.getData() == null) return;
            binding.englishOriginalTv.setText(startStudyBean.getData().getCardcontent());
            // With no audio path, the original-audio block is hidden and mOriginalUrl is not set
            // here, so on a first load taps on the play button do nothing.
            if (StringUtils.isNotEmpty(startStudyBean.getData().getCardaudio())) {
                mOriginalUrl = BaseHost.HOST_IMAGE + startStudyBean.getData().getCardaudio();
                binding.shadowLayout.setVisibility(View.VISIBLE);
            } else {
                binding.shadowLayout.setVisibility(View.GONE);
            }
        });
        viewModel.uc.YzsEvent.observe(this, (YzsBean yzsBean) -> {
            if (yzsBean.getData() == null) return;
            YzsBean.DataBean data = yzsBean.getData();
            // The total is printed as the number followed by 分. Each of the three sub-scores sets
            // both its seek bar's progress and the number printed next to it.
            binding.scoreTv.setText(data.getScore() + "分");
            binding.fluencySeekBar.setProgress(data.getFluency());
            binding.fluencyTv.setText(data.getFluency() + "");
            binding.pronunciationSeekBar.setProgress(data.getPronunciation());
            binding.pronunciationTv.setText(data.getPronunciation() + "");
            binding.integritySeekBar.setProgress(data.getIntegrity());
            binding.integrityTv.setText(data.getIntegrity() + "");
            binding.contentTv.setText(data.getComment());
            // Only a scored reply switches the layout to the result panel.
            showResult(true);
        });
    }

    /**
     * After scoring, the scores and the clock-in button replace the text and the recorder;
     * "again" brings them back.
     */
    private void showResult(boolean scored) {
        binding.beforeTestLinear.setVisibility(scored ? View.GONE : View.VISIBLE);
        binding.recorderLinear.setVisibility(scored ? View.GONE : View.VISIBLE);
        binding.afterTestLinear.setVisibility(scored ? View.VISIBLE : View.GONE);
        binding.clockIn.setVisibility(scored ? View.VISIBLE : View.GONE);
    }

    private void toggleRecord() {
        if (!mIsRecording) {
            // Without microphone permission, this tap only asks for it (request code 1) and
            // returns without recording.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                return;
            }
            // Both the original and the learner's own playback are stopped before the recorder
            // starts, so nothing plays during the recording.
            pauseOriginal();
            MediaPlayerHelper.stop();
            mIsRecording = true;
            AudioRecordFunc.getInstance().startRecordAndFile();
            binding.recorderStatusTv.setText("录音中，点击结束");
            binding.playerRecorderIv.setVisibility(View.GONE);
            binding.flickerView.setVisibility(View.VISIBLE);
            // Fades the indicator from full to 20% opacity over 600 ms and back, so one full pulse
            // lasts 1.2 s. It repeats until stopRecord clears it.
            AlphaAnimation flicker = new AlphaAnimation(1f, 0.2f);
            flicker.setDuration(600);
            flicker.setRepeatMode(Animation.REVERSE);
            flicker.setRepeatCount(Animation.INFINITE);
            binding.flickerView.startAnimation(flicker);
        } else {
            // Recording is stopped before its file path is handed to the upload.
            stopRecord();
            binding.recorderStatusTv.setText("点击重新录音");
            binding.playerRecorderIv.setVisibility(View.VISIBLE);
            // 上传录音，评分结果经 "audioCommentOfYZS" 回到 YzsEvent
            viewModel.uploadVideoRequest(getActivity(), AudioFileFunc.getWavFilePath());
        }
    }

    private void stopRecord() {
        // Called from both the record toggle and onDestroyView. Resetting the flag re-enables
        // original playback.
        mIsRecording = false;
        AudioRecordFunc.getInstance().stopRecordAndFile();
        // An infinite animation never ends by itself, so it must be cleared here. INVISIBLE keeps
        // the indicator's space in the layout.
        binding.flickerView.clearAnimation();
        binding.flickerView.setVisibility(View.INVISIBLE);
    }

    private void toggleOriginal() {
        // Ignored when there is no audio URL or while recording.
        if (!StringUtils.isNotEmpty(mOriginalUrl) || mIsRecording) return;
        if (mOriginalPlayer != null) {
            // A tap made while prepareAsync is still pending is dropped, because the prepared
            // callback starts playback itself.
            if (!mOriginalPrepared) return;
            if (mOriginalPlayer.isPlaying()) {
                pauseOriginal();
            } else {
                startOriginal();
            }
            return;
        }
        // On the first tap the player is built and prepared asynchronously, so loading does not
        // block the UI thread; playback begins in the prepared callback.
        mOriginalPlayer = new MediaPlayer();
        mOriginalPrepared = false;
        try {
            mOriginalPlayer.setDataSource(mOriginalUrl);
            mOriginalPlayer.setOnPreparedListener(mp -> {
                mOriginalPrepared = true;
                // The total-length label is set once, from the duration known after preparation.
                binding.endTime.setText(TimeUtils.formatDuration(mp.getDuration()));
                startOriginal();
            });
            // The player is kept after completion, with the icon back to play and the bar pinned
            // to its end. The next tap calls start(), which replays from the beginning.
            mOriginalPlayer.setOnCompletionListener(mp -> {
                binding.originalSound.setImageResource(R.mipmap.icon_play_toggle);
                binding.seekBar.setProgress(binding.seekBar.getMax());
            });
            // A failed load drops the player, so the next tap loads the clip again.
            mOriginalPlayer.setOnErrorListener((mp, what, extra) -> {
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                LogUtils.e("original audio error " + what + "/" + extra);
                mHandler.removeCallbacks(mProgressCallback);
                binding.originalSound.setImageResource(R.mipmap.icon_play_toggle);
                mp.release();
                mOriginalPlayer = null;
                return true;
            });
            mOriginalPlayer.prepareAsync();
        } catch (Exception e) {
            // setDataSource or prepareAsync can throw here. The half-built player is released and
            // cleared so the next tap starts over.
            LogUtils.e("original audio: " + e);
            mOriginalPlayer.release();
            mOriginalPlayer = null;
        }
    }

    private void startOriginal() {
        mOriginalPlayer.start();
        binding.originalSound.setImageResource(R.mipmap.icon_pause);
        // Removing before posting keeps a single progress loop alive; without it, each resume
        // would add another 200 ms chain.
        mHandler.removeCallbacks(mProgressCallback);
        mHandler.post(mProgressCallback);
    }

    private void pauseOriginal() {
        // Works with no player at all, since toggleRecord calls it before every recording. The
        // icon reset and loop removal happen either way.
        if (mOriginalPlayer != null && mOriginalPlayer.isPlaying()) {
            mOriginalPlayer.pause();
        }
        binding.originalSound.setImageResource(R.mipmap.icon_play_toggle);
        mHandler.removeCallbacks(mProgressCallback);
    }

    /**
     * Callers check mOriginalPlayer for null first. The bar position is max * position / duration;
     * for example, max 100 at 15000 of 30000 ms gives 50. The duration check skips the bar when
     * the length is zero or unknown (-1), avoiding a division by zero.
     */
    private void updateProgress() {
        int duration = mOriginalPlayer.getDuration();
        int position = mOriginalPlayer.getCurrentPosition();
        binding.startTime.setText(TimeUtils.formatDuration(position));
        if (duration > 0) {
            binding.seekBar.setProgress(binding.seekBar.getMax() * position / duration);
        }
    }

    @Override
    public void onDestroyView() {
        // The loop is stopped first, because otherwise it would keep posting and touching views
        // after they are gone. Then any recording is stopped, the original player released and the
        // shared helper stopped, all before super is called.
        mHandler.removeCallbacks(mProgressCallback);
        if (mIsRecording) {
            stopRecord();
        }
        if (mOriginalPlayer != null) {
            mOriginalPlayer.release();
            mOriginalPlayer = null;
        }
        MediaPlayerHelper.stop();
        super.onDestroyView();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_oral_practice;
    }

    @Override
    public int initVariableId() {
        return BR.oralPracticeViewModel;
    }
}
