/*
 * Keeps a login screen's views in step with a GoLoginViewModel in both directions. Observable
 * fields on the view model push text, hints, a length limit and a visibility into the views, and
 * two text listeners copy what the user types back into the phone and verification-code fields.
 * Each change sets a bit in mDirtyFlags and requestRebind schedules executeBindings. That pass
 * reads the view model only for the groups whose bits are set, writes the matching views, then
 * runs the included title binding. Replacing the view model or calling invalidateAll marks groups
 * dirty, and field changes arrive through onFieldChange once updateRegistration has subscribed to
 * each field.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;

import me.spark.mvvm.binding.command.BindingCommand;
import me.spark.mvvm.binding.viewadapter.view.ViewAdapter;

/**
 * mDirtyFlags bits map as follows: 0x1 title binding, 0x2 verificationCode, 0x4 phone, 0x8
 * areaCode, 0x10 loginTypeObs, 0x20 view model replaced, 0x40 full invalidation.
 */
public class ActivityGoLoginBindingImpl extends ActivityGoLoginBinding  {

    /**
     * Slot 1, the content LinearLayout, embeds layout_login_title, and mapBindings stores that
     * layout's binding in slot 8 of the 10-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression; phone_sms_ll is found and placed in
     * slot 9 so the base class can expose it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_login_title"},
            new int[] {8},
            new int[] {com.project.jxc.R.layout.layout_login_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_sms_ll, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Title TextView in slot 2, whose text switches between the two login-mode strings in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener userNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when userName's text changes and copies the current text into
        // goLoginViewModel.phone; it does nothing if either the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of goLoginViewModel.phone.get()
            java.lang.String goLoginViewModelPhoneGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userName);
            // Reads the view model into a local once, so the null check and the write act on the
            // same object.
            com.project.jxc.app.login.GoLoginViewModel goLoginViewModel = mGoLoginViewModel;
            if (goLoginViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> goLoginViewModelPhone = goLoginViewModel.phone;
                if (goLoginViewModelPhone != null) {
                    // The phone field is subscribed under local id 2, so this set leads
                    // onFieldChange to flag 0x4, and a later pass writes the same text back into
                    // userName.
                    goLoginViewModelPhone.set(goLoginViewModelPhoneGet);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener userPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for userPassword: its text goes into verificationCode, and on the way back
        // that change flags 0x2.
        @Override
        public void onChange() {
            // Inverse of goLoginViewModel.verificationCode.get()
            java.lang.String goLoginViewModelVerificationCodeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userPassword);
            com.project.jxc.app.login.GoLoginViewModel goLoginViewModel = mGoLoginViewModel;
            if (goLoginViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> goLoginViewModelVerificationCode = goLoginViewModel.verificationCode;
                if (goLoginViewModelVerificationCode != null) {
                    goLoginViewModelVerificationCode.set(goLoginViewModelVerificationCodeGet);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the first pass applies all groups even before invalidateAll
     * has run.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view into a 10-entry array indexed by binding slot, using
     * sIncludes and sViewsWithIds, and the private constructor then unpacks that array.
     */
    public ActivityGoLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGoLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local ids, 0 to 4, that onFieldChange dispatches on;
        // each cast takes a view from its slot, and slot 8 holds the included title binding.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.project.jxc.databinding.LayoutLoginTitleBinding) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag each bound view carried in the inflated layout, after mapBindings has
        // used it to find the view.
        this.areaTv.setTag(null);
        this.contentLl.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.userName.setTag(null);
        this.userPassword.setTag(null);
        this.verificationCode.setTag(null);
        // Marks the root as belonging to this binding, so a later lookup on the same view returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x40 is part of every mask that executeBindings tests, so the next pass refreshes all groups
     * and also reinstalls the text watchers, which only this bit triggers; the included title
     * binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        goLoginTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of its own bits are set or if the included title binding still
     * has changes to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goLoginTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 29 and passes it to setGoLoginViewModel; any other id returns
     * false, which tells the caller the variable was not set here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setGoLoginViewModel((com.project.jxc.app.login.GoLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets 0x20, so the next pass rereads every field and command
     * from it; it then notifies observers of id 29 and asks for a rebind.
     */
    @Override
    public void setGoLoginViewModel(@Nullable com.project.jxc.app.login.GoLoginViewModel GoLoginViewModel) {
        this.mGoLoginViewModel = GoLoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Passes the same owner on to the included title binding, so both bindings follow one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        goLoginTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a subscribed observable changes; localFieldId is the id that was given to
     * updateRegistration, for example 2 for phone, and each handler sets that source's bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeGoLoginTitle((com.project.jxc.databinding.LayoutLoginTitleBinding) object, fieldId);
            case 1 :
                return onChangeGoLoginViewModelVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGoLoginViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGoLoginViewModelAreaCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeGoLoginViewModelLoginTypeObs((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, marks the title dirty; any other property id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeGoLoginTitle(com.project.jxc.databinding.LayoutLoginTitleBinding GoLoginTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 whenever the value of verificationCode changes, which reruns the 0x62 read group
     * and the final setText on userPassword.
     */
    private boolean onChangeGoLoginViewModelVerificationCode(androidx.databinding.ObservableField<java.lang.String> GoLoginViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 for phone, which reruns the 0x64 read and the write into userName.
     */
    private boolean onChangeGoLoginViewModelPhone(androidx.databinding.ObservableField<java.lang.String> GoLoginViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for areaCode, which reruns the 0x68 read and the write into areaTv.
     */
    private boolean onChangeGoLoginViewModelAreaCode(androidx.databinding.ObservableField<java.lang.String> GoLoginViewModelAreaCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 for the login type, which reruns every mode-dependent value in the 0x70 group.
     */
    private boolean onChangeGoLoginViewModelLoginTypeObs(androidx.databinding.ObservableField<java.lang.Integer> GoLoginViewModelLoginTypeObs, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goLoginViewModelVerificationCodeGet = null;
        java.lang.String goLoginViewModelAreaCodeGet = null;
        java.lang.String goLoginViewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> goLoginViewModelVerificationCode = null;
        androidx.databinding.ObservableField<java.lang.String> goLoginViewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> goLoginViewModelAreaCode = null;
        androidx.databinding.ObservableField<java.lang.Integer> goLoginViewModelLoginTypeObs = null;
        com.project.jxc.app.login.GoLoginViewModel goLoginViewModel = mGoLoginViewModel;
        BindingCommand goLoginViewModelLoginOnClickCommand = null;
        BindingCommand goLoginViewModelSendVerificationCode = null;
        java.lang.Integer goLoginViewModelLoginTypeObsGet = null;
        int goLoginViewModelLoginTypeObsGetJavaLangIntegerInt00 = 0;
        boolean goLoginViewModelLoginTypeObsGetJavaLangIntegerInt0 = false;
        int goLoginViewModelLoginTypeInt6 = 0;
        int goLoginViewModelLoginTypeVISIBLEInt0VISIBLEInt8 = 0;
        java.lang.String goLoginViewModelLoginTypeObsGetJavaLangObjectNullAndroidRStringPhone_number_loginAndroidRStringVerification_code_login = null;
        java.lang.String goLoginViewModelLoginTypeObsGetJavaLangObjectNullAndroidRStringPlease_input_verification_codeAndroidRStringPlease_password = null;

        // 0x60 means the view model was replaced or everything was invalidated; only then are the
        // two click commands reread, and both stay null when there is no view model.
        if ((dirtyFlags & 0x60L) != 0) {
                if (goLoginViewModel != null) {
                    // read goLoginViewModel.loginOnClickCommand
                    goLoginViewModelLoginOnClickCommand = goLoginViewModel.loginOnClickCommand;
                    // read goLoginViewModel.sendVerificationCode
                    goLoginViewModelSendVerificationCode = goLoginViewModel.sendVerificationCode;
                }
        }
        // 0x62 adds the verificationCode bit to those two, so typing in userPassword reruns only
        // this group and its matching write.
        if ((dirtyFlags & 0x62L) != 0) {

                if (goLoginViewModel != null) {
                    // read goLoginViewModel.verificationCode
                    goLoginViewModelVerificationCode = goLoginViewModel.verificationCode;
                }
            // Moves subscription slot 1 to the current field, or drops it when that field is null,
            // so a field from an earlier view model no longer reaches onFieldChange.
            updateRegistration(1, goLoginViewModelVerificationCode);


                if (goLoginViewModelVerificationCode != null) {
                    // read goLoginViewModel.verificationCode.get()
                    goLoginViewModelVerificationCodeGet = goLoginViewModelVerificationCode.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (goLoginViewModel != null) {
                    // read goLoginViewModel.phone
                    goLoginViewModelPhone = goLoginViewModel.phone;
                }
            updateRegistration(2, goLoginViewModelPhone);


                if (goLoginViewModelPhone != null) {
                    // read goLoginViewModel.phone.get()
                    goLoginViewModelPhoneGet = goLoginViewModelPhone.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (goLoginViewModel != null) {
                    // read goLoginViewModel.areaCode
                    goLoginViewModelAreaCode = goLoginViewModel.areaCode;
                }
            updateRegistration(3, goLoginViewModelAreaCode);


                if (goLoginViewModelAreaCode != null) {
                    // read goLoginViewModel.areaCode.get()
                    goLoginViewModelAreaCodeGet = goLoginViewModelAreaCode.get();
                }
        }
        // 0x70 covers changes to the login type; the value is unboxed to an int, and every
        // mode-dependent view value below depends only on whether it equals 0.
        if ((dirtyFlags & 0x70L) != 0) {

                if (goLoginViewModel != null) {
                    // read goLoginViewModel.loginTypeObs
                    goLoginViewModelLoginTypeObs = goLoginViewModel.loginTypeObs;
                }
            updateRegistration(4, goLoginViewModelLoginTypeObs);


                if (goLoginViewModelLoginTypeObs != null) {
                    // read goLoginViewModel.loginTypeObs.get()
                    goLoginViewModelLoginTypeObsGet = goLoginViewModelLoginTypeObs.get();
                    // read androidx.databinding.ViewDataBinding.safeUnbox(goLoginViewModel.loginTypeObs.get())
                    goLoginViewModelLoginTypeObsGetJavaLangIntegerInt00 = androidx.databinding.ViewDataBinding.safeUnbox(goLoginViewModelLoginTypeObsGet);
                }
            // a missing login type counts as 0
            goLoginViewModelLoginTypeObsGetJavaLangIntegerInt0 = (goLoginViewModelLoginTypeObsGetJavaLangIntegerInt00) == (0);
            if((dirtyFlags & 0x70L) != 0) {
                if(goLoginViewModelLoginTypeObsGetJavaLangIntegerInt0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(goLoginViewModel.loginTypeObs.get()) == 0 ? @string/phone_number_login : @string/verification_code_login
                goLoginViewModelLoginTypeObsGetJavaLangObjectNullAndroidRStringPhone_number_loginAndroidRStringVerification_code_login = ((goLoginViewModelLoginTypeObsGetJavaLangIntegerInt0) ? (mboundView2.getResources().getString(R.string.phone_number_login)) : (mboundView2.getResources().getString(R.string.verification_code_login))) ;
                // read androidx.databinding.ViewDataBinding.safeUnbox(goLoginViewModel.loginTypeObs.get()) == 0 ? 6 : 16
                goLoginViewModelLoginTypeInt6 = ((goLoginViewModelLoginTypeObsGetJavaLangIntegerInt0) ? (6) : (16));
                // read androidx.databinding.ViewDataBinding.safeUnbox(goLoginViewModel.loginTypeObs.get()) == 0 ? View.VISIBLE : View.GONE
                goLoginViewModelLoginTypeVISIBLEInt0VISIBLEInt8 = ((goLoginViewModelLoginTypeObsGetJavaLangIntegerInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(goLoginViewModel.loginTypeObs.get()) == 0 ? @string/please_input_verification_code : @string/please_password
                goLoginViewModelLoginTypeObsGetJavaLangObjectNullAndroidRStringPlease_input_verification_codeAndroidRStringPlease_password = ((goLoginViewModelLoginTypeObsGetJavaLangIntegerInt0) ? (userPassword.getResources().getString(R.string.please_input_verification_code)) : (userPassword.getResources().getString(R.string.please_password))) ;
        }
        // Each write step uses the same mask as its read step, so a view is written only in passes
        // that reread its source; a value left null because the view model or field is null is
        // still written.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaTv, goLoginViewModelAreaCodeGet);
        }
        // Rebinds the click handlers on loginBtn and verificationCode; with no view model, both
        // receive a null command.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(this.loginBtn, goLoginViewModelLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.verificationCode, goLoginViewModelSendVerificationCode, false);
        }
        // Example: a login type of 0 gives the phone_number_login title, a 6-character limit and
        // the verification-code hint on userPassword, and a VISIBLE verificationCode view; a value
        // of 1 gives verification_code_login, 16 characters, the password hint and GONE.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goLoginViewModelLoginTypeObsGetJavaLangObjectNullAndroidRStringPhone_number_loginAndroidRStringVerification_code_login);
            this.userPassword.setHint(goLoginViewModelLoginTypeObsGetJavaLangObjectNullAndroidRStringPlease_input_verification_codeAndroidRStringPlease_password);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.userPassword, goLoginViewModelLoginTypeInt6);
            this.verificationCode.setVisibility(goLoginViewModelLoginTypeVISIBLEInt0VISIBLEInt8);
        }
        // Pushes phone into userName, which also happens after userNameandroidTextAttrChanged has
        // written that same text into phone.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, goLoginViewModelPhoneGet);
        }
        // The watchers are installed only on a full invalidation, because both listener objects
        // are fixed fields that do not change when the view model does.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userName,
            (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
             userNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userPassword,
            (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
             userPasswordandroidTextAttrChanged);
        }
        // Shares the 0x62 mask with the read of verificationCode, so userPassword shows that
        // field's latest value.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPassword, goLoginViewModelVerificationCodeGet);
        }
        // Runs the included title binding's pending pass after this layout's own views have been
        // written.
        executeBindingsOn(goLoginTitle);
    }
}
