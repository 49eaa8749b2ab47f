/*
 * An empty view model for chat info that keeps no fields or methods and only hands the Application
 * to BaseViewModel.
 */
package com.project.jxc.app.fere;

import android.app.Application;

import me.spark.mvvm.base.BaseViewModel;

public class ChatInfoViewModel extends BaseViewModel {



    public ChatInfoViewModel(Application application) {
        super(application);
    }
}
