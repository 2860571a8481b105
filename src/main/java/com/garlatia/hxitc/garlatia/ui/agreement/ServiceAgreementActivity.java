/*
 * Shows the service agreement. initData reads the serveprotocol raw resource with NetDataUtil and
 * puts the text into the view model's txtField for the layout to bind. The view model also
 * supplies the back command.
 */
package com.garlatia.hxitc.garlatia.ui.agreement;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityServiceAgreementBinding;
import com.garlatia.hxitc.garlatia.utils.NetDataUtil;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 功能：服务协议界面
 */
public class ServiceAgreementActivity extends BaseActivity<ActivityServiceAgreementBinding,ServieceAgressmentViewModel> {

    private String TAG="ServiceAgreementActivity";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_service_agreement;
    }

    @Override
    public int initVariableId() {
        // Returned to the base class as the binding variable id for the view model.
        return 1;
    }

    @Override
    public ServieceAgressmentViewModel initViewModel() {
        AppViewModelFactory factory=AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this,factory).get(ServieceAgressmentViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Loads the agreement text from the app's raw resources, not from the network, each time
        // initData runs.
        viewModel.txtField.set(NetDataUtil.readFromRaw(R.raw.serveprotocol,this));
    }
}
