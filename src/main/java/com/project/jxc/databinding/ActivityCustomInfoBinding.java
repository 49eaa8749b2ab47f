/*
 * Declares the binding type for the custom info screen. It holds the included title binding, the
 * modification text view and the bindable custom info view model. Its static inflate and bind
 * methods create or attach instances for the activity_custom_info layout, and the concrete
 * subclass implements setCustomInfoViewModel.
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

import com.project.jxc.R;
import com.project.jxc.app.vip.custominfo.CustomInfoViewModel;

public abstract class ActivityCustomInfoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding customInfoTitle;

  @NonNull
  public final TextView modificationTv;

  protected ActivityCustomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding customInfoTitle, TextView modificationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customInfoTitle = customInfoTitle;
    // Registers the included title binding as contained in this one so the two are handled
    // together.
    setContainedBinding(this.customInfoTitle);
    this.modificationTv = modificationTv;
  }

  public abstract void setCustomInfoViewModel(@Nullable CustomInfoViewModel customInfoViewModel);

  @Nullable
  public CustomInfoViewModel getCustomInfoViewModel() {
    return mCustomInfoViewModel;
  }

  @Bindable
  @Nullable
  protected CustomInfoViewModel mCustomInfoViewModel;

  /**
   * Variants without a component use DataBindingUtil's default component; the inflater-only form
   * inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityCustomInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomInfoBinding>inflateInternal(inflater, R.layout.activity_custom_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomInfoBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomInfoBinding>inflateInternal(inflater, R.layout.activity_custom_info, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_custom_info rather than inflating a new one.
   */
  public static ActivityCustomInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomInfoBinding bind(View view, @Nullable Object component) {
    return (ActivityCustomInfoBinding)bind(component, view, R.layout.activity_custom_info);
  }
}
