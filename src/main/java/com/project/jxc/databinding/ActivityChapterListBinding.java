/*
 * Holds typed references to the chapter-list layout's views and to the chapter-list view model
 * that the layout binds against. The concrete subclass supplies the view references and implements
 * the view-model setter. Every inflate overload ends in inflateInternal with
 * R.layout.activity_chapter_list. The bind overloads wrap a view tree that is already inflated.
 * Forms without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms, so both routes build the same binding.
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
import com.project.jxc.app.home.course.chapterlist.ChapterListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChapterListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding courseTitle;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass setter and returned by getChapterListViewModel; it stays null until a
   * model is supplied.
   */
  @Bindable
  protected ChapterListViewModel mChapterListViewModel;

  protected ActivityChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding courseTitle, FrameLayout fragmentContent, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseTitle = courseTitle;
    // Links the included title layout's binding to this one, so the base class treats it as a
    // child of this root.
    setContainedBinding(this.courseTitle);
    this.fragmentContent = fragmentContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setChapterListViewModel(@Nullable ChapterListViewModel chapterListViewModel);

  @Nullable
  public ChapterListViewModel getChapterListViewModel() {
    return mChapterListViewModel;
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChapterListBinding>inflateInternal(inflater, R.layout.activity_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root, which the caller must add to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityChapterListBinding>inflateInternal(inflater, R.layout.activity_chapter_list, null, false, component);
  }

  public static ActivityChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the cast assumes
    // the view was inflated from activity_chapter_list.
    return (ActivityChapterListBinding)bind(component, view, R.layout.activity_chapter_list);
  }
}
