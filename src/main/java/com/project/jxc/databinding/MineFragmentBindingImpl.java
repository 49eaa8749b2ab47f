/*
 * Binds mine_fragment to a MineViewModel by observing five of its ObservableFields and reading its
 * recordClick command. Setting the view model marks bit 0x20 and requests a rebind.
 * executeBindings then rereads each field group whose mask includes a set bit, moves the field
 * listener to the current field objects with updateRegistration, and writes the text, the
 * visibility and the click handler. Later set calls on a registered field come back through
 * onFieldChange, which marks just that field's bit, so only the views that depend on it are
 * rewritten.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.spark.mvvm.binding.command.BindingCommand;
import me.spark.mvvm.binding.viewadapter.view.ViewAdapter;

/**
 * Binds mine_fragment to a MineViewModel: sign-in days, study time (hours:minutes), the expiry text,
 * and the course-record row shown by isShow and opened by recordClick. Dirty bits: 0x1 signinDay,
 * 0x2 hourObs, 0x4 minuteObs, 0x8 isShow, 0x10 expirationTime, 0x20 view model, 0x40 full rebind.
 */
public class MineFragmentBindingImpl extends MineFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the tagged views with expressions; the rest are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.project.jxc.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.project.jxc.R.id.header_shadow, 6);
        sViewsWithIds.put(com.project.jxc.R.id.header_ll, 7);
        sViewsWithIds.put(com.project.jxc.R.id.header_iv, 8);
        sViewsWithIds.put(com.project.jxc.R.id.nick_name, 9);
        sViewsWithIds.put(com.project.jxc.R.id.icon_leve_iv, 10);
        sViewsWithIds.put(com.project.jxc.R.id.new_word_ll, 11);
        sViewsWithIds.put(com.project.jxc.R.id.comment_ll, 12);
        sViewsWithIds.put(com.project.jxc.R.id.contract_ll, 13);
        sViewsWithIds.put(com.project.jxc.R.id.my_exercise, 14);
        sViewsWithIds.put(com.project.jxc.R.id.order_ll, 15);
        sViewsWithIds.put(com.project.jxc.R.id.account_manager_ll, 16);
        sViewsWithIds.put(com.project.jxc.R.id.about_ll, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 is the root, 1 to 4 are the tagged views with expressions, and 5 to 17 are
        // the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4, match the five observed ObservableFields handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (cn.enjoytoday.shadow.ShadowLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Clears the lookup tags on the views that carry expressions and on the root.
        this.bottomInfo.setTag(null);
        this.expirationTime.setTag(null);
        this.jxcTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask tested in executeBindings, so a full
                // invalidation refreshes all bound views.
                mDirtyFlags = 0x40L;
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
        // 41 is the variable id of mineViewModel; other ids are refused with false.
        if (41 == variableId) {
            setMineViewModel((com.project.jxc.app.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineViewModel(@Nullable com.project.jxc.app.mine.MineViewModel MineViewModel) {
        // The view model itself is not registered as observable; only its fields are, during
        // executeBindings. Bit 0x20 is in every mask, so a new view model rereads every field and
        // the click command.
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        // The rebind is only scheduled here; executeBindings does the work later.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each case matches the local field id given to updateRegistration in executeBindings:
            // 0 signinDay, 1 hourObs, 2 minuteObs, 3 isShow, 4 expirationTime.
            case 0 :
                return onChangeMineViewModelSigninDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMineViewModelHourObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMineViewModelMinuteObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMineViewModelIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMineViewModelExpirationTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineViewModelSigninDay(androidx.databinding.ObservableField<java.lang.String> MineViewModelSigninDay, int fieldId) {
        // ObservableField.set reports through notifyChange, which passes field id 0; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelHourObs(androidx.databinding.ObservableField<java.lang.String> MineViewModelHourObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelMinuteObs(androidx.databinding.ObservableField<java.lang.String> MineViewModelMinuteObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelIsShow(androidx.databinding.ObservableField<java.lang.Boolean> MineViewModelIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelExpirationTime(androidx.databinding.ObservableField<java.lang.String> MineViewModelExpirationTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that a field change during this pass leaves its bit
            // set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> mineViewModelSigninDay = null;
        java.lang.String mineViewModelSigninDayGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelHourObs = null;
        java.lang.String mineViewModelHourObsGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelMinuteObs = null;
        java.lang.String mineViewModelMinuteObsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mineViewModelIsShow = null;
        java.lang.Boolean mineViewModelIsShowGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelExpirationTime = null;
        java.lang.String mineViewModelExpirationTimeGet = null;
        java.lang.String mineViewModelHourObsJavaLangObjectNull00 = null;
        java.lang.String mineViewModelMinuteObsJavaLangObjectNull00 = null;
        // Holds the joined study-time string written to jxcTime.
        java.lang.String mineViewModelJxcTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMineViewModelIsShowGet = false;
        int mineViewModelIsShowViewVISIBLEViewGONE = 0;
        BindingCommand mineViewModelRecordClick = null;
        // Read once so that the whole pass uses the same view model even if the setter runs
        // meanwhile.
        com.project.jxc.app.mine.MineViewModel mineViewModel = mMineViewModel;

        // 0x7f is every bit, so all reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the signinDay bit, the view model bit or the full-rebind bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.signinDay
                        mineViewModelSigninDay = mineViewModel.signinDay;
                    }
                    // Runs even when the field is null: a null removes the listener from the
                    // previous field object, and a new object gets one, so later set calls reach
                    // onFieldChange as local field 0.
                    updateRegistration(0, mineViewModelSigninDay);


                    if (mineViewModelSigninDay != null) {
                        // read mineViewModel.signinDay.get()
                        mineViewModelSigninDayGet = mineViewModelSigninDay.get();
                    }
            }
            // jxcTime reads both fields, so a change of either rereads both.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.hourObs
                        mineViewModelHourObs = mineViewModel.hourObs;
                        // read mineViewModel.minuteObs
                        mineViewModelMinuteObs = mineViewModel.minuteObs;
                    }
                    // Both registrations are redone together because the two fields are read under
                    // one mask; ids 1 and 2 keep them apart in onFieldChange.
                    updateRegistration(1, mineViewModelHourObs);
                    updateRegistration(2, mineViewModelMinuteObs);


                    if (mineViewModelHourObs != null) {
                        // read mineViewModel.hourObs.get()
                        mineViewModelHourObsGet = mineViewModelHourObs.get();
                    }
                    if (mineViewModelMinuteObs != null) {
                        // read mineViewModel.minuteObs.get()
                        mineViewModelMinuteObsGet = mineViewModelMinuteObs.get();
                    }
                // read (mineViewModel.hourObs.get() ?? "00") + ":" + (mineViewModel.minuteObs.get() ?? "00")
                mineViewModelHourObsJavaLangObjectNull00 = ((mineViewModelHourObsGet) != (null) ? (mineViewModelHourObsGet) : ("00"));
                mineViewModelMinuteObsJavaLangObjectNull00 = ((mineViewModelMinuteObsGet) != (null) ? (mineViewModelMinuteObsGet) : ("00"));
                mineViewModelJxcTime = ((mineViewModelHourObsJavaLangObjectNull00) + (":")) + (mineViewModelMinuteObsJavaLangObjectNull00);
            }
            // 0x68 is the isShow bit, the view model bit or the full-rebind bit.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.isShow
                        mineViewModelIsShow = mineViewModel.isShow;
                    }
                    updateRegistration(3, mineViewModelIsShow);


                    // isShow holds a Boolean, so its value can be null and has to be unboxed
                    // safely.
                    if (mineViewModelIsShow != null) {
                        // read mineViewModel.isShow.get()
                        mineViewModelIsShowGet = mineViewModelIsShow.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mineViewModel.isShow.get())
                    androidxDatabindingViewDataBindingSafeUnboxMineViewModelIsShowGet = androidx.databinding.ViewDataBinding.safeUnbox(mineViewModelIsShowGet);
                // read mineViewModel.isShow.get() ? View.VISIBLE : View.GONE
                mineViewModelIsShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMineViewModelIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 is the expirationTime bit, the view model bit or the full-rebind bit; a null
            // value reaches setText as null.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.expirationTime
                        mineViewModelExpirationTime = mineViewModel.expirationTime;
                    }
                    updateRegistration(4, mineViewModelExpirationTime);


                    if (mineViewModelExpirationTime != null) {
                        // read mineViewModel.expirationTime.get()
                        mineViewModelExpirationTimeGet = mineViewModelExpirationTime.get();
                    }
            }
            // recordClick is a plain field and is not observed, so it is read only when the view
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.recordClick
                        mineViewModelRecordClick = mineViewModel.recordClick;
                    }
            }
        }
        // The record row's visibility and its click handler are applied under different masks, so
        // an isShow change does not reattach the command.
        if ((dirtyFlags & 0x68L) != 0) {
            this.bottomInfo.setVisibility(mineViewModelIsShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Receives null when there is no view model.
            ViewAdapter.onClickCommand(this.bottomInfo, mineViewModelRecordClick, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The expiry text is written straight from the field, with no fallback like the one
            // the study time has.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationTime, mineViewModelExpirationTimeGet);
        }
        // 0x66 is the hour bit, the minute bit, the view model bit or the full-rebind bit.
        if ((dirtyFlags & 0x66L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jxcTime, mineViewModelJxcTime);
        }
        // mboundView2 is slot 2, the tagged text view that shows the sign-in days.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mineViewModelSigninDayGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineViewModel.signinDay
        flag 1 (0x2L): mineViewModel.hourObs
        flag 2 (0x4L): mineViewModel.minuteObs
        flag 3 (0x8L): mineViewModel.isShow
        flag 4 (0x10L): mineViewModel.expirationTime
        flag 5 (0x20L): mineViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
