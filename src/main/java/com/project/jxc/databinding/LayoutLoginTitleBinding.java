/*
 * Declares the login header's three views and a TitleBean variable, and creates the binding by
 * inflating R.layout.layout_login_title or by attaching to an inflated view. Overloads without a
 * component supply the default one and forward, and both inflation paths end in inflateInternal.
 * The subclass implements setTitleBean, which also starts observing the bean.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;

/**
 * Binding for layout_login_title: a bare header with the status bar spacer and a back button whose
 * image follows TitleBean.showLeftImg.
 */
public abstract class LayoutLoginTitleBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView titleLeftImg;

  @NonNull
  public final FrameLayout titleRootLeft;

  /**
   * Null until setTitleBean runs; after that it is the bean whose ShowLeftImg drives the back
   * image.
   */
  @Bindable
  protected TitleBean mTitleBean;

  protected LayoutLoginTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusBar, ImageView titleLeftImg, FrameLayout titleRootLeft) {
    // The local field count from the subclass reserves room for observing the TitleBean.
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.titleLeftImg = titleLeftImg;
    this.titleRootLeft = titleRootLeft;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static LayoutLoginTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the header to root; false only borrows root's layout parameters.
    return ViewDataBinding.<LayoutLoginTitleBinding>inflateInternal(inflater, R.layout.layout_login_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header's root layout parameters are dropped.
    return ViewDataBinding.<LayoutLoginTitleBinding>inflateInternal(inflater, R.layout.layout_login_title, null, false, component);
  }

  public static LayoutLoginTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_login_title; the result is cast to this type.
    return (LayoutLoginTitleBinding)bind(component, view, R.layout.layout_login_title);
  }
}
