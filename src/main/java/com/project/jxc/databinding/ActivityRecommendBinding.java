/*
 * Gives the recommend screen typed access to its image view and nested title binding, plus a
 * recommend view model for the subclass to store. The constructor receives views that are already
 * looked up. Every static inflate or bind overload ends at R.layout.activity_recommend, and the
 * plain ones forward to their deprecated twins with the default binding component.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.home.recommend.RecommendViewModel;

/**
 * Binding for activity_recommend: the title include and the long invitation image.
 */
public abstract class ActivityRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recommendIv;

  @NonNull
  public final LayoutTitleBinding recommendTitle;

  /**
   * The subclass setter only stores this value. No expression in ActivityRecommendBindingImpl
   * reads it, so changing it triggers no rebind.
   */
  @Bindable
  protected RecommendViewModel mRecommendViewModel;

  protected ActivityRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView recommendIv, LayoutTitleBinding recommendTitle) {
    // ActivityRecommendBindingImpl passes 1 here, and its one observed object is the title
    // include.
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendIv = recommendIv;
    this.recommendTitle = recommendTitle;
    // Links the include to this binding, and ActivityRecommendBindingImpl then invalidates, checks
    // and executes it alongside its own flags.
    setContainedBinding(this.recommendTitle);
  }

  public abstract void setRecommendViewModel(@Nullable RecommendViewModel recommendViewModel);

  @Nullable
  public RecommendViewModel getRecommendViewModel() {
    return mRecommendViewModel;
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form with the default binding component, and it
    // returns a non-null binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendBinding>inflateInternal(inflater, R.layout.activity_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendBinding>inflateInternal(inflater, R.layout.activity_recommend, null, false, component);
  }

  public static ActivityRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecommendBinding)bind(component, view, R.layout.activity_recommend);
  }
}
