/*
 * Holds typed references to the views of the layout_search_title layout, namely a View, a
 * LinearLayout and a FrameLayout, plus a bindable TitleBean. Its static inflate and bind methods
 * hand R.layout.layout_search_title to the data binding library, which builds the concrete
 * subclass and feeds the views into the constructor. The subclass implements setTitleBean and
 * writes mTitleBean, and getTitleBean returns that stored value.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;

public abstract class LayoutSearchTitleBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final FrameLayout titleBack;

  /**
   * Null until the subclass's setTitleBean stores a bean.
   */
  @Bindable
  protected TitleBean mTitleBean;

  /**
   * The views arrive in alphabetical field order, not layout order, so a caller passing them
   * positionally must keep that order.
   */
  protected LayoutSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusBar, LinearLayout searchLinear, FrameLayout titleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.searchLinear = searchLinear;
    this.titleBack = titleBack;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_search_title under root, attaching only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<LayoutSearchTitleBinding>inflateInternal(inflater, R.layout.layout_search_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach yields a parentless view whose root layout params are not
    // resolved against any container.
    return ViewDataBinding.<LayoutSearchTitleBinding>inflateInternal(inflater, R.layout.layout_search_title, null, false, component);
  }

  public static LayoutSearchTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a layout_search_title inflation; the result is cast to this
    // type.
    return (LayoutSearchTitleBinding)bind(component, view, R.layout.layout_search_title);
  }
}
