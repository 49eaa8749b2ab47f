/*
 * Empty view model for the product screen; it only passes the application to BaseViewModel.
 */
package com.project.jxc.app.home.commend;

import android.app.Application;

import androidx.annotation.NonNull;

import me.spark.mvvm.base.BaseViewModel;

public class PopularRecommendViewModel extends BaseViewModel {

    public PopularRecommendViewModel(@NonNull Application application) {
        super(application);
    }
}
