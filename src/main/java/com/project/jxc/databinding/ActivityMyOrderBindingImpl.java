/*
 * Wires the activity_my_order view tree to its binding. mapBindings fills an array from the
 * include and id tables, and the private constructor casts each slot into the parent's fields and
 * then queues the first pass. A dirty-flag word guarded by this object's lock tracks work: title
 * changes set 0x1 and invalidateAll sets 0x4. executeBindings clears the word and then runs the
 * title's bindings. The view model enters through setVariable id 44.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_my_order; it has no expressions, so executeBindings only runs the included title.
 */
public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included title inside it, then the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The title include lives inside slot 0, the root, and takes slot 1, inflated from
        // layout_title.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.project.jxc.R.layout.layout_title});
        // The order recycler takes slot 2, which the private constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.project.jxc.R.id.order_recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once to produce the three slots the private constructor reads.
     */
    public ActivityMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included title binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
            );
        // The LinearLayout in slot 0 is the root. Its mapping tag is cleared, and setRootTag
        // attaches this binding so a later bind on the root finds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // The title is invalidated before requestRebind, so the queued pass runs it too.
        orderTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the title counts as pending here.
        if (orderTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 is accepted; other ids return false and change nothing. A non-null object of
        // the wrong type fails the cast.
        if (44 == variableId) {
            setMyOrderViewModel((com.project.jxc.app.mine.order.MyOrderViewModel) variable);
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
    public void setMyOrderViewModel(@Nullable com.project.jxc.app.mine.order.MyOrderViewModel MyOrderViewModel) {
        this.mMyOrderViewModel = MyOrderViewModel;
    }

    /**
     * Forwards the owner to the title so its observers share this lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderTitle(com.project.jxc.databinding.LayoutTitleBinding OrderTitle, int fieldId) {
        // Field id 0 of the title sets bit 0x1 and returns true; other ids leave the flags alone.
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
        synchronized(this) {
            // Clearing first means a title change during the run sets its bit again rather than
            // being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(orderTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderTitle
        flag 1 (0x2L): myOrderViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
