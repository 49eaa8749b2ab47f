/*
 * Declares the welcome screen's bound views, a text view and a ViewPager, along with its
 * WelcomeViewModel slot. Factories inflate activity_welcome or bind an existing view tree to
 * produce a binding of this type, and a subclass implements setting the view model.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.project.jxc.R;
import com.project.jxc.app.welcome.WelcomeViewModel;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView experienceImmediately;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the last model given to the setter, is returned by getWelcomeViewModel, and may be null.
   */
  @Bindable
  protected WelcomeViewModel mWelcomeViewModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount sizes the base class's
   * observable slots.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView experienceImmediately, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.experienceImmediately = experienceImmediately;
    this.viewPager = viewPager;
  }

  public abstract void setWelcomeViewModel(@Nullable WelcomeViewModel welcomeViewModel);

  @Nullable
  public WelcomeViewModel getWelcomeViewModel() {
    return mWelcomeViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot has the usual LayoutInflater meaning of
   * adding the inflated tree to root.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is attached nowhere.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_welcome, using the default component.
   */
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
