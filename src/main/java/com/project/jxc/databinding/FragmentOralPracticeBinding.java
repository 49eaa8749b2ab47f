/*
 * Gives typed access to the views of the fragment_oral_practice layout and holds a slot for an
 * OralPracticeViewModel. The views cover the before-test and after-test panels, the score seek
 * bars and labels, playback and recorder controls, and an included title held as a nested binding.
 * The static inflate and bind factories pass the layout id to ViewDataBinding, which builds the
 * concrete subclass. That subclass fills every field through the constructor and implements the
 * abstract view model setter.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.project.jxc.R;
import com.project.jxc.app.home.course.schedule.practice.OralPracticeViewModel;

public abstract class FragmentOralPracticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout afterTestLinear;

  @NonNull
  public final RelativeLayout againRelative;

  @NonNull
  public final LinearLayout beforeTestLinear;

  /**
   * clockIn is the only view the concrete binding wires to the view model: it is the click target
   * for finishCardClick.
   */
  @NonNull
  public final TextView clockIn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView englishOriginalTv;

  @NonNull
  public final RelativeLayout flickerRelative;

  /**
   * flickerView is held as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View flickerView;

  @NonNull
  public final AppCompatSeekBar fluencySeekBar;

  @NonNull
  public final TextView fluencyTv;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final AppCompatSeekBar integritySeekBar;

  @NonNull
  public final TextView integrityTv;

  @NonNull
  public final LayoutTitleBinding oralTitle;

  @NonNull
  public final ImageView originalSound;

  @NonNull
  public final ImageView playerRecorderIv;

  @NonNull
  public final AppCompatSeekBar pronunciationSeekBar;

  @NonNull
  public final TextView pronunciationTv;

  @NonNull
  public final ImageView recordIv;

  @NonNull
  public final LinearLayout recorderLinear;

  @NonNull
  public final TextView recorderStatusTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * The ShadowLayout container comes from the cn.enjoytoday.shadow package.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView startTime;

  @Bindable
  protected OralPracticeViewModel mOralPracticeViewModel;

  /**
   * The parameters follow field-name order, not layout order. The concrete subclass passes its
   * slots in exactly this order, so adding a view means changing both places.
   */
  protected FragmentOralPracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout afterTestLinear, RelativeLayout againRelative,
      LinearLayout beforeTestLinear, TextView clockIn, TextView contentTv, TextView endTime,
      TextView englishOriginalTv, RelativeLayout flickerRelative, View flickerView,
      AppCompatSeekBar fluencySeekBar, TextView fluencyTv, FrameLayout fragmentContent,
      AppCompatSeekBar integritySeekBar, TextView integrityTv, LayoutTitleBinding oralTitle,
      ImageView originalSound, ImageView playerRecorderIv, AppCompatSeekBar pronunciationSeekBar,
      TextView pronunciationTv, ImageView recordIv, LinearLayout recorderLinear,
      TextView recorderStatusTv, TextView scoreTv, AppCompatSeekBar seekBar,
      ShadowLayout shadowLayout, TextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterTestLinear = afterTestLinear;
    this.againRelative = againRelative;
    this.beforeTestLinear = beforeTestLinear;
    this.clockIn = clockIn;
    this.contentTv = contentTv;
    this.endTime = endTime;
    this.englishOriginalTv = englishOriginalTv;
    this.flickerRelative = flickerRelative;
    this.flickerView = flickerView;
    this.fluencySeekBar = fluencySeekBar;
    this.fluencyTv = fluencyTv;
    this.fragmentContent = fragmentContent;
    this.integritySeekBar = integritySeekBar;
    this.integrityTv = integrityTv;
    this.oralTitle = oralTitle;
    // Links the title binding to this one as its container, so the title's rebind requests go
    // through this parent.
    setContainedBinding(this.oralTitle);
    this.originalSound = originalSound;
    this.playerRecorderIv = playerRecorderIv;
    this.pronunciationSeekBar = pronunciationSeekBar;
    this.pronunciationTv = pronunciationTv;
    this.recordIv = recordIv;
    this.recorderLinear = recorderLinear;
    this.recorderStatusTv = recorderStatusTv;
    this.scoreTv = scoreTv;
    this.seekBar = seekBar;
    this.shadowLayout = shadowLayout;
    this.startTime = startTime;
  }

  /**
   * The concrete implementation stores the view model and schedules a rebind.
   */
  public abstract void setOralPracticeViewModel(@Nullable OralPracticeViewModel oralPracticeViewModel);

  @Nullable
  public OralPracticeViewModel getOralPracticeViewModel() {
    return mOralPracticeViewModel;
  }

  @NonNull
  public static FragmentOralPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root supplies layout params, and the view is attached
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOralPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOralPracticeBinding>inflateInternal(inflater, R.layout.fragment_oral_practice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOralPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOralPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root gets no container layout params.
    return ViewDataBinding.<FragmentOralPracticeBinding>inflateInternal(inflater, R.layout.fragment_oral_practice, null, false, component);
  }

  public static FragmentOralPracticeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_oral_practice instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOralPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's base ViewDataBinding result to this layout's type.
    return (FragmentOralPracticeBinding)bind(component, view, R.layout.fragment_oral_practice);
  }
}
