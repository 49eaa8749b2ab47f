/*
 * Gives typed access to the fragment_special layout. It exposes a RecyclerView and a
 * SmartRefreshLayout, and holds a SpecialViewModel. Static factories either inflate the layout by
 * id or bind an already inflated view. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the two views to the
 * constructor and implements setSpecialViewModel.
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
import com.project.jxc.app.vip.special.SpecialViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSpecialBinding extends ViewDataBinding {
  @Bindable
  protected SpecialViewModel mSpecialViewModel;

  /**
   * The two views are set once in the constructor and are never null afterwards.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order is recyclerView, then refreshLayout. Subclasses must pass the views found in
   * the layout in that order.
   */
  protected FragmentSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Subclasses decide whether storing the model also marks flags and schedules a rebind.
   */
  public abstract void setSpecialViewModel(@Nullable SpecialViewModel specialViewModel);

  @Nullable
  public SpecialViewModel getSpecialViewModel() {
    return mSpecialViewModel;
  }

  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and it becomes the parent of the tree when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSpecialBinding>inflateInternal(inflater, R.layout.fragment_special, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached.
    return ViewDataBinding.<FragmentSpecialBinding>inflateInternal(inflater, R.layout.fragment_special, null, false, component);
  }

  public static FragmentSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_special, because bind chooses the
    // binding class by layout id.
    return (FragmentSpecialBinding)bind(component, view, R.layout.fragment_special);
  }
}
