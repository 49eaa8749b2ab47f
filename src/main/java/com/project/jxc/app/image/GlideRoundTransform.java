/*
 * Rounds the corners of Glide-loaded bitmaps. Glide calls transform, which center-crops the source
 * to the requested size and passes the result to roundCrop. roundCrop paints that bitmap through a
 * shader onto a pooled or newly created ARGB_8888 bitmap of the same size. The corner radius is
 * converted from dp in the constructor, while the cache key, equals and hashCode are the same for
 * every instance.
 */
package com.project.jxc.app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    private static float radius = 0f;
    private final String ID = "com.project.jxc";
    /**
     * Initialising this field can throw UnsupportedEncodingException, which is why both
     * constructors must declare it.
     */
    private final byte[] ID_BYTES = ID.getBytes("UTF-8");

    /**
     * Example: at density 2.0, 4 dp becomes a radius of 8 px.
     */
    public GlideRoundTransform(float dp) throws UnsupportedEncodingException {
        //convert the circle radius passed from DP to Pixel
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public GlideRoundTransform() throws UnsupportedEncodingException {
        this(4);
    }

    /**
     * Cropping first means the rounded corners land on the final outWidth by outHeight bitmap
     * rather than being scaled afterwards.
     */
    @Override protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    private static Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // With this shader set, every shape drawn below fills with the source's own pixels at the
        // same coordinates instead of a flat colour.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // square off the lower part so only the top corners stay rounded
        RectF rectF2 = new RectF(0, 100, source.getWidth(), source.getHeight());
        canvas.drawRect(rectF2, paint);
        return result;
    }

    @Override public boolean equals(Object o) {
        return o instanceof GlideRoundTransform;
    }

    @Override public int hashCode() {
        return 1721998227;
    }

}
