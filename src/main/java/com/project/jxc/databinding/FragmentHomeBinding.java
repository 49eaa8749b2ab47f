/*
 * Abstract binding for fragment_home exposing the home recycler, its refresh layout, the included
 * home title binding and the HomeViewModel variable. Its static inflate and bind overloads pass
 * this layout id to ViewDataBinding.inflateInternal or bind, and those without a component use
 * DataBindingUtil's default one.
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
import com.project.jxc.app.home.HomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_home: the home title include and the refreshable multi-type list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included home_title layout rather than a plain view.
   */
  @NonNull
  public final HomeTitleBinding titleLayout;

  /**
   * Written only by the subclass setter and returned as is by the getter.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeRecycler, SmartRefreshLayout refreshLayout, HomeTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecycler = homeRecycler;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    // Registers the title as a child binding so its rebind requests go through this binding; it
    // must follow the assignment because it is passed the field.
    setContainedBinding(this.titleLayout);
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters but the view is not added to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_home; the cast narrows the general bind result.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
