/*
 * Declares the binding type for the custom VIP fragment layout: final references to the views code
 * reaches by name, the bindable view model, and static inflate and bind factories. A subclass
 * supplies the views through the constructor and implements the view model setter. The factories
 * go through ViewDataBinding with R.layout.fragment_vip_custom and cast the result to this type.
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
import com.project.jxc.app.ui.progress.ProgressBarView;
import com.project.jxc.app.vip.custom.VipCoustomViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVipCustomBinding extends ViewDataBinding {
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
    public final SmartRefreshLayout refreshLayout;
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
    public final LinearLayout vipStudyLl;
    @NonNull
    public final LinearLayout vipTypeThreeLl;
    @NonNull
    public final TextView yearMonth;
    /**
     * Current view model, null until set; the subclass assigns it in its setter and reads it when
     * binding, and the getter returns it as stored.
     */
    @Bindable
    protected VipCoustomViewModel mVipCoustomViewModel;

    /**
     * _localFieldCount tells the superclass how many observable slots the subclass will register;
     * each view argument is stored exactly as passed.
     */
    protected FragmentVipCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout completeAllCourse, TextView dayTv, ImageView goCustomList, TextView levelTv,
            TextView lookCoustomInfoBtn, ProgressBarView progressBar, SmartRefreshLayout refreshLayout,
            NestedScrollView scrollView, ShadowLayout shadowLayout, TextView stageTarget, ImageView studyIv,
            TextView studyStuteTv, LinearLayout suspensionLl, TextView typeOneTv, TextView verificationCode,
            ImageView vipBackground, ImageView vipBackgroundIv, LinearLayout vipStudyLl, LinearLayout vipTypeThreeLl,
            TextView yearMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeAllCourse = completeAllCourse;
        this.dayTv = dayTv;
        this.goCustomList = goCustomList;
        this.levelTv = levelTv;
        this.lookCoustomInfoBtn = lookCoustomInfoBtn;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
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
        this.vipStudyLl = vipStudyLl;
        this.vipTypeThreeLl = vipTypeThreeLl;
        this.yearMonth = yearMonth;
    }

    /**
     * FragmentVipCustomBindingImpl stores the model, marks it dirty and requests a rebind; null is
     * allowed and leaves the bound texts null.
     */
    public abstract void setVipCoustomViewModel(@Nullable VipCoustomViewModel vipCoustomViewModel);

    @Nullable
    public VipCoustomViewModel getVipCoustomViewModel() {
        return mVipCoustomViewModel;
    }

    /**
     * Inflates with the default DataBindingComponent; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentVipCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVipCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout id maps to a FragmentVipCustomBinding subclass.
        return (FragmentVipCustomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip_custom, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no parent layout params.
     */
    @NonNull
    public static FragmentVipCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVipCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentVipCustomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip_custom, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentVipCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVipCustomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_vip_custom, since the binding is looked up by that
        // layout id and cast.
        return (FragmentVipCustomBinding)bind(component, view, R.layout.fragment_vip_custom);
    }
}
