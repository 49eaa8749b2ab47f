package com.project.jxc.app.home.method;

import android.app.Application;

import androidx.annotation.NonNull;

import me.spark.mvvm.base.BaseViewModel;

/**
 * The detail page shows the course handed to it as an argument; nothing is requested.
 */
public class MethodDetailViewModel extends BaseViewModel {
    /**
     * Only binds the layout variable; the fragment reads the course from its arguments.
     */
    public MethodDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
