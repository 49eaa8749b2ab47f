/*
 * Declares the typed handle for the activity_test_answer_result layout. Public final fields give
 * direct access to each identified view, and a protected bindable field holds the result view
 * model. Callers get an instance from one of the inflate overloads, or from bind on an already
 * inflated root view. Every path hands this layout's resource id to the data-binding library,
 * which returns an object of this type. The concrete subclass implements the abstract view-model
 * setter, and the getter here reads back whatever that setter stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.project.jxc.R;
import com.project.jxc.app.home.answer.TestAnswerResultViewModel;

public abstract class ActivityTestAnswerResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circlerIv;

  @NonNull
  public final TextView fourLevel;

  @NonNull
  public final LinearLayout listeningErrorLl;

  @NonNull
  public final RecyclerView listeningRecyclerView;

  @NonNull
  public final TextView lv1;

  @NonNull
  public final TextView lv2;

  @NonNull
  public final TextView lv3;

  @NonNull
  public final TextView lv4;

  @NonNull
  public final View lv4Line;

  @NonNull
  public final TextView lv5;

  @NonNull
  public final TextView lv6;

  @NonNull
  public final ImageView lv6CirclerIv;

  @NonNull
  public final View lv6Line;

  @NonNull
  public final TextView lv7;

  @NonNull
  public final ImageView lv7CirclerIv;

  @NonNull
  public final View lv7Line;

  @NonNull
  public final TextView lv8;

  @NonNull
  public final TextView lv9;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sevenLevel;

  @NonNull
  public final TextView sixLevel;

  @NonNull
  public final TextView submitTest;

  @NonNull
  public final LinearLayout syntaxErrorLl;

  @Bindable
  protected TestAnswerResultViewModel mTestAnswerResultViewModel;

  @NonNull
  public final LayoutTitleBinding testResultTitle;

  @NonNull
  public final TextView wrongTopicParsing;

  /**
   * Each view reference is stored exactly as the subclass passes it in, so the argument order must
   * match the parameter order. _localFieldCount is the number of observable slots the subclass
   * watches through onFieldChange.
   */
  protected ActivityTestAnswerResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView circlerIv, TextView fourLevel, LinearLayout listeningErrorLl,
      RecyclerView listeningRecyclerView, TextView lv1, TextView lv2, TextView lv3, TextView lv4,
      View lv4Line, TextView lv5, TextView lv6, ImageView lv6CirclerIv, View lv6Line, TextView lv7,
      ImageView lv7CirclerIv, View lv7Line, TextView lv8, TextView lv9, RecyclerView recyclerView,
      TextView sevenLevel, TextView sixLevel, TextView submitTest, LinearLayout syntaxErrorLl,
      LayoutTitleBinding testResultTitle, TextView wrongTopicParsing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circlerIv = circlerIv;
    this.fourLevel = fourLevel;
    this.listeningErrorLl = listeningErrorLl;
    this.listeningRecyclerView = listeningRecyclerView;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.lv4 = lv4;
    this.lv4Line = lv4Line;
    this.lv5 = lv5;
    this.lv6 = lv6;
    this.lv6CirclerIv = lv6CirclerIv;
    this.lv6Line = lv6Line;
    this.lv7 = lv7;
    this.lv7CirclerIv = lv7CirclerIv;
    this.lv7Line = lv7Line;
    this.lv8 = lv8;
    this.lv9 = lv9;
    this.recyclerView = recyclerView;
    this.sevenLevel = sevenLevel;
    this.sixLevel = sixLevel;
    this.submitTest = submitTest;
    this.syntaxErrorLl = syntaxErrorLl;
    this.testResultTitle = testResultTitle;
    // Registers the included title binding as a child of this binding, so its rebind requests run
    // through this one instead of being scheduled on their own.
    setContainedBinding(this.testResultTitle);
    this.wrongTopicParsing = wrongTopicParsing;
  }

  /**
   * The subclass must store the value in mTestAnswerResultViewModel and mark the bound text for
   * refresh. Null is accepted.
   */
  public abstract void setTestAnswerResultViewModel(
      @Nullable TestAnswerResultViewModel testAnswerResultViewModel);

  @Nullable
  public TestAnswerResultViewModel getTestAnswerResultViewModel() {
    // Returns null until the setter has been called, and after a null has been set.
    return mTestAnswerResultViewModel;
  }

  @NonNull
  public static ActivityTestAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is fixed, so the returned object always matches
    // activity_test_answer_result whatever parent is given.
    return ViewDataBinding.<ActivityTestAnswerResultBinding>inflateInternal(inflater, R.layout.activity_test_answer_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityTestAnswerResultBinding>inflateInternal(inflater, R.layout.activity_test_answer_result, null, false, component);
  }

  public static ActivityTestAnswerResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestAnswerResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_test_answer_result layout, otherwise the
    // cast to this type fails.
    return (ActivityTestAnswerResultBinding)bind(component, view, R.layout.activity_test_answer_result);
  }
}
