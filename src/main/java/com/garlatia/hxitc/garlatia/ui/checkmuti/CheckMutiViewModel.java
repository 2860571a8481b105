/*
 * View model that passes the application and repository to its base and holds no state of its own.
 */
package com.garlatia.hxitc.garlatia.ui.checkmuti;

import android.app.Application;

import com.garlatia.hxitc.garlatia.data.DemoRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CheckMutiViewModel extends BaseViewModel<DemoRepository> {
    public CheckMutiViewModel(Application application, DemoRepository model) {
        super(application, model);
    }


}
