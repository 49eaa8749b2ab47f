/*
 * Binds the VIP fragment layout: a CoordinatorLayout root whose app bar contains an included title
 * layout, plus a tab strip and a view pager. The constructor maps the view tree into a five-slot
 * array and passes the app bar, tabs, included title binding and pager to the superclass.
 * Invalidation, pending checks, lifecycle owner and binding execution are all forwarded to the
 * included title binding so it refreshes together with this one.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.project.jxc.BR;
import com.project.jxc.R;

public class FragmentVipBindingImpl extends FragmentVipBinding {

    /**
     * Slot 1, the app bar, holds layout_title, whose binding lands in slot 2 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with IDs but no expressions, mapped to their slots: tabs at 3, pager at 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"layout_title"},
                new int[]{2},
                new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_tabs, 3);
        sViewsWithIds.put(R.id.vp_content, 4);
    }

    private final CoordinatorLayout mboundView0;
    /**
     * Pending work: 0x1 when the title binding changes, 0x4 after invalidateAll; always touched
     * inside synchronized(this).
     */
    private long mDirtyFlags;

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (com.project.jxc.databinding.LayoutTitleBinding) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.mainAppbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately to
        // refresh with this one.
        vipTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vipTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected with false so the caller knows it was not handled
        // here.
        if (74 == variableId) {
            setVipViewModel((com.project.jxc.app.vip.VipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVipViewModel(@Nullable com.project.jxc.app.vip.VipViewModel VipViewModel) {
        this.mVipViewModel = VipViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vipTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVipTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVipTitle(com.project.jxc.databinding.LayoutTitleBinding VipTitle, int fieldId) {
        // Only whole-object changes of the title binding mark bit 0x1; any other field id is
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear happen in one locked step, so changes arriving during binding mark
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(vipTitle);
    }
}
