/*
 * Shows one course chapter's study steps and plays their audio through a bound playback service.
 * The chapter request is sent only after the service connects. Each response is handled on a
 * background thread: every step's HTML becomes spannable text with word offsets, and every step
 * audio path joins a looping playlist, before the steps reach the list adapter on the UI thread.
 * Service callbacks drive the play/pause icon, the seek bar and the adapter's highlight of the
 * playing step, while the buttons and seek bar act back on the service. A one-second handler loop
 * counts study seconds, which are reported when the view is destroyed or the exercise button is
 * used; mIsClose and mStopThread stop the counter and the loader.
 */
package com.project.jxc.app.home.course.schedule.study;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.JZVideoPlayer;

import com.lxj.xpopup.XPopup;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.audio.model.PlayList;
import com.project.jxc.app.audio.model.Song;
import com.project.jxc.app.audio.player.IPlayback;
import com.project.jxc.app.audio.player.PlayMode;
import com.project.jxc.app.audio.player.PlaybackService;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.course.schedule.CourseScheduleActivity;
import com.project.jxc.app.home.course.schedule.practice.OralPracticeFragment;
import com.project.jxc.app.home.course.schedule.study.adapter.StudyExternalAdapter;
import com.project.jxc.app.home.course.schedule.study.bean.StudyClassBean;
import com.project.jxc.app.home.course.schedule.study.popup.SpeedPopup;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.ui.htmlspanner.HtmlSpanner;
import com.project.jxc.app.ui.reader.WordInfo;
import com.project.jxc.app.ui.toast.Toasty;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.app.util.TimeUtils;
import com.project.jxc.databinding.FragmentStudyCourseBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.LogUtils;
import me.spark.mvvm.utils.StringUtils;

/**
 * Receives playback callbacks from the bound service through IPlayback.Callback, and every player
 * button shares the single onClick below.
 */
public class StudyCourseFragment extends BaseFragment<FragmentStudyCourseBinding, StudyCourseViewModel> implements IPlayback.Callback, View.OnClickListener {
    private StudyExternalAdapter mStudyExternalAdapter;
    /**
     * Stays false until the first chapter response reaches the observer, so onClick ignores every
     * button before the data and title exist.
     */
    private boolean mClickable = false;
    /**
     * Set only in onDestroyView; the loader thread, filterData and addPlayList check it so work
     * started earlier does not touch the player or views afterwards.
     */
    private boolean mStopThread = false;
    /**
     * Step audio gathered by the loader in step order; startPlay passes it back to addPlayList to
     * restore the full playlist after a one-song hidden playlist replaced it.
     */
    private List<Song> mShowSongs = new ArrayList<>();
    /**
     * Ends the second counter at its next tick; set on view teardown and when leaving for
     * practice, cleared again when the fragment is shown.
     */
    private boolean mIsClose = false;
    /**
     * Seconds counted while the counter runs, sent as a string with the chapter-finish request.
     */
    private int mTime = 0;

