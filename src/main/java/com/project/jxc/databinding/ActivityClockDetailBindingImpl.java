/*
 * Connects the clock-detail view model's monthCheckIn and keepDay observable strings to two text
 * views, and keeps the included title binding in step. mapBindings fills thirteen slots from the
 * inflated tree. The private constructor passes them to the base constructor or keeps them as the
 * root and the two bound text views. The setter, onFieldChange and invalidateAll set bits in a
 * dirty mask, each under a lock on this binding. executeBindings snapshots and clears that mask,
 * rereads only the affected values, updates only the matching texts and then runs the title
 * binding.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.project.jxc.R;

public class ActivityClockDetailBindingImpl extends ActivityClockDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the layout_title include, whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {R.layout.layout_title});
        // Views located by id, each mapped to a fixed slot. Slots 1 and 2, the bound text views,
        // are not listed here and are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.header_iv, 5);
        sViewsWithIds.put(R.id.nick_name, 6);
        sViewsWithIds.put(R.id.switch_left_iv, 7);
        sViewsWithIds.put(R.id.month_year_tv, 8);
        sViewsWithIds.put(R.id.switch_right, 9);
        sViewsWithIds.put(R.id.calendarView, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.fragment_content, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityClockDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityClockDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 watches monthCheckIn, slot 1 watches keepDay and slot 2
        // watches the included title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.haibin.calendarview.CalendarView) bindings[10]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation flag (flag 4). It lies inside every mask tested in
                // executeBindings, so everything is reread.
                mDirtyFlags = 0x10L;
        }
        clockTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here as well.
        if (clockTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of clockDetailViewModel
        if (11 == variableId) {
            setClockDetailViewModel((com.project.jxc.app.friend.clock.ClockDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClockDetailViewModel(@Nullable com.project.jxc.app.friend.clock.ClockDetailViewModel ClockDetailViewModel) {
        this.mClockDetailViewModel = ClockDetailViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x19 and 0x1a, so a new model refreshes both texts and
            // re-registers both observable fields.
            mDirtyFlags |= 0x8L;
        }
        // 11 is the property id of clockDetailViewModel, the same id setVariable accepts.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clockTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClockDetailViewModelMonthCheckIn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeClockDetailViewModelKeepDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeClockTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClockDetailViewModelMonthCheckIn(androidx.databinding.ObservableField<java.lang.String> ClockDetailViewModelMonthCheckIn, int fieldId) {
        // Field id 0 reports that the whole field changed. Setting bit 0x1 and returning true
        // tells the base class to rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClockDetailViewModelKeepDay(androidx.databinding.ObservableField<java.lang.String> ClockDetailViewModelKeepDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClockTitle(com.project.jxc.databinding.LayoutTitleBinding ClockTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means bits set while the update runs
        // survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clockDetailViewModelMonthCheckInGet = null;
        com.project.jxc.app.friend.clock.ClockDetailViewModel clockDetailViewModel = mClockDetailViewModel;
        androidx.databinding.ObservableField<java.lang.String> clockDetailViewModelMonthCheckIn = null;
        java.lang.String clockDetailViewModelKeepDayGet = null;
        androidx.databinding.ObservableField<java.lang.String> clockDetailViewModelKeepDay = null;

        // 0x1b is the union of 0x19 and 0x1a, so the model's fields are read only when at least
        // one text will be updated.
        if ((dirtyFlags & 0x1bL) != 0) {


            // For example, a keepDay change alone leaves the mask at 0x2, which fails 0x19, so
            // monthCheckIn is neither reread nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (clockDetailViewModel != null) {
                        // read clockDetailViewModel.monthCheckIn
                        clockDetailViewModelMonthCheckIn = clockDetailViewModel.monthCheckIn;
                    }
                    // Registers a listener on the current field for slot 0, replacing any earlier
                    // one. With a null model the field is null, and the slot is left unobserved.
                    updateRegistration(0, clockDetailViewModelMonthCheckIn);


                    if (clockDetailViewModelMonthCheckIn != null) {
                        // read clockDetailViewModel.monthCheckIn.get()
                        clockDetailViewModelMonthCheckInGet = clockDetailViewModelMonthCheckIn.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (clockDetailViewModel != null) {
                        // read clockDetailViewModel.keepDay
                        clockDetailViewModelKeepDay = clockDetailViewModel.keepDay;
                    }
                    updateRegistration(1, clockDetailViewModelKeepDay);


                    if (clockDetailViewModelKeepDay != null) {
                        // read clockDetailViewModel.keepDay.get()
                        clockDetailViewModelKeepDayGet = clockDetailViewModelKeepDay.get();
                    }
            }
        }
        // A null model or a null field leaves the string null, and that null is passed to the text
        // view as it is.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, clockDetailViewModelMonthCheckInGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, clockDetailViewModelKeepDayGet);
        }
        // Runs the title binding's pending work after this binding's own. A title-only change (bit
        // 0x4) matches no mask above and reaches only this call.
        executeBindingsOn(clockTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clockDetailViewModel.monthCheckIn
        flag 1 (0x2L): clockDetailViewModel.keepDay
        flag 2 (0x4L): clockTitle
        flag 3 (0x8L): clockDetailViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
