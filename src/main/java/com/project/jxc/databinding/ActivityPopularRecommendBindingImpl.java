/*
 * Wires the popular-recommend view tree to its binding. mapBindings fills an array from the
 * include and id tables, and the private constructor casts each slot into the parent's fields and
 * then queues the first pass with invalidateAll. A dirty-flag word guarded by this object's lock
 * tracks work: changes to the included title set 0x1 and invalidateAll sets 0x4. executeBindings
 * clears the word and then runs only the title's bindings. The view model arrives through
 * setVariable id 51 and is only stored.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.commend.PopularRecommendViewModel;

/**
 * Bindings array: 0 is the root, 1 the include, 2 to 9 the views found by id; size 10 matches
 * mapBindings.
 */
public class ActivityPopularRecommendBindingImpl extends ActivityPopularRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The title include sits inside slot 0, the root, and is inflated from layout_title into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Each id's slot must equal the index its view is cast from in the private constructor.
        // For example, pruduct_cover is put at 7 and cast to WebView from bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.go_pay, 2);
        sViewsWithIds.put(R.id.price_ll, 3);
        sViewsWithIds.put(R.id.product_breif, 4);
        sViewsWithIds.put(R.id.product_name, 5);
        sViewsWithIds.put(R.id.pruduct_banner, 6);
        sViewsWithIds.put(R.id.pruduct_cover, 7);
        sViewsWithIds.put(R.id.pruduct_market_price, 8);
        sViewsWithIds.put(R.id.pruduct_sell_price, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns the slots that the private constructor unpacks.
     */
    public ActivityPopularRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPopularRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: popularTitle 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Its mapping tag is cleared, and setRootTag stores this binding on the root so a later
        // bind on the same view finds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; without it the title would stay unbound until something else
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit only invalidateAll sets. When the constructor calls this, it
                // replaces the all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated before requestRebind, so the queued pass finds it dirty too.
        popularTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the title counts as pending here, because
        // executeBindings runs it.
        if (popularTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 51 reaches the setter; other ids return false and leave state unchanged. A
        // non-null object of another type fails the cast.
        if (51 == variableId) {
            setPopularRecommendViewModel((PopularRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind, so replacing it changes
     * no view.
     */
    @Override
    public void setPopularRecommendViewModel(@Nullable PopularRecommendViewModel popularRecommendViewModel) {
        this.mPopularRecommendViewModel = popularRecommendViewModel;
    }

    /**
     * The owner is forwarded to the included title so its observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        popularTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePopularTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopularTitle(com.project.jxc.databinding.LayoutTitleBinding PopularTitle, int fieldId) {
        // Only a whole-object change of the title (BR._all) sets bit 0x1 and returns true; other
        // field ids leave the flags as they are.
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
            // Cleared before the title runs, so a change raised during the run sets its bit again
            // and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(popularTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
