/*
 * Gives the course record screen typed access to its RecyclerView and nested title binding, and
 * holds the record course view model for a subclass to set. The constructor takes views that are
 * already looked up and links the include so its rebinds run with this binding. Every static
 * inflate or bind overload ends at R.layout.activity_record_course, and the plain ones forward to
 * their deprecated twins with the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.project.jxc.R;
import com.project.jxc.app.mine.record.RecordCourseViewModel;

/**
 * Binding for activity_record_course: the course record list under the title.
 */
public abstract class ActivityRecordCourseBinding extends ViewDataBinding {
  /**
   * No adapter or layout manager is set on this view in this class.
   */
  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final LayoutTitleBinding recordTitle;

  /**
   * The getter returns this as it is, so it stays null until something assigns it.
   */
  @Bindable
  protected RecordCourseViewModel mRecordCourseViewModel;

  protected ActivityRecordCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recordRecycler, LayoutTitleBinding recordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordRecycler = recordRecycler;
    this.recordTitle = recordTitle;
    setContainedBinding(this.recordTitle);
  }

  /**
   * The view model is kept for the screen; no view reads it.
   */
  public abstract void setRecordCourseViewModel(@Nullable RecordCourseViewModel recordCourseViewModel);

  @Nullable
  public RecordCourseViewModel getRecordCourseViewModel() {
    return mRecordCourseViewModel;
  }

  @NonNull
  public static ActivityRecordCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, a non-null root only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordCourseBinding>inflateInternal(inflater, R.layout.activity_record_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<ActivityRecordCourseBinding>inflateInternal(inflater, R.layout.activity_record_course, null, false, component);
  }

  public static ActivityRecordCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (ActivityRecordCourseBinding)bind(component, view, R.layout.activity_record_course);
  }
}
