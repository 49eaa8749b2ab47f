/*
 * Declares the country list screen's view references and its CountryViewModel slot, plus static
 * factories that inflate or bind R.layout.activity_coogame_country. The overloads without a
 * component pass DataBindingUtil's default component to the ones that take a component. Those
 * reach inflateInternal, or the bind lookup for an existing view. A subclass supplies
 * setCountryViewModel.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.login.area.CountryViewModel;
import com.project.jxc.app.login.area.SideBar;

public abstract class ActivityCoogameCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryDialog;

  @NonNull
  public final ListView countryLvList;

  /**
   * SideBar is the app's own view type from the login area package.
   */
  @NonNull
  public final SideBar countrySide;

  /**
   * Kept here for getCountryViewModel; the subclass setter assigns it.
   */
  @Bindable
  protected CountryViewModel mCountryViewModel;

  /**
   * The three views are stored exactly as passed, and _localFieldCount sizes the observer slots in
   * ViewDataBinding.
   */
  protected ActivityCoogameCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryDialog, ListView countryLvList, SideBar countrySide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryDialog = countryDialog;
    this.countryLvList = countryLvList;
    this.countrySide = countrySide;
  }

  public abstract void setCountryViewModel(@Nullable CountryViewModel viewModel);

  @Nullable
  public CountryViewModel getCountryViewModel() {
    return mCountryViewModel;
  }

  @NonNull
  public static ActivityCoogameCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoogameCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoogameCountryBinding>inflateInternal(inflater, R.layout.activity_coogame_country, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoogameCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoogameCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoogameCountryBinding>inflateInternal(inflater, R.layout.activity_coogame_country, null, false, component);
  }

  /**
   * view must be the root of the country layout, or the cast of the returned binding fails.
   */
  public static ActivityCoogameCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoogameCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoogameCountryBinding)bind(component, view, R.layout.activity_coogame_country);
  }
}
