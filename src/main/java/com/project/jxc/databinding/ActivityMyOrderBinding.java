/*
 * Base binding for activity_my_order. It holds the order RecyclerView and the included title as
 * final fields and keeps the view model for the subclass setter. Every inflate overload ends in
 * inflateInternal with this layout id, and bind wraps a view that was inflated earlier. Overloads
 * without a component use DataBindingUtil's default one.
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
import com.project.jxc.app.mine.order.MyOrderViewModel;

/**
 * Binding for activity_my_order: the order list under the title.
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderRecycler;

  @NonNull
  public final LayoutTitleBinding orderTitle;

  /**
   * Returned by getMyOrderViewModel and written only by the subclass setter; it is null until one
   * is set.
   */
  @Bindable
  protected MyOrderViewModel mMyOrderViewModel;

  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView orderRecycler, LayoutTitleBinding orderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderRecycler = orderRecycler;
    this.orderTitle = orderTitle;
    // Makes this binding the container of the title, so a rebind the title asks for goes through
    // this binding.
    setContainedBinding(this.orderTitle);
  }

  /**
   * The view model is kept for the screen; no view reads it.
   */
  public abstract void setMyOrderViewModel(@Nullable MyOrderViewModel myOrderViewModel);

  @Nullable
  public MyOrderViewModel getMyOrderViewModel() {
    return mMyOrderViewModel;
  }

  /**
   * Inflates under root with the default component; attachToRoot decides whether the view is added
   * to root.
   */
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  /**
   * No parent and no attach: the caller must place the returned root view.
   */
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  /**
   * Wraps an inflated activity_my_order view. The layout id decides which binding class the base
   * bind creates.
   */
  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
