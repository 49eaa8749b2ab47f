/*
 * Binds the plans screen to a PlansViewModel: an EditText two-way bound to vipName, two texts
 * showing work and studyTarget, three click areas wired to commands, and an included title layout.
 * Changes set bits in mDirtyFlags under the instance lock. executeBindings reads and clears those
 * bits and re-reads only the groups whose bits are set. Text typed into the EditText flows back
 * through an inverse listener that writes into vipName; that write marks bit 0x1, and the next
 * pass sets the same text back onto the field. The watcher carrying that listener is installed
 * only on full refreshes.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.jxc.app.vip.custom.plans.PlansViewModel;

public class ActivityPlansBindingImpl extends ActivityPlansBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots; slot 0, the root, includes layout_title in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {7},
            new int[] {com.project.jxc.R.layout.layout_title});
        // There are no id-only views, so slots 1 to 6 are all bound views and the title takes the
        // last slot.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on each edit; it writes the EditText's current text into
        // vipName.
        @Override
        public void onChange() {
            // Inverse of plansViewModel.vipName.get()
            //         is plansViewModel.vipName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // plansViewModel
            com.project.jxc.app.vip.custom.plans.PlansViewModel plansViewModel = mPlansViewModel;
            // plansViewModel != null
            boolean plansViewModelJavaLangObjectNull = false;
            // plansViewModel.vipName != null
            boolean plansViewModelVipNameJavaLangObjectNull = false;
            // plansViewModel.vipName
            androidx.databinding.ObservableField<java.lang.String> plansViewModelVipName = null;



            plansViewModelJavaLangObjectNull = (plansViewModel) != (null);
            // If the model or its vipName is null, the typed text is dropped and nothing in the
            // model changes.
            if (plansViewModelJavaLangObjectNull) {


                plansViewModelVipName = plansViewModel.vipName;

                plansViewModelVipNameJavaLangObjectNull = (plansViewModelVipName) != (null);
                if (plansViewModelVipNameJavaLangObjectNull) {




                    // This set fires vipName's change callback, which marks bit 0x1 and leads
                    // executeBindings to call setText with the same text; the library adapter
                    // skips text equal to the current content, so the edit does not loop.
                    plansViewModelVipName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eight entries in slot order; only the title, slot 7, goes to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: vipName 0, studyTarget 1, title 2, work 3.
        super(bindingComponent, root, 4
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 set, which every mask in executeBindings includes, so the first
        // pass fills every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, since 0x20 covers them all.
                mDirtyFlags = 0x20L;
        }
        plansTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if any bit is set or if the included title still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (plansTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is handled; other ids return false without side effects.
        if (50 == variableId) {
            setPlansViewModel((PlansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlansViewModel(@Nullable PlansViewModel PlansViewModel) {
        this.mPlansViewModel = PlansViewModel;
        synchronized(this) {
            // Bit 0x10 makes every read group run again, so all fields and commands come from the
            // new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included title.
        plansTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls and the title; an unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePlansViewModelVipName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePlansViewModelStudyTarget((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePlansTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
            case 3 :
                return onChangePlansViewModelWork((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlansViewModelVipName(androidx.databinding.ObservableField<java.lang.String> PlansViewModelVipName, int fieldId) {
        // Only field id 0 marks the bit and returns true; other ids return false, so no rebind
        // follows. The other three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlansViewModelStudyTarget(androidx.databinding.ObservableField<java.lang.String> PlansViewModelStudyTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlansTitle(com.project.jxc.databinding.LayoutTitleBinding PlansTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 appears in no mask in executeBindings; the title is refreshed
                    // through executeBindingsOn on every pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlansViewModelWork(androidx.databinding.ObservableField<java.lang.String> PlansViewModelWork, int fieldId) {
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
        // The flags are read and cleared under the lock, so a change arriving mid-pass sets a new
        // bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null defaults mean a missing model or field clears the texts and passes null commands.
        androidx.databinding.ObservableField<java.lang.String> plansViewModelVipName = null;
        me.spark.mvvm.binding.command.BindingCommand plansViewModelVipChoose = null;
        java.lang.String plansViewModelStudyTargetGet = null;
        java.lang.String plansViewModelVipNameGet = null;
        java.lang.String plansViewModelWorkGet = null;
        androidx.databinding.ObservableField<java.lang.String> plansViewModelStudyTarget = null;
        me.spark.mvvm.binding.command.BindingCommand plansViewModelSubmitClick = null;
        me.spark.mvvm.binding.command.BindingCommand plansViewModelStudytarget = null;
        com.project.jxc.app.vip.custom.plans.PlansViewModel plansViewModel = mPlansViewModel;
        androidx.databinding.ObservableField<java.lang.String> plansViewModelWork = null;

        // 0x3b covers every bit except the title's 0x4.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Example: typing into the EditText sets 0x1; 0x1 & 0x31 is nonzero, while 0x32, 0x30
            // and 0x38 each give 0, so only vipName is re-read and only mboundView1 is set.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (plansViewModel != null) {
                        // read plansViewModel.vipName
                        plansViewModelVipName = plansViewModel.vipName;
                    }
                    // Re-registering slot 0 drops the listener on any earlier vipName field, so an
                    // old model no longer triggers this binding.
                    updateRegistration(0, plansViewModelVipName);


                    if (plansViewModelVipName != null) {
                        // read plansViewModel.vipName.get()
                        plansViewModelVipNameGet = plansViewModelVipName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (plansViewModel != null) {
                        // read plansViewModel.studyTarget
                        plansViewModelStudyTarget = plansViewModel.studyTarget;
                    }
                    updateRegistration(1, plansViewModelStudyTarget);


                    if (plansViewModelStudyTarget != null) {
                        // read plansViewModel.studyTarget.get()
                        plansViewModelStudyTargetGet = plansViewModelStudyTarget.get();
                    }
            }
            // The commands are plain fields, so they are read only when the model changes or on a
            // full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (plansViewModel != null) {
                        // read plansViewModel.studytarget
                        plansViewModelStudytarget = plansViewModel.studytarget;
                        // read plansViewModel.submitClick
                        plansViewModelSubmitClick = plansViewModel.submitClick;
                        // read plansViewModel.vipChoose
                        plansViewModelVipChoose = plansViewModel.vipChoose;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (plansViewModel != null) {
                        // read plansViewModel.work
                        plansViewModelWork = plansViewModel.work;
                    }
                    updateRegistration(3, plansViewModelWork);


                    if (plansViewModelWork != null) {
                        // read plansViewModel.work.get()
                        plansViewModelWorkGet = plansViewModelWork.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, plansViewModelVipNameGet);
        }
        // 0x20 is set only by invalidateAll, so the watcher is attached at construction and on
        // later full refreshes, not on ordinary updates.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // Attaches vipChoose, studytarget and submitClick to their click areas in that order.
        if ((dirtyFlags & 0x30L) != 0) {

            me.spark.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, plansViewModelVipChoose, false);
            me.spark.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, plansViewModelStudytarget, false);
            me.spark.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, plansViewModelSubmitClick, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, plansViewModelWorkGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, plansViewModelStudyTargetGet);
        }
        // Runs on every pass regardless of flags, so the title applies its own pending changes.
        executeBindingsOn(plansTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plansViewModel.vipName
        flag 1 (0x2L): plansViewModel.studyTarget
        flag 2 (0x4L): plansTitle
        flag 3 (0x8L): plansViewModel.work
        flag 4 (0x10L): plansViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
