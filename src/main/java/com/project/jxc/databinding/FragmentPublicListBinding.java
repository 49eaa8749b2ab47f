/*
 * Gives typed access to the fragment_public_list layout. It exposes that layout's RecyclerView as
 * publicRecycler and holds a PublicListViewModel. Each static factory inflates the layout by id or
 * attaches to an existing view. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass finds the RecyclerView in the inflated tree
 * and passes it to the constructor, and it also implements the model setter.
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
import com.project.jxc.app.home.live.publiccourse.list.PublicListViewModel;

public abstract class FragmentPublicListBinding extends ViewDataBinding {
  @Bindable
  protected PublicListViewModel mPublicListViewModel;

  /**
   * RecyclerView with id public_recycler. FragmentPublicListBindingImpl takes it from bindings
   * slot 1, and it is fixed for the life of the binding.
   */
  @NonNull
  public final RecyclerView publicRecycler;

  /**
   * publicRecycler arrives already located in the inflated tree. This constructor only stores it
   * after the superclass is set up.
   */
  protected FragmentPublicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView publicRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicRecycler = publicRecycler;
  }

  public abstract void setPublicListViewModel(@Nullable PublicListViewModel publicListViewModel);

  @Nullable
  public PublicListViewModel getPublicListViewModel() {
    return mPublicListViewModel;
  }

  @NonNull
  public static FragmentPublicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent of the inflated tree only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentPublicListBinding>inflateInternal(inflater, R.layout.fragment_public_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentPublicListBinding>inflateInternal(inflater, R.layout.fragment_public_list, null, false, component);
  }

  public static FragmentPublicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_public_list, because bind picks the
    // binding class by that layout id.
    return (FragmentPublicListBinding)bind(component, view, R.layout.fragment_public_list);
  }
}
