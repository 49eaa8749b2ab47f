/*
 * Gives the prim video screen typed access to its views and its course view model, and leaves the
 * setter to the subclass that also binds the price text. Views are looked up before the
 * constructor runs and are passed in, so every field is final and set once. The static inflate and
 * bind overloads all resolve to R.layout.activity_prim_video. The plain ones forward to their
 * deprecated twins with the default binding component.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JZVideoPlayerStandard;
import com.project.jxc.R;
import com.project.jxc.app.home.prim.PrimCourseViewModel;

/**
 * Binding for activity_prim_video: the title include, the video player, the long detail image and
 * the buy bar, whose price text follows primCourseViewModel.price.
 */
public abstract class ActivityPrimVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyImmediately;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView originalPriceTv;

  /**
   * This is a binding object rather than a view, because the title comes from an included layout
   * that has its own bindings.
   */
  @NonNull
  public final LayoutTitleBinding primCourseTitle;

  @NonNull
  public final JZVideoPlayerStandard videoplayer;

  /**
   * ActivityPrimVideoBindingImpl reads this in executeBindings to reach the price field. When it
   * is null the price text is set to null, and the TextView shows nothing.
   */
  @Bindable
  protected PrimCourseViewModel mPrimCourseViewModel;

  /**
   * _localFieldCount sets how many observed objects the subclass can register.
   * ActivityPrimVideoBindingImpl passes 2, one for the title include and one for the price field.
   */
  protected ActivityPrimVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyImmediately, ImageView imageView, TextView originalPriceTv,
      LayoutTitleBinding primCourseTitle, JZVideoPlayerStandard videoplayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyImmediately = buyImmediately;
    this.imageView = imageView;
    this.originalPriceTv = originalPriceTv;
    this.primCourseTitle = primCourseTitle;
    // Attaches the title binding to this one so its rebinds are driven from here; the subclass
    // then runs it with executeBindingsOn on every pass.
    setContainedBinding(this.primCourseTitle);
    this.videoplayer = videoplayer;
  }

  public abstract void setPrimCourseViewModel(@Nullable PrimCourseViewModel primCourseViewModel);

  @Nullable
  public PrimCourseViewModel getPrimCourseViewModel() {
    return mPrimCourseViewModel;
  }

  @NonNull
  public static ActivityPrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrimVideoBinding>inflateInternal(inflater, R.layout.activity_prim_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrimVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrimVideoBinding>inflateInternal(inflater, R.layout.activity_prim_video, null, false, component);
  }

  public static ActivityPrimVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrimVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrimVideoBinding)bind(component, view, R.layout.activity_prim_video);
  }
}
