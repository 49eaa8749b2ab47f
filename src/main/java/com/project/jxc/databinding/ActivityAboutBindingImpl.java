/*
 * Fills ActivityAboutBinding from the inflated activity_about tree and tracks pending work in a
 * bitmask. The constructor maps views into a seven-slot array, passes them to the parent, tags the
 * root and invalidates everything. Change reports from the title set bit 0x1, while
 * hasPendingBindings also asks the title directly, so pending work in either binding counts as
 * pending here.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_about; it has no expressions, so executeBindings only runs the included title.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included title inside it, then the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three arrays are parallel, with one entry per include giving its tag name, slot and
        // layout, so they must stay the same length.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.project.jxc.R.layout.layout_title});
        // Each id maps to a slot. Slots 2 to 6 must match the casts in the private constructor, so
        // a new view needs an entry here and a cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.project.jxc.R.id.contact_us_ll, 2);
        sViewsWithIds.put(com.project.jxc.R.id.user_agreement_ll, 3);
        sViewsWithIds.put(com.project.jxc.R.id.privacy_policy_ll, 4);
        sViewsWithIds.put(com.project.jxc.R.id.information_certificate_ll, 5);
        sViewsWithIds.put(com.project.jxc.R.id.fragment_content, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 7, placing each view by its id and the
        // include at slot 1. The count must equal the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The parent's arguments follow its parameter order, not slot order. For example, the user
     * agreement row is slot 3 but is passed last.
     */
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included title binding.
        super(bindingComponent, root, 1
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The root is kept privately, and its tag is cleared so the layout marker does not stay on
        // the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root, which is where later bind or getBinding lookups
        // find it.
        setRootTag(root);
        // Runs last, replacing the all-ones starting value of mDirtyFlags with bit 0x4 and
        // scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full refresh. The title keeps its own flags, so it is
                // invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        aboutTitle.invalidateAll();
        // requestRebind schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value before the first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title is asked as well, because its pending state is not part of mDirtyFlags.
        if (aboutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (5 == variableId) {
            setAboutViewModel((com.project.jxc.app.mine.about.AboutViewModel) variable);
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
    public void setAboutViewModel(@Nullable com.project.jxc.app.mine.about.AboutViewModel AboutViewModel) {
        this.mAboutViewModel = AboutViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title gets the same owner, so anything it observes follows the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        aboutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title binding. No other local field exists, so every other id
            // falls through to false.
            case 0 :
                return onChangeAboutTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutTitle(com.project.jxc.databinding.LayoutTitleBinding AboutTitle, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which makes the base request a rebind.
        // Other ids change nothing.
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
            // Clearing under the lock before rebinding means a change that arrives during the pass
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the title's pending bindings now, in the same pass as this one.
        executeBindingsOn(aboutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutTitle
        flag 1 (0x2L): aboutViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
