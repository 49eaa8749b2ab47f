/*
 * Implements the course-message binding: the constructor maps the tree into three slots (root,
 * refresh layout, message recycler), hands them up and calls invalidateAll. With no observed
 * fields and no includes, mDirtyFlags is set only by invalidateAll and cleared only by
 * executeBindings, and hasPendingBindings checks it under the instance lock. setVariable routes
 * one variable id to the view-model setter, whose value the binding pass never reads.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCourseMessageBindingImpl extends FragmentCourseMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // refreshLayout goes to slot 1 and msg_recycler to slot 2, matching the casts in the
        // private constructor.
        sViewsWithIds.put(com.project.jxc.R.id.refreshLayout, 1);
        sViewsWithIds.put(com.project.jxc.R.id.msg_recycler, 2);
    }
    /**
     * Every bit set initially, so the binding is pending until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentCourseMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCourseMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed and onFieldChange never matters.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag associates this binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the initial pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value with the single 0x2 bit.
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
        // No nested bindings, so the flags alone decide.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of courseMsgViewModel
        if (24 == variableId) {
            setCourseMsgViewModel((com.project.jxc.app.home.message.CourseMsgViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout lacks the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseMsgViewModel(@Nullable com.project.jxc.app.home.message.CourseMsgViewModel CourseMsgViewModel) {
        // Stores the reference only; no dirty bit, no rebind request.
        this.mCourseMsgViewModel = CourseMsgViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no local field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all the pass does, since there are no expressions or nested
            // bindings.
            mDirtyFlags = 0;
        }
    }
}
