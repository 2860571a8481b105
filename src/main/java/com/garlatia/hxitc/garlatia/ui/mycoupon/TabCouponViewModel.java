/*
 * Supplies the coupon tab screen's view model, whose only behavior is a back command that closes
 * the screen through the base view model's finish.
 */
package com.garlatia.hxitc.garlatia.ui.mycoupon;

import android.app.Application;

import com.garlatia.hxitc.garlatia.data.DemoRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TabCouponViewModel extends BaseViewModel<DemoRepository> {

    private String TAG = "TabCouponViewModel";

    public TabCouponViewModel(Application application, DemoRepository model) {
        super(application, model);
    }


    /**
     * 返回事件
     */
    public BindingCommand back = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


}
