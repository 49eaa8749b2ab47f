/*
 * Declares the typed view holder for the advanced fragment layout: a RecyclerView, a
 * SmartRefreshLayout and a nullable AdvancedViewModel slot whose setter a subclass supplies. Each
 * inflate and bind overload resolves R.layout.fragment_advanced through ViewDataBinding. The
 * overloads without a component argument use the default component from DataBindingUtil.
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
import com.project.jxc.app.vip.advanced.AdvancedViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAdvancedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView advancedRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stays null until the subclass setter runs; getAdvancedViewModel returns it as stored.
   */
  @Bindable
  protected AdvancedViewModel mAdvancedViewModel;

  protected FragmentAdvancedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView advancedRecyclerView, SmartRefreshLayout refreshLayout) {
    // Both views arrive already found by the subclass, so no view lookup happens here.
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedRecyclerView = advancedRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAdvancedViewModel(@Nullable AdvancedViewModel advancedViewModel);

  @Nullable
  public AdvancedViewModel getAdvancedViewModel() {
    return mAdvancedViewModel;
  }

  @NonNull
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvancedBinding>inflateInternal(inflater, R.layout.fragment_advanced, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, leaving the caller to place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvancedBinding>inflateInternal(inflater, R.layout.fragment_advanced, null, false, component);
  }

  public static FragmentAdvancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvancedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_advanced, or the result will not be this
    // binding type.
    return (FragmentAdvancedBinding)bind(component, view, R.layout.fragment_advanced);
  }
}
