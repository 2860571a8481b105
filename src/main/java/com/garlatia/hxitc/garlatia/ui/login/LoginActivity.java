package com.garlatia.hxitc.garlatia.ui.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityLoginBinding;
import com.garlatia.hxitc.garlatia.utils.MatchUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Sign-in with phone number and SMS code. The view model starts both buttons disabled; the text
 * watchers here enable them once the input is valid, and the events below carry out the clicks.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public LoginViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.edtPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While the countdown runs the button label is not "验证码" and the button stays
                // disabled.
                if (!viewModel.btnCodeField.get().equals("验证码")) {
                    return;
                }
                viewModel.btnGetCodeEnableBooleanEvent.setValue(MatchUtils.isPhoneNum(s.toString()));
            }
        });
        binding.edtMsgCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.loginBtnEnableBooleanEvent.setValue(MatchUtils.isCodeNum(s.toString()));
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //登陆
        viewModel.loginEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Sign-in by SMS code: the code was requested with purpose "Login", as
                    // registration uses "Reg" and status "codeReg".
                    viewModel.logIn("codeLogin", "Android", viewModel.phoneNum.get(), viewModel.smsCode.get());
                }
            }
        });
        //验证码按钮是否可点击
        viewModel.btnGetCodeEnableBooleanEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.btnGetMsgCode.setEnabled(aBoolean);
                setBackGroundResource(binding.btnGetMsgCode);
            }
        });
        //登陆按钮是否可点击
        viewModel.loginBtnEnableBooleanEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.btnLogin.setEnabled(aBoolean);
                setBackGroundResource(binding.btnLogin);
            }
        });
        //联系客服
        viewModel.callEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The field reads "客服电话：<number>"; the number starts after those five
                    // characters.
                    String phoneNum = viewModel.customerServiceTelephoneNumbers.get().substring(5);
                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                    startActivity(phoneIntent);
                }
            }
        });
    }

    /**
     * Gold when enabled, grey when disabled, as on the register screen.
     */
    private void setBackGroundResource(View view) {
        if (view.isEnabled()) {
            view.setBackgroundResource(R.drawable.button_background_gold);
        } else {
            view.setBackgroundResource(R.drawable.button_background_false);
        }
    }
}
