/*
 * Keeps the song list, the index of the current song and the play mode. last() and next() move the
 * index, wrapping at both ends, and getCurrentSong() returns null whenever the index lies outside
 * the list.
 */
package com.project.jxc.app.audio.model;

import com.project.jxc.app.audio.player.PlayMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放列表：歌曲、当前播放位置和循环模式
 */
public class PlayList {

    private List<Song> songs = new ArrayList<>();
    /**
     * -1 means no song is selected yet.
     */
    private int playingIndex = -1;
    private PlayMode playMode = PlayMode.LOOP;

    public List<Song> getSongs() {
        return songs;
    }

    public void setSongs(List<Song> songs) {
        // null becomes an empty list, so songs is never null; a list that is passed in is kept as
        // is, not copied.
        this.songs = songs == null ? new ArrayList<Song>() : songs;
    }

    public int getPlayingIndex() {
        return playingIndex;
    }

    public void setPlayingIndex(int playingIndex) {
        this.playingIndex = playingIndex;
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    public void setPlayMode(PlayMode playMode) {
        this.playMode = playMode;
    }

    public Song getCurrentSong() {
        if (playingIndex >= 0 && playingIndex < songs.size()) {
            return songs.get(playingIndex);
        }
        return null;
    }



    /**
     * 上一首：列表循环时从第一首回到最后一首，单曲循环时停在当前
     */
    public Song last() {
        if (songs.isEmpty()) {
            return null;
        }
        // SINGLE keeps the index unless none is selected yet; LOOP always moves it. E.g. with 3
        // songs, index 0 or -1 becomes 2.
        if (playMode != PlayMode.SINGLE || playingIndex < 0) {
            playingIndex = playingIndex <= 0 ? songs.size() - 1 : playingIndex - 1;
        }
        return getCurrentSong();
    }

    /**
     * 下一首：列表循环时从最后一首回到第一首，单曲循环时仍是当前
     */
    public Song next() {
        if (songs.isEmpty()) {
            return null;
        }
        if (playMode != PlayMode.SINGLE || playingIndex < 0) {
            // E.g. with 3 songs, index 2 becomes 0, and -1 becomes 0.
            playingIndex = (playingIndex + 1) % songs.size();
        }
        return getCurrentSong();
    }
}
