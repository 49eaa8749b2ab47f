/*
 * Holds the views of the fragment_study_firend layout, the binding of its included title, and a
 * slot for a StudyFirendViewModel. Each static inflate or bind call passes
 * R.layout.fragment_study_firend to ViewDataBinding, which creates the concrete subclass. That
 * subclass calls the protected constructor with the mapped views and then owns updates. The view
 * model is written only through the abstract setter and read back by the getter.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.project.jxc.R;
import com.project.jxc.app.friend.StudyFirendViewModel;

/**
 * Binding for the study-friend tab: the included title, the page tabs, the teacher's filter button
 * and the pager of the teacher-comment and all-clock-in pages.
 */
public abstract class FragmentStudyFirendBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commentRl;

  /**
   * This is the child binding for the include, not a view; setContainedBinding below links it to
   * this binding.
   */
  @NonNull
  public final LayoutTitleBinding firendTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until setStudyFirendViewModel stores a value; the getter returns it unchanged.
   */
  @Bindable
  protected StudyFirendViewModel mStudyFirendViewModel;

  protected FragmentStudyFirendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commentRl, LayoutTitleBinding firendTitle, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRl = commentRl;
    this.firendTitle = firendTitle;
    // Must come after the field assignment. It makes this binding the container of the title, so
    // rebind requests from the title are routed here.
    setContainedBinding(this.firendTitle);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setStudyFirendViewModel(@Nullable StudyFirendViewModel studyFirendViewModel);

  @Nullable
  public StudyFirendViewModel getStudyFirendViewModel() {
    return mStudyFirendViewModel;
  }

  @NonNull
  public static FragmentStudyFirendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the inflated view takes root's layout parameters
    // and is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyFirendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyFirendBinding>inflateInternal(inflater, R.layout.fragment_study_firend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyFirendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyFirendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyFirendBinding>inflateInternal(inflater, R.layout.fragment_study_firend, null, false, component);
  }

  public static FragmentStudyFirendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyFirendBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_study_firend; the layout id selects this binding type,
    // which makes the cast hold.
    return (FragmentStudyFirendBinding)bind(component, view, R.layout.fragment_study_firend);
  }
}
