/*
 * Keeps a public-course screen in step with a PublicCourseViewModel. It shows a category name, a
 * category title and a date range, shows the two apply rows or a third row (never both), and wires
 * that third row's click to the model's clickApply command. Each observable field of the model
 * owns one bit of mDirtyFlags, and its change callback only sets that bit. executeBindings later
 * takes and clears the bits under the lock, re-reads just the matching fields and writes them into
 * the views. Replacing the model or calling invalidateAll sets a bit that every mask contains, so
 * the next pass rewrites every view; the included title's invalidation, pending state, lifecycle
 * owner and bindings follow this binding's.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;

public class ActivityPublicCourseBindingImpl extends ActivityPublicCourseBinding {

    /**
     * The root layout (slot 0) includes layout_title, and that binding lands in slot 7 of the
     * 14-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {7},
            new int[] {R.layout.layout_title});
        // Views found by resource id rather than by tag go into slots 8 to 13; the constructor
        // passes them straight to the superclass and leaves their tags alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coor_layout, 8);
        sViewsWithIds.put(R.id.main_appbar, 9);
        sViewsWithIds.put(R.id.main_collapsing, 10);
        sViewsWithIds.put(R.id.course_image, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.course_view_pager, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks the root view once and returns the 14-slot array, which the private
     * constructor then casts into typed fields.
     */
    public ActivityPublicCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPublicCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, matching local field ids 0 to 5 in
        // onFieldChange. The casts pick slots by index, so this order must agree with sIncludes,
        // sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            );
        // Slots 0 to 6 were located through their binding tags; each tag is reset to null once the
        // view is held in a field.
        this.applyLl.setTag(null);
        this.clickJoinLl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Ends construction with a full invalidate, so the first executeBindings pass fills every
        // view even before a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with 0x80 alone. Every mask in executeBindings includes 0x80, so the
     * next pass re-reads every field. The included title is invalidated separately because its
     * flags live in its own binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        publicCourseTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit, or when the included title has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (publicCourseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 53 and routes it to setPublicCourseViewModel. Any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setPublicCourseViewModel((com.project.jxc.app.home.live.publiccourse.PublicCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x40 under the lock and schedules a rebind. Every field mask
     * contains 0x40, so a new or null model makes the next pass re-read and re-register every
     * field.
     */
    public void setPublicCourseViewModel(@Nullable com.project.jxc.app.home.live.publiccourse.PublicCourseViewModel PublicCourseViewModel) {
        this.mPublicCourseViewModel = PublicCourseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title so both bindings observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        publicCourseTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration (0, 1, 3, 4, 5) or slot 2 for the
     * included title. An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePublicCourseViewModelCategoryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePublicCourseViewModelStartDateAndEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePublicCourseTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
            case 3 :
                return onChangePublicCourseViewModelDateVisibily((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePublicCourseViewModelApply((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePublicCourseViewModelCategoryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its single bit only for fieldId 0, the whole-object change that
     * ObservableField.set reports. Any other fieldId returns false, so no rebind follows. Bits:
     * categoryName 0x1, startDateAndEndDate 0x2, title 0x4, DateVisibily 0x8, apply 0x10,
     * categoryTitle 0x20.
     */
    private boolean onChangePublicCourseViewModelCategoryName(androidx.databinding.ObservableField<java.lang.String> PublicCourseViewModelCategoryName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePublicCourseViewModelStartDateAndEndDate(androidx.databinding.ObservableField<java.lang.String> PublicCourseViewModelStartDateAndEndDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The included title raises slot 2. Its bit 0x4 is outside the 0xfb read mask, so a title
     * change alone starts a pass but re-reads no view-model field.
     */
    private boolean onChangePublicCourseTitle(com.project.jxc.databinding.LayoutTitleBinding PublicCourseTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePublicCourseViewModelDateVisibily(androidx.databinding.ObservableField<java.lang.Boolean> PublicCourseViewModelDateVisibily, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePublicCourseViewModelApply(androidx.databinding.ObservableField<java.lang.Boolean> PublicCourseViewModelApply, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePublicCourseViewModelCategoryTitle(androidx.databinding.ObservableField<java.lang.String> PublicCourseViewModelCategoryTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means a field that changes while views are
     * being set raises a fresh bit for the following pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String publicCourseViewModelCategoryTitleGet = null;
        java.lang.String publicCourseViewModelStartDateAndEndDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> publicCourseViewModelStartDateAndEndDate = null;
        androidx.databinding.ObservableField<java.lang.String> publicCourseViewModelCategoryName = null;
        boolean publicCourseViewModelDateVisibilyGet = false;
        int publicCourseViewModelDateVisibilyViewGONEInt0InvisibleViewVISIBLE = 0;
        com.project.jxc.app.home.live.publiccourse.PublicCourseViewModel publicCourseViewModel = mPublicCourseViewModel;
        int publicCourseViewModelApplyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> publicCourseViewModelCategoryTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> publicCourseViewModelDateVisibily = null;
        java.lang.String publicCourseViewModelCategoryNameGet = null;
        me.spark.mvvm.binding.command.BindingCommand publicCourseViewModelClickApply = null;
        int publicCourseViewModelApplyViewVISIBLEViewGONE2 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> publicCourseViewModelApply = null;
        java.lang.String publicCourseViewModelStartDateAndEndDate1 = null;
        java.lang.String publicCourseViewModelCategoryNamePublicCourseViewModelCategoryNameJavaLangStringNull = null;
        boolean publicCourseViewModelApplyGet = false;
        java.lang.String publicCourseViewModelCategoryTitlePublicCourseViewModelCategoryTitleJavaLangStringNull = null;

        // 0xfb covers every bit except 0x4, and each inner mask is 0xc0 (model replaced or full
        // invalidate) plus one field bit. Example: categoryName.set raises 0x1; 0x1 & 0xc1 is
        // nonzero while 0x1 & 0xc2, 0xc8, 0xd0 and 0xe0 are all zero, so only mboundView1 gets new
        // text.
        if ((dirtyFlags & 0xfbL) != 0) {


                // clickApply is a plain field rather than an observable one, so it is read only
                // when the model itself changes or on a full invalidate.
                if ((dirtyFlags & 0xc0L) != 0 && publicCourseViewModel != null) {
                    // read publicCourseViewModel.clickApply
                    publicCourseViewModelClickApply = publicCourseViewModel.clickApply;
                }
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (publicCourseViewModel != null) {
                        // read publicCourseViewModel.categoryName
                        publicCourseViewModelCategoryName = publicCourseViewModel.categoryName;
                    }
                    // Called even when the field is null. A listener left on the previous model's
                    // field is then dropped, and the new field, if any, is observed under slot 0.
                    updateRegistration(0, publicCourseViewModelCategoryName);


                    if (publicCourseViewModelCategoryName != null) {
                        // read publicCourseViewModel.categoryName.get()
                        publicCourseViewModelCategoryNamePublicCourseViewModelCategoryNameJavaLangStringNull = publicCourseViewModelCategoryName.get();
                    }


                    // A null model or a null field leaves the text null, which clears mboundView1
                    // below.
                    publicCourseViewModelCategoryNameGet = publicCourseViewModelCategoryNamePublicCourseViewModelCategoryNameJavaLangStringNull;
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (publicCourseViewModel != null) {
                        // read publicCourseViewModel.startDateAndEndDate
                        publicCourseViewModelStartDateAndEndDate = publicCourseViewModel.startDateAndEndDate;
                    }
                    updateRegistration(1, publicCourseViewModelStartDateAndEndDate);


                    if (publicCourseViewModelStartDateAndEndDate != null) {
                        // read publicCourseViewModel.startDateAndEndDate.get()
                        publicCourseViewModelStartDateAndEndDate1 = publicCourseViewModelStartDateAndEndDate.get();
                    }


                    publicCourseViewModelStartDateAndEndDateGet = publicCourseViewModelStartDateAndEndDate1;
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (publicCourseViewModel != null) {
                        // read publicCourseViewModel.DateVisibily
                        publicCourseViewModelDateVisibily = publicCourseViewModel.DateVisibily;
                    }
                    // Same re-registration as the text fields, here under slot 3.
                    updateRegistration(3, publicCourseViewModelDateVisibily);


                    if (publicCourseViewModelDateVisibily != null) {
                        // read publicCourseViewModel.DateVisibily.get(), null counts as false
                        publicCourseViewModelDateVisibilyGet = ViewDataBinding.safeUnbox(publicCourseViewModelDateVisibily.get());
                    }
                // The branch bits 0x400 and 0x800 here, and 0x100 to 0x2000 in the apply block,
                // are added only to the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(publicCourseViewModelDateVisibilyGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (publicCourseViewModel.DateVisibily.get()) ? (View.VISIBLE) : (View.GONE)
                    publicCourseViewModelDateVisibilyViewGONEInt0InvisibleViewVISIBLE = ((publicCourseViewModelDateVisibilyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // apply drives two opposite visibilities. When it is true, applyLl and clickJoinLl
            // show and mboundView5 is GONE; when it is false, the reverse holds. A null model or
            // value reads as false, so mboundView5 is the row shown then.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (publicCourseViewModel != null) {
                        // read publicCourseViewModel.apply
                        publicCourseViewModelApply = publicCourseViewModel.apply;
                    }
                    updateRegistration(4, publicCourseViewModelApply);


                    if (publicCourseViewModelApply != null) {
                        // read publicCourseViewModel.apply.get(), null counts as false
                        publicCourseViewModelApplyGet = ViewDataBinding.safeUnbox(publicCourseViewModelApply.get());
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(publicCourseViewModelApplyGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read (publicCourseViewModel.apply.get()) ? (View.VISIBLE) : (View.GONE)
                    publicCourseViewModelApplyViewVISIBLEViewGONE = ((publicCourseViewModelApplyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read (publicCourseViewModel.apply.get()) ? (View.GONE) : (View.VISIBLE)
                    publicCourseViewModelApplyViewVISIBLEViewGONE2 = ((publicCourseViewModelApplyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same pattern as categoryName, using slot 5 and bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (publicCourseViewModel != null) {
                        // read publicCourseViewModel.categoryTitle
                        publicCourseViewModelCategoryTitle = publicCourseViewModel.categoryTitle;
                    }
                    updateRegistration(5, publicCourseViewModelCategoryTitle);


                    if (publicCourseViewModelCategoryTitle != null) {
                        // read publicCourseViewModel.categoryTitle.get()
                        publicCourseViewModelCategoryTitlePublicCourseViewModelCategoryTitleJavaLangStringNull = publicCourseViewModelCategoryTitle.get();
                    }


                    publicCourseViewModelCategoryTitleGet = publicCourseViewModelCategoryTitlePublicCourseViewModelCategoryTitleJavaLangStringNull;
            }
        }
        // Each view write below is gated by the same mask as the block that computed its value, so
        // a value left at its default by a skipped block is never written.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.applyLl.setVisibility(publicCourseViewModelApplyViewVISIBLEViewGONE);
            this.clickJoinLl.setVisibility(publicCourseViewModelApplyViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(publicCourseViewModelApplyViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, publicCourseViewModelCategoryNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, publicCourseViewModelCategoryTitleGet);
        }
        // mboundView3 takes its date text under 0xc2 and its visibility under 0xc8. The two are
        // set independently, so the text can change while the view stays GONE.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, publicCourseViewModelStartDateAndEndDateGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView3.setVisibility(publicCourseViewModelDateVisibilyViewGONEInt0InvisibleViewVISIBLE);
        }
        // Rebinds the click command on mboundView5 with whatever clickApply held; with a null
        // model that is null.
        if ((dirtyFlags & 0xc0L) != 0) {

            me.spark.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, publicCourseViewModelClickApply, false);
        }
        // Runs the included title's pending bindings after this layout's own views are set.
        executeBindingsOn(publicCourseTitle);
    }
    // pending-change bits: one per observed field, the included title and the view model
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
