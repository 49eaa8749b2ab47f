/*
 * Declares typed view handles for the college course layout, plus static factories that inflate or
 * bind that layout. Inflate overloads without a component fall back to DataBindingUtil's default
 * component. They forward to the variant that calls inflateInternal with the college course layout
 * id, and bind does the same through the parent's bind. ActivityLiveCollegeCourseBindingImpl
 * supplies the views and implements setCollegeCourseViewModel, while this class keeps the view
 * model in the bindable field that the getter returns.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.project.jxc.R;
import com.project.jxc.app.home.live.collegecourse.CollegeCourseViewModel;

public abstract class ActivityLiveCollegeCourseBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coorLayout;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final ViewPager2 courseViewPager;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  /**
   * Holds the binding of the included title layout rather than a plain view. It is registered as a
   * contained binding in the constructor.
   */
  @NonNull
  public final LayoutTitleBinding publicCourseTitle;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Kept here so the getter works for any subclass; the Impl setter writes it and marks it dirty.
   */
  @Bindable
  protected CollegeCourseViewModel mCollegeCourseViewModel;

  protected ActivityLiveCollegeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coorLayout, ImageView courseImage, ViewPager2 courseViewPager,
      AppBarLayout mainAppbar, CollapsingToolbarLayout mainCollapsing,
      LayoutTitleBinding publicCourseTitle, TabLayout tabLayout) {
    // _localFieldCount is the number of observable slots the subclass may register; the Impl
    // passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.coorLayout = coorLayout;
    this.courseImage = courseImage;
    this.courseViewPager = courseViewPager;
    this.mainAppbar = mainAppbar;
    this.mainCollapsing = mainCollapsing;
    this.publicCourseTitle = publicCourseTitle;
    // Marks the included binding as owned by this one, so its rebind requests go through this
    // binding. It must follow the assignment so that the stored reference is the one passed.
    setContainedBinding(this.publicCourseTitle);
    this.tabLayout = tabLayout;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind as well as storing
   * the value.
   */
  public abstract void setCollegeCourseViewModel(@Nullable CollegeCourseViewModel collegeCourseViewModel);

  @Nullable
  public CollegeCourseViewModel getCollegeCourseViewModel() {
    return mCollegeCourseViewModel;
  }

  @NonNull
  public static ActivityLiveCollegeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCollegeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the college course layout and returns the binding created for it,
    // cast to this type. When attachToRoot is true, the tree is also added to root.
    return ViewDataBinding.<ActivityLiveCollegeCourseBinding>inflateInternal(inflater, R.layout.activity_live_college_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveCollegeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCollegeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityLiveCollegeCourseBinding>inflateInternal(inflater, R.layout.activity_live_college_course, null, false, component);
  }

  public static ActivityLiveCollegeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveCollegeCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from the college course layout.
    return (ActivityLiveCollegeCourseBinding)bind(component, view, R.layout.activity_live_college_course);
  }
}
