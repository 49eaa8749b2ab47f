/*
 * An empty view model for voice that keeps no state and only passes the Application to
 * BaseViewModel.
 */
package com.project.jxc.app.fere;

import android.app.Application;

import me.spark.mvvm.base.BaseViewModel;

public class VoiceFereViewModel extends BaseViewModel {


    public VoiceFereViewModel(Application application) {
        super(application);
    }

}
