/*
 * Base binding for activity_my_contract. It exposes the screen's views as final fields and keeps
 * the screen's view model for the subclass that implements the setter. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that was
 * inflated earlier. Overloads without a component pass DataBindingUtil's default component.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.jxc.R;
import com.project.jxc.app.mine.contract.MyContractViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_my_contract: the refreshable contract list under the title and the
 * container for the contract image.
 */
public abstract class ActivityMyContractBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final LayoutTitleBinding newWordTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Returned by getMyContractViewModel and written only by the subclass setter; it is null until
   * one is set.
   */
  @Bindable
  protected MyContractViewModel mMyContractViewModel;

  /**
   * The subclass calls this with views it has already pulled from the mapped array.
   */
  protected ActivityMyContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContent, LayoutTitleBinding newWordTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContent = fragmentContent;
    this.newWordTitle = newWordTitle;
    // Makes this binding the container of the title, so a rebind the title asks for goes through
    // this binding.
    setContainedBinding(this.newWordTitle);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The view model is kept for the screen; no view reads it.
   */
  public abstract void setMyContractViewModel(@Nullable MyContractViewModel myContractViewModel);

  @Nullable
  public MyContractViewModel getMyContractViewModel() {
    return mMyContractViewModel;
  }

  /**
   * Inflates the layout under root with the default component; attachToRoot decides whether the
   * new view is added to root.
   */
  @NonNull
  public static ActivityMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyContractBinding>inflateInternal(inflater, R.layout.activity_my_contract, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityMyContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyContractBinding>inflateInternal(inflater, R.layout.activity_my_contract, null, false, component);
  }

  /**
   * Wraps an activity_my_contract view that was already inflated, using the default component.
   */
  public static ActivityMyContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base bind which binding class to create for the view.
   */
  @Deprecated
  public static ActivityMyContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyContractBinding)bind(component, view, R.layout.activity_my_contract);
  }
}
