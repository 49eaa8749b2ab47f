/*
 * Exposes the course-list fragment layout as typed fields (a RecyclerView, a FrameLayout container
 * and a SmartRefreshLayout wrapper) and holds a CourseListViewModel. Instances are obtained
 * through the inflate overloads for R.layout.fragment_course_list or through bind on a root view
 * already inflated from that layout, with DataBindingUtil's default component where none is
 * passed. The subclass implements the setter and the binding pass.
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
import com.project.jxc.app.home.course.CourseListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCourseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView courseListRecycler;

  @NonNull
  public final FrameLayout fragmentContent;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written only through the subclass's setter; null until set.
   */
  @Bindable
  protected CourseListViewModel mCourseListViewModel;

  /**
   * No contained binding is registered because this layout includes no other layout.
   */
  protected FragmentCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView courseListRecycler, FrameLayout fragmentContent,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseListRecycler = courseListRecycler;
    this.fragmentContent = fragmentContent;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract so the subclass decides what a new view model triggers.
   */
  public abstract void setCourseListViewModel(@Nullable CourseListViewModel courseListViewModel);

  @Nullable
  public CourseListViewModel getCourseListViewModel() {
    return mCourseListViewModel;
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the common entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the view is returned detached.
    return ViewDataBinding.<FragmentCourseListBinding>inflateInternal(inflater, R.layout.fragment_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return a detached root view without parent layout params.
    return ViewDataBinding.<FragmentCourseListBinding>inflateInternal(inflater, R.layout.fragment_course_list, null, false, component);
  }

  public static FragmentCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Found by the layout id fragment_course_list; the view should be that layout's root.
    return (FragmentCourseListBinding)bind(component, view, R.layout.fragment_course_list);
  }
}
