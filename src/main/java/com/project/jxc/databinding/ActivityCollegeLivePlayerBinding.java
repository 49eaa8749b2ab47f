/*
 * Declares the view references and the view model slot for the college live player layout, plus
 * static factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the versions that take one. Those call inflateInternal
 * with R.layout.activity_college_live_player. bind casts the binding returned for an existing
 * view. A subclass supplies setCollegeLivePlayerViewModel.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JZVideoPlayerStandard;

import com.project.jxc.R;
import com.project.jxc.app.home.live.collegecourse.CollegeLivePlayerViewModel;

public abstract class ActivityCollegeLivePlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userBrief;

  @NonNull
  public final TextView userName;

  /**
   * Video player view from the cn.jzvd library.
   */
  @NonNull
  public final JZVideoPlayerStandard video;

  /**
   * Kept here so getCollegeLivePlayerViewModel can return it; the subclass setter assigns it.
   */
  @Bindable
  protected CollegeLivePlayerViewModel mCollegeLivePlayerViewModel;

  /**
   * _localFieldCount sizes the observer slots in ViewDataBinding, and the five views are stored
   * exactly as passed.
   */
  protected ActivityCollegeLivePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryName, ImageView userAvatar, TextView userBrief,
      TextView userName, JZVideoPlayerStandard video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.userAvatar = userAvatar;
    this.userBrief = userBrief;
    this.userName = userName;
    this.video = video;
  }

  public abstract void setCollegeLivePlayerViewModel(@Nullable CollegeLivePlayerViewModel viewModel);

  @Nullable
  public CollegeLivePlayerViewModel getCollegeLivePlayerViewModel() {
    return mCollegeLivePlayerViewModel;
  }

  @NonNull
  public static ActivityCollegeLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollegeLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollegeLivePlayerBinding>inflateInternal(inflater, R.layout.activity_college_live_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollegeLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollegeLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollegeLivePlayerBinding>inflateInternal(inflater, R.layout.activity_college_live_player, null, false, component);
  }

  /**
   * view must be the root of this layout; the layout id decides which binding class is produced.
   */
  public static ActivityCollegeLivePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollegeLivePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollegeLivePlayerBinding)bind(component, view, R.layout.activity_college_live_player);
  }
}
