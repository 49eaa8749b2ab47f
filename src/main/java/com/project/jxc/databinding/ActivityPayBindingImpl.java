/*
 * Binds the pay screen's views to a PayViewModel: a price text, two payment-method icons, two
 * click areas and an included title layout. Each change becomes a bit in mDirtyFlags. The setter
 * and the four onChange handlers set bits under the instance lock and request a rebind.
 * executeBindings later reads and clears the bits, re-reads only the view model parts whose bits
 * are set, and pushes those values to the views. Observable fields are registered again on each
 * read, so replacing the view model moves the listeners to the new fields.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.jxc.app.pay.PayViewModel;

public class ActivityPayBindingImpl extends ActivityPayBinding  {

    /**
     * Describes the one include: slot 0, the root, contains layout_title, whose binding lands in
     * slot 6 of the ten-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression; they fill slots 7, 8 and 9 so the constructor
     * can hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {6},
            new int[] {com.project.jxc.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.project.jxc.R.id.pay_amount_scroll, 7);
        sViewsWithIds.put(com.project.jxc.R.id.pay_ll, 8);
        sViewsWithIds.put(com.project.jxc.R.id.submit_order_btn, 9);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 10 entries indexed by the
        // slot numbers above; the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the local field ids 0 to 3 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view; setRootTag then
        // ties this binding to root.
        this.aliPayLl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.wechatPayLl.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 set, and every mask in executeBindings includes it, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending bits, because 0x20 already
                // covers all of them.
                mDirtyFlags = 0x20L;
        }
        // The included title binding is invalidated as well, so a full refresh reaches it too.
        payTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if any bit is set here or if the included title still has its
            // own pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (payTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is accepted; any other id leaves state untouched and returns false,
        // telling the caller it was not handled.
        if (49 == variableId) {
            setPayViewModel((PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayViewModel(@Nullable PayViewModel PayViewModel) {
        // The field is written outside the lock; executeBindings copies it into a local once, so
        // each pass works against a single model.
        this.mPayViewModel = PayViewModel;
        synchronized(this) {
            // Bit 0x10 makes every read group in executeBindings run again, since each mask
            // includes it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included title so both bindings share it.
        payTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0, 1, 3) or the included title
        // (2); any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePayViewModelAliSrc((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangePayViewModelWechatSrc((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangePayTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
            case 3 :
                return onChangePayViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayViewModelAliSrc(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PayViewModelAliSrc, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id returns false, so no rebind
        // follows. The other three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayViewModelWechatSrc(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PayViewModelWechatSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayTitle(com.project.jxc.databinding.LayoutTitleBinding PayTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is tested by no mask in executeBindings; the title is refreshed
                    // there through executeBindingsOn on every pass anyway.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayViewModelPrice(androidx.databinding.ObservableField<java.lang.String> PayViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change arriving during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, so a null view model or null field yields null text, no drawable
        // and a null click command.
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> payViewModelAliSrc = null;
        java.lang.String payViewModelPriceGet = null;
        me.spark.mvvm.binding.command.BindingCommand payViewModelSelectAliPay = null;
        androidx.databinding.ObservableField<java.lang.String> payViewModelPrice = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> payViewModelWechatSrc = null;
        android.graphics.drawable.Drawable payViewModelWechatSrcGet = null;
        com.project.jxc.app.pay.PayViewModel payViewModel = mPayViewModel;
        me.spark.mvvm.binding.command.BindingCommand payViewModelSelectWechatPay = null;
        android.graphics.drawable.Drawable payViewModelAliSrcGet = null;

        // 0x3b is every bit except the title's 0x4, so a pass caused only by the title skips all
        // view model reads.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Example: a price change alone sets 0x8; 0x8 & 0x31 is 0, so the Alipay icon is
            // neither re-read nor re-set, and only the 0x38 group runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (payViewModel != null) {
                        // read PayViewModel.aliSrc
                        payViewModelAliSrc = payViewModel.aliSrc;
                    }
                    // Registering slot 0 with the current field, or null, drops the listener on
                    // any earlier field, so changes on an old model stop dirtying this binding.
                    updateRegistration(0, payViewModelAliSrc);


                    if (payViewModelAliSrc != null) {
                        // read PayViewModel.aliSrc.get()
                        payViewModelAliSrcGet = payViewModelAliSrc.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (payViewModel != null) {
                        // read PayViewModel.wechatSrc
                        payViewModelWechatSrc = payViewModel.wechatSrc;
                    }
                    updateRegistration(1, payViewModelWechatSrc);


                    if (payViewModelWechatSrc != null) {
                        // read PayViewModel.wechatSrc.get()
                        payViewModelWechatSrcGet = payViewModelWechatSrc.get();
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // model itself changes (0x10) or on a full refresh (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (payViewModel != null) {
                        // read PayViewModel.selectAliPay
                        payViewModelSelectAliPay = payViewModel.selectAliPay;
                        // read PayViewModel.selectWechatPay
                        payViewModelSelectWechatPay = payViewModel.selectWechatPay;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (payViewModel != null) {
                        // read PayViewModel.price
                        payViewModelPrice = payViewModel.price;
                    }
                    updateRegistration(3, payViewModelPrice);


                    if (payViewModelPrice != null) {
                        // read PayViewModel.price.get()
                        payViewModelPriceGet = payViewModelPrice.get();
                    }
            }
        }
        // The view updates use the same masks as the read groups, so a view is set only when its
        // value was just read.
        if ((dirtyFlags & 0x30L) != 0) {

            me.spark.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.aliPayLl, payViewModelSelectAliPay, false);
            me.spark.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.wechatPayLl, payViewModelSelectWechatPay, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, payViewModelPriceGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, payViewModelAliSrcGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, payViewModelWechatSrcGet);
        }
        // Runs on every pass, whatever dirtyFlags holds, so the included title applies its own
        // pending changes.
        executeBindingsOn(payTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payViewModel.aliSrc
        flag 1 (0x2L): payViewModel.wechatSrc
        flag 2 (0x4L): payTitle
        flag 3 (0x8L): payViewModel.price
        flag 4 (0x10L): payViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
