/*
 * Keeps the register form in step with RegisterViewModel through one dirty-bit word, mDirtyFlags,
 * guarded by this. Setting the view model, and each ObservableField callback, or-s in a bit and
 * requests a rebind. executeBindings takes and clears the bits and re-reads only the fields whose
 * own bit, the view-model bit or the full-rebind bit is set. It then re-registers observers with
 * updateRegistration, writes the views and rebinds the title include. In the other direction,
 * three InverseBindingListeners copy typed text back into phoneNum, verificationCode and password.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.spark.mvvm.binding.command.BindingCommand;
import me.spark.mvvm.binding.viewadapter.view.ViewAdapter;

/**
 * Binds activity_register to a RegisterViewModel: the phone, code and password fields are two-way,
 * the area text follows areaCode, and the code and submit buttons run the view model's commands.
 * Dirty bits: 0x1 registerTitle, 0x2 areaCode, 0x4 phoneNum, 0x8 verificationCode, 0x10 password,
 * 0x20 view model replaced, 0x40 full rebind.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are tagged views, 7 the title included under the root, 8 and 9 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Index 0 places the include under the root; its view lands in slot 7 of the ten-slot
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {7},
            new int[] {com.project.jxc.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.project.jxc.R.id.password_show_hide, 8);
        // Slots 8 and 9 come from id lookups and are passed to the base class without any binding
        // expression.
        sViewsWithIds.put(com.project.jxc.R.id.show_hide_iv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerViewModel.phoneNum.get()
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // The view model is read when the text changes, not when the listener is built; with
            // no view model or a null field the typed text is dropped.
            com.project.jxc.app.login.register.RegisterViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> registerViewModelPhoneNum = registerViewModel.phoneNum;
                if (registerViewModelPhoneNum != null) {
                    // Setting the field fires its callback, which sets bit 0x4 and schedules a
                    // pass that writes the same text back. TextViewBindingAdapter.setText skips
                    // text equal to what is shown, so the edit does not loop.
                    registerViewModelPhoneNum.set(value);
                }
            }
        }
    };
    /**
     * Same round trip for the code field, mboundView3, through verificationCode and bit 0x8.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerViewModel.verificationCode.get()
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.project.jxc.app.login.register.RegisterViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> registerViewModelVerificationCode = registerViewModel.verificationCode;
                if (registerViewModelVerificationCode != null) {
                    registerViewModelVerificationCode.set(value);
                }
            }
        }
    };
    /**
     * Same round trip for the password field through password and bit 0x10.
     */
    private androidx.databinding.InverseBindingListener inputPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerViewModel.password.get()
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPassword);
            com.project.jxc.app.login.register.RegisterViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> registerViewModelPassword = registerViewModel.password;
                if (registerViewModelPassword != null) {
                    registerViewModelPassword.set(value);
                }
            }
        }
    };

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 through 9 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields: the title (0) and the four ObservableFields (1 to 4).
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            );
        // Binding tags on views that expressions write are cleared after mapping.
        this.areaTv.setTag(null);
        this.inputPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.registerOrResetPass.setTag(null);
        this.sendVerificationCode.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which attaches the text watchers and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full pass, because every mask in executeBindings
                // includes it; for example, 0x62 & 0x40 is nonzero.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated as well so it rebinds in the same pass.
        registerTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title include counts as pending here.
        if (registerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the id of registerViewModel; setRegisterViewModel reports its change with the same
        // id.
        if (58 == variableId) {
            setRegisterViewModel((com.project.jxc.app.login.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterViewModel(@Nullable com.project.jxc.app.login.register.RegisterViewModel RegisterViewModel) {
        this.mRegisterViewModel = RegisterViewModel;
        synchronized(this) {
            // 0x20 is in every field mask, so a new view model re-reads all four fields and both
            // commands. The watchers are gated by 0x40 alone and stay attached.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding's own properties that registerViewModel changed.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        registerTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the ids passed to updateRegistration in executeBindings: 0 title,
        // 1 areaCode, 2 phoneNum, 3 verificationCode, 4 password.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeRegisterViewModelAreaCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRegisterViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRegisterViewModelVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRegisterViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterTitle(com.project.jxc.databinding.LayoutTitleBinding RegisterTitle, int fieldId) {
        // fieldId 0 is a change to the title binding as a whole.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelAreaCode(androidx.databinding.ObservableField<java.lang.String> RegisterViewModelAreaCode, int fieldId) {
        // ObservableField.set notifies with field id 0, so every new areaCode value sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> RegisterViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelVerificationCode(androidx.databinding.ObservableField<java.lang.String> RegisterViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelPassword(androidx.databinding.ObservableField<java.lang.String> RegisterViewModelPassword, int fieldId) {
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
        // Bits are copied and cleared under the lock; anything that marks dirty during the pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> registerViewModelAreaCode = null;
        java.lang.String registerViewModelAreaCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> registerViewModelPhoneNum = null;
        java.lang.String registerViewModelPhoneNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> registerViewModelVerificationCode = null;
        java.lang.String registerViewModelVerificationCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> registerViewModelPassword = null;
        java.lang.String registerViewModelPasswordGet = null;
        BindingCommand registerViewModelSendVerificationCode = null;
        BindingCommand registerViewModelRegisterClick = null;
        com.project.jxc.app.login.register.RegisterViewModel registerViewModel = mRegisterViewModel;

        // 0x7e is every bit except the title's, so a title-only change (0x1) skips all view-model
        // reads.
        if ((dirtyFlags & 0x7eL) != 0) {
            // 0x62 is areaCode, view model or full rebind. A phoneNum edit alone gives 0x4: 0x4 &
            // 0x62 is 0, so areaCode is skipped, while 0x4 & 0x64 is 0x4 and phoneNum is read.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (registerViewModel != null) {
                        // read registerViewModel.areaCode
                        registerViewModelAreaCode = registerViewModel.areaCode;
                    }
                    // Re-registers slot 1 on the current field. Passing null drops the old
                    // registration, so a replaced view model's field no longer marks this binding
                    // dirty.
                    updateRegistration(1, registerViewModelAreaCode);


                    // A null field leaves the text null, and setText below applies that to areaTv.
                    if (registerViewModelAreaCode != null) {
                        // read registerViewModel.areaCode.get()
                        registerViewModelAreaCodeGet = registerViewModelAreaCode.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (registerViewModel != null) {
                        // read registerViewModel.phoneNum
                        registerViewModelPhoneNum = registerViewModel.phoneNum;
                    }
                    // Slot 2 follows phoneNum the same way.
                    updateRegistration(2, registerViewModelPhoneNum);


                    if (registerViewModelPhoneNum != null) {
                        // read registerViewModel.phoneNum.get()
                        registerViewModelPhoneNumGet = registerViewModelPhoneNum.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (registerViewModel != null) {
                        // read registerViewModel.verificationCode
                        registerViewModelVerificationCode = registerViewModel.verificationCode;
                    }
                    updateRegistration(3, registerViewModelVerificationCode);


                    if (registerViewModelVerificationCode != null) {
                        // read registerViewModel.verificationCode.get()
                        registerViewModelVerificationCodeGet = registerViewModelVerificationCode.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (registerViewModel != null) {
                        // read registerViewModel.password
                        registerViewModelPassword = registerViewModel.password;
                    }
                    updateRegistration(4, registerViewModelPassword);


                    if (registerViewModelPassword != null) {
                        // read registerViewModel.password.get()
                        registerViewModelPasswordGet = registerViewModelPassword.get();
                    }
            }
            // The commands are not observable, so they are read only when the view model is
            // replaced or on a full pass, and nothing is registered for them.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (registerViewModel != null) {
                        // read registerViewModel.sendVerificationCode
                        registerViewModelSendVerificationCode = registerViewModel.sendVerificationCode;
                        // read registerViewModel.registerClick
                        registerViewModelRegisterClick = registerViewModel.registerClick;
                    }
            }
        }
        // Watchers first, so a text set below writes the same value back to its field.
        if ((dirtyFlags & 0x40L) != 0) {
            // Only the inverse listener is passed; the three phase callbacks are null. This runs
            // on a full pass only, after construction or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2,
            (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
             mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3,
            (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
             mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword,
            (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
             inputPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Runs when areaCode, the view model or a full pass is dirty; a phoneNum-only change
            // skips it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaTv, registerViewModelAreaCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, registerViewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, registerViewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The password field is written only under mask 0x70: its own bit, a new view model or
            // a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPassword, registerViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With no view model, both commands are passed as null.
            ViewAdapter.onClickCommand(this.sendVerificationCode, registerViewModelSendVerificationCode, false);
            ViewAdapter.onClickCommand(this.registerOrResetPass, registerViewModelRegisterClick, false);
        }
        // The include's pending bindings run after this layout's views, on every pass.
        executeBindingsOn(registerTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerTitle
        flag 1 (0x2L): registerViewModel.areaCode
        flag 2 (0x4L): registerViewModel.phoneNum
        flag 3 (0x8L): registerViewModel.verificationCode
        flag 4 (0x10L): registerViewModel.password
        flag 5 (0x20L): registerViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
