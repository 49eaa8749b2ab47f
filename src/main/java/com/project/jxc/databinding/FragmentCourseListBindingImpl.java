/*
 * Implements the course-list binding: the constructor maps the tree into four slots (root, refresh
 * layout, recycler, frame container), passes them up and calls invalidateAll. Nothing is observed,
 * so mDirtyFlags is only set by invalidateAll and only cleared by executeBindings, and
 * hasPendingBindings just tests it under the instance lock. The view model can be set by id
 * through setVariable, but the binding pass does not read it.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCourseListBindingImpl extends FragmentCourseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor: refreshLayout to 1,
        // course_list_recycler to 2, fragment_content to 3.
        sViewsWithIds.put(com.project.jxc.R.id.refreshLayout, 1);
        sViewsWithIds.put(com.project.jxc.R.id.course_list_recycler, 2);
        sViewsWithIds.put(com.project.jxc.R.id.fragment_content, 3);
    }
    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll resets it
     * to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentCourseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 for the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the initial pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value with a single bit.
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
        // With no nested bindings, the flags alone decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of courseListViewModel
        if (23 == variableId) {
            setCourseListViewModel((com.project.jxc.app.home.course.CourseListViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not declared in this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseListViewModel(@Nullable com.project.jxc.app.home.course.CourseListViewModel CourseListViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mCourseListViewModel = CourseListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0 and no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass; there are no expressions or nested bindings
            // to run.
            mDirtyFlags = 0;
        }
    }
}
