/*
 * Two WebViewClient hooks: one reloads clicked links into the same view, the other runs an inline
 * script when a page finishes.
 */
package com.project.jxc.app.ui.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面内的链接在当前 WebView 中打开；加载完成后把图片缩放到不超过屏幕宽度
 */
public class MyWebViewClient extends WebViewClient {

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loading tells the WebView the URL was handled here, so no other app
        // is asked to open it.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The script runs once per finished page, so only img elements present at that moment get
        // max-width 100% and auto height.
        view.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';}})()");
    }
}
