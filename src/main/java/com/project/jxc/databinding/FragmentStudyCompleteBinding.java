/*
 * Declares typed references to the study-complete layout's views, including an included title
 * binding, plus a @Bindable slot for a StudyCompleteViewModel. It also provides the static entry
 * points that inflate or bind R.layout.fragment_study_complete. A concrete subclass passes the
 * views it finds into the protected constructor, which stores them and attaches the title as a
 * child binding. That subclass also implements the view-model setter, and
 * getStudyCompleteViewModel returns whatever the setter last stored. The inflate and bind
 * overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads that take one.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.home.course.schedule.practice.complete.StudyCompleteViewModel;

public abstract class FragmentStudyCompleteBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryNameTv;

    @NonNull
    public final TextView chapterTitleTv;

    @NonNull
    public final ImageView chaptercoverIv;

    @NonNull
    public final LayoutTitleBinding completeTitle;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final RelativeLayout courseWarepathRelative;

    @NonNull
    public final ImageView headerIv;

    @NonNull
    public final TextView nickNameTv;

    @NonNull
    public final TextView onlyShareTv;

    @NonNull
    public final TextView shareTv;

    @NonNull
    public final TextView signinDayTv;

    @NonNull
    public final TextView studyTimeTv;

    /**
     * Written by the subclass's setter and read back by getStudyCompleteViewModel; it stays null
     * until a view model is set.
     */
    @Bindable
    protected StudyCompleteViewModel mStudyCompleteViewModel;

    protected FragmentStudyCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView categoryNameTv, TextView chapterTitleTv, ImageView chaptercoverIv,
        LayoutTitleBinding completeTitle, NestedScrollView contentScroll,
        RelativeLayout courseWarepathRelative, ImageView headerIv, TextView nickNameTv,
        TextView onlyShareTv, TextView shareTv, TextView signinDayTv, TextView studyTimeTv) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 5.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryNameTv = categoryNameTv;
        this.chapterTitleTv = chapterTitleTv;
        this.chaptercoverIv = chaptercoverIv;
        this.completeTitle = completeTitle;
        // Makes this binding the container of the included title binding, so the title's rebind
        // requests are routed through this one.
        setContainedBinding(this.completeTitle);
        this.contentScroll = contentScroll;
        this.courseWarepathRelative = courseWarepathRelative;
        this.headerIv = headerIv;
        this.nickNameTv = nickNameTv;
        this.onlyShareTv = onlyShareTv;
        this.shareTv = shareTv;
        this.signinDayTv = signinDayTv;
        this.studyTimeTv = studyTimeTv;
    }

    /**
     * The subclass's version also sets a dirty bit and requests a rebind, so the new model reaches
     * the views.
     */
    public abstract void setStudyCompleteViewModel(@Nullable StudyCompleteViewModel studyCompleteViewModel);

    @Nullable
    public StudyCompleteViewModel getStudyCompleteViewModel() {
        return mStudyCompleteViewModel;
    }

    @NonNull
    public static FragmentStudyCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component and delegates to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStudyCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; either way, the returned
        // binding wraps the layout's own root view.
        return ViewDataBinding.<FragmentStudyCompleteBinding>inflateInternal(inflater, R.layout.fragment_study_complete, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStudyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStudyCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the layout's root comes back
        // detached.
        return ViewDataBinding.<FragmentStudyCompleteBinding>inflateInternal(inflater, R.layout.fragment_study_complete, null, false, component);
    }
    @NonNull
    public static FragmentStudyCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStudyCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from R.layout.fragment_study_complete, and casts the
        // binding found for it to this type.
        return (FragmentStudyCompleteBinding)bind(component, view, R.layout.fragment_study_complete);
    }
}
