/*
 * Exposes the three views of the home_title layout and a HomeTitleBean variable, and builds the
 * binding by inflating the layout or by binding an existing view. Each inflate overload without a
 * component forwards to the one with a component, passing the default component. All inflation
 * paths end in inflateInternal with R.layout.home_title.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.bean.HomeTitleBean;

/**
 * Binding for home_title: the logo frame, the search box and the message frame with its unread
 * badge, which follows the homeTitleBean variable.
 */
public abstract class HomeTitleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final LinearLayout searchLinear;

  /**
   * Set through the subclass setter, which also schedules a rebind; the getter returns null until
   * then.
   */
  @Bindable
  protected HomeTitleBean mHomeTitleBean;

  protected HomeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftFrame, FrameLayout rightFrame, LinearLayout searchLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.searchLinear = searchLinear;
  }

  public abstract void setHomeTitleBean(@Nullable HomeTitleBean homeTitleBean);

  @Nullable
  public HomeTitleBean getHomeTitleBean() {
    return mHomeTitleBean;
  }

  @NonNull
  public static HomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters, or none when it is null.
    return ViewDataBinding.<HomeTitleBinding>inflateInternal(inflater, R.layout.home_title, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the root element are dropped.
    return ViewDataBinding.<HomeTitleBinding>inflateInternal(inflater, R.layout.home_title, null, false, component);
  }

  public static HomeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_title; the result is cast to this type.
    return (HomeTitleBinding)bind(component, view, R.layout.home_title);
  }
}
