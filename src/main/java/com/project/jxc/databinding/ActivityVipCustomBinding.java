/*
 * Declares the typed handle for the activity_vip_custom layout. Public final fields expose each
 * view that has an id, including a ProgressBarView, a NestedScrollView and a ShadowLayout, along
 * with the included title binding. A nullable bindable field holds the HomeVipCoustomViewModel,
 * which a subclass sets through the abstract setter. Instances are obtained through the inflate
 * overloads or through bind on an existing root, and each passes this layout's resource id to the
 * data-binding library.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.project.jxc.R;
import com.project.jxc.app.home.classlibrary.HomeVipCoustomViewModel;
import com.project.jxc.app.ui.progress.ProgressBarView;

/**
 * 对应xml文件，这个类会自动生成；
 * 其命名规则为：驼峰式，以Binding结尾。如：activity_test_host.xml的对应类名为：ActivityTestHostBinding
 * tips:可以在编写xml时通过修改dataBinding标签中class的name属性自定义该类名
 */
public abstract class ActivityVipCustomBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass setter stores a view model; getHomeVipCoustomViewModel returns
   * this field directly.
   */
  @Nullable
  @Bindable
  protected HomeVipCoustomViewModel mHomeVipCoustomViewModel;

  @NonNull
  public final LinearLayout completeAllCourse;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ImageView goCustomList;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView lookCoustomInfoBtn;

  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView stageTarget;

  @NonNull
  public final ImageView studyIv;

  @NonNull
  public final TextView studyStuteTv;

  @NonNull
  public final LinearLayout suspensionLl;

  @NonNull
  public final TextView typeOneTv;

  @NonNull
  public final TextView verificationCode;

  @NonNull
  public final ImageView vipBackground;

  @NonNull
  public final ImageView vipBackgroundIv;

  @NonNull
  public final LayoutTitleBinding vipCustomTitle;

  @NonNull
  public final LinearLayout vipStudyLl;

  @NonNull
  public final LinearLayout vipTypeThreeLl;

  @NonNull
  public final TextView yearMonth;

  /**
   * Every view reference is assigned exactly as passed in, so the subclass must supply them in
   * this parameter order. _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ActivityVipCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout completeAllCourse, TextView dayTv, ImageView goCustomList, TextView levelTv,
      TextView lookCoustomInfoBtn, ProgressBarView progressBar, NestedScrollView scrollView,
      ShadowLayout shadowLayout, TextView stageTarget, ImageView studyIv, TextView studyStuteTv,
      LinearLayout suspensionLl, TextView typeOneTv, TextView verificationCode,
      ImageView vipBackground, ImageView vipBackgroundIv, LayoutTitleBinding vipCustomTitle,
      LinearLayout vipStudyLl, LinearLayout vipTypeThreeLl, TextView yearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeAllCourse = completeAllCourse;
    this.dayTv = dayTv;
    this.goCustomList = goCustomList;
    this.levelTv = levelTv;
    this.lookCoustomInfoBtn = lookCoustomInfoBtn;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.shadowLayout = shadowLayout;
    this.stageTarget = stageTarget;
    this.studyIv = studyIv;
    this.studyStuteTv = studyStuteTv;
    this.suspensionLl = suspensionLl;
    this.typeOneTv = typeOneTv;
    this.verificationCode = verificationCode;
    this.vipBackground = vipBackground;
    this.vipBackgroundIv = vipBackgroundIv;
    this.vipCustomTitle = vipCustomTitle;
    // Makes this binding the parent of the included title binding, so the title's rebinds run
    // through this one.
    setContainedBinding(this.vipCustomTitle);
    this.vipStudyLl = vipStudyLl;
    this.vipTypeThreeLl = vipTypeThreeLl;
    this.yearMonth = yearMonth;
  }

  /**
   * The implementation must store the value in mHomeVipCoustomViewModel. Null is allowed.
   */
  public abstract void setHomeVipCoustomViewModel(
      @Nullable HomeVipCoustomViewModel homeVipCoustomViewModel);

  @Nullable
  public HomeVipCoustomViewModel getHomeVipCoustomViewModel() {
    return mHomeVipCoustomViewModel;
  }

  @NonNull
  public static ActivityVipCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result always matches activity_vip_custom.
    return ViewDataBinding.<ActivityVipCustomBinding>inflateInternal(inflater, R.layout.activity_vip_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters and is left detached.
    return ViewDataBinding.<ActivityVipCustomBinding>inflateInternal(inflater, R.layout.activity_vip_custom, null, false, component);
  }

  public static ActivityVipCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_vip_custom layout, or the cast to this
    // type fails.
    return (ActivityVipCustomBinding)bind(component, view, R.layout.activity_vip_custom);
  }
}
