/*
 * Empty view model for the course detail screen; it only passes the application to BaseViewModel.
 */
package com.project.jxc.app.home.course;

import android.app.Application;

import androidx.annotation.NonNull;

import me.spark.mvvm.base.BaseViewModel;

public class CourseDetailViewModel extends BaseViewModel {

    public CourseDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