    // 计时器，页面销毁之后停止
    private Handler mCountTimerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Returning without reposting is the only way this self-reposting loop ends.
            if (mIsClose) return;
            LogUtils.e("  ===  " + mTime);
            // The count rises before the next post and the first message is handled at once, so
            // three seconds after countTime the value is already 4.
            mTime++;
            mCountTimerHandler.sendEmptyMessageDelayed(0, 1000);
        }
    };

    /**
     * All four values are put even when null, so the containsKey checks elsewhere succeed for
     * fragments built here and the values read back as given.
     */
    public static Fragment newInstance(String type, String categoryId, String chapterId, String cardContent) {
        StudyCourseFragment fragment = new StudyCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        bundle.putString("chapterId", chapterId);
        bundle.putString("type", type);
        bundle.putString("cardContent", cardContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mIsClose = false;
            countTime();
            // With an empty path and earphone true, startPlay puts the full step playlist back if
            // the empty path is not in the current playlist, and starts no song unless one has an
            // empty path; mTime keeps counting from its current value.
            startPlay("", true);
        }
    }


    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarLightMode(getActivity(), true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.studyTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(getActivity(), true);
        StatueBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));

        setTitleListener(binding.studyTitle.titleRootLeft);
        LoadImage.loadImage(this, "http://oss.example/yyxyAppMaterial/img/load.gif", binding.loadingIv);

        // The adapter and list exist only when a chapterId argument is present; startPlay,
        // onPlayStatusChanged and the loader use mStudyExternalAdapter directly.
        if (getArguments().containsKey("chapterId")) {
            mStudyExternalAdapter = new StudyExternalAdapter(getActivity(), this, getArguments().getString("chapterId"));

            binding.studyRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.studyRecycler.setAdapter(mStudyExternalAdapter);
        }

        binding.buttonPlayToggle.setOnClickListener(this);
        binding.buttonPlayBackward.setOnClickListener(this);
        binding.buttonPlaySpeed.setOnClickListener(this);
        binding.playbackSpeed.setOnClickListener(this);
        binding.playerTypeFl.setOnClickListener(this);
        binding.exerciseBtn.setOnClickListener(this);

        // Consuming every touch keeps touches on this layer from reaching views beneath it; the
        // same layout anchors the speed popup.
        binding.shadowLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        countTime();

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the label here; programmatic progress from mProgressCallback
                // sets the label from the player's real position instead.
                if (fromUser) {
                    updateProgressTextWithProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the periodic updater while dragging so it does not move the thumb away
                // from the finger.
                mHandler.removeCallbacks(mProgressCallback);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Converts the bar position to player time with getDuration and seeks; the updater
                // restarts only if audio is playing, so a paused player leaves it stopped.
                seekTo(getDuration(seekBar.getProgress()));
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mHandler.removeCallbacks(mProgressCallback);
                    mHandler.post(mProgressCallback);
                }
            }
        });

        Intent intent = new Intent(getActivity(), PlaybackService.class);
        getActivity().bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        mIsServiceBound = true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.stydyEvent.observe(this, new Observer<StudyClassBean>() {
            @Override
            public void onChanged(StudyClassBean studyClassBean) {

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The chapter's teacher image is copied onto every step model so each list
                        // item carries it.
                        String teacherimg = studyClassBean.getData().getTeacherimg();
                        if (getActivity() instanceof CourseScheduleActivity) {
                            // imglist is a static list on the host activity, emptied before each
                            // load refills it.
                            CourseScheduleActivity.imglist.clear();
                        }
                        CourseScheduleActivity courseScheduleActivity = (CourseScheduleActivity) getActivity();

                        // getActivity returns null once the fragment is detached, so the thread
                        // quits instead of continuing.
                        if (courseScheduleActivity == null) {
                            return;
                        }
                        for (int i = 0; i < studyClassBean.getData().getStepInfos().size(); i++) {
                            for (int j = 0; j < studyClassBean.getData().getStepInfos().get(i).getStepModelInfos().size(); j++) {
                                // Checked again for every model because the thread can outlive the
                                // fragment's attachment.
                                CourseScheduleActivity hostActivity = (CourseScheduleActivity) getActivity();
                                if (hostActivity == null) {
                                    return;
                                }

                                studyClassBean.getData().getStepInfos().get(i).getStepModelInfos().get(j).setTeacherimg(teacherimg);

                                // filterData fills the model's text and word lists, and allAudio
                                // appends its audio, if any, to mShowSongs, so playlist order
                                // follows step order, then model order.
                                filterData(studyClassBean.getData().getStepInfos().get(i).getStepModelInfos().get(j));
                                allAudio(studyClassBean.getData().getStepInfos().get(i).getStepModelInfos().get(j), mShowSongs);
                            }
                        }
                        // Runs on this background thread; mPlayer was set in onServiceConnected
                        // before the request that produced this response.
                        addPlayList(mShowSongs);
                        if (!mStopThread) {
                            // View and adapter changes are posted to the UI thread, and skipped
                            // once mStopThread is set.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.loadingFrame.setVisibility(View.GONE);
                                    mStudyExternalAdapter.addAllData(studyClassBean.getData().getStepInfos());
                                }
                            });
                        }


                    }
                }).start();
                TitleBean titleBean = new TitleBean();
                titleBean.setTitleName(studyClassBean.getData().getChaptertitle());
                binding.studyTitle.setTitleBean(titleBean);
                // A non-empty course video shows the video player with the HOST_IMAGE prefix;
                // otherwise the chapter cover is shown in the image view.
                if (StringUtils.isNotEmpty(studyClassBean.getData().getCoursevideo())) {
                    binding.studyIv.setVisibility(View.GONE);
                    binding.videoplayer.setVisibility(View.VISIBLE);
                    binding.videoplayer.setUp(BaseHost.HOST_IMAGE + studyClassBean.getData().getCoursevideo(), JZVideoPlayer.SCREEN_WINDOW_NORMAL);
                } else {
                    binding.studyIv.setVisibility(View.VISIBLE);
                    binding.videoplayer.setVisibility(View.GONE);
                    LoadImage.loadImage(StudyCourseFragment.this, BaseHost.HOST_IMAGE + studyClassBean.getData().getChaptercover(), binding.studyIv);
                }
                // From here on onClick handles the player buttons.
                mClickable = true;
            }
        });
    }


    private void countTime() {
        mCountTimerHandler.sendEmptyMessage(0);
    }

    /**
     * 转换数据
     *
     * @param bean
     */
    private void filterData(StudyClassBean.DataBean.StepInfosBean.StepModelInfosBean bean) {
        if (getActivity() == null || mStopThread) {
            return;
        }

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        CourseScheduleActivity courseScheduleActivity;
        if (getActivity() instanceof CourseScheduleActivity) {
            courseScheduleActivity = (CourseScheduleActivity) getActivity();
            if (courseScheduleActivity == null) {
                return;
            }
            HtmlSpanner htmlSpanner = new HtmlSpanner(getActivity(), dm.widthPixels, courseScheduleActivity.handler);
            if (StringUtils.isNotEmpty(bean.getStepmodelcontent())) {
                // Every literal "<p></p>" is removed before conversion, so empty paragraphs add
                // nothing to the text.
                Spannable spannable = htmlSpanner.fromHtml(bean.getStepmodelcontent().replaceAll("<p></p>", ""));

                // Offsets are computed on the spannable's own plain text, so they index the same
                // characters the spannable displays.
                List<WordInfo> listWord = splitWord(spannable.toString());

                bean.setSpannable(spannable);
                bean.setListWord(listWord);
                courseScheduleActivity = (CourseScheduleActivity) getActivity();
                if (courseScheduleActivity != null) {
                    // The activity's handler is stored on the model as well as passed to
                    // HtmlSpanner.
                    bean.setHandler(courseScheduleActivity.handler);
                }
            }

            // 隐藏
            if (StringUtils.isNotEmpty(bean.getHidestepmodelcontent())) {
                String hidestepmodelcontent = bean.getHidestepmodelcontent().replaceAll("<p></p>", "");
                courseScheduleActivity = (CourseScheduleActivity) getActivity();
                if (courseScheduleActivity != null) {
                    // The hidden content gets its own spanner and its own text and word lists,
                    // kept apart from the main ones.
                    HtmlSpanner hideHtmlSpanner = new HtmlSpanner(getActivity(), dm.widthPixels, courseScheduleActivity.handler);
                    Spannable hideSpannable = hideHtmlSpanner.fromHtml(hidestepmodelcontent);
                    List<WordInfo> hideListWord = splitWord(hideSpannable.toString());
                    bean.setHideSpannable(hideSpannable);
                    bean.setHideListWord(hideListWord);
                }
            }
        }
    }

    /**
     * Splits the text into lines on newline, drops empty lines, then splits each line on single
     * spaces and records where each piece sits in the original string. Searching from the end of
     * the previous piece keeps repeated words at successive positions: for "hi you\nhi" the pieces
     * land at 0–2, 3–6 and 7–9. Two adjacent spaces yield an empty piece, which indexOf finds at
     * the current start, giving a zero-length entry. Empty input gives an empty list.
     */
    public List<WordInfo> splitWord(String lrc) {
        if (TextUtils.isEmpty(lrc)) {
            return new ArrayList<>();
        }
        String[] array = lrc.split("\\n");

        List<String> arrayList = filterData(array);

        List<WordInfo> wordInfoList = new ArrayList<>();
        WordInfo word;
        int start = 0;
        int end = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            String str = arrayList.get(i);
            String[] array2 = str.split(" ");
            for (String split : array2) {
                start = lrc.indexOf(split, start);
                end = start + split.length();
                word = new WordInfo();
                word.setStart(start);
                word.setEnd(end);
                word.setWord(split);
                wordInfoList.add(word);

                start = end;
            }
        }

        return wordInfoList;
    }

    /**
     * Keeps the non-empty entries in their original order.
     */
    private List<String> filterData(String[] lrc) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < lrc.length; i++) {
            if (StringUtils.isNotEmpty(lrc[i])) {
                list.add(lrc[i]);
            }
        }
        return list;
    }

    /**
     * Only models with a non-empty normal audio path add a song, with type 1 and the HOST_IMAGE
     * prefix; addHidePlayList uses type 2 and no prefix.
     */
    private void allAudio(StudyClassBean.DataBean.StepInfosBean.StepModelInfosBean bean, List<Song> list) {
        if (StringUtils.isNotEmpty(bean.getNormaladuiopath())) {
            Song song = new Song();
            song.setType(1);
            song.setPath(BaseHost.HOST_IMAGE + bean.getNormaladuiopath());
            list.add(song);
        }
    }

    /**
     * 添加全部课程播放列表
     *
     * @param list
     */
    public void addPlayList(List<Song> list) {
        if (!mStopThread) {
            PlayList playList = new PlayList();
            playList.setSongs(list);
            playList.setPlayMode(PlayMode.LOOP);
            mPlayer.setPlayList(playList);
        }
    }

    /**
     * 添加隐藏
     *
     * @param pathHide
     */
    public void addHidePlayList(String pathHide) {
        Song song = new Song();
        song.setType(2);
        song.setPath(pathHide);
        List<Song> list = new ArrayList<>();
        list.add(song);
        if (!mStopThread) {
            PlayList playList = new PlayList();
            playList.setSongs(list);
            playList.setPlayMode(PlayMode.LOOP);
            mPlayer.setPlayList(playList);
        }
    }

    /**
     * 快退
     */
    public void fastBackward() {
        if (mPlayer != null && mPlayer.isInit()) {
            mPlayer.seekTo(mPlayer.getProgress() - 5000);
        }
    }

    /**
     * 快进
     */
    public void fastSpeed() {
        if (mPlayer != null && mPlayer.isInit() && mPlayer.getPlayingSong() != null) {
            int progress = mPlayer.getProgress();
            int duration = getCurrentSongDuration();
            int progressBar = (int) (binding.seekBar.getMax() * (progress / (float) duration));

            if (progressBar < 97) {
                mPlayer.seekTo(mPlayer.getProgress() + 5000);
            }
        }
    }

    /**
     * Path of the song last matched in startPlay or reported as playing; a later startPlay with
     * the same path toggles pause and play instead of restarting.
     */
    private String mPath;

    /**
     * 根据pos播放音乐
     */
    public void startPlay(String pos, boolean earphone) {
        mStudyExternalAdapter.findRefresh(pos, false);
        if (mPlayer != null && mPlayer.isInit()) {
            int count = mPlayer.getCount();
            boolean inPlaylist = false;
            for (int i = 0; i < count; i++) {
                String path = mPlayer.getPlayList().getSongs().get(i).getPath();
                if (path.equals(pos)) {
                    inPlaylist = true;
                    break;
                }
            }

            if (!inPlaylist) {
                if (earphone) {
                    addPlayList(mShowSongs);
                } else {
                    addHidePlayList(pos);
                }
            }
            // The count is read again on each pass because the playlist may have just been
            // replaced above.
            for (int i = 0; i < mPlayer.getCount(); i++) {
                PlayList list = mPlayer.getPlayList();
                String path = list.getSongs().get(i).getPath();
                if (path.equals(pos)) {
                    if (StringUtils.isNotEmpty(mPath) && mPath.equals(pos)) {
                        if (mPlayer.isPlaying()) {
                            mPlayer.pause();
                        } else {
                            mPlayer.play();
                        }
                    } else {
                        playSong(list, i);
                    }
                    mPath = list.getSongs().get(i).getPath();
                }
            }
        }
    }

    /**
     * Updates the controls right after starting playback rather than waiting for a service
     * callback.
     */
    private void playSong(PlayList playlist, int position) {
        if (playlist == null) return;
        mPlayer.play(playlist, position);
        onSongUpdated(playlist.getCurrentSong());
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    private IPlayback mPlayer;
    private boolean mIsServiceBound;

    /**
     * Gets the service through its local binder, registers this fragment for callbacks, then sends
     * the chapter request, so responses arrive with a player present. If the service is already
     * playing, the updater resumes and the controls are synced to the current song.
     */
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            mPlayer = ((PlaybackService.LocalBinder) service).getService();

            mPlayer.registerCallback(StudyCourseFragment.this);
            if (getArguments().containsKey("chapterId")
                    && getArguments().containsKey("categoryId") && getArguments().containsKey("type")) {
                viewModel.getChapterRequest(getActivity(), getArguments().getString("type"), getArguments().getString("chapterId"), getArguments().getString("categoryId"), getArguments().getString("cardContent"));
            }

            if (mPlayer != null && mPlayer.isPlaying()) {
                mHandler.removeCallbacks(mProgressCallback);
                mHandler.post(mProgressCallback);
            }
            onSongUpdated(mPlayer.getPlayingSong());
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mPlayer = null;
            onPlaybackServiceUnbound();
        }

    };

    /**
     * Detaches this fragment from the player's callbacks and drops the reference.
     */
    public void onPlaybackServiceUnbound() {
        mPlayer.unregisterCallback(this);
        mPlayer = null;
    }

    /**
     * Switching and completion callbacks all route into onSongUpdated, which refreshes the end
     * time and restarts the updater if audio is playing.
     */
    @Override
    public void onSwitchLast(Song last) {
        onSongUpdated(last);
    }

    @Override
    public void onSwitchNext(Song next) {
        onSongUpdated(next);
    }

    @Override
    public void onComplete(Song next) {
        onSongUpdated(next);
    }

    @Override
    public void onPlayStatusChanged(boolean isPlaying) {
        updatePlayToggle(isPlaying);
        if (isPlaying) {
            // Removing before posting keeps a single chain of the updater queued.
            mHandler.removeCallbacks(mProgressCallback);
            mHandler.post(mProgressCallback);

            Song song = mPlayer.getPlayingSong();
            if (song != null && StringUtils.isNotEmpty(song.getPath())) {
                String path = song.getPath();
                mPath = path;
                if (path.contains(BaseHost.HOST_IMAGE)) {
                    path = path.replace(BaseHost.HOST_IMAGE, "");
                }
                mStudyExternalAdapter.findRefresh(path, false);
            }
        } else {
            Song song = mPlayer.getPlayingSong();
            if (song != null && StringUtils.isNotEmpty(song.getPath())) {
                String path = song.getPath();
                if (path.contains(BaseHost.HOST_IMAGE)) {
                    path = path.replace(BaseHost.HOST_IMAGE, "");
                }
                mStudyExternalAdapter.findRefresh(path, true);
            }

            mHandler.removeCallbacks(mProgressCallback);
        }
    }

    public void updatePlayToggle(boolean play) {
        binding.buttonPlayToggle.setImageResource(play ? R.mipmap.icon_pause
                : R.mipmap.icon_play_toggle);
    }

    /**
     * A null song resets the controls, seeks the player to 0, stops the updater and refreshes the
     * list for whatever song the player still reports. Otherwise the end label shows the song's
     * duration and the updater restarts only if audio is playing.
     */
    public void onSongUpdated(Song song) {
        if (song == null) {
            binding.buttonPlayToggle.setImageResource(R.mipmap.icon_play_toggle);
            binding.seekBar.setProgress(0);
            updateProgressTextWithProgress(0);
            seekTo(0);
            mHandler.removeCallbacks(mProgressCallback);

            Song playingSong = mPlayer.getPlayingSong();
            if (playingSong != null && StringUtils.isNotEmpty(playingSong.getPath())) {
                String path = playingSong.getPath();
                if (path.contains(BaseHost.HOST_IMAGE)) {
                    path = path.replace(BaseHost.HOST_IMAGE, "");
                }
                mStudyExternalAdapter.findRefresh(path, true);
            }
            return;
        }

        binding.endTime.setText(TimeUtils.formatDuration(song.getDuration()));
        mHandler.removeCallbacks(mProgressCallback);
        if (mPlayer.isPlaying()) {
            mHandler.post(mProgressCallback);
            binding.buttonPlayToggle.setImageResource(R.mipmap.icon_pause);
        }
    }

    /**
     * 根据进度更新时间
     *
     * @param progress
     */
    private void updateProgressTextWithProgress(int progress) {
        int duration = getDuration(progress);
        binding.startTime.setText(TimeUtils.formatDuration(duration));
    }

    /**
     * 根据播放时长更新时间
     *
     * @param progress
     */
    private void updateProgressTextWithDuration(int progress) {
        binding.startTime.setText(TimeUtils.formatDuration(progress));
    }

    /**
     * Seeks are ignored until the player is initialised.
     */
    private void seekTo(int duration) {
        if (mPlayer != null && mPlayer.isInit()) {
            mPlayer.seekTo(duration);
        }
    }

    /**
     * 根据进度返回播放时长
     *
     * @param progress
     * @return
     */
    private int getDuration(int progress) {
        float percent = progress / (float) binding.seekBar.getMax();
        return (int) (getCurrentSongDuration() * percent);
    }

    /**
     * 获取当前歌曲时长
     *
     * @return
     */
    private int getCurrentSongDuration() {
        Song song = mPlayer.getPlayingSong();
        if (song != null) {
            return song.getDuration();
        }
        return 10;
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; it runs mProgressCallback.
     */
    private Handler mHandler = new Handler();
    private static final long UPDATE_PROGRESS_INTERVAL = 100;
    /**
     * While bound and playing, every 100 ms this converts the position to bar units, sets the
     * start label from the raw position and moves the bar, animated on API 24 and above. Position
     * 30000 of 120000 with a maximum of 100 gives 25. It reschedules itself only while the value
     * lies within 0 and the maximum, and stops once the fragment is detached or playback stops.
     */
    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (isDetached()) {
                return;
            }

            if (mIsServiceBound && mPlayer != null && mPlayer.isInit() && mPlayer.isPlaying()) {
                int progress = mPlayer.getProgress();

                float percent = progress / (float) getCurrentSongDuration();
                int progressBar = (int) (binding.seekBar.getMax() * percent);

                updateProgressTextWithDuration(mPlayer.getProgress());
                LogUtils.e("mPlayer.getProgress()  " + mPlayer.getProgress() + "  getCurrentSongDuration() " + getCurrentSongDuration() + "  progress " + progressBar + " seekBar.getMax() " + binding.seekBar.getMax());

                if (progressBar >= 0 && progressBar <= binding.seekBar.getMax()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.seekBar.setProgress(progressBar, true);
                    } else {
                        binding.seekBar.setProgress(progressBar);
                    }
                    mHandler.postDelayed(this, UPDATE_PROGRESS_INTERVAL);
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getArguments().containsKey("chapterId")) {
            viewModel.appFinishChapterStudyRequest(getArguments().getString("chapterId"), mTime + "");
        }
        mIsClose = true;
        mStopThread = true;
        if (mIsServiceBound) {
            // Unbinding goes through the activity that bound the service; clearing the flag
            // prevents a second unbind.
            getActivity().unbindService(mConnection);
            mIsServiceBound = false;
        }
        if (getActivity() instanceof CourseScheduleActivity) {
            CourseScheduleActivity courseScheduleActivity = (CourseScheduleActivity) getActivity();
            courseScheduleActivity.chapterUrlRequest();
        }
        if (binding.videoplayer.getVisibility() == View.VISIBLE) {
            binding.videoplayer.release();
        }
    }

    @Override
    public void onClick(View v) {
        // All buttons are ignored until the first chapter response has arrived.
        if (!mClickable) return;
        switch (v.getId()) {
            case R.id.button_play_backward:
                fastBackward();
                break;
            case R.id.button_play_speed:
                fastSpeed();
                break;
            case R.id.button_play_toggle:
                // Toggling needs a non-empty playlist; on resuming, the end label is refreshed
                // from the current song.
                if (mPlayer != null && mPlayer.isInit() && mPlayer.getCount() > 0) {
                    if (mPlayer.isPlaying()) {
                        mPlayer.pause();
                    } else {
                        mPlayer.play();
                        if (mPlayer.getPlayingSong() != null) {
                            binding.endTime.setText(TimeUtils.formatDuration(mPlayer.getPlayingSong().getDuration()));
                        }
                    }
                }
                break;
            case R.id.exercise_btn:
                // With card content, the practice fragment is added over this one in
                // fragment_content, this one is hidden and the step goes on the back stack, so
                // going back shows it again and onHiddenChanged restarts counting. Without card
                // content the view model sends its no-card request. Both paths then report study
                // time, stop the counter, pause audio, ask the host for its chapter URL request
                // and release a visible video.
                if (StringUtils.isNotEmpty(getArguments().getString("cardContent"))) {

                    FragmentManager fragmentManager = ((CourseScheduleActivity) getActivity()).getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.fragment_content, OralPracticeFragment.newInstance(getArguments().getString("chapterId"), getArguments().getString("categoryId"), getArguments().getString("type")));
                    transaction.addToBackStack(null);
                    transaction.hide(this);
                    transaction.commit();
                } else {
                    viewModel.noSoloCardUrlRequest(getArguments().getString("chapterId"));
                }
                if (getArguments().containsKey("chapterId")) {
                    viewModel.appFinishChapterStudyRequest(getArguments().getString("chapterId"), mTime + "");
                }
                mIsClose = true;
                if (mPlayer != null && mPlayer.isInit() && mPlayer.getCount() > 0) {
                    if (mPlayer.isPlaying()) {
                        mPlayer.pause();

                    }
                }
                if (getActivity() instanceof CourseScheduleActivity) {
                    CourseScheduleActivity courseScheduleActivity = (CourseScheduleActivity) getActivity();
                    courseScheduleActivity.chapterUrlRequest();
                }
                if (binding.videoplayer.getVisibility() == View.VISIBLE) {
                    binding.videoplayer.release();
                }
                break;

            case R.id.playback_speed:
                if (mPlayer != null && mPlayer.isInit()) {
                    // The popup opens at the current speed; only the five listed speeds change the
                    // label, and any other leaves the previous text.
                    SpeedPopup speedPopup = new SpeedPopup(getActivity(), mPlayer.getSpeed());
                    speedPopup.setOnConfirmListener(new SpeedPopup.OnConfirmListener() {
                        @Override
                        public void onConfirm(float speed) {
                            mPlayer.changeSpeed(speed);
                            if (speed == 1) {
                                binding.playbackSpeed.setText("常速");
                            } else if (speed == 0.5f) {
                                binding.playbackSpeed.setText("0.5x");
                            } else if (speed == 0.8f) {
                                binding.playbackSpeed.setText("0.8x");
                            } else if (speed == 1.2f) {
                                binding.playbackSpeed.setText("1.2x");
                            } else if (speed == 1.5f) {
                                binding.playbackSpeed.setText("1.5x");
                            }

                        }
                    });
                    new XPopup.Builder(getActivity()).atView(binding.shadowLayout).hasShadowBg(true).asCustom(speedPopup).show();
                }
                break;

            case R.id.player_type_fl:
                // 播放模式单曲或者全部
                if (mPlayer != null && mPlayer.isInit() && mPlayer != null) {
                    if (mPlayer.getCount() > 0) {
                        if (binding.singleType.getVisibility() == View.GONE) {
                            binding.singleType.setVisibility(View.VISIBLE);

                            Toasty.showSuccess("切换为单曲循环");
                            mPlayer.setPlayMode(PlayMode.SINGLE);
                        } else {
                            binding.singleType.setVisibility(View.GONE);
                            Toasty.showSuccess("切换为全文循环");
                            mPlayer.setPlayMode(PlayMode.LOOP);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Map<String, Object> map = new HashMap<>();
        map.put("ListenClass", "章节详情");
        MobclickAgent.onEventObject(getActivity(), "ListenClass", map);

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_study_course;
    }

    @Override
    public int initVariableId() {
        return BR.studyClassViewModel;
    }

}
