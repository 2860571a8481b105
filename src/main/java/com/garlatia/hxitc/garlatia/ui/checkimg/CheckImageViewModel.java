/*
 * View model that passes the application and repository to its base and adds no state or behaviour
 * of its own.
 */
package com.garlatia.hxitc.garlatia.ui.checkimg;

import android.app.Application;

import com.garlatia.hxitc.garlatia.data.DemoRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CheckImageViewModel extends BaseViewModel<DemoRepository> {
    public CheckImageViewModel(Application application, DemoRepository model) {
        super(application, model);
    }


}
