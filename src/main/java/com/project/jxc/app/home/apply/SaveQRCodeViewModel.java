/*
 * Plain view model for SaveQRCodeFragment; it adds no state or behaviour to BaseViewModel.
 */
package com.project.jxc.app.home.apply;

import android.app.Application;

import me.spark.mvvm.base.BaseViewModel;

public class SaveQRCodeViewModel extends BaseViewModel {
    public SaveQRCodeViewModel(Application application) {
        super(application);
    }
}
