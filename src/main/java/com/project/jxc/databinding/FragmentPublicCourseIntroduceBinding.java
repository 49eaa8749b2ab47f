/*
 * Gives typed access to the fragment_public_course_introduce layout and holds its
 * IntroduceViewModel. Each static factory calls ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the overloads that take one. Concrete subclasses implement setIntroduceViewModel and decide
 * how views react. This class only keeps the reference and returns it from the getter.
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

import com.project.jxc.R;
import com.project.jxc.app.home.live.publiccourse.introduce.IntroduceViewModel;

public abstract class FragmentPublicCourseIntroduceBinding extends ViewDataBinding {
  @Bindable
  protected IntroduceViewModel mIntroduceViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields.
   * FragmentPublicCourseIntroduceBindingImpl passes 0.
   */
  protected FragmentPublicCourseIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIntroduceViewModel(@Nullable IntroduceViewModel introduceViewModel);

  @Nullable
  public IntroduceViewModel getIntroduceViewModel() {
    return mIntroduceViewModel;
  }

  @NonNull
  public static FragmentPublicCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree, and it also becomes the tree's parent
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentPublicCourseIntroduceBinding>inflateInternal(inflater, R.layout.fragment_public_course_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the tree detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentPublicCourseIntroduceBinding>inflateInternal(inflater, R.layout.fragment_public_course_introduce, null, false, component);
  }

  public static FragmentPublicCourseIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicCourseIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding class by the layout id, so this cast succeeds only for a view
    // inflated from fragment_public_course_introduce.
    return (FragmentPublicCourseIntroduceBinding)bind(component, view, R.layout.fragment_public_course_introduce);
  }
}
