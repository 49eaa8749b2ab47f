/*
 * Declares the binding for the live layout. It exposes the video container and the web view and
 * holds a LiveViewModel variable that a concrete subclass applies through setLiveViewModel. The
 * static inflate and bind overloads create an instance from R.layout.activity_live, passing
 * DataBindingUtil's default component when none is given.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.home.live.LiveViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityLiveBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flVideoContainer;
    @NonNull
    public final WebView webView;
    /**
     * Stays null until setLiveViewModel is called; getLiveViewModel returns it unchanged.
     */
    @Bindable
    protected LiveViewModel mLiveViewModel;

    /**
     * Stores the two views exactly as the subclass passes them; _localFieldCount is the number of
     * observables the subclass tracks.
     */
    protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flVideoContainer, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVideoContainer = flVideoContainer;
        this.webView = webView;
    }

    public abstract void setLiveViewModel(@Nullable LiveViewModel liveViewModel);

    @Nullable
    public LiveViewModel getLiveViewModel() {
        return mLiveViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller attaches the
     * returned root view itself.
     */
    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit component; it inflates with no parent and without
     * attaching.
     */
    @NonNull
    @Deprecated
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from activity_live instead of inflating a new tree.
     */
    @NonNull
    public static ActivityLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLiveBinding>bind(bindingComponent, view, R.layout.activity_live);
    }
}
