/*
 * Minimal view model that only passes the application and repository to BaseViewModel, giving
 * ItemClothesFragment access to model.
 */
package com.garlatia.hxitc.garlatia.ui.main.itemclothes;

import android.app.Application;

import com.garlatia.hxitc.garlatia.data.DemoRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ItemClothesViewModel extends BaseViewModel<DemoRepository> {


    public ItemClothesViewModel(Application application , DemoRepository demoRepository) {
        super(application,demoRepository);
    }
}
