/*
 * Abstract data-binding class for the activity_go_login layout. It exposes an area label, a
 * content container, a phone and SMS row, user name and password fields, a verification code label
 * and a login button. Its title is a LayoutLoginTitleBinding rather than the layout_title binding.
 * It holds the bindable GoLoginViewModel, and every static inflate and bind factory resolves
 * R.layout.activity_go_login, with a subclass supplying the setter.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.login.GoLoginViewModel;

public abstract class ActivityGoLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaTv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LayoutLoginTitleBinding goLoginTitle;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final LinearLayout phoneSmsLl;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPassword;

  @NonNull
  public final TextView verificationCode;

  /**
   * Stays null until the subclass setter stores a model.
   */
  @Bindable
  protected GoLoginViewModel mGoLoginViewModel;

  /**
   * Arguments must match the alphabetical field order; three TextViews, two EditTexts and two
   * LinearLayouts share types, so a swap compiles but binds the wrong views.
   */
  protected ActivityGoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaTv, LinearLayout contentLl, LayoutLoginTitleBinding goLoginTitle,
      TextView loginBtn, LinearLayout phoneSmsLl, EditText userName, EditText userPassword,
      TextView verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaTv = areaTv;
    this.contentLl = contentLl;
    this.goLoginTitle = goLoginTitle;
    // Makes this binding the container of the login title so the title's bindings run from here.
    setContainedBinding(this.goLoginTitle);
    this.loginBtn = loginBtn;
    this.phoneSmsLl = phoneSmsLl;
    this.userName = userName;
    this.userPassword = userPassword;
    this.verificationCode = verificationCode;
  }

  public abstract void setGoLoginViewModel(@Nullable GoLoginViewModel goLoginViewModel);

  @Nullable
  public GoLoginViewModel getGoLoginViewModel() {
    return mGoLoginViewModel;
  }

  @NonNull
  public static ActivityGoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityGoLoginBinding>inflateInternal(inflater, R.layout.activity_go_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller attaches the returned root view.
    return ViewDataBinding.<ActivityGoLoginBinding>inflateInternal(inflater, R.layout.activity_go_login, null, false, component);
  }

  public static ActivityGoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_go_login.
    return (ActivityGoLoginBinding)bind(component, view, R.layout.activity_go_login);
  }
}
