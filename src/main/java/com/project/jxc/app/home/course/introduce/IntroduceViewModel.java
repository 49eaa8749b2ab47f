/*
 * Empty view model for the introduction page; it only passes the Application to BaseViewModel.
 */
package com.project.jxc.app.home.course.introduce;

import android.app.Application;

import androidx.annotation.NonNull;

import me.spark.mvvm.base.BaseViewModel;

public class IntroduceViewModel extends BaseViewModel {
    public IntroduceViewModel(@NonNull Application application) {
        super(application);
    }
}
