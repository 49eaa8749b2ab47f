/*
 * Base binding for activity_new_word. It exposes the frame, title, recycler and refresh layout as
 * final fields and keeps the view model for the subclass setter. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view inflated
 * earlier. Overloads without a component use DataBindingUtil's default component.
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
import com.project.jxc.app.mine.newword.NewWordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_new_word: the refreshable word list under the title and the container for a
 * word's details.
 */
public abstract class ActivityNewWordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final LayoutTitleBinding newWordTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Returned by getNewWordViewModel and written only by the subclass setter; it is null until one
   * is set.
   */
  @Bindable
  protected NewWordViewModel mNewWordViewModel;

  /**
   * The subclass passes views it has already cast from the mapped array.
   */
  protected ActivityNewWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContent, LayoutTitleBinding newWordTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContent = fragmentContent;
    this.newWordTitle = newWordTitle;
    // Makes this binding the container of the title, so a rebind the title requests goes through
    // this binding.
    setContainedBinding(this.newWordTitle);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The view model is kept for the screen; no view reads it.
   */
  public abstract void setNewWordViewModel(@Nullable NewWordViewModel newWordViewModel);

  @Nullable
  public NewWordViewModel getNewWordViewModel() {
    return mNewWordViewModel;
  }

  /**
   * Inflates under root with the default component; attachToRoot decides whether the view is added
   * to root.
   */
  @NonNull
  public static ActivityNewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewWordBinding>inflateInternal(inflater, R.layout.activity_new_word, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityNewWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewWordBinding>inflateInternal(inflater, R.layout.activity_new_word, null, false, component);
  }

  /**
   * Wraps an activity_new_word view that was already inflated, using the default component.
   */
  public static ActivityNewWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base bind which binding class to create.
   */
  @Deprecated
  public static ActivityNewWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewWordBinding)bind(component, view, R.layout.activity_new_word);
  }
}
