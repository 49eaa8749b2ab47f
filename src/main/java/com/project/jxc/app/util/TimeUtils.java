/*
 * Formats durations as text; negative inputs are clamped to zero first, and Locale.US keeps the
 * digits ASCII.
 */
package com.project.jxc.app.util;

import java.util.Locale;

/**
 * 时间显示格式
 */
public class TimeUtils {

    /**
     * 播放时长（毫秒）显示为 mm:ss，超过一小时为 h:mm:ss
     */
    public static String formatDuration(int milliseconds) {
        int seconds = Math.max(milliseconds, 0) / 1000;
        int hours = seconds / 3600;
        if (hours > 0) {
            // 3,725,000 ms is 3725 s, which gives 1:02:05; 65,000 ms gives 01:05.
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 秒数显示为“X小时Y分钟”，不足一小时为“Y分钟”
     */
    public static String hourAndMinute(int seconds) {
        seconds = Math.max(seconds, 0);
        int hours = seconds / 3600;
        // Leftover seconds are dropped, so 59 s shows as 0分钟.
        int minutes = seconds % 3600 / 60;
        if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        return minutes + "分钟";
    }

    /**
     * 秒数显示为 mm:ss
     */
    public static String minuteAndSecond(int seconds) {
        seconds = Math.max(seconds, 0);
        // Minutes do not wrap into hours, so 3725 s gives 62:05.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
