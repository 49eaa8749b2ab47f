/*
 * Concrete binding for the voice fere layout: it locates the root LinearLayout and three
 * id-bearing views and hands them to the base class. The layout has no bound expressions, so
 * nothing is observed and a binding pass only clears the dirty bits.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;

public class ActivityVoiceFereBindingImpl extends ActivityVoiceFereBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three ids take slots 1 to 3 and the root takes slot 0, giving the 4 slots passed to
        // mapBindings; there are no includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_content, 1);
        sViewsWithIds.put(R.id.send_msg, 2);
        sViewsWithIds.put(R.id.send_audio, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityVoiceFereBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceFereBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses, and it is set only here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 75, the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setVoiceFereViewModel((com.project.jxc.app.fere.VoiceFereViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no bit is set and no rebind is requested, since executeBindings
     * reads nothing from the model.
     */
    @Override
    public void setVoiceFereViewModel(@Nullable com.project.jxc.app.fere.VoiceFereViewModel VoiceFereViewModel) {
        this.mVoiceFereViewModel = VoiceFereViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to apply; clearing the bits makes hasPendingBindings return false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
