/*
 * Turns course HTML into a Spannable whose images load asynchronously. Html.fromHtml calls
 * loadDrawable for each img source. loadDrawable reports the source to the handler, returns a
 * placeholder sized to the width, and starts a Glide load. When the image arrives it is scaled
 * down to the maximum width and swapped into the placeholder, and invalidateSelf asks the
 * drawable's callback (the view showing the text) to lay it out again. fromHtml finally replaces
 * every ImageSpan with a MyImageSpan that keeps the same drawable and source.
 */
package com.project.jxc.app.ui.htmlspanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 把课程内容的 HTML 转成 Spannable：图片用 Glide 加载并按屏幕宽度缩放，换成 MyImageSpan；
 * 每张图片的地址通过 handler（what = 1）交给页面收集，供大图预览使用。
 */
public class HtmlSpanner {

    private final Context mContext;
    /**
     * Widest an image may be drawn, in pixels; it also sets the placeholder's size.
     */
    private final int mMaxWidth;
    /**
     * May be null; then image sources are not reported.
     */
    private final Handler mHandler;

    public HtmlSpanner(Context context, int widthPixels, Handler handler) {
        this.mContext = context;
        this.mMaxWidth = widthPixels;
        this.mHandler = handler;
    }

    @SuppressWarnings("deprecation")
    public Spannable fromHtml(String html) {
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                return loadDrawable(source);
            }
        };
        // FROM_HTML_MODE_LEGACY on API 24 and up matches the behaviour of the older two-argument
        // overload, which is the only one available below 24.
        Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
                : Html.fromHtml(html, imageGetter, null);
        // Copied into a builder so the spans can be swapped, since the returned Spanned is only
        // guaranteed readable.
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // Html 生成的是普通 ImageSpan，换成带地址的 MyImageSpan
        for (ImageSpan span : builder.getSpans(0, builder.length(), ImageSpan.class)) {
            // Start, end and flags must be read before removeSpan, because a removed span no
            // longer has a position.
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            int flags = builder.getSpanFlags(span);
            builder.removeSpan(span);
            builder.setSpan(new MyImageSpan(span.getDrawable(), span.getSource()), start, end, flags);
        }
        return builder;
    }

    private Drawable loadDrawable(String source) {
        if (mHandler != null) {
            // Sent once per img as Html reaches it, so the page collects the sources in document
            // order.
            Message message = Message.obtain(mHandler, 1, source);
            mHandler.sendMessage(message);
        }
        final UrlDrawable urlDrawable = new UrlDrawable();
        // Placeholder size is mMaxWidth by mMaxWidth / 2, e.g. 720 x 360, so the text leaves room
        // for the image before it arrives.
        urlDrawable.setBounds(0, 0, mMaxWidth, mMaxWidth / 2);
        try {
            Glide.with(mContext).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();
                    // A resource with no intrinsic size, such as a plain colour, is ignored and
                    // the placeholder stays.
                    if (width <= 0 || height <= 0) {
                        return;
                    }
                    // Scales down keeping the aspect ratio: a 1440 x 900 image with mMaxWidth 720
                    // becomes 900 * 720 / 1440 = 450 high and 720 wide. Narrower images keep their
                    // own size.
                    if (width > mMaxWidth) {
                        height = height * mMaxWidth / width;
                        width = mMaxWidth;
                    }
                    resource.setBounds(0, 0, width, height);
                    // The outer drawable takes the same bounds, so the ImageSpan measures the new
                    // size on the next layout.
                    urlDrawable.setBounds(0, 0, width, height);
                    urlDrawable.mDrawable = resource;
                    // 显示这段文字的 ReaderPage 是回调，收到后按新尺寸重新排版
                    urlDrawable.invalidateSelf();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } catch (Exception ignored) {
            // 页面已销毁时 Glide 拒绝加载，保留占位图
        }
        return urlDrawable;
    }

    /**
     * 图片加载完成前显示浅灰色占位，加载后换成真正的图片
     */
    private static class UrlDrawable extends Drawable {
        /**
         * Null until Glide delivers; until then draw falls back to the placeholder.
         */
        private Drawable mDrawable;
        private final Drawable mPlaceholder = new ColorDrawable(Color.parseColor("#EEEEEE"));

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (mDrawable != null) {
                mDrawable.draw(canvas);
            } else {
                // The placeholder follows the current bounds, so it fills whatever size the span
                // was laid out at.
                mPlaceholder.setBounds(getBounds());
                mPlaceholder.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // Reported as translucent so views behind it are not assumed hidden while the
            // placeholder or a transparent image shows.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
