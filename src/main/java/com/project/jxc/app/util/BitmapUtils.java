/*
 * Two independent static helpers: one encodes a bitmap to PNG bytes in memory, the other writes it
 * as a JPEG to an app picture directory and then registers that file with MediaStore.
 */
package com.project.jxc.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.spark.mvvm.utils.LogUtils;

/**
 * 图片工具：分享缩略图转字节、保存图片到相册
 */
public class BitmapUtils {

    /**
     * 转成 PNG 字节（微信分享的缩略图）
     *
     * @param needRecycle 转换后是否回收原图
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored; compression finishes before any
        // recycle.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // After recycling, the caller must not draw or reuse bmp; the returned bytes do not
            // depend on it.
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * 保存为应用图片目录下的 name.jpg，并加入系统相册
     */
    public static void saveBitmap(Bitmap bitmap, String name, Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, so internal
        // files/Pictures is used instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // An existing file with the same name is overwritten.
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LogUtils.e("save bitmap failed: " + e);
            // A failed write returns before the gallery step, so a half-written file is never
            // registered.
            return;
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), name, null);
        } catch (Exception e) {
            // A gallery failure is only logged, and the file written above stays in place.
            LogUtils.e("insert image to gallery failed: " + e);
        }
    }
}
