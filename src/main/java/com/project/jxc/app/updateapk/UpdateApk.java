/*
 * Downloads a file from a URL on a worker thread with OkHttp, writes it to a fixed path, and
 * reports percentage progress to a dialog through a main-thread Handler. When the stream ends, the
 * result is posted back to the main thread. There the dialog closes, and then either install
 * launches the package installer or a failure toast appears. Each call overwrites the same file.
 */
package com.project.jxc.app.updateapk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.project.jxc.app.ui.toast.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import me.spark.mvvm.utils.LogUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载新版本安装包到应用文件目录（files/apk/update.apk），下载完成后打开系统安装界面。
 * 安装包通过 FileProvider（authority：包名 + ".fileprovider"，路径见 res/xml/update_apk_paths.xml）共享给安装程序。
 */
public class UpdateApk {

    private static final String APK_DIR = "apk";
    private static final String APK_NAME = "update.apk";

    public static void downFile(final String url, final Context context) {
        // The worker thread only needs the files directory, so it reads it from the application
        // context; the caller's context is kept for the dialog and for install.
        final Context appContext = context.getApplicationContext();
        // Dialog updates, toasts and startActivity are all posted here because views must be
        // touched on the main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final ProgressDialog dialog;
        // A dialog needs an Activity window, so other contexts download without visible progress.
        if (context instanceof Activity) {
            dialog = new ProgressDialog(context);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setMessage("正在下载新版本…");
            dialog.setCancelable(false);
            dialog.setMax(100);
            dialog.show();
        } else {
            dialog = null;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dir = new File(appContext.getFilesDir(), APK_DIR);
                // If the directory cannot be made, opening the output stream throws and the
                // download ends as a failure.
                dir.mkdirs();
                final File apk = new File(dir, APK_NAME);
                boolean ok = false;
                try {
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    ResponseBody body = response.body();
                    if (response.isSuccessful() && body != null) {
                        // contentLength is -1 when the server sends no length, and then no
                        // progress is posted.
                        long total = body.contentLength();
                        long done = 0;
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                done += n;
                                if (dialog != null && total > 0) {
                                    // Multiplying before dividing, in long, keeps precision:
                                    // 4,194,304 of 8,388,608 bytes gives 50.
                                    final int percent = (int) (done * 100 / total);
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.setProgress(percent);
                                        }
                                    });
                                }
                            }
                        }
                        // Set only after try-with-resources has closed both streams, so success
                        // means the whole body reached the file; a non-2xx reply leaves it false.
                        ok = true;
                    }
                    response.close();
                } catch (Exception e) {
                    LogUtils.e("download " + url + " failed: " + e);
                }
                final boolean success = ok;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (success) {
                            install(context, apk);
                        } else {
                            Toasty.showError("下载失败，请稍后重试");
                        }
                    }
                });
            }
        }).start();
    }

    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            if (!(context instanceof Activity)) {
                // Starting an activity from a non-Activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // Covers cases such as a missing installer or a FileProvider authority that does not
            // match the manifest.
            LogUtils.e("install " + apk + " failed: " + e);
            Toasty.showError("无法打开安装程序");
        }
    }
}
