/*
 * Keeps the user's radio choice in a field and acts when the view model's submit event fires. With
 * no choice it only shows a prompt; otherwise it asks the view model to send an orderClosed
 * update. The view model's response event then decides which toast appears.
 */
package com.garlatia.hxitc.garlatia.ui.success;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RadioGroup;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityOrderSuccessBinding;
import com.garlatia.hxitc.garlatia.entity.SubmitResponse;
import com.garlatia.hxitc.garlatia.utils.NetDataUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Order-success screen. It shows the disclaimer from a raw resource and submits the user's yes/no
 * choice for the order in the "OrderId" extra.
 */
public class OrderSuccessActivity extends BaseActivity<ActivityOrderSuccessBinding, OrderSuccessViewModel> {
    private int extra = 2;//选择后为0或1，未选择是2

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_success;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public OrderSuccessViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The shared factory is needed because the view model's constructor takes a repository as
        // well as the application.
        return ViewModelProviders.of(this, factory).get(OrderSuccessViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The disclaimer text is read once, when data is initialised, and pushed into the bound
        // field for display.
        String noticeToUsers = NetDataUtil.readFromRaw(R.raw.disclaimer, this);
        viewModel.disclaimerField.set(noticeToUsers);
        binding.rgOrderSuccess.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The first radio button stores 1 and the second stores 0; any other id leaves the
                // value unchanged.
                if (radioGroup.getChildAt(0).getId() == i){
                    extra = 1;
                }else if (radioGroup.getChildAt(1).getId() == i){
                    extra = 0;
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.submitEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only a true event triggers the check; until a button is chosen, extra stays 2
                // and nothing is sent.
                if (aBoolean){
                    if (extra == 2){
                        ToastUtils.showShort("请先选择愿意还是不愿意");
                    }else {
                        if (extra ==0 || extra==1){
                            // The order id comes from the launching intent's OrderId extra, and
                            // the choice is sent as the string "1" or "0".
                            viewModel.update("orderClosed",viewModel.model.getToken(),"Android",getIntent().getStringExtra("OrderId"),extra+"");
                        }


                    }

                }
            }
        });
        viewModel.submitResponseEvent.observe(this, new Observer<SubmitResponse>() {
            @Override
            public void onChanged(@Nullable SubmitResponse submitResponse) {
                // A response code of 0 counts as success; any other code shows the failure toast.
                if (submitResponse.getCode() == 0){
                    ToastUtils.showShort("提交成功");
                }else {
                    ToastUtils.showShort("提交失败");
                }
            }
        });
    }
}
