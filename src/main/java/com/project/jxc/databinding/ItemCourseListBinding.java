/*
 * Declares the six views of one course-list row and a ListBean variable, and offers the usual
 * inflate and bind entry points for R.layout.item_course_list. Inflate overloads without a
 * component add the default component and forward, and both inflation paths end in
 * inflateInternal. The concrete subclass decides what the variable does; here it is only stored
 * and returned.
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
import com.project.jxc.R;
import com.project.jxc.app.home.course.bean.CourseListBean.DataBean.ListBean;

/**
 * Binding for one chapter row of the course list (the adapter itself finds these views by id).
 */
public abstract class ItemCourseListBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseContent;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final ImageView courseStatus;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView teacherName;

  /**
   * Holds whatever the last setCourseListBean call stored; null before the first call.
   */
  @Bindable
  protected ListBean mCourseListBean;

  protected ItemCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseContent, ImageView courseImage, ImageView courseStatus, TextView courseTitle, ImageView teacherImage, TextView teacherName) {
    // The local field count passed up sizes the table of observed fields that the base class
    // keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseContent = courseContent;
    this.courseImage = courseImage;
    this.courseStatus = courseStatus;
    this.courseTitle = courseTitle;
    this.teacherImage = teacherImage;
    this.teacherName = teacherName;
  }

  public abstract void setCourseListBean(@Nullable ListBean courseListBean);

  @Nullable
  public ListBean getCourseListBean() {
    return mCourseListBean;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the row to root immediately; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ItemCourseListBinding>inflateInternal(inflater, R.layout.item_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the row's root element are dropped.
    return ViewDataBinding.<ItemCourseListBinding>inflateInternal(inflater, R.layout.item_course_list, null, false, component);
  }

  public static ItemCourseListBinding bind(@NonNull View view) {
    // Attaches to a view inflated from item_course_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseListBinding)bind(component, view, R.layout.item_course_list);
  }
}
