/*
 * Declares the binding type for the college-course layout. It holds public references to the
 * layout's views, among them a calendar, an included title binding, date and time texts,
 * month-switch containers and a list, and to the college-course view model. A subclass must pass
 * every view to the constructor and implement the view-model setter. The inflate overloads reach
 * inflateInternal with R.layout.activity_college_course, and the bind overloads wrap a tree
 * already inflated from that layout. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.project.jxc.R;
import com.project.jxc.app.home.college.CollegeCourseViewModel;

public abstract class ActivityCollegeCourseBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LayoutTitleBinding collegeTitle;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final TextView hoursTv;

  @NonNull
  public final FrameLayout lastMonth;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final FrameLayout nextMonth;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass setter and returned by getCollegeCourseViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected CollegeCourseViewModel mCollegeCourseViewModel;

  protected ActivityCollegeCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, LayoutTitleBinding collegeTitle,
      TextView currentDate, TextView hoursTv, FrameLayout lastMonth, TextView minuteTv,
      FrameLayout nextMonth, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.collegeTitle = collegeTitle;
    // Registers the included title binding as a child of this one, so the base class handles it
    // together with this root.
    setContainedBinding(this.collegeTitle);
    this.currentDate = currentDate;
    this.hoursTv = hoursTv;
    this.lastMonth = lastMonth;
    this.minuteTv = minuteTv;
    this.nextMonth = nextMonth;
    this.recyclerView = recyclerView;
  }

  public abstract void setCollegeCourseViewModel(
      @Nullable CollegeCourseViewModel collegeCourseViewModel);

  @Nullable
  public CollegeCourseViewModel getCollegeCourseViewModel() {
    return mCollegeCourseViewModel;
  }

  @NonNull
  public static ActivityCollegeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollegeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument-root overload delegates here, and the no-parent overloads end in the
    // variant below.
    return ViewDataBinding.<ActivityCollegeCourseBinding>inflateInternal(inflater, R.layout.activity_college_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollegeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollegeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root for the caller to place.
    return ViewDataBinding.<ActivityCollegeCourseBinding>inflateInternal(inflater, R.layout.activity_college_course, null, false, component);
  }

  public static ActivityCollegeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollegeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_college_course.
    return (ActivityCollegeCourseBinding)bind(component, view, R.layout.activity_college_course);
  }
}
