/*
 * Gives the image preview screen typed access to its pager and page index text, and holds a
 * preview view model for a subclass to set. Each static inflate or bind overload ends at
 * R.layout.activity_preview. The plain overloads forward to their deprecated twins with
 * DataBindingUtil's default component, so both paths build the same binding.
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
import me.spark.mvvm.base.BaseViewModel;

/**
 * Binding for the image preview screen: the pager and the page index text.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView previewIndex;

  @NonNull
  public final ViewPager previewPager;

  /**
   * Assigned only through the abstract setter, and the getter returns it as it is, so it stays
   * null until something assigns it.
   */
  @Bindable
  protected BaseViewModel mImgPreviewViewModel;

  /**
   * The views arrive already looked up from the layout, so each field is final and set once.
   * _localFieldCount is the number of observed objects the subclass tracks, and
   * ActivityPreviewBindingImpl passes zero.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView previewIndex, ViewPager previewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewIndex = previewIndex;
    this.previewPager = previewPager;
  }

  public abstract void setImgPreviewViewModel(@Nullable BaseViewModel imgPreviewViewModel);

  @Nullable
  public BaseViewModel getImgPreviewViewModel() {
    return mImgPreviewViewModel;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the returned
    // binding's root stays detached; with true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
