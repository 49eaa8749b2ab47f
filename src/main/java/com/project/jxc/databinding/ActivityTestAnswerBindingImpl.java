/*
 * Completes ActivityTestAnswerBinding for a layout whose only bound work is the included title.
 * The constructor lets mapBindings fill eight slots, passes the six id views and the include to
 * the parent, clears the root's tag, stores this binding on the root and calls invalidateAll.
 * setTestAnswerViewModel keeps the model without marking anything, because executeBindings reads
 * no expression; a pass just resets mDirtyFlags and forwards to the title. Each method touches
 * mDirtyFlags only while holding this object's lock.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.answer.TestAnswerViewModel;

/**
 * Bindings array: 0 is the root, 1 the include, 2 to 7 the views found by id; size 8 matches
 * mapBindings.
 */
public class ActivityTestAnswerBindingImpl extends ActivityTestAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the root, in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Each id maps to the slot the super constructor reads, from answer_recycler at 2 to
        // subject_content at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answer_recycler, 2);
        sViewsWithIds.put(R.id.last_btn, 3);
        sViewsWithIds.put(R.id.next_btn, 4);
        sViewsWithIds.put(R.id.play_audio, 5);
        sViewsWithIds.put(R.id.progress_tv, 6);
        sViewsWithIds.put(R.id.subject_content, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTestAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs as an argument so the array is ready before this() is called.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTestAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: answerTitle 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that bind on that view returns it.
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The value is assigned, so earlier bits are dropped,
                // since a full pass covers them.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so the next pass rebinds it fully.
        answerTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending include bindings make this binding pending as well.
        if (answerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is not handled and returns false.
        if (70 == variableId) {
            setTestAnswerViewModel((TestAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestAnswerViewModel(@Nullable TestAnswerViewModel testAnswerViewModel) {
        // No dirty bit and no requestRebind, because no view reads the model.
        this.mTestAnswerViewModel = testAnswerViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the title so both use the same lifecycle.
        answerTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnswerTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnswerTitle(com.project.jxc.databinding.LayoutTitleBinding AnswerTitle, int fieldId) {
        // Only a whole-object change of the title counts. It sets 0x1 and returns true, so the
        // library schedules a pass.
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
            // The flags are cleared before forwarding, so changes during the title's pass set bits
            // again and cause another pass.
            mDirtyFlags = 0;
        }
        // The title's pending bindings run inside this pass.
        executeBindingsOn(answerTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
