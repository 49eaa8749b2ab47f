/*
 * Gives the public course screen typed, final access to its collapsing header parts, its tab strip
 * with a ViewPager2, the two apply bars and the nested title binding. It also holds the public
 * course view model that a subclass sets. Views are looked up before the constructor runs and are
 * passed in, so each field is assigned once. The static inflate and bind methods all end at
 * R.layout.activity_public_course, and the undeprecated ones forward to their deprecated twins
 * with DataBindingUtil's default component.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.project.jxc.app.home.live.publiccourse.PublicCourseViewModel;

/**
 * Base binding for the public course screen: cover image, apply bars, tabs with their pager, the
 * included title and the public course view model.
 */
public abstract class ActivityPublicCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout applyLl;

  @NonNull
  public final LinearLayout clickJoinLl;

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
   * This is held as a binding rather than a view, since the title is an included layout with
   * bindings of its own.
   */
  @NonNull
  public final LayoutTitleBinding publicCourseTitle;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The getter only returns this field, so it yields null until something assigns it through the
   * abstract setter.
   */
  @Bindable
  protected PublicCourseViewModel mPublicCourseViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observed objects the
   * subclass may register.
   */
  protected ActivityPublicCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout applyLl, LinearLayout clickJoinLl, CoordinatorLayout coorLayout,
      ImageView courseImage, ViewPager2 courseViewPager, AppBarLayout mainAppbar,
      CollapsingToolbarLayout mainCollapsing, LayoutTitleBinding publicCourseTitle,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyLl = applyLl;
    this.clickJoinLl = clickJoinLl;
    this.coorLayout = coorLayout;
    this.courseImage = courseImage;
    this.courseViewPager = courseViewPager;
    this.mainAppbar = mainAppbar;
    this.mainCollapsing = mainCollapsing;
    this.publicCourseTitle = publicCourseTitle;
    // Attaches the title binding to this one so the include's rebinds are driven from this
    // binding's pass.
    setContainedBinding(this.publicCourseTitle);
    this.tabLayout = tabLayout;
  }

  public abstract void setPublicCourseViewModel(@Nullable PublicCourseViewModel publicCourseViewModel);

  @Nullable
  public PublicCourseViewModel getPublicCourseViewModel() {
    return mPublicCourseViewModel;
  }

  @NonNull
  public static ActivityPublicCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityPublicCourseBinding>inflateInternal(inflater, R.layout.activity_public_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicCourseBinding>inflateInternal(inflater, R.layout.activity_public_course, null, false, component);
  }

  public static ActivityPublicCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for the view, and the
    // result is cast to this type.
    return (ActivityPublicCourseBinding)bind(component, view, R.layout.activity_public_course);
  }
}
