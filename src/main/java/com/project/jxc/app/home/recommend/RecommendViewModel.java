package com.project.jxc.app.home.recommend;

import android.app.Application;

import androidx.annotation.NonNull;

import me.spark.mvvm.base.BaseViewModel;

/**
 * The invitation page only shows a fixed image, so this model holds nothing.
 */
public class RecommendViewModel extends BaseViewModel {
    /**
     * Exists only to fill BaseActivity's view-model type; the page holds no state.
     */
    public RecommendViewModel(@NonNull Application application) {
        super(application);
    }
}
