/*
 * Fills ActivitySpecialClassBinding from an inflated activity_special_class and keeps only the
 * included title's bindings current. The constructor has mapBindings walk the tree into a
 * four-slot array, passes the typed views to the parent, clears the root's tag and calls
 * invalidateAll. No expression reads the view model, so the setter only stores it, and
 * executeBindings clears the flags and forwards to the title. Each method reads and writes
 * mDirtyFlags only while holding this object's lock; the field starts as all ones and is set to
 * 0x4 by the constructor's invalidateAll.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.specialclass.SpecialClassViewModel;

/**
 * Bindings array: 0 is the root, 1 the include, 2 to 3 the views found by id; size 4 matches
 * mapBindings.
 */
public class ActivitySpecialClassBindingImpl extends ActivitySpecialClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 is the slot count. setIncludes records that the view in slot 0 contains a
        // layout_title include, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Maps each view that is found only by id, with no expression on it, to its slot number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.load_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySpecialClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the argument so the array exists before the chained constructor,
        // because this() must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: specialClassTitle 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding tag from the root. setRootTag below then stores this binding on the
        // root so that bind and DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed. 0x4 stands for a full rebind, and any nonzero
                // value counts as pending.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated as well, so its own expressions are redone when
        // executeBindingsOn runs it.
        specialClassTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        if (specialClassTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (62 == variableId) {
            setSpecialClassViewModel((SpecialClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecialClassViewModel(@Nullable SpecialClassViewModel specialClassViewModel) {
        // The model is only stored, with no dirty bit and no rebind, since executeBindings never
        // reads it.
        this.mSpecialClassViewModel = specialClassViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding uses the same lifecycle owner.
        specialClassTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when an observable registered in a local slot changes. Returning
        // true makes it schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSpecialClassTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpecialClassTitle(com.project.jxc.databinding.LayoutTitleBinding SpecialClassTitle, int fieldId) {
        // Only a whole-object change of the title sets bit 0x1. Any other field id is ignored and
        // returns false.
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
            // The flags are reset before the title runs, so a change that arrives during the pass
            // sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(specialClassTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
