/*
 * Exposes the account manager layout's log-out row, password reset row and included title as final
 * fields, and keeps a bindable AccountManagerViewModel slot. The static inflate and bind methods
 * create an instance for activity_account_manager, using the default binding component or an
 * explicit one, and the short overloads just forward. A concrete subclass passes in the mapped
 * views and decides what storing the view model does.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.mine.manager.AccountManagerViewModel;

/**
 * Binding for activity_account_manager: the title, the password reset row and the log-out row.
 */
public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout exitLoginLl;

  /**
   * This field holds the included title's binding rather than a view, so it has separate flags and
   * lifecycle handling.
   */
  @NonNull
  public final LayoutTitleBinding managerTitle;

  @NonNull
  public final LinearLayout passwordReset;

  /**
   * Only the subclass setter assigns this value, and the getter returns it unchanged.
   */
  @Bindable
  protected AccountManagerViewModel mAccountManagerViewModel;

  protected ActivityAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout exitLoginLl, LayoutTitleBinding managerTitle, LinearLayout passwordReset) {
    // The base gets the count of observed local fields first, and then each view reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.exitLoginLl = exitLoginLl;
    this.managerTitle = managerTitle;
    // Registering the title as contained routes its rebind requests through this binding.
    setContainedBinding(this.managerTitle);
    this.passwordReset = passwordReset;
  }

  /**
   * The view model is kept for the screen; no view reads it.
   */
  public abstract void setAccountManagerViewModel(@Nullable AccountManagerViewModel accountManagerViewModel);

  @Nullable
  public AccountManagerViewModel getAccountManagerViewModel() {
    return mAccountManagerViewModel;
  }

  /**
   * Inflates under root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_account_manager with the given component and returns the
    // binding typed as this class.
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent here, the root element's XML layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityAccountManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_account_manager.
    return (ActivityAccountManagerBinding)bind(component, view, R.layout.activity_account_manager);
  }
}
