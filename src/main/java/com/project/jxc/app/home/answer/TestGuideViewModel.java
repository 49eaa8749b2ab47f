/*
 * Empty view model for the test intro screen that adds nothing beyond BaseViewModel.
 */
package com.project.jxc.app.home.answer;

import android.app.Application;

import androidx.annotation.NonNull;

import me.spark.mvvm.base.BaseViewModel;

public class TestGuideViewModel extends BaseViewModel {
    public TestGuideViewModel(@NonNull Application application) {
        super(application);
    }
}
