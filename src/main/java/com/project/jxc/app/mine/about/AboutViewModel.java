/*
 * Supplies an empty view model for the about page, only passing the Application to BaseViewModel.
 */
package com.project.jxc.app.mine.about;

import android.app.Application;

import me.spark.mvvm.base.BaseViewModel;

/**
 * 关于我们页面viewmodel
 */
public class AboutViewModel extends BaseViewModel {
    public AboutViewModel(Application application) {
        super(application);
    }
}
