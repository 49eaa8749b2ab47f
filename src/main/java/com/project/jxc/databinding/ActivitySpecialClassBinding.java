/*
 * Gives typed, final access to the views of activity_special_class and holds the
 * SpecialClassViewModel that the Impl subclass stores. Every static inflate and bind overload ends
 * in the library's inflateInternal or bind with R.layout.activity_special_class, and the result is
 * cast to this type. The included title binding is registered as contained, so it is rebound
 * inside this binding's pass.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.jxc.R;
import com.project.jxc.app.home.specialclass.SpecialClassViewModel;

/**
 * Binding for activity_special_class: the title include, the class list and the loading cover.
 */
public abstract class ActivitySpecialClassBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutTitleBinding specialClassTitle;

  @Bindable
  protected SpecialClassViewModel mSpecialClassViewModel;

  /**
   * Only the Impl calls this, with views cast from its bindings array. _localFieldCount sets the
   * number of observed slots; the Impl passes 1, for the title.
   */
  protected ActivitySpecialClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loadLayout, RecyclerView recyclerView, LayoutTitleBinding specialClassTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadLayout = loadLayout;
    this.recyclerView = recyclerView;
    this.specialClassTitle = specialClassTitle;
    // Marking the include as contained makes it rebind under this binding instead of on its own
    // schedule. The Impl then runs it with executeBindingsOn.
    setContainedBinding(this.specialClassTitle);
  }

  public abstract void setSpecialClassViewModel(@Nullable SpecialClassViewModel specialClassViewModel);

  @Nullable
  public SpecialClassViewModel getSpecialClassViewModel() {
    // Returns the last value passed to the setter, or null before any call.
    return mSpecialClassViewModel;
  }

  @NonNull
  public static ActivitySpecialClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil. With attachToRoot true, the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialClassBinding>inflateInternal(inflater, R.layout.activity_special_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialClassBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the layout is inflated detached, with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialClassBinding>inflateInternal(inflater, R.layout.activity_special_class, null, false, component);
  }

  public static ActivitySpecialClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_special_class, because the result is cast
    // to this type.
    return (ActivitySpecialClassBinding)bind(component, view, R.layout.activity_special_class);
  }
}
