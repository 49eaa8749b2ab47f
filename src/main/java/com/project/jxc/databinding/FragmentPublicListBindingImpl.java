/*
 * Concrete binding for the public list layout. A static table maps public_recycler to slot 1.
 * mapBindings uses it to fill a two-slot array: the ConstraintLayout root in slot 0 and the
 * RecyclerView in slot 1, which goes up to the superclass. invalidateAll and executeBindings only
 * set and clear mDirtyFlags. setVariable accepts id 54 and stores the PublicListViewModel without
 * touching any view.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;

public class FragmentPublicListBindingImpl extends FragmentPublicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located only by id get fixed slots. Here public_recycler goes to bindings[1],
        // while slot 0 always holds the root.
        sViewsWithIds.put(R.id.public_recycler, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPublicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2: the root plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPublicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was only needed by mapBindings, so it is cleared before setRootTag
        // attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the null flag. It marks a full rebind as due.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54: publicListViewModel
        if (54 == variableId) {
            setPublicListViewModel((com.project.jxc.app.home.live.publiccourse.list.PublicListViewModel) variable);
        }
        else {
            // Ids other than 54 are rejected with false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublicListViewModel(@Nullable com.project.jxc.app.home.live.publiccourse.list.PublicListViewModel PublicListViewModel) {
        // Stores the reference only. No dirty bit or rebind follows.
        this.mPublicListViewModel = PublicListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated. Zeroing the flags just ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publicListViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
