/*
 * Abstract binding for the activity_plans layout. It holds the included title binding and the
 * PlansViewModel, and offers static inflate and bind factories that all resolve to that layout
 * through ViewDataBinding. A subclass supplies setPlansViewModel and the binding logic.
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

import com.project.jxc.R;
import com.project.jxc.app.vip.custom.plans.PlansViewModel;

public abstract class ActivityPlansBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding plansTitle;

  @Bindable
  protected PlansViewModel mPlansViewModel;

  protected ActivityPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding plansTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plansTitle = plansTitle;
    // Registering the include as contained routes its rebind requests through this binding; it
    // comes after the assignment so the field is already set.
    setContainedBinding(this.plansTitle);
  }

  public abstract void setPlansViewModel(@Nullable PlansViewModel plansViewModel);

  @Nullable
  public PlansViewModel getPlansViewModel() {
    return mPlansViewModel;
  }

  @NonNull
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component, then delegate to the
    // overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPlansBinding>inflateInternal(inflater, R.layout.activity_plans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ActivityPlansBinding>inflateInternal(inflater, R.layout.activity_plans, null, false, component);
  }

  @NonNull
  public static ActivityPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_plans layout.
    return (ActivityPlansBinding)bind(component, view, R.layout.activity_plans);
  }
}
