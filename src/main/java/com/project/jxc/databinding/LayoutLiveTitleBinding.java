/*
 * Declares the live title bar's two text views, with no variables, and creates the binding by
 * inflating R.layout.layout_live_title or by attaching to an inflated view. The inflate overloads
 * without a component forward with the default component, and all inflation ends in
 * inflateInternal.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;

/**
 * Binding for the title bar over the live player: a back button and the course title.
 */
public abstract class LayoutLiveTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView liveBackTv;

  @NonNull
  public final TextView liveTitleTv;

  /**
   * The fields are final and set once here from the views mapBindings found.
   */
  protected LayoutLiveTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView liveBackTv, TextView liveTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveBackTv = liveBackTv;
    this.liveTitleTv = liveTitleTv;
  }

  @NonNull
  public static LayoutLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveTitleBinding>inflateInternal(inflater, R.layout.layout_live_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the title bar's root layout parameters are dropped until it is added
    // to a container.
    return ViewDataBinding.<LayoutLiveTitleBinding>inflateInternal(inflater, R.layout.layout_live_title, null, false, component);
  }

  public static LayoutLiveTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_live_title inflation.
    return (LayoutLiveTitleBinding)bind(component, view, R.layout.layout_live_title);
  }
}
