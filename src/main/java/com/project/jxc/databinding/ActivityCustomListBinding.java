/*
 * Abstract data-binding class for the activity_custom_list layout. It exposes the included title
 * binding, a FrameLayout container and a sticky-header list as final fields, and it holds the
 * bindable view model. Every static inflate and bind factory resolves
 * R.layout.activity_custom_list through ViewDataBinding. The subclass that layout resolution
 * returns supplies the view-model setter and the actual binding logic.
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

import com.project.jxc.R;
import com.project.jxc.app.vip.custom.coustomlist.CustomListViewModel;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public abstract class ActivityCustomListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding customTitle;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final StickyListHeadersListView listview;

  /**
   * Stays null until the subclass setter stores a model, so getCustomListViewModel can return
   * null.
   */
  @Bindable
  protected CustomListViewModel mCustomListViewModel;

  protected ActivityCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding customTitle, FrameLayout fragmentContent,
      StickyListHeadersListView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitle = customTitle;
    // Registers the included title binding with this binding as its container, so the parent
    // drives the title's pending bindings.
    setContainedBinding(this.customTitle);
    this.fragmentContent = fragmentContent;
    this.listview = listview;
  }

  public abstract void setCustomListViewModel(@Nullable CustomListViewModel customListViewModel);

  @Nullable
  public CustomListViewModel getCustomListViewModel() {
    return mCustomListViewModel;
  }

  @NonNull
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCustomListBinding>inflateInternal(inflater, R.layout.activity_custom_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityCustomListBinding>inflateInternal(inflater, R.layout.activity_custom_list, null, false, component);
  }

  public static ActivityCustomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast holds only if the view came from
    // activity_custom_list.
    return (ActivityCustomListBinding)bind(component, view, R.layout.activity_custom_list);
  }
}
