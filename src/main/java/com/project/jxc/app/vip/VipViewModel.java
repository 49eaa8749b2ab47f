/*
 * Adds no state or logic; it only passes the Application up to BaseViewModel.
 */
package com.project.jxc.app.vip;

import android.app.Application;

import androidx.annotation.NonNull;

import me.spark.mvvm.base.BaseViewModel;

public class VipViewModel extends BaseViewModel {

    public VipViewModel(@NonNull Application application) {
        super(application);
    }

}
