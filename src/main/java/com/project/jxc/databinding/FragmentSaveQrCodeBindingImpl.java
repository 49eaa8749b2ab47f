/*
 * Concrete binding for the QR code layout. A static id table assigns one_iv, two_iv and three_iv
 * to slots 1 to 3. mapBindings fills a four-slot array with the RelativeLayout root at slot 0. The
 * constructor hands the ImageViews to the superclass in its oneIv, threeIv, twoIv order. The view
 * model is only stored, and executeBindings just clears the dirty flags.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;

public class FragmentSaveQrCodeBindingImpl extends FragmentSaveQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the id names: one_iv is 1, two_iv is 2 and three_iv is 3. Slot 0
        // stays the root.
        sViewsWithIds.put(R.id.one_iv, 1);
        sViewsWithIds.put(R.id.two_iv, 2);
        sViewsWithIds.put(R.id.three_iv, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSaveQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSaveQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects oneIv, threeIv, twoIv, so the slots are passed as 1, 3, 2. For
        // example, threeIv receives bindings[3], which is the three_iv view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The root of this layout is a RelativeLayout. This cast fails if the root changes type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the null flag, so a rebind is scheduled.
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
        // 59: saveQRCodeViewModel
        if (59 == variableId) {
            setSaveQRCodeViewModel((com.project.jxc.app.home.apply.SaveQRCodeViewModel) variable);
        }
        else {
            // Any id other than 59 returns false and leaves the model unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaveQRCodeViewModel(@Nullable com.project.jxc.app.home.apply.SaveQRCodeViewModel SaveQRCodeViewModel) {
        // Keeps the reference without setting a dirty bit or requesting a rebind.
        this.mSaveQRCodeViewModel = SaveQRCodeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read from the model. Zeroing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): saveQRCodeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
