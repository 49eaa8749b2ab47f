/*
 * Carries one audio item; PlaybackService refuses a song whose path is null and matches songs
 * across play lists by comparing paths.
 */
package com.project.jxc.app.audio.model;

/**
 * 播放的音频：地址、类型（1 正常音频，2 隐藏音频）和时长（毫秒，准备完成后由播放器填入）
 */
public class Song {

    private String path;
    private int type;
    private int duration;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
