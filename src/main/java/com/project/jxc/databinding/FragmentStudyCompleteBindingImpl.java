/*
 * Binds the study-complete layout to a StudyCompleteViewModel. Two observable booleans choose
 * which of four views are shown, two observable strings fill two text views, and a click command
 * is attached to one view. A new view model, a field change or invalidateAll sets bits in
 * mDirtyFlags under this object's lock. requestRebind later leads to executeBindings, which takes
 * and clears the flags, rereads only the groups whose bits are set, re-registers field listeners
 * and pushes values into the views. The included title binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed alongside this one.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.BR;
import com.project.jxc.R;

/**
 * Dirty bits are 0x1 onlyShare, 0x2 studyDay, 0x4 studyTime, 0x8 included title, 0x10
 * whetherInvitation, 0x20 view-model reference and 0x40 full invalidate. Each group mask in
 * executeBindings combines a field bit with 0x60, so a new view model or a full invalidate
 * refreshes every group.
 */
public class FragmentStudyCompleteBindingImpl extends FragmentStudyCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots in all; the included title sits in slot 7 inside root slot 0, and
        // mapBindings stores its binding object there.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {7},
            new int[] {R.layout.layout_title});
        // Id-matched views fill slots 8 to 15; slots 1 to 6 are the expression-bound views whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_scroll, 8);
        sViewsWithIds.put(R.id.nick_name_tv, 9);
        sViewsWithIds.put(R.id.category_name_tv, 10);
        sViewsWithIds.put(R.id.course_warepath_relative, 11);
        sViewsWithIds.put(R.id.chaptercover_iv, 12);
        sViewsWithIds.put(R.id.chapter_title_tv, 13);
        sViewsWithIds.put(R.id.share_tv, 14);
        sViewsWithIds.put(R.id.header_iv, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentStudyCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentStudyCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five observed local fields match the five cases in onFieldChange. Arguments follow
        // the base constructor's order, so bindings[6] becomes onlyShareTv, bindings[2]
        // signinDayTv and bindings[1] studyTimeTv.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // These three base-class views also carry bound expressions, so their lookup tags are
        // cleared like the private ones.
        this.onlyShareTv.setTag(null);
        this.signinDayTv.setTag(null);
        this.studyTimeTv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every group mask in executeBindings, so the next pass rereads
                // every field and reapplies every view value.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        completeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, because executeBindings runs it.
        if (completeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 66, the same id the setter passes to notifyPropertyChanged; any
        // other id changes nothing and returns false.
        if (66 == variableId) {
            setStudyCompleteViewModel((com.project.jxc.app.home.course.schedule.practice.complete.StudyCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudyCompleteViewModel(@Nullable com.project.jxc.app.home.course.schedule.practice.complete.StudyCompleteViewModel StudyCompleteViewModel) {
        this.mStudyCompleteViewModel = StudyCompleteViewModel;
        synchronized(this) {
            // Marks the reference as changed, so the next pass rereads all four fields and the
            // click command from the new object, or clears them if it is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with it as well.
        completeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is onlyShare, 1 studyDay, 2
        // studyTime and 4 whetherInvitation, while 3 is the included title. Returning true asks
        // for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStudyCompleteViewModelOnlyShare((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStudyCompleteViewModelStudyDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStudyCompleteViewModelStudyTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCompleteTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
            case 4 :
                return onChangeStudyCompleteViewModelWhetherInvitation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudyCompleteViewModelOnlyShare(androidx.databinding.ObservableField<java.lang.Boolean> StudyCompleteViewModelOnlyShare, int fieldId) {
        // Only whole-value notifications (BR._all, which ObservableField.set sends) mark the field
        // dirty; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudyCompleteViewModelStudyDay(androidx.databinding.ObservableField<java.lang.String> StudyCompleteViewModelStudyDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudyCompleteViewModelStudyTime(androidx.databinding.ObservableField<java.lang.String> StudyCompleteViewModelStudyTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompleteTitle(com.project.jxc.databinding.LayoutTitleBinding CompleteTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is in none of executeBindings' masks, so a title change only forces
                    // a pass, in which executeBindingsOn refreshes the included layout.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudyCompleteViewModelWhetherInvitation(androidx.databinding.ObservableField<java.lang.Boolean> StudyCompleteViewModelWhetherInvitation, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared inside one lock, so a change arriving during the
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxStudyCompleteViewModelOnlyShareGet = false;
        int viewVISIBLEMboundView30 = 0;
        java.lang.String studyCompleteViewModelStudyDayGet = null;
        java.lang.String studyCompleteViewModelStudyTimeGet = null;
        java.lang.Boolean studyCompleteViewModelOnlyShareGet = null;
        me.spark.mvvm.binding.command.BindingCommand StudyCompleteViewModelInviteCommentsClickBindingCommand = null;
        java.lang.Boolean studyCompleteViewModelWhetherInvitationGet = null;
        int mboundView4AndroidViewViewGONEViewVISIBLE = 0;
        int viewVISIBLEViewVISIBLEMboundView51 = 0;
        // Read once so the whole pass uses a single view-model reference even if the setter runs
        // meanwhile.
        com.project.jxc.app.home.course.schedule.practice.complete.StudyCompleteViewModel studyCompleteViewModel = mStudyCompleteViewModel;
        int studyCompleteViewModelOnlyShareViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStudyCompleteViewModelWhetherInvitationGet = false;
        androidx.databinding.ObservableField<java.lang.String> studyCompleteViewModelStudyDay = null;
        androidx.databinding.ObservableField<java.lang.String> studyCompleteViewModelStudyTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> studyCompleteViewModelOnlyShare = null;
        androidx.databinding.ObservableField<java.lang.Boolean> studyCompleteViewModelWhetherInvitation = null;

        // 0x77 covers every bit except 0x8, so when only the title changed, no view-model field is
        // read.
        if ((dirtyFlags & 0x77L) != 0) {


                // Read only when the reference changed or on full invalidate; with a null view
                // model the command stays null.
                if ((dirtyFlags & 0x60L) != 0 && studyCompleteViewModel != null) {
                    // read studyCompleteViewModel.inviteCommentsClick
                    StudyCompleteViewModelInviteCommentsClickBindingCommand = studyCompleteViewModel.inviteCommentsClick;
                }

            if((dirtyFlags & 0x61L) != 0) {
                if(studyCompleteViewModel != null) {
                    // read studyCompleteViewModel.onlyShare
                    studyCompleteViewModelOnlyShare = studyCompleteViewModel.onlyShare;
                }
                // Ties slot 0 to the current onlyShare field so later changes reach onFieldChange
                // case 0; with no view model the field is null and nothing new is observed.
                updateRegistration(0, studyCompleteViewModelOnlyShare);


                if (studyCompleteViewModelOnlyShare != null) {
                    // read studyCompleteViewModel.onlyShare.get()
                    studyCompleteViewModelOnlyShareGet = studyCompleteViewModelOnlyShare.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(studyCompleteViewModel.onlyShare.get())
                androidxDatabindingViewDataBindingSafeUnboxStudyCompleteViewModelOnlyShareGet = androidx.databinding.ViewDataBinding.safeUnbox(studyCompleteViewModelOnlyShareGet);

            if((dirtyFlags & 0x61L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStudyCompleteViewModelOnlyShareGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(studyCompleteViewModel.onlyShare.get()) ? View.VISIBLE : View.GONE
                studyCompleteViewModelOnlyShareViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxStudyCompleteViewModelOnlyShareGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(studyCompleteViewModel.onlyShare.get()) ? View.GONE : View.VISIBLE
                viewVISIBLEMboundView30 = ((androidxDatabindingViewDataBindingSafeUnboxStudyCompleteViewModelOnlyShareGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Example: a studyDay change sets 0x2, and 0x2 & 0x62 is nonzero while 0x2 ANDed with
            // 0x61, 0x64 and 0x70 is zero. Only this group is reread, and only signinDayTv's text
            // is reset.
            if((dirtyFlags & 0x62L) != 0) {
                if(studyCompleteViewModel != null) {
                    // read studyCompleteViewModel.studyDay
                    studyCompleteViewModelStudyDay = studyCompleteViewModel.studyDay;
                }
                // A null field leaves the string null, so signinDayTv is given null text.
                updateRegistration(1, studyCompleteViewModelStudyDay);


                if (studyCompleteViewModelStudyDay != null) {
                    // read studyCompleteViewModel.studyDay.get()
                    studyCompleteViewModelStudyDayGet = studyCompleteViewModelStudyDay.get();
                }
            }

            if((dirtyFlags & 0x64L) != 0) {
                if(studyCompleteViewModel != null) {
                    // read studyCompleteViewModel.studyTime
                    studyCompleteViewModelStudyTime = studyCompleteViewModel.studyTime;
                }
                // Slot 2 follows the studyTime field the same way slot 1 follows studyDay.
                updateRegistration(2, studyCompleteViewModelStudyTime);


                if (studyCompleteViewModelStudyTime != null) {
                    // read studyCompleteViewModel.studyTime.get()
                    studyCompleteViewModelStudyTimeGet = studyCompleteViewModelStudyTime.get();
                }
            }

            if((dirtyFlags & 0x70L) != 0) {
                if (studyCompleteViewModel != null) {
                    // read studyCompleteViewModel.whetherInvitation
                    studyCompleteViewModelWhetherInvitation = studyCompleteViewModel.whetherInvitation;
                }
                // Slot 4 is used because slot 3 belongs to the included title handled by
                // onChangeCompleteTitle.
                updateRegistration(4, studyCompleteViewModelWhetherInvitation);


                if(studyCompleteViewModelWhetherInvitation != null) {
                    // read studyCompleteViewModel.whetherInvitation.get()
                    studyCompleteViewModelWhetherInvitationGet = studyCompleteViewModelWhetherInvitation.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(studyCompleteViewModel.whetherInvitation.get())
                androidxDatabindingViewDataBindingSafeUnboxStudyCompleteViewModelWhetherInvitationGet = androidx.databinding.ViewDataBinding.safeUnbox(studyCompleteViewModelWhetherInvitationGet);

            if((dirtyFlags & 0x70L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStudyCompleteViewModelWhetherInvitationGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(studyCompleteViewModel.whetherInvitation.get()) ? View.VISIBLE : View.GONE
                viewVISIBLEViewVISIBLEMboundView51 = ((androidxDatabindingViewDataBindingSafeUnboxStudyCompleteViewModelWhetherInvitationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(studyCompleteViewModel.whetherInvitation.get()) ? View.GONE : View.VISIBLE
                mboundView4AndroidViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxStudyCompleteViewModelWhetherInvitationGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: setting onlyShare to true sets 0x1, which matches 0x61, so mboundView3 becomes
        // GONE and onlyShareTv VISIBLE. A null field or null value unboxes to false and gives the
        // reverse.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView3.setVisibility(viewVISIBLEMboundView30);
            this.onlyShareTv.setVisibility(studyCompleteViewModelOnlyShareViewVISIBLEViewGONE);
        }
        // whetherInvitation true shows mboundView5 and hides mboundView4; false, null or no view
        // model does the opposite.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView4.setVisibility(mboundView4AndroidViewViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewVISIBLEViewVISIBLEMboundView51);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Reattaches the click command to mboundView4 only when the reference changed or on
            // full invalidate; with no view model, null is passed.
            me.spark.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, StudyCompleteViewModelInviteCommentsClickBindingCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signinDayTv, studyCompleteViewModelStudyDayGet);
        }
        // A studyTime change (0x4) reaches only this text update and its own reread group.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studyTimeTv, studyCompleteViewModelStudyTimeGet);
        }
        // Runs the included title's pending work at the end of every pass, whatever bits were set.
        executeBindingsOn(completeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
