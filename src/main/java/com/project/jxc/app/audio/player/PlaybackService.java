/*
 * Plays audio for clients bound through LocalBinder. play(Song) resets the MediaPlayer and
 * prepares the path asynchronously; onPrepared then starts playback unless a pause was requested
 * meanwhile, and onCompletion picks the following song from the PlayList by its mode. mPrepared
 * and mIsPaused are shared by all calls and decide whether start, pause, seek and progress touch
 * the player. Status changes go to every registered Callback, always through a copy of the list.
 */
package com.project.jxc.app.audio.player;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.project.jxc.app.audio.model.PlayList;
import com.project.jxc.app.audio.model.Song;

import java.util.ArrayList;
import java.util.List;

import me.spark.mvvm.utils.LogUtils;

/**
 * 课程音频播放服务：通过 LocalBinder.getService() 绑定，用 MediaPlayer 播放播放列表中的音频，
 * 按 PlayMode 循环（LOOP 列表循环，SINGLE 单曲循环），并把播放事件回调给 IPlayback.Callback。
 */
public class PlaybackService extends Service implements IPlayback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private final IBinder mBinder = new LocalBinder();
    /**
     * Iterated over copies, so a callback may register or unregister during a notification.
     */
    private final List<Callback> mCallbacks = new ArrayList<>();

    private MediaPlayer mPlayer;
    private PlayList mPlayList = new PlayList();
    /**
     * The last song handed to the player; null before the first play and after releasePlayer.
     */
    private Song mPlayingSong;
    /**
     * 音频已准备好，可以开始、暂停和拖动
     */
    private boolean mPrepared;
    /**
     * 被暂停（或准备完成前被要求暂停），play() 时从当前位置继续
     */
    private boolean mIsPaused;
    private float mSpeed = 1f;

    public class LocalBinder extends Binder {
        public PlaybackService getService() {
            return PlaybackService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initPlayer();
    }

    private void initPlayer() {
        mPlayer = new MediaPlayer();
        // AudioAttributes need API 21; older devices keep the player's default attributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
        }
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
        mPrepared = false;
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        mCallbacks.clear();
        super.onDestroy();
    }

    @Override
    public boolean play(Song song) {
        if (song == null || song.getPath() == null) {
            return false;
        }
        // Recreates the player after releasePlayer, so playback works again after a release.
        if (mPlayer == null) {
            initPlayer();
        }
        mPlayingSong = song;
        // Clearing mIsPaused here lets onPrepared start the new song even if the old one was
        // paused.
        mIsPaused = false;
        mPrepared = false;
        try {
            // reset() returns the player to the idle state from any state, which setDataSource
            // requires.
            mPlayer.reset();
            mPlayer.setDataSource(song.getPath());
            // Returns at once; true below only means that preparation began, and playback starts
            // in onPrepared.
            mPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtils.e("play " + song.getPath() + " failed: " + e);
            notifyPlayStatusChanged(false);
            return false;
        }
        return true;
    }

    @Override
    public boolean play(PlayList list, int index) {
        if (list == null || index < 0 || index >= list.getSongs().size()) {
            return false;
        }
        mPlayList = list;
        mPlayList.setPlayingIndex(index);
        return play(mPlayList.getCurrentSong());
    }

    @Override
    public boolean play() {
        // Resume path: before preparation completes only the flag is cleared, and onPrepared then
        // starts playback.
        if (mIsPaused && mPlayingSong != null) {
            mIsPaused = false;
            if (mPrepared) {
                start();
                notifyPlayStatusChanged(true);
            }
            return true;
        }
        // Otherwise the current song plays from the beginning; with none selected, next() picks
        // the first (index -1 becomes 0). An empty list yields null, and so false.
        Song song = mPlayList.getCurrentSong();
        if (song == null) {
            song = mPlayList.next();
        }
        return play(song);
    }

    @Override
    public boolean play(PlayList playList) {
        if (playList == null) {
            return false;
        }
        // Clearing the pause means a paused song is not resumed; the list's current song is
        // prepared anew.
        mIsPaused = false;
        setPlayList(playList);
        return play();
    }

    @Override
    public boolean playLast() {
        Song last = mPlayList.last();
        if (last == null) {
            return false;
        }
        // Callbacks hear of the switch even when play() failed.
        boolean result = play(last);
        for (Callback callback : new ArrayList<>(mCallbacks)) {
            callback.onSwitchLast(last);
        }
        return result;
    }

    @Override
    public boolean playNext() {
        Song next = mPlayList.next();
        if (next == null) {
            return false;
        }
        boolean result = play(next);
        for (Callback callback : new ArrayList<>(mCallbacks)) {
            callback.onSwitchNext(next);
        }
        return result;
    }

    @Override
    public boolean pause() {
        if (mPlayer == null || mPlayingSong == null) {
            return false;
        }
        // Before preparation only the flag is set, and onPrepared then leaves the player stopped.
        if (mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        mIsPaused = true;
        notifyPlayStatusChanged(false);
        return true;
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPrepared && mPlayer.isPlaying();
    }

    @Override
    public Song getPlayingSong() {
        return mPlayingSong;
    }

    @Override
    public PlayList getPlayList() {
        return mPlayList;
    }

    /**
     * 换上新的播放列表；正在播放的音频也在新列表中时，记下它的位置
     */
    @Override
    public void setPlayList(PlayList list) {
        mPlayList = list == null ? new PlayList() : list;
        // Runs only when the new list has no valid current index; the first song with the same
        // path becomes current. mPlayingSong's path is non-null because play(Song) rejects null
        // paths.
        if (mPlayingSong != null && mPlayList.getCurrentSong() == null) {
            List<Song> songs = mPlayList.getSongs();
            for (int i = 0; i < songs.size(); i++) {
                if (mPlayingSong.getPath().equals(songs.get(i).getPath())) {
                    mPlayList.setPlayingIndex(i);
                    break;
                }
            }
        }
    }

    @Override
    public int getPlayingIndex() {
        return mPlayList.getPlayingIndex();
    }

    @Override
    public int getProgress() {
        if (mPlayer != null && mPrepared) {
            return mPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public boolean seekTo(int pos) {
        if (mPlayer == null || !mPrepared) {
            return false;
        }
        // Clamped to [0, duration]: with a 60000 ms track, 75000 seeks to 60000 and -5 seeks to 0.
        // When the duration is not positive, only the lower bound applies.
        int duration = mPlayer.getDuration();
        if (pos < 0) {
            pos = 0;
        } else if (duration > 0 && pos > duration) {
            pos = duration;
        }
        mPlayer.seekTo(pos);
        return true;
    }

    @Override
    public void registerCallback(Callback callback) {
        // Null and duplicate callbacks are ignored.
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    @Override
    public void unregisterCallback(Callback callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public void removeCallbacks() {
        mCallbacks.clear();
    }

    @Override
    public float getSpeed() {
        return mSpeed;
    }

    /**
     * 倍速；暂停时只记下，下次开始播放时生效（设置 PlaybackParams 会让暂停的播放器开始播放）
     */
    @Override
    public void changeSpeed(float speed) {
        // Non-positive speeds are ignored. A valid speed is always stored, but applied at once
        // only while playing.
        if (speed <= 0) {
            return;
        }
        mSpeed = speed;
        if (isPlaying()) {
            applySpeed();
        }
    }

    @Override
    public void setPlayMode(PlayMode mode) {
        mPlayList.setPlayMode(mode);
    }

    @Override
    public int getCount() {
        return mPlayList.getSongs().size();
    }

    @Override
    public void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            // Nulling the player makes isInit() false and makes play() build a new one.
            mPlayer = null;
        }
        mPrepared = false;
        mIsPaused = false;
        mPlayingSong = null;
    }

    @Override
    public boolean isInit() {
        return mPlayer != null;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPrepared = true;
        // The duration in ms is written into the Song object itself.
        if (mPlayingSong != null) {
            mPlayingSong.setDuration(mp.getDuration());
        }
        if (!mIsPaused) {
            start();
            notifyPlayStatusChanged(true);
        }
    }

    /**
     * 播放完成：单曲循环重播当前音频，列表循环播放下一首
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Acts only for a prepared source.
        if (!mPrepared) {
            return;
        }
        // SINGLE replays the same Song by preparing its path again; LOOP wraps to the first song
        // after the last, so next is null only for an empty list.
        Song next = mPlayList.getPlayMode() == PlayMode.SINGLE && mPlayingSong != null
                ? mPlayingSong : mPlayList.next();
        if (next == null) {
            mIsPaused = false;
            notifyPlayStatusChanged(false);
        } else {
            play(next);
        }
        for (Callback callback : new ArrayList<>(mCallbacks)) {
            // onComplete receives the song that follows, or null.
            callback.onComplete(next);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.e("MediaPlayer error " + what + "/" + extra);
        mPrepared = false;
        notifyPlayStatusChanged(false);
        // true: handled, so onCompletion is not called for the failed source
        return true;
    }

    private void start() {
        mPlayer.start();
        if (mSpeed != 1f) {
            applySpeed();
        }
    }

    private void applySpeed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // PlaybackParams need API 23, so below that the speed is stored but has no effect.
                // A speed the player rejects throws; it is only logged.
                mPlayer.setPlaybackParams(mPlayer.getPlaybackParams().setSpeed(mSpeed));
            } catch (Exception e) {
                LogUtils.e("speed " + mSpeed + " not supported: " + e);
            }
        }
    }

    private void notifyPlayStatusChanged(boolean isPlaying) {
        for (Callback callback : new ArrayList<>(mCallbacks)) {
            callback.onPlayStatusChanged(isPlaying);
        }
    }
}
