/*
 * View model for MessageActivity that adds nothing to BaseViewModel beyond its constructor.
 */
package com.project.jxc.app.home.message;

import android.app.Application;

import androidx.annotation.NonNull;

import me.spark.mvvm.base.BaseViewModel;

public class MsgViewModel extends BaseViewModel {

    public MsgViewModel(@NonNull Application application) {
        super(application);
    }
}
