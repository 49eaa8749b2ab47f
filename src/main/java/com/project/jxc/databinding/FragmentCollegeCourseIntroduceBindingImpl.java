/*
 * Concrete binding for the college course introduce layout with nothing to evaluate: it finds the
 * image by id, stores the view model, and keeps a dirty flag that invalidateAll sets and
 * executeBindings clears. hasPendingBindings is therefore true from invalidateAll until the next
 * binding pass.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;

/**
 * Bindings array: slot 0 is the NestedScrollView root, slot 1 the image.
 */
public class FragmentCollegeCourseIntroduceBindingImpl extends FragmentCollegeCourseIntroduceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.introduce_img, 1);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCollegeCourseIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, matching the highest index 1 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCollegeCourseIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag the mapping at the end lists as null, used here for
                // invalidate-all; the view-model bit 0x1 is never set because the setter does not
                // mark it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No included bindings to ask, so only this binding's flag counts.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 names introduceViewModel; FragmentIntroduceBindingImpl accepts the same id.
        if (34 == variableId) {
            setIntroduceViewModel((com.project.jxc.app.home.live.collegecourse.introduce.IntroduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIntroduceViewModel(@Nullable com.project.jxc.app.home.live.collegecourse.introduce.IntroduceViewModel IntroduceViewModel) {
        // Nothing in the layout reads the view model, so it is only stored.
        this.mIntroduceViewModel = IntroduceViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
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
