/*
 * Adds nothing to the base view model; ContractDetailFragment binds it to its layout under its
 * variable id.
 */
package com.project.jxc.app.mine.contract.detail;

import android.app.Application;

import androidx.annotation.NonNull;

import me.spark.mvvm.base.BaseViewModel;

public class ContractDetailViewModel extends BaseViewModel {
    public ContractDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
