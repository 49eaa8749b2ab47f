/*
 * Shared recorder. startRecordAndFile clears the previous files, opens a microphone AudioRecord
 * and starts a thread that copies PCM into the raw file while mIsRecording holds.
 * stopRecordAndFile clears the flag, waits for that thread, releases the recorder and wraps the
 * raw data into a WAV file, then deletes the raw file. Repeated starts or stops are ignored
 * through the same flag.
 */
package com.project.jxc.app.audio.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.spark.mvvm.utils.LogUtils;

/**
 * 用 AudioRecord 录音（44100Hz 单声道 16 位），录音时写 PCM 原始文件，停止后加上 WAV 头写成
 * AudioFileFunc.getWavFilePath()。
 */
public class AudioRecordFunc {

    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private static AudioRecordFunc sInstance;

    private AudioRecord mAudioRecord;
    private int mBufferSize;
    /**
     * Written on the caller's thread and read in the recording loop, hence volatile.
     */
    private volatile boolean mIsRecording;
    private Thread mRecordThread;

    private AudioRecordFunc() {
    }

    public static synchronized AudioRecordFunc getInstance() {
        if (sInstance == null) {
            sInstance = new AudioRecordFunc();
        }
        return sInstance;
    }

    public void startRecordAndFile() {
        if (mIsRecording) {
            return;
        }
        AudioFileFunc.removeFile();
        mBufferSize = AudioRecord.getMinBufferSize(AudioFileFunc.AUDIO_SAMPLE_RATE, CHANNEL, ENCODING);
        // getMinBufferSize returns a negative error code for unsupported settings; the fallback is
        // 44100 × 2 = 88200 bytes, one second of 16-bit mono.
        if (mBufferSize <= 0) {
            mBufferSize = AudioFileFunc.AUDIO_SAMPLE_RATE * 2;
        }
        try {
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, AudioFileFunc.AUDIO_SAMPLE_RATE,
                    CHANNEL, ENCODING, mBufferSize);
            mAudioRecord.startRecording();
        } catch (Exception e) {
            LogUtils.e("start record failed: " + e);
            // Releases a half-built recorder; mIsRecording stays false, so a later stop does
            // nothing.
            close();
            return;
        }
        // Set before the thread starts, so its loop does not exit at once.
        mIsRecording = true;
        mRecordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                writeRawData();
            }
        });
        mRecordThread.start();
    }

    public void stopRecordAndFile() {
        if (!mIsRecording) {
            return;
        }
        mIsRecording = false;
        try {
            // Waits up to 2 s for the last write before the recorder is released; after a timeout
            // it goes on anyway.
            mRecordThread.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        close();
        copyWaveFile(AudioFileFunc.getRawFilePath(), AudioFileFunc.getWavFilePath());
    }

    private void close() {
        if (mAudioRecord != null) {
            try {
                // stop() throws when recording never started; the exception is ignored so
                // release() still runs.
                mAudioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            mAudioRecord.release();
            mAudioRecord = null;
        }
    }

    private void writeRawData() {
        byte[] buffer = new byte[mBufferSize];
        try (OutputStream out = new FileOutputStream(AudioFileFunc.getRawFilePath())) {
            while (mIsRecording) {
                int read = mAudioRecord.read(buffer, 0, mBufferSize);
                // Zero or negative results (error codes) write nothing.
                if (read > 0) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (Exception e) {
            LogUtils.e("record failed: " + e);
        }
    }

    /**
     * PCM 原始数据加上 44 字节的 WAV 头
     */
    private void copyWaveFile(String rawPath, String wavPath) {
        File raw = new File(rawPath);
        long audioLen = raw.length();
        int channels = 1;
        // 16 × 44100 × 1 / 8 = 88200 bytes per second.
        long byteRate = 16L * AudioFileFunc.AUDIO_SAMPLE_RATE * channels / 8;
        try (InputStream in = new FileInputStream(raw);
             DataOutputStream out = new DataOutputStream(new FileOutputStream(wavPath))) {
            out.writeBytes("RIFF");
            // DataOutputStream writes big-endian, so each WAV field is byte-reversed to
            // little-endian. The RIFF size is the data length + 36, which is the 44-byte header
            // minus the 8 bytes of RIFF id and size.
            out.writeInt(Integer.reverseBytes((int) (audioLen + 36)));
            out.writeBytes("WAVEfmt ");
            // The fmt chunk holds a 16-byte body: format 1 (PCM), channels, rate, byte rate, block
            // align and bits.
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) channels));
            out.writeInt(Integer.reverseBytes(AudioFileFunc.AUDIO_SAMPLE_RATE));
            out.writeInt(Integer.reverseBytes((int) byteRate));
            // Block align: 1 × 16 / 8 = 2 bytes per frame.
            out.writeShort(Short.reverseBytes((short) (channels * 16 / 8)));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes((int) audioLen));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            LogUtils.e("write wav failed: " + e);
        }
        // The raw file is deleted even when writing the WAV failed.
        raw.delete();
    }
}
