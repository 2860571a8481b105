/*
 * Supplies the recharge host screen's view model. Its only behavior is a binding command that
 * calls the base class's finish() when the layout's back control fires.
 */
package com.garlatia.hxitc.garlatia.ui.recharge;

import android.app.Application;

import com.garlatia.hxitc.garlatia.data.DemoRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RechargeViewModel extends BaseViewModel<DemoRepository> {
    public RechargeViewModel(Application application, DemoRepository model) {
        super(application, model);
    }
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
