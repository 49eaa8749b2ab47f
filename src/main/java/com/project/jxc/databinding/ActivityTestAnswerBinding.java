/*
 * Abstract binding type for activity_test_answer. Final fields give typed access to the question
 * text, progress text, audio view, previous and next buttons, option list and included title, and
 * a protected field holds the TestAnswerViewModel. The static inflate overloads and bind reach the
 * library's inflateInternal or bind with R.layout.activity_test_answer and cast the result to this
 * type. The title is set as contained, so its rebinds happen inside this binding's pass.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.jxc.R;
import com.project.jxc.app.home.answer.TestAnswerViewModel;

/**
 * Binding for activity_test_answer: one question at a time with its options, audio button and
 * the previous / next buttons.
 */
public abstract class ActivityTestAnswerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView answerRecycler;

  @NonNull
  public final LayoutTitleBinding answerTitle;

  @NonNull
  public final TextView lastBtn;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView playAudio;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView subjectContent;

  @Bindable
  protected TestAnswerViewModel mTestAnswerViewModel;

  /**
   * The Impl calls this with views cast from its bindings array. The fields are final, so the
   * views stay fixed for the binding's lifetime.
   */
  protected ActivityTestAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView answerRecycler, LayoutTitleBinding answerTitle, TextView lastBtn,
      TextView nextBtn, TextView playAudio, TextView progressTv, TextView subjectContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerRecycler = answerRecycler;
    this.answerTitle = answerTitle;
    // Links the include to this binding so the Impl can drive it with executeBindingsOn.
    setContainedBinding(this.answerTitle);
    this.lastBtn = lastBtn;
    this.nextBtn = nextBtn;
    this.playAudio = playAudio;
    this.progressTv = progressTv;
    this.subjectContent = subjectContent;
  }

  public abstract void setTestAnswerViewModel(@Nullable TestAnswerViewModel testAnswerViewModel);

  @Nullable
  public TestAnswerViewModel getTestAnswerViewModel() {
    // Returns null until setTestAnswerViewModel stores a value.
    return mTestAnswerViewModel;
  }

  @NonNull
  public static ActivityTestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; either way the binding is
    // returned.
    return ViewDataBinding.<ActivityTestAnswerBinding>inflateInternal(inflater, R.layout.activity_test_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller places the root view.
    return ViewDataBinding.<ActivityTestAnswerBinding>inflateInternal(inflater, R.layout.activity_test_answer, null, false, component);
  }

  public static ActivityTestAnswerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_test_answer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is looked up, and the result is cast to this type.
    return (ActivityTestAnswerBinding)bind(component, view, R.layout.activity_test_answer);
  }
}
