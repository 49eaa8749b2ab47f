/*
 * Holds the search screen's two recyclers, the course label and the included search bar binding.
 * It also offers static factories that inflate activity_search or bind an existing root. The
 * framework-built subclass implements setSearchViewModel, and getSearchViewModel returns whatever
 * mSearchViewModel holds.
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
import com.project.jxc.app.home.search.SearchViewModel;

/**
 * Binding for activity_search: the search bar include, the course tags and the chapter results.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chapterRecycler;

  @NonNull
  public final TextView courseLabel;

  @NonNull
  public final RecyclerView courseRecycler;

  @NonNull
  public final LayoutSearchBinding searchTitle;

  /**
   * Null until the subclass setter stores a value.
   */
  @Bindable
  protected SearchViewModel mSearchViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the search
   * implementation passes 1.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chapterRecycler, TextView courseLabel, RecyclerView courseRecycler,
      LayoutSearchBinding searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterRecycler = chapterRecycler;
    this.courseLabel = courseLabel;
    this.courseRecycler = courseRecycler;
    this.searchTitle = searchTitle;
    // The search bar include is registered as a child binding of this one.
    setContainedBinding(this.searchTitle);
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_search layout for the cast to hold.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
