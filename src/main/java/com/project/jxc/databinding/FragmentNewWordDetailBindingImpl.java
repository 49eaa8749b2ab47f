/*
 * Concrete binding for the new-word detail layout. When the class loads, it builds tables that
 * tell mapBindings where the included title and each view with an id sit in a 12-slot array, and
 * the constructor passes those slots up to the parent's fields. Pending work is tracked in
 * mDirtyFlags under the object lock: invalidateAll and title changes set bits, and executeBindings
 * clears them and then forwards the pass to the title binding. The view model is stored for the
 * getter but no view reads it, so setting it schedules nothing.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;

public class FragmentNewWordDetailBindingImpl extends FragmentNewWordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 12 slots: slot 0 is the root LinearLayout, slot 1 is the included title, and
        // slots 2 to 11 are the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include found under root index 0 is recorded as layout_title and goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.project.jxc.R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its array slot. The casts in the private constructor rely on
        // these indexes, so the two must change together.
        sViewsWithIds.put(R.id.query_linear, 2);
        sViewsWithIds.put(R.id.query_tv, 3);
        sViewsWithIds.put(R.id.player_audio, 4);
        sViewsWithIds.put(R.id.phonetic_tv, 5);
        sViewsWithIds.put(R.id.explains_tv, 6);
        sViewsWithIds.put(R.id.look_all_linear, 7);
        sViewsWithIds.put(R.id.web_tv, 8);
        sViewsWithIds.put(R.id.word_state_linear, 9);
        sViewsWithIds.put(R.id.word_state_iv, 10);
        sViewsWithIds.put(R.id.word_state_tv, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewWordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 12-entry array filled
        // according to the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNewWordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That one field, local id 0, is the
        // included title, which onFieldChange routes.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout, then setRootTag attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation state so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits with the single full-invalidation bit.
                // The title binding is invalidated separately on the next line.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated directly.
        interpretationTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here too, because executeBindings is
        // what runs it.
        if (interpretationTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 45 is the only id this binding accepts. Any other id returns false so the
        // caller knows it was ignored.
        if (45 == variableId) {
            setNewWordDetailViewModel((com.project.jxc.app.mine.newword.detail.NewWordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewWordDetailViewModel(@Nullable com.project.jxc.app.mine.newword.detail.NewWordDetailViewModel NewWordDetailViewModel) {
        // Only stores the reference, with no dirty bit or rebind request, since executeBindings
        // reads nothing from the view model.
        this.mNewWordDetailViewModel = NewWordDetailViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to the included title binding.
        super.setLifecycleOwner(lifecycleOwner);
        interpretationTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInterpretationTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInterpretationTitle(com.project.jxc.databinding.LayoutTitleBinding InterpretationTitle, int fieldId) {
        // Only field id 0 sets bit 0 and returns true. Every other field id is ignored.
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
            // Clearing the flags before the work means changes made during the pass set bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The only binding work is running the included title binding's pending bindings.
        executeBindingsOn(interpretationTitle);
    }
    // bit 0: interpretationTitle changed, bit 2: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
