/*
 * Shares one lazily created MediaPlayer and its state (current path, prepared flag, auto-start
 * flag, completion listener) through static fields, so every caller works on the same playback.
 * playSound resets the player onto a new source, preparing local paths (those starting with "/")
 * synchronously and others asynchronously; isPlayingPathCompare adds toggling when the path is
 * already loaded. pause, stop and realese change the same fields, and the prepared flag guards the
 * calls MediaPlayer rejects before preparation.
 */
package com.project.jxc.app.audio.record;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import me.spark.mvvm.utils.LogUtils;

/**
 * 全局共用的一个 MediaPlayer：播放语音、生词发音和录音。同一时间只播一个音频，
 * 播放新的地址会停掉正在播的。
 */
public class MediaPlayerHelper {

    private static MediaPlayer sPlayer;
    /**
     * Source now loaded; null after stop, realese, an error or a failed load, so the next call
     * with any path loads it anew.
     */
    private static String sPath;
    /**
     * True only once prepare returns or onPrepared fires; cleared before each reset.
     */
    private static boolean sPrepared;
    /**
     * 准备完成后是否自动开始（准备期间调用 pause/stop 会取消）
     */
    private static boolean sStartWhenPrepared;
    /**
     * Replaced by every play call; the single listener installed on the player forwards to
     * whichever one is current.
     */
    private static MediaPlayer.OnCompletionListener sCompletionListener;

    public static void playSound(String path) {
        playSound(path, null);
    }

    /**
     * 同一地址再次调用时切换播放/停止；不同地址则停掉当前的，从头播放新的，播完回调 listener
     */
    public static void isPlayingPathCompare(String path, MediaPlayer.OnCompletionListener listener) {
        if (path != null && path.equals(sPath) && sPlayer != null) {
            sCompletionListener = listener;
            // Playing: pause and rewind, so the next tap plays again from the beginning.
            if (sPrepared && sPlayer.isPlaying()) {
                sPlayer.pause();
                sPlayer.seekTo(0);
            } else if (sPrepared) {
                sPlayer.start();
            } else {
                // Still preparing: each tap flips whether onPrepared will start playback, so two
                // quick taps cancel the start.
                sStartWhenPrepared = !sStartWhenPrepared;
            }
            return;
        }
        playSound(path, listener);
    }

    private static void playSound(String path, MediaPlayer.OnCompletionListener listener) {
        if (path == null || path.length() == 0) {
            return;
        }
        if (sPlayer == null) {
            sPlayer = new MediaPlayer();
            sPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    sPrepared = true;
                    // False when pause or stop ran during asynchronous preparation.
                    if (sStartWhenPrepared) {
                        mp.start();
                    }
                }
            });
            sPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (sCompletionListener != null) {
                        sCompletionListener.onCompletion(mp);
                    }
                }
            });
            sPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    LogUtils.e("MediaPlayerHelper error " + what + "/" + extra + " " + sPath);
                    // Returning false makes MediaPlayer also call the completion listener, so the
                    // current listener still hears that playback ended.
                    sPrepared = false;
                    sPath = null;
                    return false;
                }
            });
        }
        sPath = path;
        sCompletionListener = listener;
        sPrepared = false;
        // Set again for each new source, so a pause from an earlier one does not block this start.
        sStartWhenPrepared = true;
        try {
            // reset returns the player to idle, the state setDataSource needs, whatever it was
            // doing before.
            sPlayer.reset();
            sPlayer.setDataSource(path);
            if (path.startsWith("/")) {
                // 本地文件同步准备，调用后即可暂停、取时长
                sPlayer.prepare();
                sPrepared = true;
                sPlayer.start();
            } else {
                sPlayer.prepareAsync();
            }
        } catch (Exception e) {
            LogUtils.e("MediaPlayerHelper play " + path + " failed: " + e);
            sPath = null;
            sPrepared = false;
        }
    }

    public static void pause() {
        sStartWhenPrepared = false;
        if (sPlayer != null && sPrepared && sPlayer.isPlaying()) {
            sPlayer.pause();
        }
    }

    public static void stop() {
        sStartWhenPrepared = false;
        if (sPlayer != null) {
            // MediaPlayer.stop is only called once prepared; reset follows in either case.
            if (sPrepared) {
                sPlayer.stop();
            }
            sPlayer.reset();
        }
        sPrepared = false;
        sPath = null;
    }

    public static void realese() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
        sPrepared = false;
        sStartWhenPrepared = false;
        sPath = null;
        sCompletionListener = null;
    }

    /**
     * 音频时长，格式 mm:ss
     */
    public static String duration(String path) {
        int ms = 0;
        // A loaded and prepared source reads its length from the player; any other path is probed
        // with MediaMetadataRetriever without touching playback.
        if (path != null && path.equals(sPath) && sPlayer != null && sPrepared) {
            ms = sPlayer.getDuration();
        } else if (path != null && path.length() > 0) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                ms = value == null ? 0 : Integer.parseInt(value);
            } catch (Exception e) {
                LogUtils.e("duration of " + path + " failed: " + e);
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        // getDuration can return -1, which becomes 0; e.g. 83500 ms gives 83 s and "01:23", and
        // 3725 s gives "62:05".
        int seconds = Math.max(ms, 0) / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
