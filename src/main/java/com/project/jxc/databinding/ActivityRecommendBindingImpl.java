/*
 * Drives the recommend screen's only live binding, the nested title, since no expression here
 * reads the view model. invalidateAll and title change notices set bits in mDirtyFlags, and each
 * executeBindings pass clears them and runs the include. hasPendingBindings reports work waiting
 * either here or inside the include. The lifecycle owner is passed down so the include observes
 * with the same owner.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.recommend.RecommendViewModel;

/**
 * Bindings array: 0 is the root, 1 the include, 2 the view found by id; size 3 matches
 * mapBindings.
 */
public class ActivityRecommendBindingImpl extends ActivityRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommend_iv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: recommendTitle 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
            );
        // Clearing the root's tag drops its layout marker once the view is held. invalidateAll
        // then queues the first pass, which runs the include.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and it replaces any earlier bits, since a pass
                // here only clears the flags and runs the include.
                mDirtyFlags = 0x4L;
        }
        recommendTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the variable id this binding accepts for recommendViewModel. Any other id returns
        // false, so the caller knows it was not taken.
        if (56 == variableId) {
            setRecommendViewModel((RecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendViewModel(@Nullable RecommendViewModel recommendViewModel) {
        // Sets no dirty bit and requests no rebind, so a new model leaves the views as they are.
        this.mRecommendViewModel = recommendViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recommendTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendTitle(com.project.jxc.databinding.LayoutTitleBinding RecommendTitle, int fieldId) {
        // Only whole-object notices count. The 0x1 bit makes hasPendingBindings true and leads to
        // a pass that runs the include.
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
        // All bits are cleared without being read, because every pass does the same work whatever
        // was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recommendTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
