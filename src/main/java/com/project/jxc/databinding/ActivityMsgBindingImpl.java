/*
 * Connects the activity_msg view tree to its binding fields. The constructor maps the inflated
 * root into an array, passes the pager, tab layout and included title to the parent class by
 * index, and marks everything dirty. Its state is a single dirty-flag word guarded by this
 * object's lock: changes to the included title set 0x1, invalidateAll sets 0x4, and
 * executeBindings clears the word and then runs the title's own bindings. The message view model
 * arrives through setVariable and is only stored.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.message.MsgViewModel;

/**
 * Bindings array: 0 is the root, 1 the include, 2 to 3 the views found by id; size 4 matches
 * mapBindings.
 */
public class ActivityMsgBindingImpl extends ActivityMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 0, the root, and its binding is placed in slot 1, inflated
        // from layout_title.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Each id's slot must match the index its view is cast from in the private constructor, or
        // a field would get the wrong view or the cast would fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_pager, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and fills the array, which the private constructor then unpacks
     * by index.
     */
    public ActivityMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: msgTitle 0.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        // Its mapping tag is cleared, and setRootTag then stores this binding on the root, so a
        // later bind on the same view finds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass; without it the included title would stay unbound until
        // something else changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit only invalidateAll sets. Any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated before requestRebind, so the queued pass finds it dirty as
        // well.
        msgTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: work pending in the title counts as pending here, because
        // executeBindings runs it.
        if (msgTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 42 is routed to the view model setter. Any other id leaves the binding untouched
        // and returns false.
        if (42 == variableId) {
            setMsgViewModel((MsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind, so replacing it changes
     * no view.
     */
    @Override
    public void setMsgViewModel(@Nullable MsgViewModel msgViewModel) {
        this.mMsgViewModel = msgViewModel;
    }

    /**
     * The owner is forwarded to the included title so its observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        msgTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMsgTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsgTitle(com.project.jxc.databinding.LayoutTitleBinding MsgTitle, int fieldId) {
        // Only a whole-object change of the title (BR._all) sets bit 0x1 and returns true. Other
        // field ids leave the flags as they are.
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
            // The flags are cleared before the title runs, so a change raised during the run sets
            // its bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(msgTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
