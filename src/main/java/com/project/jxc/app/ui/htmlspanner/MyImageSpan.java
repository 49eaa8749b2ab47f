/*
 * An ImageSpan that keeps the image address it was given, so whoever handles a tap on the image
 * can read it back through getUrl.
 */
package com.project.jxc.app.ui.htmlspanner;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 富文本中的图片，记住图片地址，点击时用来打开大图预览
 */
public class MyImageSpan extends ImageSpan {

    private final String mUrl;

    public MyImageSpan(Drawable drawable, String url) {
        super(drawable, url);
        this.mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
