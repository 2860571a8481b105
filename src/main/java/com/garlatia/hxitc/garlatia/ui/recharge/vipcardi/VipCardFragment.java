/*
 * Card-number recharge tab: shows hint text read from a raw resource and asks for confirmation
 * before sending the recharge request. The ViewModel fires rechargeEvent only after the card
 * number and password pass validation, which opens the dialog. Confirm calls rechargeByVipI with
 * the bound fields. The response observer then shows a toast, goes to MainActivity on success, and
 * closes the dialog. The dialog is built once and reused, so each later showing re-enables the
 * confirm button that the previous click disabled.
 */
package com.garlatia.hxitc.garlatia.ui.recharge.vipcardi;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.FragmentVIPCardBinding;
import com.garlatia.hxitc.garlatia.entity.RechargeResponse;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.utils.NetDataUtil;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VipCardFragment extends BaseFragment<FragmentVIPCardBinding,VipCardViewModel> {

    /**
     * Created lazily on the first showDialog and reused afterwards.
     */
    Dialog dialog = null;
    public static VipCardFragment newInstance() {
        Bundle args = new Bundle();
        VipCardFragment fragment = new VipCardFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_v_i_p_card;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public VipCardViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,appViewModelFactory).get(VipCardViewModel.class);
    }



    @Override
    public void initData() {
        super.initData();
        // Hint text is loaded once here and pushed into the bound field.
        String readFromRaw = NetDataUtil.readFromRaw(R.raw.vipcardhint, getActivity());
        viewModel.chargeTipField.set(readFromRaw);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.rechargeResponseSingleLiveEvent.observe(this, new Observer<RechargeResponse>() {
            @Override
            public void onChanged(RechargeResponse rechargeResponse) {
                // The code is compared as the string "0"; any other value shows the server's
                // message and still closes the dialog.
                if (rechargeResponse.getCode().equals("0")){
                    ToastUtils.showLong("充值成功！");
                    startActivity(MainActivity.class);
                  dissmisssDialog();
                }else {
                    ToastUtils.showLong(rechargeResponse.getCodemsg());
                    dissmisssDialog();
                }
            }
        });
        // 按钮点击事件展示dialog
        viewModel.rechargeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showDialog();
            }
        });
    }


    private void setBackGroundResource(View view){
        if (view.isEnabled())
            view.setBackgroundResource(R.drawable.button_background_gold);
        else
            view.setBackgroundResource(R.drawable.button_background_false);

    }



    public void showDialog() {
        // Re-enables confirm because its click handler disables it to block duplicate requests
        // while one is pending.
        if(dialog != null) {
            dialog.findViewById(R.id.btn_confirm).setEnabled(true);
            dialog.show();
        } else{
            dialog = new Dialog(getActivity(), R.style.DialogTheme);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_alertdialog, null);

            dialog.setContentView(view);
            // Tapping outside does not close the dialog, but the back key does.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            if(window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity= Gravity.CENTER;
                // Width is the screen width less 100 pixels, e.g. 1080 gives 980.
                layoutParams.width=getResources().getDisplayMetrics().widthPixels-100;
            }
            final Button btn_confirm = view.findViewById(R.id.btn_confirm);
            final TextView txt_msg = view.findViewById(R.id.txt_msg);
            final Button btn_cancel = view.findViewById(R.id.btn_cancel);
            // The message asks the user to confirm using the membership card to recharge.
            txt_msg.setText("确认使用会员卡充值吗？");
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm leaves the dialog open; it closes when the response reaches the
                    // observer above. The button stays disabled until the dialog is shown again.
                    v.setEnabled(false);
                    viewModel.rechargeByVipI("cardRecharge1",viewModel.model.getToken(),"Android",viewModel.cardNoField.get(),viewModel.passwordField.get());
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dissmisssDialog();
                }
            });

            dialog.show();
        }
    }

    public void dissmisssDialog() {
        // Checking isShowing skips dismissing a dialog that was never shown or is already closed.
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the dialog here keeps it from outliving the fragment's window.
        dissmisssDialog();
    }
}
