/*
 * Holds the agreement checkbox state as an observable 0 or 1, which agreementClick flips on each
 * call.
 */
package com.project.jxc.app.login;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.binding.command.BindingAction;
import me.spark.mvvm.binding.command.BindingCommand;

public class LoginViewModel extends BaseViewModel {
    //协议勾选
    public ObservableField<Integer> agreementSelect = new ObservableField<>(0);

    public LoginViewModel(Application application) {
        super(application);
    }

    public BindingCommand agreementClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Any value other than 0 goes back to 0, so the field only ever holds 0 or 1.
            if (agreementSelect.get() == 0) {
                agreementSelect.set(1);
            } else {
                agreementSelect.set(0);
            }
        }
    });
}
