/*
 * Concrete binding for the college live player layout. mapBindings fills six slots: the root
 * LinearLayout in slot 0 and five views found by id in slots 1 to 5, which go to the base class.
 * No view reads the view model, so nothing is observed and executeBindings only clears the dirty
 * flags.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;

public class ActivityCollegeLivePlayerBindingImpl extends ActivityCollegeLivePlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 1);
        sViewsWithIds.put(R.id.category_name, 2);
        sViewsWithIds.put(R.id.user_avatar, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.user_brief, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCollegeLivePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCollegeLivePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (cn.jzvd.JZVideoPlayerStandard) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here; executeBindings does nothing but clear it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setCollegeLivePlayerViewModel((com.project.jxc.app.home.live.collegecourse.CollegeLivePlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollegeLivePlayerViewModel(@Nullable com.project.jxc.app.home.live.collegecourse.CollegeLivePlayerViewModel CollegeLivePlayerViewModel) {
        // Only stores the reference: no dirty bit, no notification and no rebind, since no view
        // depends on it.
        this.mCollegeLivePlayerViewModel = CollegeLivePlayerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings report false afterwards; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
