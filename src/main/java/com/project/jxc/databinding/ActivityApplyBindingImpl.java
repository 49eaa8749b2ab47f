/*
 * Fills ActivityApplyBinding from the inflated activity_apply tree and tracks pending work in a
 * bitmask. The constructor maps views, passes them to the parent in slot order, tags the root and
 * invalidates everything. Only the title's change reports and invalidateAll set bits, and
 * executeBindings clears them and then runs the title's bindings, so no view of this layout is
 * written here.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.apply.ApplyViewModel;

/**
 * Bindings array: 0 is the root, 1 the include, 2 to 9 the views found by id; size 10 matches
 * mapBindings.
 */
public class ActivityApplyBindingImpl extends ActivityApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The name, slot and layout arrays are parallel, with one entry per include at the root.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Each id maps to its slot. A new view needs an entry here, a matching cast below and a
        // larger size given to both IncludedLayouts and mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apply_tv_btn, 2);
        sViewsWithIds.put(R.id.fragment_content, 3);
        sViewsWithIds.put(R.id.go_apply_rl, 4);
        sViewsWithIds.put(R.id.name_et, 5);
        sViewsWithIds.put(R.id.one_iv, 6);
        sViewsWithIds.put(R.id.phone_et, 7);
        sViewsWithIds.put(R.id.three_iv, 8);
        sViewsWithIds.put(R.id.two_iv, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and places each view by its id and the include at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The parent's parameters are in the same order as slots 1 to 9, so each cast matches its
     * index.
     */
    private ActivityApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: applyTitle 0.
        super(bindingComponent, root, 1
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // The root's tag is cleared so the layout marker does not stay on the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root, where later bind or getBinding lookups find it.
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh, and the title is invalidated separately because
                // its flags are its own.
                mDirtyFlags = 0x4L;
        }
        applyTitle.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so the all-ones value also reports pending before the first
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title's own pending state is included because mDirtyFlags does not cover it.
        if (applyTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false so the caller knows it does
        // not belong here.
        if (8 == variableId) {
            setApplyViewModel((ApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplyViewModel(@Nullable ApplyViewModel applyViewModel) {
        // Only the field is set. No bit is raised and no rebind is requested.
        this.mApplyViewModel = applyViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same lifecycle owner, so its observers stop and start with this
        // screen.
        applyTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, the title binding, so other ids return false.
                return onChangeApplyTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplyTitle(com.project.jxc.databinding.LayoutTitleBinding ApplyTitle, int fieldId) {
        // Only a change reported with the id BR._all sets bit 0x1 and returns true, which requests
        // a rebind. Other field ids change nothing.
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
        synchronized(this) {
            // Clearing under the lock first means a change that arrives during the rebind sets a
            // new bit instead of being lost.
            mDirtyFlags = 0;
        }
        // The title's pending bindings run now, in the same pass as this binding.
        executeBindingsOn(applyTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
