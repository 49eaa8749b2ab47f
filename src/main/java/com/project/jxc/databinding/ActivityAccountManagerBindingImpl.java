/*
 * Fills ActivityAccountManagerBinding from the inflated tree and tracks pending work in a bitmask.
 * The constructor maps views into a four-slot array, passes them to the parent in parameter order,
 * tags the root and invalidates. A change reported by the title sets bit 0x1, and
 * hasPendingBindings also checks the title, so pending work on either side shows here.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_account_manager; it has no expressions, so executeBindings only runs the included
 * title.
 */
public class ActivityAccountManagerBindingImpl extends ActivityAccountManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included title inside it, then the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The name, slot and layout arrays are parallel, with one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.project.jxc.R.layout.layout_title});
        // Slots 2 and 3 come from these ids and must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.project.jxc.R.id.password_reset, 2);
        sViewsWithIds.put(com.project.jxc.R.id.exit_login_ll, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills four slots: the root, the title include and the
        // two rows found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order: the log-out row from slot 3 comes first and
     * the reset row from slot 2 comes last.
     */
    private ActivityAccountManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included title binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root's tag is cleared so the layout marker is not left on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root for later lookups by bind or getBinding.
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh. The title's flags are separate, so it is
                // invalidated on its own below.
                mDirtyFlags = 0x4L;
        }
        managerTitle.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value before the first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title's pending state is checked because it is not part of mDirtyFlags.
        if (managerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (6 == variableId) {
            setAccountManagerViewModel((com.project.jxc.app.mine.manager.AccountManagerViewModel) variable);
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
    public void setAccountManagerViewModel(@Nullable com.project.jxc.app.mine.manager.AccountManagerViewModel AccountManagerViewModel) {
        this.mAccountManagerViewModel = AccountManagerViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to the title, so its observers follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        managerTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, the title binding, so other ids return false.
                return onChangeManagerTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagerTitle(com.project.jxc.databinding.LayoutTitleBinding ManagerTitle, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, so the base requests a rebind. Other ids
        // are ignored.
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
            // Clearing under the lock before the pass lets a change that arrives during the rebind
            // set a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings immediately, in the same pass.
        executeBindingsOn(managerTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): managerTitle
        flag 1 (0x2L): accountManagerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
