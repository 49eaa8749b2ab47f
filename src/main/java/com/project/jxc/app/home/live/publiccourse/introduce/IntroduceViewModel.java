/*
 * View model for the introduction page; it only forwards the Application to BaseViewModel.
 */
package com.project.jxc.app.home.live.publiccourse.introduce;

import android.app.Application;

import me.spark.mvvm.base.BaseViewModel;

public class IntroduceViewModel extends BaseViewModel {

    public IntroduceViewModel(Application application) {
        super(application);
    }
}
