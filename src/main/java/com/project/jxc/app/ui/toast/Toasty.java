/*
 * Both public methods route to the same short toast, with no visual difference between them.
 */
package com.project.jxc.app.ui.toast;

import android.widget.Toast;

import com.project.jxc.App;

/**
 * Short toasts for errors and successes.
 */
public class Toasty {

    public static void showError(String msg) {
        show(msg);
    }

    public static void showSuccess(String msg) {
        show(msg);
    }

    private static void show(String msg) {
        // Null or empty messages are dropped; the App instance serves as context, so callers need
        // no Activity.
        if (msg != null && !msg.isEmpty()) {
            Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
