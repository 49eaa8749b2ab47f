/*
 * Exposes the views of the fragment_method_detail layout, the binding of its included title, and a
 * slot for a MethodDetailViewModel. The inflate and bind factories pass
 * R.layout.fragment_method_detail to ViewDataBinding, which builds the concrete subclass. That
 * subclass hands the found views to the protected constructor here, which also links the title
 * binding to this one. The view model is written only through the abstract setter.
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
import com.project.jxc.app.home.method.MethodDetailViewModel;

/**
 * Binding for fragment_method_detail: the title include, the teacher portrait and the course texts.
 */
public abstract class FragmentMethodDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView abbreviation;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView courseTitle;

  /**
   * This is the binding of the included title layout rather than a plain view; the title's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding detailTitle;

  @NonNull
  public final ImageView portraitPic;

  /**
   * Stays null until setMethodDetailViewModel runs; the getter returns it as is.
   */
  @Bindable
  protected MethodDetailViewModel mMethodDetailViewModel;

  protected FragmentMethodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView abbreviation, TextView category, TextView courseTitle,
      LayoutTitleBinding detailTitle, ImageView portraitPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abbreviation = abbreviation;
    this.category = category;
    this.courseTitle = courseTitle;
    this.detailTitle = detailTitle;
    // Makes this binding the container of the title binding, so a rebind the title requests is
    // routed through this binding. It must follow the assignment, which supplies the instance.
    setContainedBinding(this.detailTitle);
    this.portraitPic = portraitPic;
  }

  public abstract void setMethodDetailViewModel(@Nullable MethodDetailViewModel methodDetailViewModel);

  @Nullable
  public MethodDetailViewModel getMethodDetailViewModel() {
    return mMethodDetailViewModel;
  }

  @NonNull
  public static FragmentMethodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMethodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMethodDetailBinding>inflateInternal(inflater, R.layout.fragment_method_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMethodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMethodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMethodDetailBinding>inflateInternal(inflater, R.layout.fragment_method_detail, null, false, component);
  }

  public static FragmentMethodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMethodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for views inflated elsewhere from fragment_method_detail; the layout id picks this
    // binding type, so the cast holds.
    return (FragmentMethodDetailBinding)bind(component, view, R.layout.fragment_method_detail);
  }
}
