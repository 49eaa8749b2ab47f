/*
 * Wires the activity_new_word view tree to its binding. mapBindings fills an array from the
 * include and id tables, and the private constructor casts each slot into the parent's fields and
 * then queues the first pass. One dirty-flag word, guarded by this object's lock, holds the
 * pending work: title changes set 0x1 and invalidateAll sets 0x4. executeBindings clears the word
 * and then runs the title's bindings. The view model enters through setVariable id 46.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_new_word; it has no expressions, so executeBindings only runs the included title.
 */
public class ActivityNewWordBindingImpl extends ActivityNewWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included title inside it, then the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title include lives inside slot 0, the root, and takes slot 1, inflated from
        // layout_title.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.project.jxc.R.layout.layout_title});
        // The refresh layout, recycler and content frame fill slots 2 to 4. The private
        // constructor must cast from these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.project.jxc.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.project.jxc.R.id.recycler_view, 3);
        sViewsWithIds.put(com.project.jxc.R.id.fragment_content, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root once to produce the five slots the private constructor reads.
     */
    public ActivityNewWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included title binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // The RelativeLayout in slot 0 is the root. Its mapping tag is cleared, and setRootTag
        // then attaches this binding to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass so the included title gets bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // When the constructor calls this, it replaces the all-ones initial value with
                // just the invalidateAll bit.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated before requestRebind, so the queued pass finds it dirty as
        // well.
        newWordTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title counts as pending here, because executeBindings runs it.
        if (newWordTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is accepted; other ids return false and change nothing. A non-null object of
        // another type fails the cast with ClassCastException.
        if (46 == variableId) {
            setNewWordViewModel((com.project.jxc.app.mine.newword.NewWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No expression reads the view model, so it is only stored.
     */
    @Override
    public void setNewWordViewModel(@Nullable com.project.jxc.app.mine.newword.NewWordViewModel NewWordViewModel) {
        this.mNewWordViewModel = NewWordViewModel;
    }

    /**
     * Forwards the owner to the title so its observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newWordTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNewWordTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewWordTitle(com.project.jxc.databinding.LayoutTitleBinding NewWordTitle, int fieldId) {
        // Field id 0 of the title sets bit 0x1 and reports a change; other ids leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the title runs, so a change raised during the run sets its bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(newWordTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newWordTitle
        flag 1 (0x2L): newWordViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
