/*
 * Abstract binding for fragment_college_course_introduce that holds the image view and the
 * IntroduceViewModel variable. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, which build the concrete subclass,
 * and the overloads without a component pass DataBindingUtil's default component.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.home.live.collegecourse.introduce.IntroduceViewModel;

/**
 * Binding for the college course introduce page: one long image in a scroll view.
 */
public abstract class FragmentCollegeCourseIntroduceBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found by id.
   */
  @NonNull
  public final ImageView introduceImg;

  /**
   * Written by the subclass setter; the getter returns it as is.
   */
  @Bindable
  protected IntroduceViewModel mIntroduceViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks; the super call sizes its store
   * of observed fields from it.
   */
  protected FragmentCollegeCourseIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView introduceImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introduceImg = introduceImg;
  }

  public abstract void setIntroduceViewModel(@Nullable IntroduceViewModel introduceViewModel);

  @Nullable
  public IntroduceViewModel getIntroduceViewModel() {
    return mIntroduceViewModel;
  }

  @NonNull
  public static FragmentCollegeCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollegeCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built; with attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentCollegeCourseIntroduceBinding>inflateInternal(inflater, R.layout.fragment_college_course_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollegeCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollegeCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view is left unattached.
    return ViewDataBinding.<FragmentCollegeCourseIntroduceBinding>inflateInternal(inflater, R.layout.fragment_college_course_introduce, null, false, component);
  }

  public static FragmentCollegeCourseIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollegeCourseIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_college_course_introduce; the cast narrows the
    // result of the general bind call.
    return (FragmentCollegeCourseIntroduceBinding)bind(component, view, R.layout.fragment_college_course_introduce);
  }
}
