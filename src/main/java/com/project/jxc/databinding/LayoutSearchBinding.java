/*
 * Holds typed references to the views of the layout_search layout and a bindable TitleBean. The
 * static inflate and bind methods all end in the data binding library, which builds the concrete
 * subclass and passes the views to the constructor. Callers inflate or bind first, then may set
 * the TitleBean through the abstract setter, and getTitleBean reads back whatever the subclass
 * last stored.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;

public abstract class LayoutSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final EditText searchEt;

  /**
   * Written only by the subclass's setTitleBean, so it stays null until the first call.
   */
  @Bindable
  protected TitleBean mTitleBean;

  /**
   * Each view reference is assigned once here and never reassigned, so the public fields stay
   * valid for the binding's lifetime; _localFieldCount sizes the base class's tracking of observed
   * fields.
   */
  protected LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, View fakeStatusBar, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.fakeStatusBar = fakeStatusBar;
    this.searchEt = searchEt;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_search into root, attaching only when attachToRoot
    // is true, and returns the binding for the new view tree.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view is created without a parent, so the layout's root
    // layout params are not resolved against any container.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, null, false, component);
  }

  public static LayoutSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a layout_search inflation; the result is cast to this
    // type.
    return (LayoutSearchBinding)bind(component, view, R.layout.layout_search);
  }
}
