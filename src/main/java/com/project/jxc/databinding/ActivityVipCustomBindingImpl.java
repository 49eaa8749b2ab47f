/*
 * Binds the VIP custom screen's layout to a HomeVipCoustomViewModel. Six ObservableField<String>
 * values from the view model fill four text views and two edit texts, two BindingCommand values
 * become click handlers, and the included title layout runs as a child binding. Each change sets a
 * bit in mDirtyFlags, whether it comes from the view model setter, from an observable callback
 * routed through onFieldChange, or from invalidateAll. executeBindings consumes those bits and
 * rereads and re-registers only the flagged fields. The two edit texts also write back: their
 * inverse listeners copy typed text into the phone and verificationCode fields.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.project.jxc.R;
import com.project.jxc.app.home.classlibrary.HomeVipCoustomViewModel;
import com.project.jxc.app.ui.progress.ProgressBarView;

import me.spark.mvvm.binding.command.BindingCommand;
import me.spark.mvvm.binding.viewadapter.view.ViewAdapter;

public class ActivityVipCustomBindingImpl extends ActivityVipCustomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 10, under the root in slot 0, holds the included layout_title binding rather than a
        // plain view, and the 29 matches the slot count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {10},
            new int[] {R.layout.layout_title});
        // These ids map to slots 11 to 28 and reach the base class as plain views. None of them
        // carries a bound expression, so executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.vip_background_iv, 12);
        sViewsWithIds.put(R.id.type_one_tv, 13);
        sViewsWithIds.put(R.id.vip_type_three_ll, 14);
        sViewsWithIds.put(R.id.look_coustom_info_btn, 15);
        sViewsWithIds.put(R.id.vip_study_ll, 16);
        sViewsWithIds.put(R.id.vip_background, 17);
        sViewsWithIds.put(R.id.stage_target, 18);
        sViewsWithIds.put(R.id.day_tv, 19);
        sViewsWithIds.put(R.id.year_month, 20);
        sViewsWithIds.put(R.id.level_tv, 21);
        sViewsWithIds.put(R.id.go_custom_list, 22);
        sViewsWithIds.put(R.id.progress_bar, 23);
        sViewsWithIds.put(R.id.complete_all_course, 24);
        sViewsWithIds.put(R.id.shadowLayout, 25);
        sViewsWithIds.put(R.id.study_iv, 26);
        sViewsWithIds.put(R.id.study_stute_tv, 27);
        sViewsWithIds.put(R.id.suspension_ll, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Inverse binding for the phone edit text (mboundView6): on each text change it reads the
     * current text and stores it in viewModel.phone. The model is read from the field at callback
     * time, so the watcher attached on full invalidation keeps working after the model is swapped.
     * A null model or null phone field makes the change a no-op. Writing phone fires its callback,
     * which sets bit 0x2 and rebinds the same text, and TextViewBindingAdapter.setText skips
     * unchanged text, so the round trip does not loop.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            HomeVipCoustomViewModel viewModel = mHomeVipCoustomViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;



            viewModelPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the verification code edit text (mboundView7) into
     * viewModel.verificationCode; the resulting field callback sets bit 0x20.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel
            HomeVipCoustomViewModel viewModel = mHomeVipCoustomViewModel;
            // viewModel.verificationCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;



            viewModelVerificationCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVerificationCodeJavaLangObjectNull) {


                viewModelVerificationCode = viewModel.verificationCode;

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {




                    viewModelVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 vipTitle, 0x2 phone, 0x4 totalStudyChapterNum, 0x8 alreadyStudyChapterNum,
     * 0x10 chapterTitle, 0x20 verificationCode, 0x40 the included title binding, 0x80 the view
     * model variable, 0x100 full invalidation. It starts at -1, but the constructor's
     * invalidateAll replaces that with 0x100 before any pass, and every method reads or writes it
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and collects the 29 slot objects, then the private
     * constructor hands them out.
     */
    public ActivityVipCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the number of local observable slots, ids 0 to 6 in onFieldChange. Bound
     * views are found through layout tags, and the tags are cleared here so the views look like
     * ordinary views afterwards. invalidateAll at the end schedules the first full pass.
     */
    private ActivityVipCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (ProgressBarView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (cn.enjoytoday.shadow.ShadowLayout) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (LayoutTitleBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // verificationCode is a base-class view that carries the sendVerificationCode click
        // binding, so its tag is cleared like those of the private bound views.
        this.verificationCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, which every mask in executeBindings includes, so the next pass rereads
     * every field. The included title binding is invalidated too, and requestRebind schedules the
     * pass rather than running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        vipCustomTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is set or the included title binding has work; the include is checked
     * outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vipCustomTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 32, the view model, is accepted; any other id returns false so callers can
     * tell it was not applied. An object of the wrong type for id 32 throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setHomeVipCoustomViewModel((HomeVipCoustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x80, which every field mask also includes, makes the next pass rebind all text
     * and both commands from the new model. notifyPropertyChanged(32) tells observers of this
     * binding about the swap. Passing null makes the next pass show empty texts, unregister every
     * observed field and pass null commands to the click adapter.
     */
    @Override
    public void setHomeVipCoustomViewModel(@Nullable HomeVipCoustomViewModel HomeVipCoustomViewModel) {
        this.mHomeVipCoustomViewModel = HomeVipCoustomViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title binding as well, so both bindings share one
     * lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vipCustomTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when an observable registered through updateRegistration changes.
     * localFieldId is the slot given at registration: 0 to 5 for the view model fields, 6 for the
     * included title binding. Returning true asks the base class to schedule a rebind, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeVipCoustomViewModelVipTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHomeVipCoustomViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeVipCoustomViewModelTotalStudyChapterNum((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHomeVipCoustomViewModelAlreadyStudyChapterNum((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHomeVipCoustomViewModelChapterTitle((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHomeVipCoustomViewModelVerificationCode((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVipCustomTitle((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports value changes with field id 0, so only that id sets the bit; any
     * other id returns false and no rebind follows. The five handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeHomeVipCoustomViewModelVipTitle(ObservableField<java.lang.String> HomeVipCoustomViewModelVipTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVipCoustomViewModelPhone(ObservableField<java.lang.String> HomeVipCoustomViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVipCoustomViewModelTotalStudyChapterNum(ObservableField<java.lang.String> HomeVipCoustomViewModelTotalStudyChapterNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVipCoustomViewModelAlreadyStudyChapterNum(ObservableField<java.lang.String> HomeVipCoustomViewModelAlreadyStudyChapterNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVipCoustomViewModelChapterTitle(ObservableField<java.lang.String> HomeVipCoustomViewModelChapterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVipCoustomViewModelVerificationCode(ObservableField<java.lang.String> HomeVipCoustomViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in no mask of executeBindings, so a change in the title include rebinds nothing
     * here, though the pass still ends with executeBindingsOn for the include.
     */
    private boolean onChangeVipCustomTitle(LayoutTitleBinding VipCustomTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the dirty bits and clears them under the lock, so a change that arrives
     * during this pass sets fresh bits and triggers a new pass instead of being lost. Everything
     * below works on that copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // homeVipCoustomViewModel.vipTitle
        androidx.databinding.ObservableField<java.lang.String> homeVipCoustomViewModelVipTitle = null;
        // homeVipCoustomViewModel.phone
        androidx.databinding.ObservableField<java.lang.String> homeVipCoustomViewModelPhone = null;
        // homeVipCoustomViewModel != null
        boolean homeVipCoustomViewModelJavaLangObjectNull = false;
        // homeVipCoustomViewModel.sendVerificationCode
        BindingCommand homeVipCoustomViewModelSendVerificationCode = null;
        // homeVipCoustomViewModel.alreadyStudyChapterNum
        androidx.databinding.ObservableField<java.lang.String> homeVipCoustomViewModelAlreadyStudyChapterNum = null;
        // homeVipCoustomViewModel.getVipClick
        BindingCommand homeVipCoustomViewModelGetVipClick = null;
        // homeVipCoustomViewModel.totalStudyChapterNum
        androidx.databinding.ObservableField<java.lang.String> homeVipCoustomViewModelTotalStudyChapterNum = null;
        java.lang.String homeVipCoustomViewModelAlreadyStudyChapterNumGet = null;
        // homeVipCoustomViewModel.chapterTitle
        androidx.databinding.ObservableField<java.lang.String> homeVipCoustomViewModelChapterTitle = null;
        java.lang.String homeVipCoustomViewModelChapterTitleGet = null;
        java.lang.String homeVipCoustomViewModelPhoneGet = null;
        // homeVipCoustomViewModel
        HomeVipCoustomViewModel homeVipCoustomViewModel = mHomeVipCoustomViewModel;
        java.lang.String homeVipCoustomViewModelTotalStudyChapterNumGet = null;
        java.lang.String homeVipCoustomViewModelVerificationCodeGet = null;
        java.lang.String homeVipCoustomViewModelVipTitleGet = null;
        // homeVipCoustomViewModel.verificationCode
        androidx.databinding.ObservableField<java.lang.String> homeVipCoustomViewModelVerificationCode = null;

        // Example: 0x181 is 0x100 | 0x80 | 0x1, so vipTitle is reread on full invalidation, on a
        // model swap or on its own change. 0x1bf covers every source bit except 0x40, so a change
        // only in the title include skips all reads.
        if ((dirtyFlags & 0x1bfL) != 0) {



                if ((dirtyFlags & 0x181L) != 0) {

                    if (homeVipCoustomViewModel != null) {
                        // read homeVipCoustomViewModel.vipTitle
                        homeVipCoustomViewModelVipTitle = homeVipCoustomViewModel.vipTitle;
                    }
                    // updateRegistration moves the slot-0 listener onto the current vipTitle
                    // field, or drops it when that is null, so a set on a replaced field no longer
                    // reaches this binding.
                    updateRegistration(0, homeVipCoustomViewModelVipTitle);


                    if (homeVipCoustomViewModelVipTitle != null) {
                        // read homeVipCoustomViewModel.vipTitle.get()
                        homeVipCoustomViewModelVipTitleGet = homeVipCoustomViewModelVipTitle.get();
                    }
                }
                // If only phone changed (dirty 0x2), this block and the phone setText below are
                // the only field work in the pass.
                if ((dirtyFlags & 0x182L) != 0) {

                    if (homeVipCoustomViewModel != null) {
                        // read homeVipCoustomViewModel.phone
                        homeVipCoustomViewModelPhone = homeVipCoustomViewModel.phone;
                    }
                    updateRegistration(1, homeVipCoustomViewModelPhone);


                    if (homeVipCoustomViewModelPhone != null) {
                        // read homeVipCoustomViewModel.phone.get()
                        homeVipCoustomViewModelPhoneGet = homeVipCoustomViewModelPhone.get();
                    }
                }
            // read !(homeVipCoustomViewModel == null)
            homeVipCoustomViewModelJavaLangObjectNull = !(homeVipCoustomViewModel == null);



                if ((dirtyFlags & 0x184L) != 0) {

                    if (homeVipCoustomViewModel != null) {
                        // read homeVipCoustomViewModel.totalStudyChapterNum
                        homeVipCoustomViewModelTotalStudyChapterNum = homeVipCoustomViewModel.totalStudyChapterNum;
                    }
                    updateRegistration(2, homeVipCoustomViewModelTotalStudyChapterNum);


                    if (homeVipCoustomViewModelTotalStudyChapterNum != null) {
                        // read homeVipCoustomViewModel.totalStudyChapterNum.get()
                        homeVipCoustomViewModelTotalStudyChapterNumGet = homeVipCoustomViewModelTotalStudyChapterNum.get();
                    }
                }
                // Commands are plain fields rather than observables, so they are reread only on
                // full invalidation or a model swap (0x180), never after an observable change.
                if ((dirtyFlags & 0x180L) != 0) {

                    if (homeVipCoustomViewModelJavaLangObjectNull) {
                            // read homeVipCoustomViewModel.sendVerificationCode
                            homeVipCoustomViewModelSendVerificationCode = homeVipCoustomViewModel.sendVerificationCode;
                            // read homeVipCoustomViewModel.getVipClick
                            homeVipCoustomViewModelGetVipClick = homeVipCoustomViewModel.getVipClick;
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                    if (homeVipCoustomViewModel != null) {
                        // read homeVipCoustomViewModel.alreadyStudyChapterNum
                        homeVipCoustomViewModelAlreadyStudyChapterNum = homeVipCoustomViewModel.alreadyStudyChapterNum;
                    }
                    updateRegistration(3, homeVipCoustomViewModelAlreadyStudyChapterNum);


                    if (homeVipCoustomViewModelAlreadyStudyChapterNum != null) {
                        // read homeVipCoustomViewModel.alreadyStudyChapterNum.get()
                        homeVipCoustomViewModelAlreadyStudyChapterNumGet = homeVipCoustomViewModelAlreadyStudyChapterNum.get();
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                    if (homeVipCoustomViewModel != null) {
                        // read homeVipCoustomViewModel.chapterTitle
                        homeVipCoustomViewModelChapterTitle = homeVipCoustomViewModel.chapterTitle;
                    }
                    updateRegistration(4, homeVipCoustomViewModelChapterTitle);


                    if (homeVipCoustomViewModelChapterTitle != null) {
                        // read homeVipCoustomViewModel.chapterTitle.get()
                        homeVipCoustomViewModelChapterTitleGet = homeVipCoustomViewModelChapterTitle.get();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                    if (homeVipCoustomViewModel != null) {
                        // read homeVipCoustomViewModel.verificationCode
                        homeVipCoustomViewModelVerificationCode = homeVipCoustomViewModel.verificationCode;
                    }
                    updateRegistration(5, homeVipCoustomViewModelVerificationCode);


                    if (homeVipCoustomViewModelVerificationCode != null) {
                        // read homeVipCoustomViewModel.verificationCode.get()
                        homeVipCoustomViewModelVerificationCodeGet = homeVipCoustomViewModelVerificationCode.get();
                    }
                }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // touched only when its source may have changed. A null value from a missing model or
        // field shows empty text.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, homeVipCoustomViewModelVipTitleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, homeVipCoustomViewModelAlreadyStudyChapterNumGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, homeVipCoustomViewModelTotalStudyChapterNumGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, homeVipCoustomViewModelChapterTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, homeVipCoustomViewModelPhoneGet);
        }
        // Watchers are attached only on full invalidation, since the inverse listeners read the
        // model at callback time and a swap needs no re-attach. setTextWatcher replaces the
        // watcher it attached before, so repeated invalidation does not stack them.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, homeVipCoustomViewModelVerificationCodeGet);
        }
        // Binds getVipClick to mboundView9 and sendVerificationCode to the verificationCode view
        // through the click adapter.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView9, homeVipCoustomViewModelGetVipClick, false);
            ViewAdapter.onClickCommand(this.verificationCode, homeVipCoustomViewModelSendVerificationCode, false);
        }
        // Runs the included title binding's pending work at the end of every pass, whatever bits
        // were set.
        executeBindingsOn(vipCustomTitle);
    }
}
