/*
 * Declares view handles for the live player layout (video area, whiteboard, chat, not-live
 * placeholder with countdown, tabbed course pager) and factories that inflate or bind it.
 * Overloads without a component use DataBindingUtil's default component. They forward to the
 * versions that call inflateInternal or the parent bind with the live player layout id. Two
 * separate instances of the live title binding are held, one inside the header layout and one
 * inside the not-live layout, and both are registered as contained bindings. The view model is
 * kept in a bindable field that the subclass sets.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.herewhite.sdk.WhiteboardView;
import com.project.jxc.R;
import com.project.jxc.app.home.live.LivePlayerViewModel;
import com.project.jxc.app.ui.PenetrateView;

public abstract class ActivityLivePlayerBinding extends ViewDataBinding {
  @NonNull
  public final View appVideoBox;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final RelativeLayout chatRl;

  @NonNull
  public final PenetrateView clickShowTitle;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final ViewPager2 courseViewPager;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final ImageView jcxLogo;

  @NonNull
  public final View liveOneBottom;

  /**
   * Holds an included binding, not a plain view. notLiveTitle uses the same binding type as a
   * separate instance.
   */
  @NonNull
  public final LayoutLiveTitleBinding liveTitle;

  @NonNull
  public final RelativeLayout notLiveLayout;

  @NonNull
  public final ImageView notLiveMatchScreen;

  @NonNull
  public final RelativeLayout notLiveRl;

  @NonNull
  public final LayoutLiveTitleBinding notLiveTitle;

  @NonNull
  public final TextView notLiveTv;

  @NonNull
  public final LinearLayout rootRl;

  @NonNull
  public final TextView sendMsg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final WhiteboardView whiteBoardView;

  /**
   * Stored for the getter; the Impl setter writes it without scheduling a rebind.
   */
  @Bindable
  protected LivePlayerViewModel mLivePlayerViewModel;

  protected ActivityLivePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appVideoBox, LinearLayout bottomLl, RecyclerView chatRecycler, RelativeLayout chatRl,
      PenetrateView clickShowTitle, TextView countDownTv, ViewPager2 courseViewPager,
      View fakeStatusBar, LinearLayout headerLl, RelativeLayout headerRl, ImageView jcxLogo,
      View liveOneBottom, LayoutLiveTitleBinding liveTitle, RelativeLayout notLiveLayout,
      ImageView notLiveMatchScreen, RelativeLayout notLiveRl, LayoutLiveTitleBinding notLiveTitle,
      TextView notLiveTv, LinearLayout rootRl, TextView sendMsg, TabLayout tabLayout,
      LinearLayout videoLl, WhiteboardView whiteBoardView) {
    // The Impl passes 2, one observable slot for each included title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appVideoBox = appVideoBox;
    this.bottomLl = bottomLl;
    this.chatRecycler = chatRecycler;
    this.chatRl = chatRl;
    this.clickShowTitle = clickShowTitle;
    this.countDownTv = countDownTv;
    this.courseViewPager = courseViewPager;
    this.fakeStatusBar = fakeStatusBar;
    this.headerLl = headerLl;
    this.headerRl = headerRl;
    this.jcxLogo = jcxLogo;
    this.liveOneBottom = liveOneBottom;
    this.liveTitle = liveTitle;
    // The included binding is marked as contained right after assignment, so its rebinds go
    // through this binding.
    setContainedBinding(this.liveTitle);
    this.notLiveLayout = notLiveLayout;
    this.notLiveMatchScreen = notLiveMatchScreen;
    this.notLiveRl = notLiveRl;
    this.notLiveTitle = notLiveTitle;
    // The second title needs its own registration because it is a separate instance of the same
    // binding type.
    setContainedBinding(this.notLiveTitle);
    this.notLiveTv = notLiveTv;
    this.rootRl = rootRl;
    this.sendMsg = sendMsg;
    this.tabLayout = tabLayout;
    this.videoLl = videoLl;
    this.whiteBoardView = whiteBoardView;
  }

  /**
   * Implemented by ActivityLivePlayerBindingImpl, which only stores the value.
   */
  public abstract void setLivePlayerViewModel(@Nullable LivePlayerViewModel livePlayerViewModel);

  @Nullable
  public LivePlayerViewModel getLivePlayerViewModel() {
    return mLivePlayerViewModel;
  }

  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal creates; the returned binding is cast to
    // this type.
    return ViewDataBinding.<ActivityLivePlayerBinding>inflateInternal(inflater, R.layout.activity_live_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityLivePlayerBinding>inflateInternal(inflater, R.layout.activity_live_player, null, false, component);
  }

  public static ActivityLivePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from the live player layout.
    return (ActivityLivePlayerBinding)bind(component, view, R.layout.activity_live_player);
  }
}
