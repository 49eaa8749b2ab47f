/*
 * Wraps the inflated search layout. mapBindings fills five slots, and the constructor gives the
 * recyclers, label and search-bar include to the base class. invalidateAll then schedules the
 * first pass. mDirtyFlags, guarded by this, records full rebinds (0x4) and whole-object changes of
 * the include (0x1); executeBindings clears it and only rebinds the include. The view model
 * arrives through setVariable id 60 and is stored without marking anything dirty.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.search.SearchViewModel;

/**
 * Bindings array: 0 is the root, 1 the include, 2 to 4 the views found by id; size 5 matches
 * mapBindings.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 puts the layout_search include under the root, in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_search"},
            new int[] {1},
            new int[] {R.layout.layout_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chapter_recycler, 2);
        sViewsWithIds.put(R.id.course_label, 3);
        sViewsWithIds.put(R.id.course_recycler, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 through 4 set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: searchTitle 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.project.jxc.databinding.LayoutSearchBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared after mapping; setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; assigning it replaces any earlier bits.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated with it so both rebind in one pass.
        searchTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search bar counts as pending here.
        if (searchTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setSearchViewModel((SearchViewModel) variable);
        }
        else {
            // Any other id returns false, meaning the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable SearchViewModel searchViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mSearchViewModel = searchViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner.
        searchTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchTitle((com.project.jxc.databinding.LayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchTitle(com.project.jxc.databinding.LayoutSearchBinding SearchTitle, int fieldId) {
        // Only a whole-object change of the include sets bit 0x1; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the include runs, so changes during the pass mark the binding dirty
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
