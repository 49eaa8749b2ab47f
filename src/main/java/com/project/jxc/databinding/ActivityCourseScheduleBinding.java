/*
 * Holds typed references to the views of the activity_course_schedule layout, including the nested
 * title binding, plus the CourseScheduleViewModel variable. It also provides static factories that
 * inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_course_schedule, and the default binding component
 * is filled in when none is given. A concrete subclass creates the instance, passes each view
 * through the constructor in a fixed order and implements the view-model setter.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.home.course.schedule.CourseScheduleViewModel;

/**
 * Views are exposed as public final fields, so callers read them directly and cannot replace them
 * after construction.
 */
public abstract class ActivityCourseScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomCourseEvaluationTv;

  @NonNull
  public final TextView bottomCourseLearningTv;

  @NonNull
  public final TextView bottomOralPracticeTv;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView chapterImg;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final TextView courseEvaluationBg;

  @NonNull
  public final ImageView courseEvaluationIv;

  @NonNull
  public final TextView courseEvaluationStatus;

  @NonNull
  public final ImageView courseLearningIv;

  @NonNull
  public final TextView courseLearningStatus;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final LinearLayout notOralPracticeLl;

  @NonNull
  public final TextView oralPracticeBg;

  @NonNull
  public final ImageView oralPracticeIv;

  @NonNull
  public final TextView oralPracticeStatus;

  /**
   * A nested binding for the included title layout, not a plain view; the constructor registers it
   * as contained.
   */
  @NonNull
  public final LayoutTitleBinding scheduleTitle;

  @NonNull
  public final TextView studyTimeTv;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView topCourseEvaluationTv;

  @NonNull
  public final TextView topCourseLearningTv;

  @NonNull
  public final TextView topOralPracticeTv;

  /**
   * Protected and bindable; it is written only through the subclass's setCourseScheduleViewModel
   * and is null until then, so the getter may return null.
   */
  @Bindable
  protected CourseScheduleViewModel mCourseScheduleViewModel;

  /**
   * Arguments arrive in alphabetical order of field name. Swapping two arguments of the same type,
   * such as two TextViews, would still compile but would wire the wrong views.
   */
  protected ActivityCourseScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomCourseEvaluationTv, TextView bottomCourseLearningTv,
      TextView bottomOralPracticeTv, TextView categoryName, ImageView chapterImg,
      TextView chapterTitle, TextView courseEvaluationBg, ImageView courseEvaluationIv,
      TextView courseEvaluationStatus, ImageView courseLearningIv, TextView courseLearningStatus,
      FrameLayout fragmentContent, LinearLayout notOralPracticeLl, TextView oralPracticeBg,
      ImageView oralPracticeIv, TextView oralPracticeStatus, LayoutTitleBinding scheduleTitle,
      TextView studyTimeTv, ImageView teacherImage, TextView teacherName,
      TextView topCourseEvaluationTv, TextView topCourseLearningTv, TextView topOralPracticeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCourseEvaluationTv = bottomCourseEvaluationTv;
    this.bottomCourseLearningTv = bottomCourseLearningTv;
    this.bottomOralPracticeTv = bottomOralPracticeTv;
    this.categoryName = categoryName;
    this.chapterImg = chapterImg;
    this.chapterTitle = chapterTitle;
    this.courseEvaluationBg = courseEvaluationBg;
    this.courseEvaluationIv = courseEvaluationIv;
    this.courseEvaluationStatus = courseEvaluationStatus;
    this.courseLearningIv = courseLearningIv;
    this.courseLearningStatus = courseLearningStatus;
    this.fragmentContent = fragmentContent;
    this.notOralPracticeLl = notOralPracticeLl;
    this.oralPracticeBg = oralPracticeBg;
    this.oralPracticeIv = oralPracticeIv;
    this.oralPracticeStatus = oralPracticeStatus;
    this.scheduleTitle = scheduleTitle;
    // scheduleTitle is the only field that gets this call, since it is the only binding among the
    // fields; it ties the nested title binding to this one.
    setContainedBinding(this.scheduleTitle);
    this.studyTimeTv = studyTimeTv;
    this.teacherImage = teacherImage;
    this.teacherName = teacherName;
    this.topCourseEvaluationTv = topCourseEvaluationTv;
    this.topCourseLearningTv = topCourseLearningTv;
    this.topOralPracticeTv = topOralPracticeTv;
  }

  /**
   * Left abstract so the concrete subclass decides what storing the view model does beyond setting
   * the field.
   */
  public abstract void setCourseScheduleViewModel(
      @Nullable CourseScheduleViewModel courseScheduleViewModel);

  @Nullable
  public CourseScheduleViewModel getCourseScheduleViewModel() {
    return mCourseScheduleViewModel;
  }

  /**
   * Fills in the default binding component; with attachToRoot true, the inflated root is added to
   * root as it is created.
   */
  @NonNull
  public static ActivityCourseScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant that takes a parent ends here, passing the schedule layout id to
    // inflateInternal.
    return ViewDataBinding.<ActivityCourseScheduleBinding>inflateInternal(inflater, R.layout.activity_course_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, inflation uses a null root and attachToRoot false, so no parent layout params
   * are applied and the caller must attach the returned root.
   */
  @NonNull
  @Deprecated
  public static ActivityCourseScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseScheduleBinding>inflateInternal(inflater, R.layout.activity_course_schedule, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, and supplies the default component as
   * the inflate overloads do.
   */
  public static ActivityCourseScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from
    // activity_course_schedule.
    return (ActivityCourseScheduleBinding)bind(component, view, R.layout.activity_course_schedule);
  }
}
