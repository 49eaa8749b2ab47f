package com.project.jxc.app.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: the screens draw their own title bar below a transparent status bar.
 */
public class StatueBarUtils {

    /**
     * Dark status bar icons (for a light title bar) when light is true.
     */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        // The light status bar flag exists only from Android 6.0; earlier versions keep the
        // default icons.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Read, modify, write keeps the other system UI flags as they are.
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Pushes the view (the title bar's fake status bar) down by the status bar's height.
     */
    public static void addMarginTopEqualStatusBarHeight(View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only views whose parent uses margin layout params are moved; others are left unchanged.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = getStatusBarHeight(view);
            view.setLayoutParams(lp);
        }
    }

    private static int getStatusBarHeight(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform has no such resource, so the view is not shifted.
        return id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Shows the status bar over the content (visible) or hides it (full screen).
     */
    public static void setStatusBarVisibility(Activity activity, boolean visible) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (visible) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            View decor = window.getDecorView();
            // Layout fullscreen lets the content draw under the status bar; layout stable keeps
            // the insets from changing when it shows or hides.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The window must draw the system bar backgrounds, or setStatusBarColor has no visible
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
