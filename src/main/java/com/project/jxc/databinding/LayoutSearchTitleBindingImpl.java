/*
 * Concrete binding for layout_search_title. It finds the root LinearLayout and three views by id,
 * passes the three to the base constructor and keeps the root itself. A dirty mask records pending
 * work: invalidateAll sets 0x2, a whole-object change of the observed bean sets 0x1, and
 * executeBindings only clears the mask. Because no view depends on the bean, setTitleBean just
 * stores it.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.jxc.BR;
import com.project.jxc.R;

public class LayoutSearchTitleBindingImpl extends LayoutSearchTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared.
        sIncludes = null;
        // Each id maps to a slot in the bindings array; slot 0 is reserved for the root, so
        // fake_status_bar, title_back and search_linear take slots 1, 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 1);
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.search_linear, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSearchTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSearchTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (fakeStatusBar, searchLinear, titleBack),
        // not slot order, so searchLinear comes from slot 3 and titleBack from slot 2.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Narrows the all-ones initial mask to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either dirty bit, 0x1 or 0x2, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 72 is the only one recognised; others return false.
        if (72 == variableId) {
            setTitleBean((com.project.jxc.app.bean.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable com.project.jxc.app.bean.TitleBean TitleBean) {
        // Only stores the reference; the mask is not changed and no rebind is requested.
        this.mTitleBean = TitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((com.project.jxc.app.bean.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(com.project.jxc.app.bean.TitleBean TitleBean, int fieldId) {
        // Reacts only to the whole-object change id; single-property changes return false.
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
            // Resets the mask; nothing is written to views.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until invalidateAll in the constructor replaces the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
