/*
 * Empty view model for the web screen that only hands the application and the repository to the
 * base class.
 */
package com.garlatia.hxitc.garlatia.ui.web;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garlatia.hxitc.garlatia.data.DemoRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WebViewModel extends BaseViewModel<DemoRepository> {
    public WebViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }
}
