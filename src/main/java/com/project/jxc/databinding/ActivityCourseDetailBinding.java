/*
 * Holds typed references to the views of the activity_course_detail layout and to the
 * CourseDetailViewModel variable bound to it. It also supplies static factories that inflate or
 * bind that layout. Every factory ends in ViewDataBinding with R.layout.activity_course_detail,
 * and the default binding component is filled in when none is given. A concrete subclass creates
 * the instance and implements the view-model setter. The included title layout is held as its own
 * LayoutTitleBinding, not as a plain view.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.project.jxc.R;
import com.project.jxc.app.home.course.CourseDetailViewModel;

/**
 * Abstract so that the view-model setter lives in a subclass; each view field is final and
 * assigned once in the constructor.
 */
public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final LayoutTitleBinding courseTitle;

  @NonNull
  public final ViewPager2 courseViewPager;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final ImageView miniProgram;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView pruductMarketPrice;

  @NonNull
  public final TextView pruductSellPrice;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Bindable backing field for the view model; it stays null until the subclass setter stores a
   * value, so getCourseDetailViewModel may return null.
   */
  @Bindable
  protected CourseDetailViewModel mCourseDetailViewModel;

  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseImage, LayoutTitleBinding courseTitle, ViewPager2 courseViewPager,
      TextView goPay, AppBarLayout mainAppbar, CollapsingToolbarLayout mainCollapsing,
      ImageView miniProgram, LinearLayout priceLl, TextView pruductMarketPrice,
      TextView pruductSellPrice, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseImage = courseImage;
    this.courseTitle = courseTitle;
    // Registering courseTitle as a contained binding ties the nested title binding to this one, so
    // it is tracked and rebound along with this binding's own views.
    setContainedBinding(this.courseTitle);
    this.courseViewPager = courseViewPager;
    this.goPay = goPay;
    this.mainAppbar = mainAppbar;
    this.mainCollapsing = mainCollapsing;
    this.miniProgram = miniProgram;
    this.priceLl = priceLl;
    this.pruductMarketPrice = pruductMarketPrice;
    this.pruductSellPrice = pruductSellPrice;
    this.tabLayout = tabLayout;
  }

  public abstract void setCourseDetailViewModel(@Nullable CourseDetailViewModel courseDetailViewModel);

  @Nullable
  public CourseDetailViewModel getCourseDetailViewModel() {
    return mCourseDetailViewModel;
  }

  /**
   * Convenience overload that behaves like the four-argument form called with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated with a null root and attachToRoot false, so the
    // caller must add the returned root view itself.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one, using the default component.
   */
  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_course_detail.
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
