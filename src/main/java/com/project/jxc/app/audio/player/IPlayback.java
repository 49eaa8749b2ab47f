/*
 * Declares the playback contract: callers drive playing, pausing, skipping, seeking, speed and
 * play mode over a PlayList and its current Song. Listeners registered as Callback objects are
 * told about completion, play-state changes and switches to the previous or next song.
 */
package com.project.jxc.app.audio.player;

import com.project.jxc.app.audio.model.PlayList;
import com.project.jxc.app.audio.model.Song;

/**
 * 封装播放控制统一接口
 */
public interface IPlayback {

    /**
     * 播放指定歌曲
     */
    boolean play(Song song);

    /**
     * 播放列表及指定播放歌曲
     *
     * @param list  播放列表
     * @param index 播放指定列表的歌曲
     */
    boolean play(PlayList list, int index);

    /**
     * 继续播放当前的播放列表
     */
    boolean play();

    /**
     * An overload that takes only a PlayList with no starting index, unlike play(list, index).
     */
    boolean play(PlayList playList);

    boolean playLast();

    boolean playNext();

    boolean pause();

    boolean isPlaying();

    Song getPlayingSong();

    PlayList getPlayList();

    void setPlayList(PlayList list);

    int getPlayingIndex();

    int getProgress();

    boolean seekTo(int pos);

    void registerCallback(Callback callback);

    void unregisterCallback(Callback callback);

    void removeCallbacks();

    float getSpeed();

    void changeSpeed(float speed);

    void setPlayMode(PlayMode mode);

    int getCount();

    void releasePlayer();

    boolean isInit();

    /**
     * As an interface nested in an interface, it is implicitly public and static.
     */
    interface Callback {
        /**
         * 播放完成的回调
         */
        void onComplete(Song playingSong);

        /**
         * 设置播放状态的回调
         */
        void onPlayStatusChanged(boolean isPlaying);

        /**
         * 切换上一首切换回调
         */
        void onSwitchLast(Song last);

        /**
         * 切换下一首切换回调
         */
        void onSwitchNext(Song next);
    }

}
