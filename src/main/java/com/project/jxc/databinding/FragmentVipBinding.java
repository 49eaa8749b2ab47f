/*
 * Holds the views of the fragment_vip layout and the VipViewModel variable, and creates the
 * binding either by inflating that layout or by attaching to a view already inflated from it. The
 * included title gets its own binding object, which is registered here as a child. The concrete
 * subclass supplies the setter for the view model; this class only stores the model and hands it
 * back.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.project.jxc.R;
import com.project.jxc.app.vip.VipViewModel;

/**
 * Binding for the VIP fragment layout: the app bar with the included title, the tab strip and the
 * pager of the three VIP pages.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final LayoutTitleBinding vipTitle;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Filled by setVipViewModel in the subclass; stays null until a model is set.
   */
  @Bindable
  protected VipViewModel mVipViewModel;

  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout mainAppbar, TabLayout tlTabs, LayoutTitleBinding vipTitle, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainAppbar = mainAppbar;
    this.tlTabs = tlTabs;
    this.vipTitle = vipTitle;
    // Registers the included title binding as contained in this one, so executing this binding's
    // pending bindings also runs the title's.
    setContainedBinding(this.vipTitle);
    this.vpContent = vpContent;
  }

  public abstract void setVipViewModel(@Nullable VipViewModel vipViewModel);

  @Nullable
  public VipViewModel getVipViewModel() {
    return mVipViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_vip layout; the result is cast to this
    // type.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}
