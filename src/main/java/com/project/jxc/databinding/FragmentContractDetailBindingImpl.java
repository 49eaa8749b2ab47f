/*
 * Implements the contract-detail binding on top of its abstract base. The constructor maps the
 * inflated tree into a three-slot array (root layout, included title, image view), passes the
 * views up and calls invalidateAll to schedule a first pass. mDirtyFlags records pending work
 * under the instance lock. invalidateAll and title change notifications set bits in it,
 * hasPendingBindings reads it together with the title's own state, and executeBindings clears it
 * and then rebinds the included title. The view model can be set directly or by id through
 * setVariable, but executeBindings never reads it.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentContractDetailBindingImpl extends FragmentContractDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, 1 for the included layout_title, 2 for the image; the
        // include sits under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.project.jxc.R.layout.layout_title});
        // Maps view ids to slots; contract_iv goes into slot 2, which the constructor casts to
        // ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.project.jxc.R.id.contract_iv, 2);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentContractDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContractDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because local field 0 is the included title, whose changes arrive
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 title bit is replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated too, so one call refreshes the whole tree.
        contractTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; pending work in the nested title also keeps this binding
        // pending.
        if (contractTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of contractDetailViewModel
        if (18 == variableId) {
            setContractDetailViewModel((com.project.jxc.app.mine.contract.detail.ContractDetailViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContractDetailViewModel(@Nullable com.project.jxc.app.mine.contract.detail.ContractDetailViewModel ContractDetailViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mContractDetailViewModel = ContractDetailViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes with the same owner as this binding.
        contractTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title, is handled; any other id returns false.
                return onChangeContractTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContractTitle(com.project.jxc.databinding.LayoutTitleBinding ContractTitle, int fieldId) {
        // 0 is the id for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to all of the title's fields sets bit 0x1; returning true reports
                    // the change as relevant so a rebind follows.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so changes arriving during the pass set bits again
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // The only work in the pass: this layout has no expressions of its own, so rebinding the
        // nested title is all that remains.
        executeBindingsOn(contractTitle);
    }
}
