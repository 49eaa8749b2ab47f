/*
 * Declares the typed handle for the activity_test_guide layout. It exposes the test button and the
 * included title binding, and keeps a bindable test guide view model that the subclass sets.
 * Instances come from the inflate or bind overloads, which pass this layout's resource id to the
 * data-binding library.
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

import com.project.jxc.R;
import com.project.jxc.app.home.answer.TestGuideViewModel;

public abstract class ActivityTestGuideBinding extends ViewDataBinding {
  @Bindable
  protected TestGuideViewModel mTestGuideViewModel;

  @NonNull
  public final TextView testBtn;

  @NonNull
  public final LayoutTitleBinding testGuideTitle;

  protected ActivityTestGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView testBtn, LayoutTitleBinding testGuideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testBtn = testBtn;
    this.testGuideTitle = testGuideTitle;
    // Makes this binding the parent of the included title binding, so rebind requests from the
    // title run through this one.
    setContainedBinding(this.testGuideTitle);
  }

  /**
   * The subclass decides what happens to the value; the getter only returns what was stored in
   * mTestGuideViewModel.
   */
  public abstract void setTestGuideViewModel(@Nullable TestGuideViewModel testGuideViewModel);

  @Nullable
  public TestGuideViewModel getTestGuideViewModel() {
    return mTestGuideViewModel;
  }

  @NonNull
  public static ActivityTestGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<ActivityTestGuideBinding>inflateInternal(inflater, R.layout.activity_test_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is created detached.
    return ViewDataBinding.<ActivityTestGuideBinding>inflateInternal(inflater, R.layout.activity_test_guide, null, false, component);
  }

  public static ActivityTestGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_test_guide layout for the cast to succeed.
    return (ActivityTestGuideBinding)bind(component, view, R.layout.activity_test_guide);
  }
}
