/*
 * Abstract binding type for activity_teacher_comment. It exposes the button, the included title,
 * the list with its SmartRefreshLayout wrapper, and the TeacherCommentViewModel that the Impl
 * binds. The static inflate overloads and bind feed into the library's inflateInternal and bind
 * with R.layout.activity_teacher_comment, then cast the result. The title is registered as
 * contained, so its rebinds run inside this binding's pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.project.jxc.R;
import com.project.jxc.app.mine.comment.TeacherCommentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_teacher_comment: the invite counts, the explanation button and the
 * refreshable comment list.
 */
public abstract class ActivityTeacherCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final LayoutTitleBinding commentTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected TeacherCommentViewModel mTeacherCommentViewModel;

  /**
   * The arguments arrive from the Impl's bindings array. The Impl passes 3 for _localFieldCount:
   * the title, commentCount and residueInvite.
   */
  protected ActivityTeacherCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentBtn, LayoutTitleBinding commentTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBtn = commentBtn;
    this.commentTitle = commentTitle;
    // Makes the title rebind under this binding. The Impl runs it with executeBindingsOn at the
    // end of each pass.
    setContainedBinding(this.commentTitle);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation shows the view model's invite counts.
   */
  public abstract void setTeacherCommentViewModel(@Nullable TeacherCommentViewModel teacherCommentViewModel);

  @Nullable
  public TeacherCommentViewModel getTeacherCommentViewModel() {
    // Returns what the last setter call stored, or null before any call.
    return mTeacherCommentViewModel;
  }

  @NonNull
  public static ActivityTeacherCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherCommentBinding>inflateInternal(inflater, R.layout.activity_teacher_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherCommentBinding>inflateInternal(inflater, R.layout.activity_teacher_comment, null, false, component);
  }

  public static ActivityTeacherCommentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_teacher_comment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view's layout is of this type.
    return (ActivityTeacherCommentBinding)bind(component, view, R.layout.activity_teacher_comment);
  }
}
