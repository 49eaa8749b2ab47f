/*
 * Maps the inflated login layout into the base binding's fields and drives the included title
 * binding. mDirtyFlags uses the bits listed at the end of the class, but only invalidateAll and
 * the title's change callback set them. executeBindings clears the flags and runs the title's
 * bindings, so this binding writes to no view itself.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_login; it has no expressions, so executeBindings only runs the included title.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included title inside it, then the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // layout_title sits inside the root at index 0 and lands in slot 1, which the private
        // constructor casts to LayoutTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.project.jxc.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are the slots read by the private constructor's casts, from 2 to 7.
        sViewsWithIds.put(com.project.jxc.R.id.phone_login, 2);
        sViewsWithIds.put(com.project.jxc.R.id.pass_login, 3);
        sViewsWithIds.put(com.project.jxc.R.id.selector_agreement, 4);
        sViewsWithIds.put(com.project.jxc.R.id.icon_agreement_iv, 5);
        sViewsWithIds.put(com.project.jxc.R.id.agreement_tv, 6);
        sViewsWithIds.put(com.project.jxc.R.id.fragment_content, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 matches the IncludedLayouts length and covers the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included title binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once the reference is held here.
        this.mboundView0.setTag(null);
        // Ties the root view to this binding, so a later bind lookup on it finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit. Any nonzero value keeps hasPendingBindings true until
                // the next pass.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated as well, since its bindings run from this binding's pass.
        loginTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child counts because its work only runs through executeBindingsOn here.
        if (loginTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the only id accepted; any other id returns false and changes nothing.
        if (37 == variableId) {
            setLoginViewModel((com.project.jxc.app.login.LoginViewModel) variable);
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
    public void setLoginViewModel(@Nullable com.project.jxc.app.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title observes with the same lifecycle.
        loginTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginTitle(com.project.jxc.databinding.LayoutTitleBinding LoginTitle, int fieldId) {
        // Only field id 0 sets the title bit; any other id returns false.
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
        // The flags are cleared without being read, because no view here depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included title.
        executeBindingsOn(loginTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginTitle
        flag 1 (0x2L): loginViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
