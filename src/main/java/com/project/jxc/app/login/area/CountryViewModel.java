/*
 * Empty view model for the country screen that only hands the Application to BaseViewModel.
 */
package com.project.jxc.app.login.area;

import android.app.Application;

import me.spark.mvvm.base.BaseViewModel;

public class CountryViewModel extends BaseViewModel {
    public CountryViewModel(Application application) {
        super(application);
    }
}
