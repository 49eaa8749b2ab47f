/*
 * Holds the views and the included title binding of the activity_college_detail layout, plus a
 * bindable CollegeDetailViewModel that only a subclass can set. The static inflate and bind
 * factories build an instance for that layout, and a subclass hands the found views to the
 * protected constructor.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.project.jxc.R;
import com.project.jxc.app.home.live.college.CollegeDetailViewModel;

/**
 * Base binding for the college detail screen: the collapsing header images, the apply and join
 * bars, the included title and the detail view model.
 */
public abstract class ActivityCollegeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout applyLl;

  @NonNull
  public final ImageView categoryBanner;

  @NonNull
  public final ImageView categoryDetailImg;

  @NonNull
  public final LinearLayout clickJoinLl;

  /**
   * This is the binding of the included title layout rather than a view; its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutTitleBinding collegeDetailTitle;

  @NonNull
  public final CoordinatorLayout coorLayout;

  @NonNull
  public final LinearLayout intoGroupBtn;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final ImageView userAvatar;

  @Bindable
  protected CollegeDetailViewModel mCollegeDetailViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The views are
   * stored as given, with no null check.
   */
  protected ActivityCollegeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout applyLl, ImageView categoryBanner, ImageView categoryDetailImg,
      LinearLayout clickJoinLl, LayoutTitleBinding collegeDetailTitle, CoordinatorLayout coorLayout,
      LinearLayout intoGroupBtn, AppBarLayout mainAppbar, CollapsingToolbarLayout mainCollapsing,
      ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyLl = applyLl;
    this.categoryBanner = categoryBanner;
    this.categoryDetailImg = categoryDetailImg;
    this.clickJoinLl = clickJoinLl;
    this.collegeDetailTitle = collegeDetailTitle;
    // Marks the title as contained in this binding, so its rebind requests are routed through this
    // one.
    setContainedBinding(this.collegeDetailTitle);
    this.coorLayout = coorLayout;
    this.intoGroupBtn = intoGroupBtn;
    this.mainAppbar = mainAppbar;
    this.mainCollapsing = mainCollapsing;
    this.userAvatar = userAvatar;
  }

  public abstract void setCollegeDetailViewModel(@Nullable CollegeDetailViewModel collegeDetailViewModel);

  @Nullable
  public CollegeDetailViewModel getCollegeDetailViewModel() {
    return mCollegeDetailViewModel;
  }

  /**
   * Uses the default component set on DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityCollegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_college_detail; with attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityCollegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollegeDetailBinding>inflateInternal(inflater, R.layout.activity_college_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static ActivityCollegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollegeDetailBinding>inflateInternal(inflater, R.layout.activity_college_detail, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_college_detail layout, and the result is cast to
   * this type.
   */
  public static ActivityCollegeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollegeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollegeDetailBinding)bind(component, view, R.layout.activity_college_detail);
  }
}
