/*
 * Binds the college detail screen's views to a CollegeDetailViewModel. It watches seven observable
 * fields on the view model (category name and title, user name and label, apply count, time info
 * and an apply flag) plus an included title layout, and records each change as a bit in
 * mDirtyFlags. Setting the view model, a field change reported through onFieldChange, or
 * invalidateAll each set a bit and request a rebind. executeBindings then takes and clears the
 * bits under a lock, rereads only the affected fields, writes text and visibility to the views,
 * and finally runs the title binding. Every access to the flags is synchronized on the binding, so
 * a change that arrives between passes is kept.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;

/**
 * The root RelativeLayout and the six TextViews that receive text are held here as mboundView
 * fields, each named after its slot in the bindings array.
 */
public class ActivityCollegeDetailBindingImpl extends ActivityCollegeDetailBinding  {

    /**
     * Describes the single include under the root in slot 0: layout_title is bound into slot 10.
     * The 17 is the total slot count, which is also passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The three arrays are parallel, one entry per include: layout name, target slot and
        // layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {10},
            new int[] {R.layout.layout_title});
        // Views looked up by id go into slots 11 to 16. The constructor casts each slot to a fixed
        // widget type, so a slot must keep matching the layout or the cast throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coor_layout, 11);
        sViewsWithIds.put(R.id.main_appbar, 12);
        sViewsWithIds.put(R.id.main_collapsing, 13);
        sViewsWithIds.put(R.id.category_banner, 14);
        sViewsWithIds.put(R.id.user_avatar, 15);
        sViewsWithIds.put(R.id.category_detail_img, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives categoryName text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives categoryTitle text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives userName text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Receives liveApplyCnt text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Receives userLabel text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Receives timeInfo text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 17-slot array, which the private constructor unpacks.
     * root must be an inflated college detail layout, or the casts fail.
     */
    public ActivityCollegeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCollegeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, matching ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            );
        // Tags are cleared on each bound view once it has been captured, including the three views
        // whose visibility follows isApply.
        this.applyLl.setTag(null);
        this.clickJoinLl.setTag(null);
        this.intoGroupBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Marks root as belonging to this binding so it can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones start value with 0x200 and schedules the first executeBindings, so
        // every view is written once even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        collegeDetailTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (collegeDetailTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setCollegeDetailViewModel((com.project.jxc.app.home.live.college.CollegeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x100, which is in every field mask, so all seven view model fields are reread and
     * re-registered on the next pass. Listeners are notified for property 15. Null is allowed: the
     * texts then bind null and isApply reads as false.
     */
    public void setCollegeDetailViewModel(@Nullable com.project.jxc.app.home.live.college.CollegeDetailViewModel CollegeDetailViewModel) {
        this.mCollegeDetailViewModel = CollegeDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        collegeDetailTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollegeDetailViewModelCategoryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCollegeDetailViewModelLiveApplyCnt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCollegeDetailViewModelTimeInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCollegeDetailTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
            case 4 :
                return onChangeCollegeDetailViewModelCategoryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCollegeDetailViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCollegeDetailViewModelIsApply((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeCollegeDetailViewModelUserLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for fieldId 0, which ObservableField.set reports for a whole-value change;
     * other ids return false. The handlers below follow the same pattern: 0x2 apply count, 0x4
     * time info, 0x8 title, 0x10 category name, 0x20 user name, 0x40 isApply, 0x80 user label.
     */
    private boolean onChangeCollegeDetailViewModelCategoryTitle(androidx.databinding.ObservableField<java.lang.String> CollegeDetailViewModelCategoryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollegeDetailViewModelLiveApplyCnt(androidx.databinding.ObservableField<java.lang.String> CollegeDetailViewModelLiveApplyCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollegeDetailViewModelTimeInfo(androidx.databinding.ObservableField<java.lang.String> CollegeDetailViewModelTimeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies outside the 0x3f7 read mask, so a title change reads no view model fields and
     * only reaches the title through executeBindingsOn.
     */
    private boolean onChangeCollegeDetailTitle(com.project.jxc.databinding.LayoutTitleBinding CollegeDetailTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollegeDetailViewModelCategoryName(androidx.databinding.ObservableField<java.lang.String> CollegeDetailViewModelCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollegeDetailViewModelUserName(androidx.databinding.ObservableField<java.lang.String> CollegeDetailViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollegeDetailViewModelIsApply(androidx.databinding.ObservableField<java.lang.Boolean> CollegeDetailViewModelIsApply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollegeDetailViewModelUserLabel(androidx.databinding.ObservableField<java.lang.String> CollegeDetailViewModelUserLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: text null and isApply
        // false.
        int collegeDetailViewModelIsApplyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> collegeDetailViewModelCategoryTitle = null;
        java.lang.String collegeDetailViewModelLiveApplyCntGet = null;
        com.project.jxc.app.home.live.college.CollegeDetailViewModel collegeDetailViewModel = mCollegeDetailViewModel;
        java.lang.String collegeDetailViewModelCategoryTitleGet = null;
        int collegeDetailViewModelIsApplyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> collegeDetailViewModelTimeInfo = null;
        androidx.databinding.ObservableField<java.lang.String> collegeDetailViewModelCategoryName = null;
        java.lang.String collegeDetailViewModelTimeInfoGet = null;
        java.lang.String collegeDetailViewModelUserLabelGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> collegeDetailViewModelIsApply = null;
        androidx.databinding.ObservableField<java.lang.String> collegeDetailViewModelUserName = null;
        java.lang.String collegeDetailViewModelCategoryNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> collegeDetailViewModelLiveApplyCnt = null;
        java.lang.String collegeDetailViewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> collegeDetailViewModelUserLabel = null;
        boolean collegeDetailViewModelIsApplyGet = false;

        // 0x3f7 is every bit except the title's 0x8, so a pass caused only by the title skips all
        // view model reads.
        if ((dirtyFlags & 0x3f7L) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    // With a null view model the field stays null, and updateRegistration then
                    // drops any listener held in slot 0.
                    if (collegeDetailViewModel != null) {
                        // read collegeDetailViewModel.categoryTitle
                        collegeDetailViewModelCategoryTitle = collegeDetailViewModel.categoryTitle;
                    }
                    // Registering again on each read moves the listener to whichever
                    // ObservableField the view model holds now, so a replaced field object is
                    // followed too.
                    updateRegistration(0, collegeDetailViewModelCategoryTitle);


                    if (collegeDetailViewModelCategoryTitle != null) {
                        // read collegeDetailViewModel.categoryTitle.get()
                        collegeDetailViewModelCategoryTitleGet = collegeDetailViewModelCategoryTitle.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (collegeDetailViewModel != null) {
                        // read collegeDetailViewModel.liveApplyCnt
                        collegeDetailViewModelLiveApplyCnt = collegeDetailViewModel.liveApplyCnt;
                    }
                    updateRegistration(1, collegeDetailViewModelLiveApplyCnt);


                    if (collegeDetailViewModelLiveApplyCnt != null) {
                        // read collegeDetailViewModel.liveApplyCnt.get()
                        collegeDetailViewModelLiveApplyCntGet = collegeDetailViewModelLiveApplyCnt.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (collegeDetailViewModel != null) {
                        // read collegeDetailViewModel.timeInfo
                        collegeDetailViewModelTimeInfo = collegeDetailViewModel.timeInfo;
                    }
                    updateRegistration(2, collegeDetailViewModelTimeInfo);


                    if (collegeDetailViewModelTimeInfo != null) {
                        // read collegeDetailViewModel.timeInfo.get()
                        collegeDetailViewModelTimeInfoGet = collegeDetailViewModelTimeInfo.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (collegeDetailViewModel != null) {
                        // read collegeDetailViewModel.categoryName
                        collegeDetailViewModelCategoryName = collegeDetailViewModel.categoryName;
                    }
                    updateRegistration(4, collegeDetailViewModelCategoryName);


                    if (collegeDetailViewModelCategoryName != null) {
                        // read collegeDetailViewModel.categoryName.get()
                        collegeDetailViewModelCategoryNameGet = collegeDetailViewModelCategoryName.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (collegeDetailViewModel != null) {
                        // read collegeDetailViewModel.userName
                        collegeDetailViewModelUserName = collegeDetailViewModel.userName;
                    }
                    updateRegistration(5, collegeDetailViewModelUserName);


                    if (collegeDetailViewModelUserName != null) {
                        // read collegeDetailViewModel.userName.get()
                        collegeDetailViewModelUserNameGet = collegeDetailViewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (collegeDetailViewModel != null) {
                        // read collegeDetailViewModel.isApply
                        collegeDetailViewModelIsApply = collegeDetailViewModel.isApply;
                    }
                    updateRegistration(6, collegeDetailViewModelIsApply);


                    // safeUnbox turns a null Boolean into false, so an unset apply flag shows the
                    // not-applied state.
                    if (collegeDetailViewModelIsApply != null) {
                        // read collegeDetailViewModel.isApply.get(), a null value counts as false
                        collegeDetailViewModelIsApplyGet = androidx.databinding.ViewDataBinding.safeUnbox(collegeDetailViewModelIsApply.get());
                    }
                if((dirtyFlags & 0x340L) != 0) {
                    if(collegeDetailViewModelIsApplyGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read collegeDetailViewModel.isApply.get() ? View.VISIBLE : View.GONE
                    collegeDetailViewModelIsApplyViewVISIBLEViewGONE = (collegeDetailViewModelIsApplyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read collegeDetailViewModel.isApply.get() ? View.GONE : View.VISIBLE
                    collegeDetailViewModelIsApplyViewGONEViewVISIBLE = (collegeDetailViewModelIsApplyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
                // Same read, register and get steps as the blocks above, for userLabel in slot 7.
                if ((dirtyFlags & 0x380L) != 0) {

                        if (collegeDetailViewModel != null) {
                            // read collegeDetailViewModel.userLabel
                            collegeDetailViewModelUserLabel = collegeDetailViewModel.userLabel;
                        }
                        updateRegistration(7, collegeDetailViewModelUserLabel);


                        if (collegeDetailViewModelUserLabel != null) {
                            // read collegeDetailViewModel.userLabel.get()
                            collegeDetailViewModelUserLabelGet = collegeDetailViewModelUserLabel.get();
                        }
                }
        }
        // Worked case: isApply true gives applyLl and clickJoinLl VISIBLE and intoGroupBtn GONE,
        // while false or null gives the reverse. The values are applied under the same 0x340 mask
        // that computed them.
        if ((dirtyFlags & 0x340L) != 0) {

            this.applyLl.setVisibility(collegeDetailViewModelIsApplyViewVISIBLEViewGONE);
            this.clickJoinLl.setVisibility(collegeDetailViewModelIsApplyViewVISIBLEViewGONE);
            this.intoGroupBtn.setVisibility(collegeDetailViewModelIsApplyViewGONEViewVISIBLE);
        }
        // Each text view is written only when its own mask matched above, so its local holds a
        // fresh read, or null when the view model is null.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, collegeDetailViewModelCategoryNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, collegeDetailViewModelCategoryTitleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, collegeDetailViewModelUserNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, collegeDetailViewModelLiveApplyCntGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, collegeDetailViewModelUserLabelGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, collegeDetailViewModelTimeInfoGet);
        }
        // Runs the included title binding's pending work on every pass, after this binding's own
        // views.
        executeBindingsOn(collegeDetailTitle);
    }
}
