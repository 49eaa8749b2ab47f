/*
 * Ties the study-friend layout's mapped views to the parent class and keeps it in step with the
 * included title binding. Construction maps five slots and passes them in parameter order. It then
 * sets mDirtyFlags to all ones and calls invalidateAll, which narrows the flags to bit 0x4 and
 * also invalidates the title. hasPendingBindings, setLifecycleOwner and executeBindings each cover
 * both this binding and the title, and a full change in the title sets bit 0x1 through
 * onFieldChange. invalidateAll, hasPendingBindings, onChangeFirendTitle and executeBindings touch
 * mDirtyFlags only under the object lock.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.project.jxc.BR;
import com.project.jxc.R;

/**
 * Binding for the study-friend tab layout: no expressions, only the included title and the views
 * with ids.
 */
public class FragmentStudyFirendBindingImpl extends FragmentStudyFirendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 the root, which holds the title include in slot 1, then the three id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"layout_title"},
                new int[]{1},
                new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these indexes back, so changing one here means changing the
        // matching cast there.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.comment_rl, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Nonzero means a rebind is pending; after construction only bits 0x1 (title changed) and 0x4
     * (full invalidation) are ever set.
     */
    private long mDirtyFlags;

    public FragmentStudyFirendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentStudyFirendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included title binding, observed as field 0.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[3]
                , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        // All bits are set before invalidateAll replaces the value with 0x4; either way the
        // binding starts out pending.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Also invalidates the included title so both refresh on the next rebind.
        firendTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags clear, this binding is pending only if the title has work of its own.
        return firendTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the model untouched and returns false; a non-null value of the wrong
        // type fails the cast with ClassCastException.
        if (67 == variableId) {
            setStudyFirendViewModel((com.project.jxc.app.friend.StudyFirendViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStudyFirendViewModel(@Nullable com.project.jxc.app.friend.StudyFirendViewModel StudyFirendViewModel) {
        // No expression reads the view model, so nothing is rebound.
        this.mStudyFirendViewModel = StudyFirendViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title observes with the same lifecycle owner as this binding.
        firendTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirendTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirendTitle(com.project.jxc.databinding.LayoutTitleBinding FirendTitle, int fieldId) {
        // Only BR._all, a change to the whole title binding, marks bit 0x1 and returns true to
        // request a rebind; other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings after this binding's flags are cleared.
        executeBindingsOn(firendTitle);
    }
}
