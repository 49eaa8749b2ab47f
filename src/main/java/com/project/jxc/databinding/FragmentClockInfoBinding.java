/*
 * Declares the typed view holder for the clock-in detail fragment layout: image, text and
 * linear-layout views, an included title binding and a nullable ClockInfoViewModel slot whose
 * setter a subclass supplies. The subclass locates every view and passes it to the constructor,
 * which stores each in a final field and registers the title as a contained binding. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.fragment_clock_info. The overloads
 * without a component argument use the default component from DataBindingUtil.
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

import com.project.jxc.R;
import com.project.jxc.app.friend.clock.info.ClockInfoViewModel;

public abstract class FragmentClockInfoBinding extends ViewDataBinding {
  /**
   * Like each view field below, this is assigned once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView arrowsIv;

  @NonNull
  public final ImageView audioIv;

  @NonNull
  public final LinearLayout audioLl;

  @NonNull
  public final TextView clickNum;

  /**
   * Unlike the other fields, this holds a binding rather than a view, so the title's views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutTitleBinding clockTitle;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView iconIsLike;

  @NonNull
  public final LinearLayout likeList;

  @NonNull
  public final LinearLayout likeLl;

  @NonNull
  public final TextView likeNickName;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView occupiedIv;

  @NonNull
  public final ImageView originalIv;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final TextView signinDay;

  @NonNull
  public final LinearLayout studyFirendComment;

  @NonNull
  public final LinearLayout studyFirendContent;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final LinearLayout teacherInfoLl;

  /**
   * Null until the subclass setter stores a model; getClockInfoViewModel returns it unchanged.
   */
  @Bindable
  protected ClockInfoViewModel mClockInfoViewModel;

  /**
   * The view parameters run in alphabetical order of field name. Many share a type, so passing two
   * ImageViews or TextViews in swapped places would compile and silently bind the wrong views.
   */
  protected FragmentClockInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowsIv, ImageView audioIv, LinearLayout audioLl, TextView clickNum,
      LayoutTitleBinding clockTitle, LinearLayout commentLayout, LinearLayout commentLl,
      TextView contentNum, TextView courseName, TextView duration, ImageView iconIsLike,
      LinearLayout likeList, LinearLayout likeLl, TextView likeNickName, TextView nickName,
      ImageView occupiedIv, ImageView originalIv, TextView postContent, TextView postTitle,
      TextView signinDay, LinearLayout studyFirendComment, LinearLayout studyFirendContent,
      ImageView teacherImage, LinearLayout teacherInfoLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowsIv = arrowsIv;
    this.audioIv = audioIv;
    this.audioLl = audioLl;
    this.clickNum = clickNum;
    this.clockTitle = clockTitle;
    // Registers the title binding as a child of this binding right after it is stored.
    setContainedBinding(this.clockTitle);
    this.commentLayout = commentLayout;
    this.commentLl = commentLl;
    this.contentNum = contentNum;
    this.courseName = courseName;
    this.duration = duration;
    this.iconIsLike = iconIsLike;
    this.likeList = likeList;
    this.likeLl = likeLl;
    this.likeNickName = likeNickName;
    this.nickName = nickName;
    this.occupiedIv = occupiedIv;
    this.originalIv = originalIv;
    this.postContent = postContent;
    this.postTitle = postTitle;
    this.signinDay = signinDay;
    this.studyFirendComment = studyFirendComment;
    this.studyFirendContent = studyFirendContent;
    this.teacherImage = teacherImage;
    this.teacherInfoLl = teacherInfoLl;
  }

  public abstract void setClockInfoViewModel(@Nullable ClockInfoViewModel clockInfoViewModel);

  @Nullable
  public ClockInfoViewModel getClockInfoViewModel() {
    return mClockInfoViewModel;
  }

  @NonNull
  public static FragmentClockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters, and root may then be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClockInfoBinding>inflateInternal(inflater, R.layout.fragment_clock_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClockInfoBinding>inflateInternal(inflater, R.layout.fragment_clock_info, null, false, component);
  }

  public static FragmentClockInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClockInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_clock_info; the cast holds only if the view came
    // from that layout.
    return (FragmentClockInfoBinding)bind(component, view, R.layout.fragment_clock_info);
  }
}
