/*
 * Resolves the recording files inside one "record" directory, preferring the app's external files
 * directory and falling back to its internal one. The names are fixed, so each recording replaces
 * the last. Each call resolves the directory again and creates it when missing.
 */
package com.project.jxc.app.audio.record;

import android.content.Context;

import java.io.File;

import me.spark.mvvm.base.BaseApplication;

/**
 * 录音文件的路径：录音先写成 WAV，再由 MP3Converter 转成 MP3，都放在应用自己的文件目录下。
 */
public class AudioFileFunc {

    private static final String RAW_FILE_NAME = "record.raw";
    private static final String WAV_FILE_NAME = "record.wav";
    private static final String MP3_FILE_NAME = "record.mp3";

    /**
     * 录音采样率，与 MP3Converter.init 的输入采样率一致
     */
    public static final int AUDIO_SAMPLE_RATE = 44100;

    private static File getDir() {
        Context context = BaseApplication.getInstance();
        File dir = context.getExternalFilesDir("record");
        // getExternalFilesDir returns null when shared storage is unavailable.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "record");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 录音过程中写入的 PCM 原始数据
     */
    public static String getRawFilePath() {
        return new File(getDir(), RAW_FILE_NAME).getAbsolutePath();
    }

    public static String getWavFilePath() {
        return new File(getDir(), WAV_FILE_NAME).getAbsolutePath();
    }

    /**
     * 当前录音对应的 MP3 路径；还没有录音（WAV 和 MP3 都不存在）时返回空串，
     * 调用方据此判断是否带语音发送。
     */
    public static String getMp3FilePath() {
        File mp3 = new File(getDir(), MP3_FILE_NAME);
        // Returns the MP3 path as soon as the WAV exists, even before conversion has produced the
        // MP3.
        if (mp3.exists() || new File(getWavFilePath()).exists()) {
            return mp3.getAbsolutePath();
        }
        return "";
    }

    /**
     * 删除本次录音的全部文件
     */
    public static void removeFile() {
        File dir = getDir();
        // Missing files are skipped silently, and the delete results are not checked.
        new File(dir, RAW_FILE_NAME).delete();
        new File(dir, WAV_FILE_NAME).delete();
        new File(dir, MP3_FILE_NAME).delete();
    }
}
