/*
 * Concrete binding for activity_course_detail that maps the inflated view tree into a twelve-slot
 * array and hands the slots to the abstract parent. It tracks pending work in the mDirtyFlags
 * bitmask. Only the nested title binding is observed and rebound. Storing the view model changes
 * no flag, so executeBindings does no more than clear the mask and rebind courseTitle. Every read
 * and write of the mask is wrapped in synchronized(this), so a change and a rebind cannot
 * interleave on it.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: index 0 is the root, index 1 is the included layout_title placed under the
        // root, and indices 2 to 11 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.project.jxc.R.layout.layout_title});
        // Maps each view id to its slot in the bindings array; for example, R.id.go_pay goes to
        // slot 5, which the constructor casts to the goPay TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.project.jxc.R.id.price_ll, 2);
        sViewsWithIds.put(com.project.jxc.R.id.pruduct_sell_price, 3);
        sViewsWithIds.put(com.project.jxc.R.id.pruduct_market_price, 4);
        sViewsWithIds.put(com.project.jxc.R.id.go_pay, 5);
        sViewsWithIds.put(com.project.jxc.R.id.main_appbar, 6);
        sViewsWithIds.put(com.project.jxc.R.id.main_collapsing, 7);
        sViewsWithIds.put(com.project.jxc.R.id.mini_program, 8);
        sViewsWithIds.put(com.project.jxc.R.id.course_image, 9);
        sViewsWithIds.put(com.project.jxc.R.id.tab_layout, 10);
        sViewsWithIds.put(com.project.jxc.R.id.course_view_pager, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: courseTitle is watched as local field 0, which matches
        // the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's existing tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting invalidated makes the first executeBindings pass run, including for the nested
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4 instead of OR-ing it in, so it also replaces the all-ones value
                // that mDirtyFlags gets from its declaration.
                mDirtyFlags = 0x4L;
        }
        courseTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the nested title binding still has
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (courseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the only id accepted; any other id sets nothing and returns false.
        if (20 == variableId) {
            setCourseDetailViewModel((com.project.jxc.app.home.course.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseDetailViewModel(@Nullable com.project.jxc.app.home.course.CourseDetailViewModel CourseDetailViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mCourseDetailViewModel = CourseDetailViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested title binding observes the same lifecycle as this binding.
        courseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourseTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseTitle(LayoutTitleBinding CourseTitle, int fieldId) {
        // Only fieldId 0 marks this binding dirty; from a mask of 0x4 it becomes 0x4 | 0x1 = 0x5,
        // and true reports the change.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a change that arrives during executeBindingsOn
            // sets fresh bits and is not wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(courseTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
