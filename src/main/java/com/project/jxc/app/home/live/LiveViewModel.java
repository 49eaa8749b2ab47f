package com.project.jxc.app.home.live;

import android.app.Application;

import me.spark.mvvm.base.BaseViewModel;

/**
 * View model for the live web page, holding no state beyond its base class.
 */
public class LiveViewModel extends BaseViewModel {
    public LiveViewModel(Application application) {
        super(application);
    }
}
