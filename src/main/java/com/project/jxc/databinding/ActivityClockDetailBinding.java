/*
 * Declares the binding type for the clock-detail layout. It holds public references to the
 * layout's views, among them an included title binding, and to the clock-detail view model. The
 * subclass constructor passes every view in, and this constructor stores them and links the title
 * binding as a child. The inflate overloads all reach inflateInternal with
 * R.layout.activity_clock_detail, and bind wraps a tree already inflated from that layout.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.project.jxc.R;
import com.project.jxc.app.friend.clock.ClockDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityClockDetailBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LayoutTitleBinding clockTitle;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final TextView monthYearTv;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView switchLeftIv;

  @NonNull
  public final ImageView switchRight;

  /**
   * Written by the subclass setter and returned by getClockDetailViewModel.
   * ActivityClockDetailBindingImpl's setter also marks the binding dirty and notifies observers of
   * the property.
   */
  @Bindable
  protected ClockDetailViewModel mClockDetailViewModel;

  protected ActivityClockDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, LayoutTitleBinding clockTitle,
      FrameLayout fragmentContent, ImageView headerIv, TextView monthYearTv, TextView nickName,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ImageView switchLeftIv,
      ImageView switchRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.clockTitle = clockTitle;
    // Makes the included title binding a child of this one, so the base class manages it together
    // with this root.
    setContainedBinding(this.clockTitle);
    this.fragmentContent = fragmentContent;
    this.headerIv = headerIv;
    this.monthYearTv = monthYearTv;
    this.nickName = nickName;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.switchLeftIv = switchLeftIv;
    this.switchRight = switchRight;
  }

  /**
   * ActivityClockDetailBindingImpl implements this by storing the model, setting its dirty bit and
   * scheduling a rebind.
   */
  public abstract void setClockDetailViewModel(@Nullable ClockDetailViewModel clockDetailViewModel);

  @Nullable
  public ClockDetailViewModel getClockDetailViewModel() {
    return mClockDetailViewModel;
  }

  @NonNull
  public static ActivityClockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClockDetailBinding>inflateInternal(inflater, R.layout.activity_clock_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns the root detached, for the caller to add.
    return ViewDataBinding.<ActivityClockDetailBinding>inflateInternal(inflater, R.layout.activity_clock_detail, null, false, component);
  }

  public static ActivityClockDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClockDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_clock_detail.
    return (ActivityClockDetailBinding)bind(component, view, R.layout.activity_clock_detail);
  }
}
