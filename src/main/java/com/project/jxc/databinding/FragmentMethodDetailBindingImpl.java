/*
 * Concrete binding for fragment_method_detail that binds no expressions of its own and mostly
 * forwards work to the included title binding. The constructor maps six slots, passes them to the
 * parent and calls invalidateAll, which marks both this binding and the title dirty.
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the title. When the
 * title reports a full invalidation through onFieldChange, bit 0x1 is set so this binding rebinds
 * too. mDirtyFlags is read and written under the object lock outside its initializer.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.method.MethodDetailViewModel;

/**
 * Bindings array: 0 is the root, 1 the include, 2 to 5 the views found by id; size 6 matches
 * mapBindings.
 */
public class FragmentMethodDetailBindingImpl extends FragmentMethodDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Attaches the layout_title include found under the root (slot 0) to slot 1, bound with
        // R.layout.layout_title as a child binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abbreviation, 2);
        sViewsWithIds.put(R.id.category, 3);
        sViewsWithIds.put(R.id.course_title, 4);
        sViewsWithIds.put(R.id.portrait_pic, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMethodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a six-element array using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMethodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: detailTitle 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // The root's mapping tag is cleared, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so the first rebind and every full rebind also refresh
        // the title's bindings.
        detailTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending for this binding, even when its own flags
        // are zero.
        if (detailTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 40 is accepted; other ids return false and leave the model untouched.
        if (40 == variableId) {
            setMethodDetailViewModel((MethodDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMethodDetailViewModel(@Nullable MethodDetailViewModel methodDetailViewModel) {
        this.mMethodDetailViewModel = methodDetailViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding observes with the same lifecycle owner as this one.
        detailTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailTitle(com.project.jxc.databinding.LayoutTitleBinding DetailTitle, int fieldId) {
        // Only a whole-binding change (BR._all) of the title is recorded. Returning true tells the
        // library this binding needs a rebind; other field ids are ignored and return false.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first under the lock, and then the title runs its own pending bindings
        // outside it.
        executeBindingsOn(detailTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
