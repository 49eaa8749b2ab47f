/*
 * Holds the pager, the tab strip and the included title binding of the activity_msg layout, plus a
 * bindable MsgViewModel set through an abstract setter. The static factories inflate or bind that
 * layout, and a subclass passes the found views to the protected constructor.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.project.jxc.R;
import com.project.jxc.app.home.message.MsgViewModel;

/**
 * Binding for activity_msg: the title include, the tab strip and the pager of the two message lists.
 */
public abstract class ActivityMsgBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 msgPager;

  /**
   * This is the binding of the included title layout, not a view.
   */
  @NonNull
  public final LayoutTitleBinding msgTitle;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Returned by the getter and null until a subclass's setter assigns it.
   */
  @Bindable
  protected MsgViewModel mMsgViewModel;

  /**
   * The views are stored as given, with no null check.
   */
  protected ActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 msgPager, LayoutTitleBinding msgTitle, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgPager = msgPager;
    this.msgTitle = msgTitle;
    // Registers the title as contained, so its rebinds are routed through this binding.
    setContainedBinding(this.msgTitle);
    this.tabLayout = tabLayout;
  }

  public abstract void setMsgViewModel(@Nullable MsgViewModel msgViewModel);

  @Nullable
  public MsgViewModel getMsgViewModel() {
    return mMsgViewModel;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_msg; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_msg layout.
   */
  public static ActivityMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMsgBinding)bind(component, view, R.layout.activity_msg);
  }
}
