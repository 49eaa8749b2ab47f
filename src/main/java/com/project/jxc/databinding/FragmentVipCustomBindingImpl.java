/*
 * Binds the custom VIP fragment layout to a VipCoustomViewModel: six observable string fields fill
 * four text views and two edit texts, two click commands go onto clickable views, and the two edit
 * texts write user input back into the model. State is one dirty bit set: bits 0x1 to 0x20 for the
 * six observable fields, 0x40 when the view model is replaced and 0x80 for full invalidation.
 * Observers registered through updateRegistration call onFieldChange, which sets the matching bit
 * and leads to a rebind; executeBindings then snapshots and clears the bits and touches only the
 * views whose masks overlap them.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.vip.custom.VipCoustomViewModel;

public class FragmentVipCustomBindingImpl extends FragmentVipCustomBinding {

    /**
     * No included layouts here, so mapping uses only the ID table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 10 to 28 hold views with IDs but no binding expressions; slots 0 to 9 are the
        // bound views, which is why the constructor sizes the array at 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 10);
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

    /**
     * Bound views reachable only through this class; the number in each name is its slot, with 6
     * and 7 the edit texts for phone and verification code and 9 the view that gets the
     * getVipClick command.
     */
    private final RelativeLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final EditText mboundView6;
    private final EditText mboundView7;
    private final TextView mboundView9;
    /**
     * Fires when the text of edit text 6 changes and copies it into the model's phone field; if
     * the model or that field is null the text is dropped and the model is left as it was.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vipCoustomViewModel.phone.get()
            //         is vipCoustomViewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // vipCoustomViewModel.phone != null
            boolean vipCoustomViewModelPhoneJavaLangObjectNull = false;
            // vipCoustomViewModel.phone
            ObservableField<String> vipCoustomViewModelPhone = null;
            // vipCoustomViewModel
            VipCoustomViewModel vipCoustomViewModel = mVipCoustomViewModel;

            vipCoustomViewModelPhoneJavaLangObjectNull = (vipCoustomViewModel) != (null);
            if (vipCoustomViewModelPhoneJavaLangObjectNull) {

                vipCoustomViewModelPhone = vipCoustomViewModel.phone;

                vipCoustomViewModelPhoneJavaLangObjectNull = (vipCoustomViewModelPhone) != (null);
                if (vipCoustomViewModelPhoneJavaLangObjectNull) {

                    // Setting the field notifies this binding through observer slot 1, so bit 0x2
                    // is set and the edit text is rebound from the model.
                    vipCoustomViewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for edit text 7 into the verificationCode field; its observer is slot 5, bit
     * 0x20.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vipCoustomViewModel.verificationCode.get()
            //         is vipCoustomViewModel.verificationCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // vipCoustomViewModel.verificationCode != null
            boolean vipCoustomViewModelVerificationCodeJavaLangObjectNull = false;
            // vipCoustomViewModel.verificationCode
            ObservableField<String> vipCoustomViewModelVerificationCode = null;
            // vipCoustomViewModel
            VipCoustomViewModel vipCoustomViewModel = mVipCoustomViewModel;

            vipCoustomViewModelVerificationCodeJavaLangObjectNull = (vipCoustomViewModel) != (null);
            if (vipCoustomViewModelVerificationCodeJavaLangObjectNull) {

                vipCoustomViewModelVerificationCode = vipCoustomViewModel.verificationCode;

                vipCoustomViewModelVerificationCodeJavaLangObjectNull = (vipCoustomViewModelVerificationCode) != (null);
                if (vipCoustomViewModelVerificationCodeJavaLangObjectNull) {

                    vipCoustomViewModelVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Every access is inside synchronized(this), so marking bits and the read-and-clear in
     * executeBindings do not interleave.
     */
    private long mDirtyFlags;

    public FragmentVipCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count: bound views 0 to 9 plus the ID-only views 10 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentVipCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observer slots, one per observable field handled in onFieldChange; slot 8
        // becomes the public verificationCode view, which also gets a click command.
        super(bindingComponent, root, 6
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[15]
                , (com.project.jxc.app.ui.progress.ProgressBarView) bindings[23]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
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
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[20]
        );
        this.mDirtyFlags = -1L;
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
        this.verificationCode.setTag(null);
        setRootTag(root);
        // Starts the first bind; invalidateAll replaces the -1 above with 0x80, which every mask
        // in executeBindings contains, so all views are set and the text watchers installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this path sets 0x80, the one bit that installs the edit-text watchers; a new
            // view model sets 0x40, which refreshes values but does not reinstall them.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The only accepted variable id; any other id leaves state untouched and returns false.
        if (73 == variableId) {
            setVipCoustomViewModel((com.project.jxc.app.vip.custom.VipCoustomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVipCoustomViewModel(@Nullable com.project.jxc.app.vip.custom.VipCoustomViewModel VipCoustomViewModel) {
        // Bit 0x40 appears in every value mask, so all six fields are re-read from the new model
        // and their observers moved to it. Example: flags 0x40 match 0xc1, 0xc2 up to 0xe0 and
        // 0xc0, but not the 0x80-only watcher block.
        this.mVipCoustomViewModel = VipCoustomViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateRegistration for that field in
        // executeBindings; slots 0 to 5 map to bits 0x1 to 0x20, and returning true makes the
        // framework request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVipCoustomViewModelVipTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVipCoustomViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVipCoustomViewModelTotalStudyChapterNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVipCoustomViewModelChapterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVipCoustomViewModelAlreadyStudyChapterNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVipCoustomViewModelVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVipCoustomViewModelVipTitle(androidx.databinding.ObservableField<java.lang.String> VipCoustomViewModelVipTitle, int fieldId) {
        // ObservableField reports its value changes with BR._all, so that id marks the bit; any
        // other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVipCoustomViewModelPhone(androidx.databinding.ObservableField<java.lang.String> VipCoustomViewModelPhone, int fieldId) {
        // Same rule for the phone field, bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVipCoustomViewModelTotalStudyChapterNum(androidx.databinding.ObservableField<java.lang.String> VipCoustomViewModelTotalStudyChapterNum, int fieldId) {
        // Same rule for totalStudyChapterNum, bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVipCoustomViewModelChapterTitle(androidx.databinding.ObservableField<java.lang.String> VipCoustomViewModelChapterTitle, int fieldId) {
        // Same rule for chapterTitle, bit 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVipCoustomViewModelAlreadyStudyChapterNum(androidx.databinding.ObservableField<java.lang.String> VipCoustomViewModelAlreadyStudyChapterNum, int fieldId) {
        // Same rule for alreadyStudyChapterNum, bit 0x10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVipCoustomViewModelVerificationCode(androidx.databinding.ObservableField<java.lang.String> VipCoustomViewModelVerificationCode, int fieldId) {
        // Same rule for verificationCode, bit 0x20.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a change arriving during this pass
            // marks fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vipCoustomViewModelTotalStudyChapterNumGet = null;
        java.lang.String vipCoustomViewModelVipTitleGet = null;
        me.spark.mvvm.binding.command.BindingCommand vipCoustomViewModelSendVerificationCodeGetCSVersion = null;
        java.lang.String vipCoustomViewModelPhoneGet = null;
        java.lang.String vipCoustomViewModelAlreadyStudyChapterNumGet = null;
        java.lang.String vipCoustomViewModelVerificationCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vipCoustomViewModelAlreadyStudyChapterNum = null;
        me.spark.mvvm.binding.command.BindingCommand vipCoustomViewModelGetVipClickGetCSVersion = null;
        androidx.databinding.ObservableField<java.lang.String> vipCoustomViewModelVerificationCode = null;
        androidx.databinding.ObservableField<java.lang.String> vipCoustomViewModelVipTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vipCoustomViewModelTotalStudyChapterNum = null;
        androidx.databinding.ObservableField<java.lang.String> vipCoustomViewModelPhone = null;
        java.lang.String vipCoustomViewModelChapterTitleGet = null;
        VipCoustomViewModel vipCoustomViewModel = mVipCoustomViewModel;
        androidx.databinding.ObservableField<java.lang.String> vipCoustomViewModelChapterTitle = null;

        // 0xff covers all eight bits; when none is set no model field is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: vipTitle is re-read on full invalidation, on a new view
            // model, or when the vipTitle field itself changed.
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (vipCoustomViewModel != null) {
                        // read vipCoustomViewModel.vipTitle
                        vipCoustomViewModelVipTitle = vipCoustomViewModel.vipTitle;
                    }
                // Called even when the field is null, so observer slot 0 moves to the current
                // field object or is dropped when there is none, and a field from a replaced model
                // no longer triggers rebinds.
                updateRegistration(0, vipCoustomViewModelVipTitle);


                // With a null model or field the value stays null, and the view below is given
                // null text.
                if ((vipCoustomViewModelVipTitle) != null) {
                    // read vipCoustomViewModel.vipTitle.get()
                    vipCoustomViewModelVipTitleGet = vipCoustomViewModelVipTitle.get();
                }
            }
            // 0xc2: phone is re-read for the same two shared reasons or after its own change, bit
            // 0x2.
            if (((dirtyFlags & 0xc2L) != 0)) {

                    if (vipCoustomViewModel != null) {
                        // read vipCoustomViewModel.phone
                        vipCoustomViewModelPhone = vipCoustomViewModel.phone;
                    }
                updateRegistration(1, vipCoustomViewModelPhone);


                if ((vipCoustomViewModelPhone) != null) {
                    // read vipCoustomViewModel.phone.get()
                    vipCoustomViewModelPhoneGet = vipCoustomViewModelPhone.get();
                }
            }
            if (((dirtyFlags & 0xc4L) != 0)) {

                    if (vipCoustomViewModel != null) {
                        // read vipCoustomViewModel.totalStudyChapterNum
                        vipCoustomViewModelTotalStudyChapterNum = vipCoustomViewModel.totalStudyChapterNum;
                    }
                updateRegistration(2, vipCoustomViewModelTotalStudyChapterNum);


                if ((vipCoustomViewModelTotalStudyChapterNum) != null) {
                    // read vipCoustomViewModel.totalStudyChapterNum.get()
                    vipCoustomViewModelTotalStudyChapterNumGet = vipCoustomViewModelTotalStudyChapterNum.get();
                }
            }
            // 0xc0: the commands are plain fields rather than observables, so they get no observer
            // slot and are re-read only on full invalidation or a new model.
            if (((dirtyFlags & 0xc0L) != 0)) {



                    if (vipCoustomViewModel != null) {
                        // read vipCoustomViewModel.getVipClick
                        vipCoustomViewModelGetVipClickGetCSVersion = vipCoustomViewModel.getVipClick;
                        // read vipCoustomViewModel.sendVerificationCode
                        vipCoustomViewModelSendVerificationCodeGetCSVersion = vipCoustomViewModel.sendVerificationCode;
                    }


            }
            if (((dirtyFlags & 0xc8L) != 0)) {

                    if (vipCoustomViewModel != null) {
                        // read vipCoustomViewModel.chapterTitle
                        vipCoustomViewModelChapterTitle = vipCoustomViewModel.chapterTitle;
                    }
                updateRegistration(3, vipCoustomViewModelChapterTitle);


                if ((vipCoustomViewModelChapterTitle) != null) {
                    // read vipCoustomViewModel.chapterTitle.get()
                    vipCoustomViewModelChapterTitleGet = vipCoustomViewModelChapterTitle.get();
                }
            }
            if (((dirtyFlags & 0xd0L) != 0)) {

                    if (vipCoustomViewModel != null) {
                        // read vipCoustomViewModel.alreadyStudyChapterNum
                        vipCoustomViewModelAlreadyStudyChapterNum = vipCoustomViewModel.alreadyStudyChapterNum;
                    }
                updateRegistration(4, vipCoustomViewModelAlreadyStudyChapterNum);


                if ((vipCoustomViewModelAlreadyStudyChapterNum) != null) {
                    // read vipCoustomViewModel.alreadyStudyChapterNum.get()
                    vipCoustomViewModelAlreadyStudyChapterNumGet = vipCoustomViewModelAlreadyStudyChapterNum.get();
                }
            }
            if (((dirtyFlags & 0xe0L) != 0)) {

                    if (vipCoustomViewModel != null) {
                        // read vipCoustomViewModel.verificationCode
                        vipCoustomViewModelVerificationCode = vipCoustomViewModel.verificationCode;
                    }
                updateRegistration(5, vipCoustomViewModelVerificationCode);


                if ((vipCoustomViewModelVerificationCode) != null) {
                    // read vipCoustomViewModel.verificationCode.get()
                    vipCoustomViewModelVerificationCodeGet = vipCoustomViewModelVerificationCode.get();
                }
            }
        }
        // Each write mask matches the read mask of the same field, so a view is set only when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vipCoustomViewModelVipTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vipCoustomViewModelAlreadyStudyChapterNumGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vipCoustomViewModelTotalStudyChapterNumGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vipCoustomViewModelChapterTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vipCoustomViewModelPhoneGet);
        }
        // The watchers read mVipCoustomViewModel when they fire, so they keep working after a
        // model change without being reinstalled.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vipCoustomViewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Commands go to view 9 and the verificationCode view; with a null model both receive
            // null commands.
            me.spark.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, vipCoustomViewModelGetVipClickGetCSVersion, false);
            me.spark.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.verificationCode, vipCoustomViewModelSendVerificationCodeGetCSVersion, false);
        }
    }
}
