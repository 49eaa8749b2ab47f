/*
 * Keeps at most one MediaRecorder and one MediaPlayer in a single shared instance: startRecord
 * first stops playback and any earlier recording, and startPlay stops the previous playback. Each
 * start stores its callback, which is cleared before it is called, so it fires at most once. The
 * recorded length is wall time between start and stop from SystemClock.elapsedRealtime, not read
 * from the file.
 */
package com.project.jxc.app.fere.audio;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;

import me.spark.mvvm.base.BaseApplication;
import me.spark.mvvm.utils.LogUtils;

/**
 * 语音消息录制与播放：records one voice message at a time with MediaRecorder (AAC in .m4a under
 * the cache dir) and plays files with MediaPlayer. getPath and getDuration (ms) describe the last
 * recording.
 */
public class AudioPlayer {

    /**
     * Created eagerly; all callers share its recorder, player and callbacks.
     */
    private static final AudioPlayer sInstance = new AudioPlayer();

    private MediaRecorder mRecorder;
    private MediaPlayer mPlayer;
    private Callback mRecordCallback;
    private Callback mPlayCallback;
    private String mRecordPath;
    private long mStartTime;
    private int mDuration;

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        return sInstance;
    }

    /**
     * The callback is told once the recording ends through stopRecord, or at once with false when
     * the recorder cannot start (for example without the microphone permission).
     */
    public void startRecord(Callback callback) {
        stopPlay();
        // Ends a recording still running, reporting to that recording's callback before the new
        // one is stored.
        stopRecord();
        mRecordCallback = callback;
        // Cleared so a recording that fails to start reports 0 ms.
        mDuration = 0;
        // Named by the current time in ms, so each recording gets a new file.
        mRecordPath = new File(BaseApplication.getInstance().getCacheDir(),
                "voice_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mRecordPath);
            mRecorder.prepare();
            mRecorder.start();
            // Taken only after start succeeds; stopRecord subtracts it.
            mStartTime = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            LogUtils.e("startRecord failed: " + e.getMessage());
            releaseRecorder();
            onRecordCompleted(false);
        }
    }

    public void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        boolean success = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was captured, e.g. a release right after the press.
            success = false;
        }
        // Measured even when stop threw; e.g. started at 10000 and stopped at 12350 gives 2350 ms.
        mDuration = (int) (SystemClock.elapsedRealtime() - mStartTime);
        // Released before the callback, so a callback that calls startRecord finds no recorder
        // left to stop.
        releaseRecorder();
        onRecordCompleted(success);
    }

    public void startPlay(String filePath, Callback callback) {
        stopPlay();
        mPlayCallback = callback;
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(filePath);
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // A natural end reports true; stopPlay and failures report false.
                    stopInternalPlay(true);
                }
            });
            // prepare blocks the calling thread until the source is ready.
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            LogUtils.e("startPlay failed: " + e.getMessage());
            stopInternalPlay(false);
        }
    }

    public void stopPlay() {
        stopInternalPlay(false);
    }

    public String getPath() {
        return mRecordPath;
    }

    public int getDuration() {
        return mDuration;
    }

    private void stopInternalPlay(boolean success) {
        if (mPlayer != null) {
            try {
                mPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            mPlayer.release();
            mPlayer = null;
        }
        // Read and cleared first, so a callback that calls startPlay or stopPlay is not called a
        // second time.
        Callback callback = mPlayCallback;
        mPlayCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    private void onRecordCompleted(boolean success) {
        Callback callback = mRecordCallback;
        mRecordCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    public interface Callback {
        /**
         * A boxed Boolean; this class only passes true or false, never null.
         */
        void onCompletion(Boolean success);
    }
}
