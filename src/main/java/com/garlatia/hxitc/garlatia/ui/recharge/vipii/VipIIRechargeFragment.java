/*
 * Runs the member-card recharge screen: initData loads a hint text from a raw resource into the
 * view model's chargeTipField, and initViewObservable watches two view-model events. When the view
 * model's input check passes it fires rechargeBooleanEvent, and showDialog asks the user to
 * confirm. Confirming calls rechargeByVipII with the card number, password and tail-digit fields
 * as they stand at that moment. The server reply comes back through
 * rechargeResponseSingleLiveEvent, which shows a toast, opens MainActivity on success and closes
 * the dialog either way.
 */
package com.garlatia.hxitc.garlatia.ui.recharge.vipii;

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
import com.garlatia.hxitc.garlatia.databinding.FragmentVipIIRechargeBinding;
import com.garlatia.hxitc.garlatia.entity.RechargeResponse;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.utils.NetDataUtil;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VipIIRechargeFragment extends BaseFragment<FragmentVipIIRechargeBinding, VipIIRechargeViewModel> {
    /**
     * Built lazily by the first showDialog call and reused afterwards; it stays null until then,
     * which is why dissmisssDialog checks it.
     */
    Dialog dialog = null;

    public static VipIIRechargeFragment newInstance() {
        Bundle args = new Bundle();
        VipIIRechargeFragment fragment = new VipIIRechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_vip_i_i_recharge;
    }

    @Override
    public int initVariableId() {
        return 1;
    }



    @Override
    public VipIIRechargeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(VipIIRechargeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The raw text is read again on every initData call and replaces whatever chargeTipField
        // held.
        String noticeToUsers = NetDataUtil.readFromRaw(R.raw.vipcardhint, getActivity());
        viewModel.chargeTipField.set(noticeToUsers);


    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.rechargeResponseSingleLiveEvent.observe(this, new Observer<RechargeResponse>() {
            @Override
            public void onChanged(RechargeResponse rechargeResponse) {
                // Only the code string "0" counts as success; any other code shows the server's
                // own codemsg text instead.
                if (rechargeResponse.getCode().equals("0")) {
                    ToastUtils.showLong("充值成功！");
                    startActivity(MainActivity.class);
                    // The dialog is closed only once a response object arrives; a failed request
                    // never posts to this event, so the confirm dialog stays open.
                    dissmisssDialog();
                } else {
                    ToastUtils.showShort(rechargeResponse.getCodemsg());
                    dissmisssDialog();
                }

            }
        });

        viewModel.rechargeBooleanEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value opens the dialog; btnClickBC in the view model posts true and
                // nothing else.
                if (aBoolean) {
                    showDialog();
                }
            }
        });

    }

    public void showDialog() {
        // On later calls the stored dialog is shown again unchanged, and its confirm listener
        // still reads the current field values when clicked.
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new Dialog(getActivity(), R.style.DialogTheme);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_alertdialog, null);
            dialog.setContentView(view);
            // A touch outside does not close the dialog, but the back key still cancels it because
            // it stays cancelable.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // Width is the screen width minus 100 pixels, so a 1080-pixel-wide screen gives a
                // 980-pixel dialog.
                params.width = getResources().getDisplayMetrics().widthPixels - 100;
            }

            Button btn_confirm = view.findViewById(R.id.btn_confirm);
            Button btn_cancel = view.findViewById(R.id.btn_cancel);
            TextView txt_msg= view.findViewById(R.id.txt_msg);
            txt_msg.setText("确认使用会员卡充值吗？");
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The arguments are read at click time, so edits made after the dialog was
                    // first built are sent. The token comes from the repository held by the view
                    // model.
                    viewModel.rechargeByVipII("cardRecharge2",
                            viewModel.model.getToken(),
                            "Android",
                            viewModel.cardNoField.get(),
                            viewModel.passwordField.get(),
                            viewModel.passwordMantissaField.get());
                }
            });

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Cancel only hides the dialog; the instance is kept for the next showDialog.
                    dissmisssDialog();
                }
            });
            dialog.show();
        }
    }

    public void dissmisssDialog() {

        // Both the null and isShowing checks let this be called at any time, including before the
        // dialog exists or after it is closed.
        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }


}
