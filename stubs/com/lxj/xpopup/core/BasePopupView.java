// Stand-in for XPopup's BasePopupView: a full-screen overlay added to the activity's content view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.KeyboardUtils;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the inflated getImplLayoutId() content. */
    protected FrameLayout popupContentView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> { if (popupInfo.dismissOnTouchOutside) dismiss(); });
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP
                    && (popupInfo.callback == null || !popupInfo.callback.onBackPressed(this))) dismiss();
            return true;
        });
    }

    protected int getImplLayoutId() { return 0; }

    /** Where the content sits in the overlay; subclasses choose. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    protected void initPopupContent() {
        popupContentView = new FrameLayout(getContext());
        popupContentView.setClickable(true); // touches on the content don't count as outside
        if (getImplLayoutId() > 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, true);
        addView(popupContentView, contentLayoutParams());
    }

    protected void onCreate() {}

    protected void init() {
        if (created) return;
        created = true;
        initPopupContent();
        onCreate();
        if (popupInfo.callback != null) popupInfo.callback.onCreated(this);
    }

    /**
     * Only makes the overlay fully opaque, with no animation, unlike XPopup's animated show.
     */
    protected void doShowAnimation() { setAlpha(1f); }

    protected void onShow() {}

    protected void onDismiss() {}

    /** Called when added to the screen, before the show animation. */
    protected void beforeShow() {}

    public BasePopupView show() {
        if (getParent() != null) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) activity = findActivity(popupInfo.context);
        if (activity == null || activity.isFinishing()) return this;
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) root = (ViewGroup) activity.getWindow().getDecorView();
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        root.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        init();
        beforeShow();
        if (popupInfo.callback != null) popupInfo.callback.beforeShow(this);
        requestFocus();
        doShowAnimation();
        onShow();
        if (popupInfo.callback != null) popupInfo.callback.onShow(this);
        if (popupInfo.autoOpenSoftInput) {
            final EditText et = firstEditText(this);
            if (et != null) { et.requestFocus(); post(() -> KeyboardUtils.showSoftInput(et)); }
        }
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        if (popupInfo.callback != null) popupInfo.callback.beforeDismiss(this);
        // The overlay is removed at once here, with no dismiss animation as in XPopup.
        KeyboardUtils.hideSoftInput(this);
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.callback != null) popupInfo.callback.onDismiss(this);
    }

    static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }
}
