package com.project.jxc.app.welcome;

import android.app.Application;

import androidx.annotation.NonNull;

import me.spark.mvvm.base.BaseViewModel;

/**
 * This class holds no state and exists only as the view model type of WelcomeActivity.
 */
public class WelcomeViewModel extends BaseViewModel {
    public WelcomeViewModel(@NonNull Application application) {
        super(application);
    }
}
