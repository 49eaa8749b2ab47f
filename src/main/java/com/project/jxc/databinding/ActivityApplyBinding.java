/*
 * Exposes the sign-up screen's views as final fields: the name and phone inputs, the submit
 * button, three image views, a RelativeLayout, a frame container and the included title. It also
 * keeps a bindable ApplyViewModel slot. The static inflate and bind methods create an instance for
 * activity_apply, using the default binding component or an explicit one, and the short overloads
 * only forward to the long ones.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.home.apply.ApplyViewModel;

/**
 * Binding for activity_apply: the title include, the sign-up form, three long images and the
 * fragment container for the QR-code page.
 */
public abstract class ActivityApplyBinding extends ViewDataBinding {
  /**
   * This field is the included title's binding, with its own flags and lifecycle, not a plain
   * view.
   */
  @NonNull
  public final LayoutTitleBinding applyTitle;

  @NonNull
  public final TextView applyTvBtn;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final RelativeLayout goApplyRl;

  /**
   * nameEt and phoneEt are the two inputs. Reading their text happens outside this binding, since
   * no expression here is bound to them.
   */
  @NonNull
  public final EditText nameEt;

  @NonNull
  public final ImageView oneIv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ImageView threeIv;

  @NonNull
  public final ImageView twoIv;

  /**
   * Holds whatever the subclass setter stores, and the getter returns it unchanged.
   */
  @Bindable
  protected ApplyViewModel mApplyViewModel;

  protected ActivityApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding applyTitle, TextView applyTvBtn, FrameLayout fragmentContent,
      RelativeLayout goApplyRl, EditText nameEt, ImageView oneIv, EditText phoneEt,
      ImageView threeIv, ImageView twoIv) {
    // The base receives the count of observed local fields before the nine views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTitle = applyTitle;
    // Registering the title as contained routes its rebind requests through this binding.
    setContainedBinding(this.applyTitle);
    this.applyTvBtn = applyTvBtn;
    this.fragmentContent = fragmentContent;
    this.goApplyRl = goApplyRl;
    this.nameEt = nameEt;
    this.oneIv = oneIv;
    this.phoneEt = phoneEt;
    this.threeIv = threeIv;
    this.twoIv = twoIv;
  }

  /**
   * What setting the view model does is left to the subclass. The implementation in this document
   * only stores it.
   */
  public abstract void setApplyViewModel(@Nullable ApplyViewModel applyViewModel);

  @Nullable
  public ApplyViewModel getApplyViewModel() {
    return mApplyViewModel;
  }

  /**
   * Inflates under root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_apply with the given component and returns the binding as
    // this type.
    return ViewDataBinding.<ActivityApplyBinding>inflateInternal(inflater, R.layout.activity_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's XML layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyBinding>inflateInternal(inflater, R.layout.activity_apply, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_apply, using the default component.
   */
  public static ActivityApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_apply.
    return (ActivityApplyBinding)bind(component, view, R.layout.activity_apply);
  }
}
