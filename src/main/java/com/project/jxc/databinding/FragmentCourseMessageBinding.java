/*
 * Exposes the course-message fragment layout as typed fields (a message RecyclerView inside a
 * SmartRefreshLayout) and holds a CourseMsgViewModel. Instances come from the inflate overloads
 * for R.layout.fragment_course_message or from bind on a root view already inflated from that
 * layout. Overloads without a component use DataBindingUtil's default. The subclass implements the
 * setter and the binding pass.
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
import com.project.jxc.app.home.message.CourseMsgViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCourseMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView msgRecycler;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set only through the subclass's setter; the getter returns null before that.
   */
  @Bindable
  protected CourseMsgViewModel mCourseMsgViewModel;

  /**
   * No contained binding is registered because this layout has no include.
   */
  protected FragmentCourseMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView msgRecycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgRecycler = msgRecycler;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract so the subclass decides what storing a new view model triggers.
   */
  public abstract void setCourseMsgViewModel(@Nullable CourseMsgViewModel courseMsgViewModel);

  @Nullable
  public CourseMsgViewModel getCourseMsgViewModel() {
    return mCourseMsgViewModel;
  }

  @NonNull
  public static FragmentCourseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; the overload most callers use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters with a non-null root; a null root yields a detached view.
    return ViewDataBinding.<FragmentCourseMessageBinding>inflateInternal(inflater, R.layout.fragment_course_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached root view without parent layout params.
    return ViewDataBinding.<FragmentCourseMessageBinding>inflateInternal(inflater, R.layout.fragment_course_message, null, false, component);
  }

  public static FragmentCourseMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolved by the layout id fragment_course_message; the view should be that layout's root.
    return (FragmentCourseMessageBinding)bind(component, view, R.layout.fragment_course_message);
  }
}
