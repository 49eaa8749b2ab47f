/*
 * Declares the typed view holder for the clock-in fragment layout: a RecyclerView, a
 * SmartRefreshLayout and a nullable ClockInViewModel slot filled by a subclass setter. All inflate
 * and bind overloads resolve R.layout.fragment_clock_in through ViewDataBinding. Those without a
 * component argument take the default component from DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.project.jxc.R;
import com.project.jxc.app.friend.clock.ClockInViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentClockInBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView clockRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setClockInViewModel is called on the subclass; the getter hands it back unchanged.
   */
  @Bindable
  protected ClockInViewModel mClockInViewModel;

  protected FragmentClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView clockRecyclerView, SmartRefreshLayout refreshLayout) {
    // The subclass finds both views and passes them in; they are stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clockRecyclerView = clockRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setClockInViewModel(@Nullable ClockInViewModel clockInViewModel);

  @Nullable
  public ClockInViewModel getClockInViewModel() {
    return mClockInViewModel;
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout joins root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClockInBinding>inflateInternal(inflater, R.layout.fragment_clock_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClockInBinding>inflateInternal(inflater, R.layout.fragment_clock_in, null, false, component);
  }

  public static FragmentClockInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClockInBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from fragment_clock_in; the cast depends on that.
    return (FragmentClockInBinding)bind(component, view, R.layout.fragment_clock_in);
  }
}
