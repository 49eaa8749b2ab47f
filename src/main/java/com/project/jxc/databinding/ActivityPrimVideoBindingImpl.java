/*
 * Keeps the prim video screen's price text in step with the view model's price field and drives
 * the nested title binding. Setting the view model, a price change or invalidateAll each raise a
 * bit in mDirtyFlags, and requestRebind schedules executeBindings. That pass swaps the flags to
 * zero under the lock, re-reads price if any price-related bit is set, and always runs the title
 * binding. The listener registration is renewed on each re-read, so replacing the view model moves
 * the listener to the new price field.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.prim.PrimCourseViewModel;

/**
 * Bindings array: 0 is the root, 1 holds the text expressions, 2 the include, 3 to 6 the views
 * found by id; size 7 matches mapBindings.
 */
public class ActivityPrimVideoBindingImpl extends ActivityPrimVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the root view, index 0, and is stored at slot 2, where the
        // constructor casts it to LayoutTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buy_immediately, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.original_price_tv, 5);
        sViewsWithIds.put(R.id.videoplayer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityPrimVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPrimVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: primCourseTitle 0, price 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[2]
            , (cn.jzvd.JZVideoPlayerStandard) bindings[6]
            );
        // Clearing the tags on the root and on the price view drops their layout markers now that
        // the views are held. invalidateAll then queues the first full pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and lies inside the 0xe mask. So the first pass
                // reads price even with no view model set, and the text becomes null.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        primCourseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (primCourseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the same id the setter announces through notifyPropertyChanged for
        // primCourseViewModel. Any other id is reported as not set.
        if (52 == variableId) {
            setPrimCourseViewModel((PrimCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimCourseViewModel(@Nullable PrimCourseViewModel primCourseViewModel) {
        this.mPrimCourseViewModel = primCourseViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model. For example, 0x4 & 0xe is 0x4, so the next pass
            // re-reads price from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        primCourseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrimCourseTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangePrimCourseViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrimCourseTitle(com.project.jxc.databinding.LayoutTitleBinding PrimCourseTitle, int fieldId) {
        // Only whole-object notices mark the title. 0x1 lies outside the 0xe mask, so the pass it
        // triggers leaves the price text alone and only reruns the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimCourseViewModelPrice(androidx.databinding.ObservableField<java.lang.String> PrimCourseViewModelPrice, int fieldId) {
        // A set on the ObservableField arrives as BR._all, and bit 0x2 makes the next pass read
        // the new value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change arriving during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String primCourseViewModelPriceGet = null;
        com.project.jxc.app.home.prim.PrimCourseViewModel primCourseViewModel = mPrimCourseViewModel;

        // The mask 0xe covers price 0x2, view model 0x4 and invalidate 0x8. A title-only change,
        // 0x1, skips the read.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {
                    // read primCourseViewModel.price
                    androidx.databinding.ObservableField<java.lang.String> primCourseViewModelPrice = null;
                    if (primCourseViewModel != null) {
                        primCourseViewModelPrice = primCourseViewModel.price;
                    }
                    // This is called even with null, so a listener left on a previous model's
                    // price field is dropped. With a field, it observes that field as local field
                    // 1.
                    updateRegistration(1, primCourseViewModelPrice);
                    if (primCourseViewModelPrice != null) {
                        primCourseViewModelPriceGet = primCourseViewModelPrice.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, primCourseViewModelPriceGet);
        }
        // Runs the include's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(primCourseTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
