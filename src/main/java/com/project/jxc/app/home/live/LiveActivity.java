/*
 * Shows a live class page in a WebView. The page address is passed in as an intent extra.
 * getInstance puts the address under "classInLivePath", and initView configures the WebView and
 * loads that address when it is present. When the page asks for a custom view such as full-screen
 * video, the chrome client swaps the WebView for a video container and rotates the screen. It
 * swaps back and rotates again when that view is hidden. The WebView is destroyed together with
 * the activity.
 */
package com.project.jxc.app.home.live;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.databinding.ActivityLiveBinding;

import java.lang.reflect.Method;

import me.spark.mvvm.base.BaseActivity;

public class LiveActivity extends BaseActivity<ActivityLiveBinding, LiveViewModel> {
    /**
     * The address is read back in initView under the same "classInLivePath" key, so the two must
     * stay in sync.
     */
    public static void getInstance(Context context,String classInLivePath) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("classInLivePath", classInLivePath);
        context.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live;
    }

    @Override
    public int initVariableId() {
        // BR id of the layout's view model variable
        return BR.liveViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setTextZoom(100);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so a page with an invalid certificate
                // does not load.
                handler.cancel();
            }
        });
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The setter is looked up and called by reflection. If the lookup or the call throws, the
        // stack trace is printed and setup goes on with the setting left as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            try {
                Method method =
                        binding.webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(binding.webView.getSettings(), false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // 设置setWebChromeClient对象
        binding.webView.setWebChromeClient(new MyWebChromeClient());
        // On Lollipop and later, compatibility mode lets an HTTPS page load some HTTP content
        // instead of blocking all of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Without the extra nothing is loaded and the WebView stays blank.
        if (getIntent().hasExtra("classInLivePath")) {
             binding.webView.loadUrl(getIntent().getStringExtra("classInLivePath"));
        }
    }

    /**
     * Flips between portrait and landscape from the current orientation rather than forcing one.
     * It is called both when video enters and when it leaves full screen, so a portrait start goes
     * landscape for the video and back to portrait afterwards.
     */
    private void fullScreen() {
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }


    private class MyWebChromeClient extends WebChromeClient {
        CustomViewCallback mCallback;

        /**
         * Hides the page and shows the player view in the container. The callback is kept in
         * mCallback.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            fullScreen();
            binding.webView.setVisibility(View.GONE);
            binding.flVideoContainer.setVisibility(View.VISIBLE);

            binding.flVideoContainer.addView(view);
            mCallback = callback;
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            fullScreen();
            binding.webView.setVisibility(View.VISIBLE);
            binding.flVideoContainer.setVisibility(View.GONE);
            // Emptying the container leaves it ready for the next custom view.
            binding.flVideoContainer.removeAllViews();
            super.onHideCustomView();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed here so the page and its media stop together with the activity.
        if (null != binding.webView) {
            binding.webView.destroy();
        }
        super.onDestroy();
    }
}
