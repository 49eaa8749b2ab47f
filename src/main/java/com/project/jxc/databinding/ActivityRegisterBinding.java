/*
 * Holds the register screen's views and its included title binding, and offers static factories
 * that inflate activity_register or bind an existing view of it. The concrete subclass built by
 * the data-binding framework implements setRegisterViewModel and stores the value in
 * mRegisterViewModel, which getRegisterViewModel returns. The usual order is inflate or bind, then
 * set the view model.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.login.register.RegisterViewModel;

/**
 * Binding for activity_register: phone, code and password fields bound two-way to the view model,
 * the area code, the code and submit buttons.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaTv;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final FrameLayout passwordShowHide;

  @NonNull
  public final TextView registerOrResetPass;

  @NonNull
  public final LayoutTitleBinding registerTitle;

  @NonNull
  public final TextView sendVerificationCode;

  @NonNull
  public final ImageView showHideIv;

  /**
   * Null until the subclass setter stores a value.
   */
  @Bindable
  protected RegisterViewModel mRegisterViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, five for the register
   * implementation.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaTv, EditText inputPassword, FrameLayout passwordShowHide, TextView
      registerOrResetPass, LayoutTitleBinding registerTitle, TextView sendVerificationCode,
      ImageView showHideIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaTv = areaTv;
    this.inputPassword = inputPassword;
    this.passwordShowHide = passwordShowHide;
    this.registerOrResetPass = registerOrResetPass;
    this.registerTitle = registerTitle;
    // Registering the include as contained makes it a child of this binding; the implementation
    // also forwards invalidateAll and setLifecycleOwner to it.
    setContainedBinding(this.registerTitle);
    this.sendVerificationCode = sendVerificationCode;
    this.showHideIv = showHideIv;
  }

  /**
   * The implementation binds the fields and click commands of the view model.
   */
  public abstract void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel);

  @Nullable
  public RegisterViewModel getRegisterViewModel() {
    return mRegisterViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set app-wide through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot and returns the
    // binding the framework creates for it.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // view is left detached.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_register layout for the cast to hold.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
