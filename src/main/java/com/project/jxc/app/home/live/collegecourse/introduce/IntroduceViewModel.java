/*
 * Adds nothing to its base class; it only gives the introduce screen a view-model type.
 */
package com.project.jxc.app.home.live.collegecourse.introduce;

import android.app.Application;

import me.spark.mvvm.base.BaseViewModel;

public class IntroduceViewModel extends BaseViewModel {
    public IntroduceViewModel(Application application) {
        super(application);
    }
}
