/*
 * Declares typed references to the study-course layout's views and a @Bindable slot for a
 * StudyCourseViewModel. The views are image views, text views, frame layouts, a LinearLayout, an
 * AppCompatSeekBar, a ShadowLayout, a RecyclerView, a JZVideoPlayerStandard and an included title
 * binding. The file also provides the static entry points that inflate or bind
 * R.layout.fragment_study_course. The protected constructor stores each view that a concrete
 * subclass pulls from its mapped array and attaches the title as a child binding. Overloads
 * without a component argument forward DataBindingUtil's default component to the deprecated
 * overloads that take one.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.enjoytoday.shadow.ShadowLayout;
import cn.jzvd.JZVideoPlayerStandard;

import com.project.jxc.R;
import com.project.jxc.app.home.course.schedule.study.StudyCourseViewModel;

public abstract class FragmentStudyCourseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView buttonPlayBackward;

    @NonNull
    public final ImageView buttonPlayModeToggle;

    @NonNull
    public final ImageView buttonPlaySpeed;

    @NonNull
    public final ImageView buttonPlayToggle;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView exerciseBtn;

    @NonNull
    public final FrameLayout fragmentContent;

    @NonNull
    public final LinearLayout layoutPlayControls;

    @NonNull
    public final FrameLayout loadingFrame;

    @NonNull
    public final ImageView loadingIv;

    @NonNull
    public final TextView playbackSpeed;

    @NonNull
    public final FrameLayout playerTypeFl;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final TextView singleType;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final ImageView studyIv;

    @NonNull
    public final RecyclerView studyRecycler;

    @NonNull
    public final LayoutTitleBinding studyTitle;

    @NonNull
    public final JZVideoPlayerStandard videoplayer;

    /**
     * Written by the subclass's setter and returned by getStudyClassViewModel; it stays null until
     * a view model is set.
     */
    @Bindable
    protected StudyCourseViewModel mStudyClassViewModel;

    /**
     * Views arrive in this fixed order from the subclass and are stored exactly as given, without
     * checks.
     */
    protected FragmentStudyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView buttonPlayBackward, ImageView buttonPlayModeToggle, ImageView buttonPlaySpeed,
        ImageView buttonPlayToggle, TextView endTime, TextView exerciseBtn,
        FrameLayout fragmentContent, LinearLayout layoutPlayControls, FrameLayout loadingFrame,
        ImageView loadingIv, TextView playbackSpeed, FrameLayout playerTypeFl,
        AppCompatSeekBar seekBar, ShadowLayout shadowLayout, TextView singleType,
        TextView startTime, ImageView studyIv, RecyclerView studyRecycler, LayoutTitleBinding studyTitle,
        JZVideoPlayerStandard videoplayer) {
        // _localFieldCount tells the base class how many observed fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPlayBackward = buttonPlayBackward;
        this.buttonPlayModeToggle = buttonPlayModeToggle;
        this.buttonPlaySpeed = buttonPlaySpeed;
        this.buttonPlayToggle = buttonPlayToggle;
        this.endTime = endTime;
        this.exerciseBtn = exerciseBtn;
        this.fragmentContent = fragmentContent;
        this.layoutPlayControls = layoutPlayControls;
        this.loadingFrame = loadingFrame;
        this.loadingIv = loadingIv;
        this.playbackSpeed = playbackSpeed;
        this.playerTypeFl = playerTypeFl;
        this.seekBar = seekBar;
        this.shadowLayout = shadowLayout;
        this.singleType = singleType;
        this.startTime = startTime;
        this.studyIv = studyIv;
        this.studyRecycler = studyRecycler;
        this.studyTitle = studyTitle;
        // Makes this binding the container of the included title binding, so the title's rebind
        // requests go through this one.
        setContainedBinding(this.studyTitle);
        this.videoplayer = videoplayer;
    }

    /**
     * The subclass decides how storing the model marks bindings dirty and schedules a rebind.
     */
    public abstract void setStudyClassViewModel(@Nullable StudyCourseViewModel studyClassViewModel);

    @Nullable
    public StudyCourseViewModel getStudyClassViewModel() {
        return mStudyClassViewModel;
    }

    @NonNull
    public static FragmentStudyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component and delegates to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStudyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; either way, the binding
        // wraps the layout's own root view.
        return ViewDataBinding.<FragmentStudyCourseBinding>inflateInternal(inflater, R.layout.fragment_study_course, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStudyCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same path as the three-argument form, but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStudyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached.
        return ViewDataBinding.<FragmentStudyCourseBinding>inflateInternal(inflater, R.layout.fragment_study_course, null, false, component);
    }
    @NonNull
    public static FragmentStudyCourseBinding bind(@NonNull View view) {
        // For a view already inflated elsewhere; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStudyCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from R.layout.fragment_study_course, and casts the binding found
        // for it to this type.
        return (FragmentStudyCourseBinding)bind(component, view, R.layout.fragment_study_course);
    }
}
