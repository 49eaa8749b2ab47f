/*
 * Holds the container, the list and the included title binding of the activity_method_course
 * layout, plus a bindable MethodCourseViewModel set through an abstract setter. The static
 * factories inflate or bind that layout, and a subclass passes the found views to the protected
 * constructor.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.jxc.R;
import com.project.jxc.app.home.method.MethodCourseViewModel;

/**
 * Binding for activity_method_course: the title include, the method list and the container the
 * detail page is added to.
 */
public abstract class ActivityMethodCourseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final RecyclerView methodRecycler;

  /**
   * This is the binding of the included title layout, not a view.
   */
  @NonNull
  public final LayoutTitleBinding methodTitle;

  /**
   * Read by the getter; it stays null until a subclass's setter assigns it.
   */
  @Bindable
  protected MethodCourseViewModel mMethodCourseViewModel;

  /**
   * The views are stored as passed, without null checks.
   */
  protected ActivityMethodCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContent, RecyclerView methodRecycler, LayoutTitleBinding methodTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContent = fragmentContent;
    this.methodRecycler = methodRecycler;
    this.methodTitle = methodTitle;
    // Registers the title as contained, so its rebinds go through this binding.
    setContainedBinding(this.methodTitle);
  }

  public abstract void setMethodCourseViewModel(@Nullable MethodCourseViewModel methodCourseViewModel);

  @Nullable
  public MethodCourseViewModel getMethodCourseViewModel() {
    return mMethodCourseViewModel;
  }

  /**
   * Delegates with the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityMethodCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_method_course; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityMethodCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMethodCourseBinding>inflateInternal(inflater, R.layout.activity_method_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMethodCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMethodCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMethodCourseBinding>inflateInternal(inflater, R.layout.activity_method_course, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_method_course layout.
   */
  public static ActivityMethodCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMethodCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMethodCourseBinding)bind(component, view, R.layout.activity_method_course);
  }
}
