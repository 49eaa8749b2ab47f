/*
 * Declares the typed view handles of the quiz screen and the quiz view model slot, and leaves the
 * model setter to the subclass that does the binding. Every static inflate and bind helper
 * resolves to the activity_quiz layout and casts the result, using the default binding component
 * where none is passed.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;

public abstract class ActivityQuizBinding extends ViewDataBinding {

    /**
     * Receives views the subclass has already found and cast. setContainedBinding links
     * quizTitle's included binding to this one, so the title is treated as part of this binding.
     */
    protected ActivityQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView backStudyTv
        , com.project.jxc.databinding.LayoutTitleBinding quizTitle
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView submitTestResult
        , android.widget.TextView testResultStateTv
        , android.widget.TextView tryAginBtn
        , android.widget.ImageView whetherPassesNot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backStudyTv = backStudyTv;
        this.quizTitle = quizTitle;
        setContainedBinding(this.quizTitle);
        this.recyclerView = recyclerView;
        this.submitTestResult = submitTestResult;
        this.testResultStateTv = testResultStateTv;
        this.tryAginBtn = tryAginBtn;
        this.whetherPassesNot = whetherPassesNot;
    }

    /**
     * The implementing subclass stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setQuizViewModel(@Nullable com.project.jxc.app.home.course.quiz.QuizViewModel quizViewModel);

    @Nullable
    public com.project.jxc.app.home.course.quiz.QuizViewModel getQuizViewModel() {
        return mQuizViewModel;
    }
    /**
     * Written only through setQuizViewModel and read by the subclass when it binds.
     */
    @Bindable
    protected com.project.jxc.app.home.course.quiz.QuizViewModel mQuizViewModel;

    public final android.widget.TextView backStudyTv;
    @NonNull
    public final com.project.jxc.databinding.LayoutTitleBinding quizTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView submitTestResult;
    @NonNull
    public final android.widget.TextView testResultStateTv;
    @NonNull
    public final android.widget.TextView tryAginBtn;
    @NonNull
    public final android.widget.ImageView whetherPassesNot;
    /**
     * Inflates activity_quiz under root with the default component; attachToRoot works as it does
     * in LayoutInflater.
     */
    @NonNull
    public static ActivityQuizBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuizBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityQuizBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_quiz, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityQuizBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuizBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityQuizBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_quiz, null, false, component);
    }
    /**
     * Binds a view that already holds the activity_quiz layout, using the default component.
     */
    public static ActivityQuizBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQuizBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityQuizBinding)bind(component, view, R.layout.activity_quiz);
    }
}
