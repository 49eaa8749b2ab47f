/*
 * Holds typed references to the nine views of the layout_title bar and a bindable TitleBean. The
 * static inflate and bind methods pass R.layout.layout_title to the data binding library, which
 * creates the concrete subclass and supplies every view to the constructor. Setting the bean goes
 * through the abstract setTitleBean, whose implementation decides what the views show;
 * getTitleBean returns the stored bean.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;

public abstract class LayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusBar;

  /**
   * A ConstraintLayout from androidx rather than a platform widget, so the layout depends on the
   * constraintlayout library.
   */
  @NonNull
  public final ConstraintLayout llHeader;

  /**
   * Together with titleLeftTv, titleRightImg and titleRightTv, this view has its visibility driven
   * by the bean's show flags in the subclass.
   */
  @NonNull
  public final ImageView titleLeftImg;

  @NonNull
  public final TextView titleLeftTv;

  /**
   * Receives the bean's title text and is never hidden by the binding.
   */
  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView titleRightImg;

  @NonNull
  public final TextView titleRightTv;

  /**
   * The two root FrameLayouts are only looked up by id; the binding sets no values on them.
   */
  @NonNull
  public final FrameLayout titleRootLeft;

  @NonNull
  public final FrameLayout titleRootRight;

  /**
   * Null until setTitleBean stores a bean.
   */
  @Bindable
  protected TitleBean mTitleBean;

  /**
   * Parameters follow the alphabetical order of the fields; the subclass passes views
   * positionally, so both must stay in step when a view is added.
   */
  protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusBar, ConstraintLayout llHeader, ImageView titleLeftImg, TextView titleLeftTv,
      TextView titleName, ImageView titleRightImg, TextView titleRightTv,
      FrameLayout titleRootLeft, FrameLayout titleRootRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.llHeader = llHeader;
    this.titleLeftImg = titleLeftImg;
    this.titleLeftTv = titleLeftTv;
    this.titleName = titleName;
    this.titleRightImg = titleRightImg;
    this.titleRightTv = titleRightTv;
    this.titleRootLeft = titleRootLeft;
    this.titleRootRight = titleRootRight;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_title under root, attaching only when attachToRoot
    // is true.
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a parentless view tree, so the layout's root layout params are not resolved against
    // a container.
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, null, false, component);
  }

  public static LayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a layout_title inflation; the result is cast to this type.
    return (LayoutTitleBinding)bind(component, view, R.layout.layout_title);
  }
}
