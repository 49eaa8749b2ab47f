/*
 * Links the test guide screen's root layout with its included title binding. No view-model value
 * is written to any view, so executeBindings only clears the dirty word and then runs the title
 * binding's pending work. Dirty state is held in one long word guarded by the object's lock.
 * Invalidation, pending checks and the lifecycle owner are each passed on to the title binding.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.home.answer.TestGuideViewModel;

public class ActivityTestGuideBindingImpl extends ActivityTestGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root RelativeLayout, 1 is the included layout_title and 2
        // is test_btn, the one entry in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.test_btn, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTestGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTestGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot, slot 0, which onFieldChange uses for the title binding. bindings[2]
        // goes to testBtn and bindings[1] to testGuideTitle, in the parent constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh and 0x1 marks a title change. Both lead only to the
                // title being executed, since no text is bound here.
                mDirtyFlags = 0x4L;
        }
        testGuideTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included title binding counts as pending for this screen too.
        if (testGuideTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is recognized, and it goes to the setter. Any other id returns
        // false.
        if (71 == variableId) {
            setTestGuideViewModel((TestGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestGuideViewModel(@Nullable TestGuideViewModel testGuideViewModel) {
        // Only stores the reference that getTestGuideViewModel returns. No dirty bit is set and no
        // rebind is requested.
        this.mTestGuideViewModel = testGuideViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        testGuideTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included title binding; any other slot returns false.
                return onChangeTestGuideTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestGuideTitle(com.project.jxc.databinding.LayoutTitleBinding TestGuideTitle, int fieldId) {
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
            // The dirty word is cleared even though none of its bits are read, because the
            // bindings in this layout do not depend on them.
            mDirtyFlags = 0;
        }
        // Runs the included title binding's pending work.
        executeBindingsOn(testGuideTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
