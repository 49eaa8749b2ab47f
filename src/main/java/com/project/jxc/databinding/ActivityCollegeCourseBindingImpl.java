/*
 * Binds the college course screen: four text views show strings read from ObservableFields of a
 * CollegeCourseViewModel, and an included title layout is bound as a child. Each source has its
 * own bit in mDirtyFlags: 0x1 for the title, 0x2 to 0x10 for the four fields, 0x20 for the view
 * model and 0x40 for a full invalidate. Setters and field callbacks set these bits under the
 * object lock. executeBindings then takes and clears them, re-reads only the fields whose masks
 * hit, moves the observers onto those fields and pushes the text. The constructor ends with
 * invalidateAll, so the first pass fills every text view.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.college.CollegeCourseViewModel;

/**
 * Bindings array: 0 is the root, 1 to 4 hold the text expressions, 5 the include, 6 to 10 the
 * views found by id; size 11 matches mapBindings.
 */
public class ActivityCollegeCourseBindingImpl extends ActivityCollegeCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {5},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the private constructor casts from, so changing one
        // means changing the matching cast there.
        sViewsWithIds.put(R.id.calendarView, 6);
        sViewsWithIds.put(R.id.current_date, 7);
        sViewsWithIds.put(R.id.last_month, 8);
        sViewsWithIds.put(R.id.next_month, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows percentageComplete; it has no id, so this field and bindings[1] are the only way to
     * reach it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows studyNum and is written only when the 0x64 mask hits.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the root and fills the 11-slot array that the private constructor then
     * unpacks into the base fields and the view fields here.
     */
    public ActivityCollegeCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCollegeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: collegeTitle 0, percentageComplete 1, studyNum 2, studyHours 3, studyMinute 4.
        super(bindingComponent, root, 5
            , (com.haibin.calendarview.CalendarView) bindings[6]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated layout put on the view; from here on the view is reached
        // through the field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // hoursTv and minuteTv are base class fields taken from bindings[3] and bindings[4]; their
        // tags are cleared the same way.
        this.hoursTv.setTag(null);
        this.minuteTv.setTag(null);
        // Ties the root view to this binding, so a later bind lookup on that view finds this
        // instance.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings writes all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every text mask (0x62, 0x64, 0x68, 0x70), so it forces every
                // field to be re-read. The value is assigned rather than OR-ed because any bits
                // already set are covered by it.
                mDirtyFlags = 0x40L;
        }
        // The included title is invalidated too, because its bindings are executed from this
        // binding's pass.
        collegeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the title-only 0x1, which no text mask uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked as well, since its pending work only runs through executeBindingsOn
        // here.
        if (collegeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the same id this class's setter passes to notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (14 == variableId) {
            // A value that is not a CollegeCourseViewModel makes the cast throw
            // ClassCastException; null passes and clears the view model.
            setCollegeCourseViewModel((CollegeCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollegeCourseViewModel(@Nullable CollegeCourseViewModel collegeCourseViewModel) {
        this.mCollegeCourseViewModel = collegeCourseViewModel;
        synchronized(this) {
            // 0x20 is in every text mask, so swapping the view model re-reads all four fields on
            // the next pass and moves the observers to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title observes with the same lifecycle as this binding.
        collegeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one given to updateRegistration in executeBindings; a true result
        // makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCollegeTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeCollegeCourseViewModelPercentageComplete((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCollegeCourseViewModelStudyNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCollegeCourseViewModelStudyHours((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCollegeCourseViewModelStudyMinute((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 4 are never registered by this class, so they are ignored.
        return false;
    }
    private boolean onChangeCollegeTitle(com.project.jxc.databinding.LayoutTitleBinding CollegeTitle, int fieldId) {
        // Only BR._all is handled; any other field id returns false and leaves the flags
        // untouched, as in the four handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 falls in no text mask. It only keeps hasPendingBindings true until the
                    // next pass, while the title's own bindings run through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollegeCourseViewModelPercentageComplete(androidx.databinding.ObservableField<java.lang.String> CollegeCourseViewModelPercentageComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in the 0x62 mask, so this change refreshes mboundView1
                    // alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollegeCourseViewModelStudyNum(androidx.databinding.ObservableField<java.lang.String> CollegeCourseViewModelStudyNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 lies only in the 0x64 mask, so only mboundView2 is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollegeCourseViewModelStudyHours(androidx.databinding.ObservableField<java.lang.String> CollegeCourseViewModelStudyHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 lies only in the 0x68 mask, so only hoursTv is refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollegeCourseViewModelStudyMinute(androidx.databinding.ObservableField<java.lang.String> CollegeCourseViewModelStudyMinute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 lies only in the 0x70 mask, so only minuteTv is refreshed.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the view model or its field is null, and the matching view then
        // gets null text.
        java.lang.String collegeCourseViewModelPercentageCompleteGet = null;
        java.lang.String collegeCourseViewModelStudyNumGet = null;
        java.lang.String collegeCourseViewModelStudyHoursGet = null;
        java.lang.String collegeCourseViewModelStudyMinuteGet = null;
        com.project.jxc.app.home.college.CollegeCourseViewModel collegeCourseViewModel = mCollegeCourseViewModel;

        // 0x7e is every bit except 0x1, so a title-only change skips all field reads.
        if ((dirtyFlags & 0x7eL) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                    // read collegeCourseViewModel.percentageComplete
                    androidx.databinding.ObservableField<java.lang.String> collegeCourseViewModelPercentageComplete = null;
                    if (collegeCourseViewModel != null) {
                        collegeCourseViewModelPercentageComplete = collegeCourseViewModel.percentageComplete;
                    }
                    // Moves the observer under local id 1 to the current field, or drops it when
                    // the field is null, so later changes come back through onFieldChange case 1.
                    updateRegistration(1, collegeCourseViewModelPercentageComplete);
                    if (collegeCourseViewModelPercentageComplete != null) {
                        collegeCourseViewModelPercentageCompleteGet = collegeCourseViewModelPercentageComplete.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read collegeCourseViewModel.studyNum
                    androidx.databinding.ObservableField<java.lang.String> collegeCourseViewModelStudyNum = null;
                    if (collegeCourseViewModel != null) {
                        collegeCourseViewModelStudyNum = collegeCourseViewModel.studyNum;
                    }
                    updateRegistration(2, collegeCourseViewModelStudyNum);
                    if (collegeCourseViewModelStudyNum != null) {
                        collegeCourseViewModelStudyNumGet = collegeCourseViewModelStudyNum.get();
                    }
            }
            // Example: studyHours changes, so the flags are 0x8. 0x8 & 0x62, 0x8 & 0x64 and 0x8 &
            // 0x70 are all zero, so only this block runs, and only hoursTv is re-read and re-set.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read collegeCourseViewModel.studyHours
                    androidx.databinding.ObservableField<java.lang.String> collegeCourseViewModelStudyHours = null;
                    if (collegeCourseViewModel != null) {
                        collegeCourseViewModelStudyHours = collegeCourseViewModel.studyHours;
                    }
                    updateRegistration(3, collegeCourseViewModelStudyHours);
                    if (collegeCourseViewModelStudyHours != null) {
                        collegeCourseViewModelStudyHoursGet = collegeCourseViewModelStudyHours.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read collegeCourseViewModel.studyMinute
                    androidx.databinding.ObservableField<java.lang.String> collegeCourseViewModelStudyMinute = null;
                    if (collegeCourseViewModel != null) {
                        collegeCourseViewModelStudyMinute = collegeCourseViewModel.studyMinute;
                    }
                    updateRegistration(4, collegeCourseViewModelStudyMinute);
                    if (collegeCourseViewModelStudyMinute != null) {
                        collegeCourseViewModelStudyMinuteGet = collegeCourseViewModelStudyMinute.get();
                    }
            }
        }
        // The write masks equal the read masks, so a view is written only when its value was
        // re-read in this same pass.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, collegeCourseViewModelPercentageCompleteGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, collegeCourseViewModelStudyNumGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursTv, collegeCourseViewModelStudyHoursGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minuteTv, collegeCourseViewModelStudyMinuteGet);
        }
        // Runs the title's pending bindings last, whether or not any bit was set.
        executeBindingsOn(collegeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
