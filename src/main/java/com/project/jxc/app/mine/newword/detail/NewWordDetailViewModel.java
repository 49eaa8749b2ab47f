package com.project.jxc.app.mine.newword.detail;

import android.app.Application;

import androidx.annotation.NonNull;

import me.spark.mvvm.base.BaseViewModel;

/**
 * Holds no state; the fragment fills the word details from its argument.
 */
public class NewWordDetailViewModel extends BaseViewModel {
    /**
     * Only the Application constructor that the base class takes.
     */
    public NewWordDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
