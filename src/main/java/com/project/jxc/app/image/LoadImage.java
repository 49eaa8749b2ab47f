/*
 * Static helpers that start Glide loads into ImageViews, bound to a Context, Activity or Fragment
 * so Glide can tie each request to that lifecycle. Some only apply a Glide transformation: rounded
 * corners, circle crop, or GlideRoundTransform for top-rounded crops. Others use an anonymous
 * ImageViewTarget that turns the delivered Drawable into a Bitmap with drawableToBitmap. That
 * bitmap then either sets the view's height to keep the image's aspect ratio at the view's current
 * width, or goes through resizeImage before display. Results arrive later through Glide's
 * callbacks, not as return values.
 */
package com.project.jxc.app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.project.jxc.R;

import java.io.UnsupportedEncodingException;

public class LoadImage {
    /**
     * The res drawable is shown while the URL loads; RoundedCorners takes its radius of 10 in
     * pixels, so the visible rounding varies with screen density.
     */
    public static void roundImageView(Context context, String url, int res, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(res)
                .transform(new RoundedCorners(10))
                .into(imageView);
    }
    /**
     * Plain load with Glide's default handling: no placeholder, error image or transformation.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Fits a tall image to the view's width by changing the view's height rather than scaling the
     * image inside a fixed box.
     */
    public static void loadLongImage(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {
        Glide.with(context).load(url).into(new ImageViewTarget<Drawable>(imageView) {
            @Override
            protected void setResource(@Nullable Drawable resource) {
                // A null resource is skipped, leaving the view's image and height unchanged.
                if (resource == null) {
                    return;
                }
                Bitmap bitmap = drawableToBitmap(resource);
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Ratio of view width to bitmap width; the 0.1 factors cancel. Example: a view
                    // 1080 px wide and a 540 by 800 bitmap give 2.0 and a new height of 1600. A
                    // view not yet laid out has width 0, which gives height 0.
                    double widthCoefficient = (float) (0.1 * imageView.getWidth()) / (float) (0.1 * width);
                    int newHeight = (int) ((float) height * (float) widthCoefficient);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.height = newHeight;
                    // setLayoutParams requests a new layout so the height change takes effect.
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Same width-fitting as loadLongImage, but the source is a drawable resource id instead of a
     * URL.
     */
    public static void loadLongNativeImage(@NonNull final Context context, int res, @NonNull final ImageView imageView) {
        Glide.with(context).load(res).into(new ImageViewTarget<Drawable>(imageView) {
            @Override
            protected void setResource(@Nullable Drawable resource) {
                if (resource == null) {
                    return;
                }
                Bitmap bitmap = drawableToBitmap(resource);
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    double widthCoefficient = (float) (0.1 * imageView.getWidth()) / (float) (0.1 * width);
                    int newHeight = (int) ((float) height * (float) widthCoefficient);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.height = newHeight;
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Same body as loadLongImage: converts the result to a bitmap and sets the view height from
     * its aspect ratio.
     */
    public static void loadLongRoundImage(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {
        Glide.with(context).load(url).into(new ImageViewTarget<Drawable>(imageView) {
            @Override
            protected void setResource(@Nullable Drawable resource) {
                if (resource == null) {
                    return;
                }
                Bitmap bitmap = drawableToBitmap(resource);
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    double widthCoefficient = (float) (0.1 * imageView.getWidth()) / (float) (0.1 * width);
                    int newHeight = (int) ((float) height * (float) widthCoefficient);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.height = newHeight;
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Activity overload of loadLongImage; Glide ties the request to the activity rather than to a
     * plain Context.
     */
    public static void loadLongImage(final Activity activity,@NonNull String url, @NonNull final ImageView imageView) {
        Glide.with(activity).load(url).into(new ImageViewTarget<Drawable>(imageView) {
            @Override
            protected void setResource(@Nullable Drawable resource) {
                if (resource == null) {
                    return;
                }
                Bitmap bitmap = drawableToBitmap(resource);
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    double widthCoefficient = (float) (0.1 * imageView.getWidth()) / (float) (0.1 * width);
                    int newHeight = (int) ((float) height * (float) widthCoefficient);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.height = newHeight;
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Applies the same height fitting as loadLongImage, scoped to the fragment's lifecycle,
     * instead of the plain load done by the Context overload.
     */
    public static void loadImage(final Fragment fragment, @NonNull String url, @NonNull final ImageView imageView) {
        Glide.with(fragment).load(url).into(new ImageViewTarget<Drawable>(imageView) {
            @Override
            protected void setResource(@Nullable Drawable resource) {
                if (resource == null) {
                    return;
                }
                Bitmap bitmap = drawableToBitmap(resource);
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    double widthCoefficient = (float) (0.1 * imageView.getWidth()) / (float) (0.1 * width);
                    int newHeight = (int) ((float) height * (float) widthCoefficient);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.height = newHeight;
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * radius is in dp and converted to pixels by GlideRoundTransform; if its constructor throws,
     * the stack trace is printed and nothing is loaded into the view.
     */
    public static void loadTopRoundCropImage(final Fragment fragment, @NonNull String url, @NonNull final ImageView imageView, float radius) {
        try {
            Glide.with(fragment)
                    .load(url)
                    .transform(new GlideRoundTransform(radius))
                    .into(imageView);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Activity counterpart of the fragment overload above, with the same dp radius and exception
     * handling.
     */
    public static void loadTopRoundCropImage(final Activity activity, @NonNull String url, @NonNull final ImageView imageView, float radius) {
        try {
            Glide.with(activity)
                    .load(url)
                    .transform(new GlideRoundTransform(radius))
                    .into(imageView);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the resource drawable to a bitmap and passes it to resizeImage with that bitmap's
     * own width and height, so both scales are 1.0 and the displayed bitmap keeps its size.
     */
    public static void loadNativeImage(final Fragment fragment, int res, @NonNull final ImageView imageView) {
        Glide.with(fragment).load(res).into(new ImageViewTarget<Drawable>(imageView) {
            @Override
            protected void setResource(@Nullable Drawable resource) {
               if (resource == null){
                   return;
               }
                if (resource != null) {
                    Bitmap bitmap = drawableToBitmap(resource);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Bitmap bitmapToDisplay = resizeImage(bitmap, width, height);
                    imageView.setImageBitmap(bitmapToDisplay);
                }
            }
        });
    }

    /**
     * Activity counterpart of the fragment overload; the view's layout params are left as they
     * are, unlike in the long-image loaders.
     */
    public static void loadNativeImage(final Activity activity, int res, @NonNull final ImageView imageView) {
        Glide.with(activity).load(res).into(new ImageViewTarget<Drawable>(imageView) {
            @Override
            protected void setResource(@Nullable Drawable resource) {
                if (resource == null){
                    return;
                }
                if (resource != null) {
                    Bitmap bitmap = drawableToBitmap(resource);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Bitmap bitmapToDisplay = resizeImage(bitmap, width, height);
                    imageView.setImageBitmap(bitmapToDisplay);
                }
            }
        });
    }

    /**
     * Scales bitmap to w by h through a Matrix, and createBitmap applies it over the full source
     * area with filtering on. Example: a 200 by 100 bitmap with w=100 and h=100 gets scales 0.5
     * and 1.0 and comes back 100 by 100.
     */
    public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float scaleWidth = ((float) w) / width;
        float scaleHeight = ((float) h) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(bitmap, 0, 0, width,
                height, matrix, true);

    }

    /**
     * Rasterises a Drawable at its intrinsic size by drawing it onto a new bitmap-backed Canvas.
     * Drawables without an intrinsic size report -1, which createBitmap rejects with an
     * IllegalArgumentException.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Opacity -1 is PixelFormat.OPAQUE, so only fully opaque drawables get RGB_565, which
        // stores no alpha and uses half the memory of ARGB_8888; all others keep their
        // transparency.
        Bitmap.Config config = (drawable.getOpacity() != -1) ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, since a Drawable paints into its bounds rather than
        // filling the canvas.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Same as the four-argument roundImageView but without a placeholder.
     */
    public static void roundImageView(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .transform(new RoundedCorners(10))
                .into(imageView);
    }

    /**
     * radius goes straight to RoundedCorners and so is in pixels, unlike the dp radius of
     * loadTopRoundCropImage.
     */
    public static void customRoundImageView(Fragment fragment, int radius, String url, ImageView imageView) {
        Glide.with(fragment)
                .load(url)
                .transform(new RoundedCorners(radius))
                .into(imageView);
    }

    /**
     * Context overload of the fragment version above.
     */
    public static void customRoundImageView(Context context, int radius, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .transform(new RoundedCorners(radius))
                .into(imageView);
    }

    /**
     * Crops to a circle; the default avatar is shown while loading and if loading fails.
     */
    public static void circleImageView(Fragment fragment, String url, ImageView imageView) {
        Glide.with(fragment)
                .load(url)
                .transform(new CircleCrop())
                .placeholder(R.mipmap.icon_default_avater)
                .error(R.mipmap.icon_default_avater)
                .into(imageView);
    }

    /**
     * Context overload of the fragment version above, with the same default avatar handling.
     */
    public static void circleImageView(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .transform(new CircleCrop())
                .placeholder(R.mipmap.icon_default_avater)
                .error(R.mipmap.icon_default_avater)
                .into(imageView);
    }

    /**
     * Loads the bundled default avatar resource through Glide so it gets the same circle crop as
     * circleImageView.
     */
    public static void defaultCircleIV(Fragment fragment, ImageView imageView) {
        Glide.with(fragment)
                .load(R.mipmap.icon_default_avater)
                .transform(new CircleCrop())
                .into(imageView);
    }
}
