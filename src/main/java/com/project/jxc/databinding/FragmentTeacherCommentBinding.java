/*
 * Exposes the list and refresh container of the fragment_teacher_comment layout and stores a
 * ClockInViewModel under the name teacherCommentViewModel. Every static factory passes
 * R.layout.fragment_teacher_comment to ViewDataBinding, which builds the concrete subclass. That
 * subclass feeds the found views into the protected constructor. The model is written only through
 * the abstract setter and returned unchanged by the getter.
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
import com.project.jxc.app.friend.clock.ClockInViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the teacher-comment page: a RecyclerView inside a SmartRefreshLayout, with a bindable
 * view model.
 */
public abstract class FragmentTeacherCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setTeacherCommentViewModel runs; the declared type is ClockInViewModel, so that is
   * what callers must supply.
   */
  @Bindable
  protected ClockInViewModel mTeacherCommentViewModel;

  protected FragmentTeacherCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setTeacherCommentViewModel(@Nullable ClockInViewModel teacherCommentViewModel);

  @Nullable
  public ClockInViewModel getTeacherCommentViewModel() {
    return mTeacherCommentViewModel;
  }

  @NonNull
  public static FragmentTeacherCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root gives layout parameters and
    // receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherCommentBinding>inflateInternal(inflater, R.layout.fragment_teacher_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentTeacherCommentBinding>inflateInternal(inflater, R.layout.fragment_teacher_comment, null, false, component);
  }

  public static FragmentTeacherCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from fragment_teacher_comment; the layout id selects this
    // binding type, so the cast holds.
    return (FragmentTeacherCommentBinding)bind(component, view, R.layout.fragment_teacher_comment);
  }
}
