/*
 * Holds the views and the included title binding of the activity_login layout, plus a bindable
 * LoginViewModel set through an abstract setter. The static inflate and bind factories create
 * instances for that layout, and a subclass fills the fields through the protected constructor.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.login.LoginViewModel;

/**
 * Binding for activity_login: the two login entries, the agreement check and the fragment
 * container for the agreement text.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ImageView iconAgreementIv;

  /**
   * This is the binding of the included title layout, not a view.
   */
  @NonNull
  public final LayoutTitleBinding loginTitle;

  @NonNull
  public final TextView passLogin;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final LinearLayout selectorAgreement;

  /**
   * Returned by the getter and null until a subclass's setter assigns it.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The views are stored exactly as the subclass passes them, with no null check.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementTv, FrameLayout fragmentContent, ImageView iconAgreementIv,
      LayoutTitleBinding loginTitle, TextView passLogin, TextView phoneLogin, LinearLayout
      selectorAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTv = agreementTv;
    this.fragmentContent = fragmentContent;
    this.iconAgreementIv = iconAgreementIv;
    this.loginTitle = loginTitle;
    // Registers the title as contained, so its rebinds are routed through this binding.
    setContainedBinding(this.loginTitle);
    this.passLogin = passLogin;
    this.phoneLogin = phoneLogin;
    this.selectorAgreement = selectorAgreement;
  }

  /**
   * The view model is kept for the screen; no view reads it.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  /**
   * Delegates with the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_login; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is attached nowhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_login layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
