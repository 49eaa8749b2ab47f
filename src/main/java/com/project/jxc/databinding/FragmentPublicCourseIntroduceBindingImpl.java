/*
 * Concrete binding for the introduce layout. mapBindings fills a one-slot array with the
 * ConstraintLayout root. The constructor then calls invalidateAll, which sets the null flag and
 * requests a rebind. setVariable routes variable id 2 to setIntroduceViewModel, which only stores
 * the model. executeBindings writes to no view and just clears mDirtyFlags, and hasPendingBindings
 * reads that same field.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPublicCourseIntroduceBindingImpl extends FragmentPublicCourseIntroduceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-mapped views, mapBindings gets null tables and fills
        // only slot 0, with the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPublicCourseIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The argument 1 is the size of the bindings array: one slot, holding the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentPublicCourseIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so the tag is cleared before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the null flag in the mapping below. It marks that a full rebind
                // is due.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: introduceViewModel
        if (2 == variableId) {
            setIntroduceViewModel((com.project.jxc.app.home.live.publiccourse.introduce.IntroduceViewModel) variable);
        }
        else {
            // Any other variable id leaves state untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntroduceViewModel(@Nullable com.project.jxc.app.home.live.publiccourse.introduce.IntroduceViewModel IntroduceViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so this call
        // refreshes no view.
        this.mIntroduceViewModel = IntroduceViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated here. Clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introduceViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
