/*
 * Exposes the course-evaluation fragment layout as typed fields, covering the rating, feedback
 * input, count and submit views and an included title bar, and holds its
 * CourseEvalutaionViewModel. Instances come from the inflate overloads, which inflate
 * R.layout.fragment_course_evaluation, or from bind on the root view of an already inflated copy
 * of that layout. The overloads without a component argument use DataBindingUtil's default
 * component. The subclass implements the view-model setter and performs the bindings.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.home.course.schedule.evaluation.CourseEvalutaionViewModel;
import com.project.jxc.app.ui.ratingbar.RatingBar;

public abstract class FragmentCourseEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTv;

  @NonNull
  public final LayoutTitleBinding evaluationTitle;

  @NonNull
  public final EditText feedbackEt;

  /**
   * The rating control is the project's own RatingBar class, not the platform widget.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView submitEvaluationBtn;

  /**
   * Written only by the subclass's setter; the getter returns null until one is set.
   */
  @Bindable
  protected CourseEvalutaionViewModel mCourseEvalutaionViewModel;

  /**
   * The parameters arrive in the order the subclass passes them; their positions are independent
   * of the slot indices used to find the views.
   */
  protected FragmentCourseEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countTv, LayoutTitleBinding evaluationTitle,
      EditText feedbackEt, RatingBar ratingBar, TextView submitEvaluationBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.evaluationTitle = evaluationTitle;
    // Registers this binding as container of the included title binding right after the field is
    // assigned, before the remaining views are stored.
    setContainedBinding(this.evaluationTitle);
    this.feedbackEt = feedbackEt;
    this.ratingBar = ratingBar;
    this.submitEvaluationBtn = submitEvaluationBtn;
  }

  /**
   * Abstract so the subclass decides what storing a new view model triggers.
   */
  public abstract void setCourseEvalutaionViewModel(
      @Nullable CourseEvalutaionViewModel courseEvalutaionViewModel);

  @Nullable
  public CourseEvalutaionViewModel getCourseEvalutaionViewModel() {
    return mCourseEvalutaionViewModel;
  }

  @NonNull
  public static FragmentCourseEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; callers with no custom component use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot matters only when root is non-null; with a null root the view is returned
    // detached.
    return ViewDataBinding.<FragmentCourseEvaluationBinding>inflateInternal(inflater, R.layout.fragment_course_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached root view without parent layout params.
    return ViewDataBinding.<FragmentCourseEvaluationBinding>inflateInternal(inflater, R.layout.fragment_course_evaluation, null, false, component);
  }

  public static FragmentCourseEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by the layout id fragment_course_evaluation, so the view should be that
    // layout's root.
    return (FragmentCourseEvaluationBinding)bind(component, view, R.layout.fragment_course_evaluation);
  }
}
