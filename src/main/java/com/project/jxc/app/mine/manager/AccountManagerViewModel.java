/*
 * Holds no state of its own beyond what BaseViewModel provides.
 */
package com.project.jxc.app.mine.manager;

import android.app.Application;

import me.spark.mvvm.base.BaseViewModel;

public class AccountManagerViewModel extends BaseViewModel {
    public AccountManagerViewModel(Application application) {
        super(application);
    }
}
