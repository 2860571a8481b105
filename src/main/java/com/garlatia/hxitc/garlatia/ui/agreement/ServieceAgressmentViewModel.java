/*
 * Holds the agreement text and a back command for ServiceAgreementActivity; it makes no repository
 * calls.
 */
package com.garlatia.hxitc.garlatia.ui.agreement;

import android.app.Application;
import android.databinding.ObservableField;

import com.garlatia.hxitc.garlatia.data.DemoRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 功能：服务协议
 */
public class ServieceAgressmentViewModel extends BaseViewModel<DemoRepository> {

    /**
     * Starts as an empty string rather than null, so bound views show nothing until the activity
     * sets the text.
     */
    public ObservableField<String> txtField=new ObservableField<>("");

    /**
     * Closes the agreement screen through the base view model's finish.
     */
    public BindingCommand back=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public ServieceAgressmentViewModel(Application application, DemoRepository model) {
        super(application, model);
    }
}
