/*
 * Lets the user exchange a stored equity balance for one of two exchange types by entering an
 * amount in a dialog. Two view-model events open the dialog with type "1" or "2". Confirming
 * checks the entry against the balance read from the repository and asks the view model to send
 * the exchange request. The response comes back through a third live event: code 0 closes the
 * dialog with a toast, any other code shows the server's message. One dialog is built on first use
 * and reused, with exchangeType carrying the current type to its confirm listener.
 */
package com.garlatia.hxitc.garlatia.ui.equity;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityEquityValueBinding;
import com.garlatia.hxitc.garlatia.entity.EquityValueResponse;
import com.garlatia.hxitc.garlatia.utils.Globle;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EquityValueActivity extends BaseActivity<ActivityEquityValueBinding, EquityValueViewModel> {
    /**
     * Created lazily by chooseNumberDialog and kept for later shows, so its views and listeners
     * are built once.
     */
    Dialog dialog = null;
    /**
     * Set on every chooseNumberDialog call before the dialog appears, so the reused confirm
     * listener sends whichever type opened it last.
     */
    private String exchangeType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_equity_value;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public EquityValueViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(EquityValueViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each flag event opens the amount dialog for its own exchange type; a false value does
        // nothing.
        viewModel.firstEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    chooseNumberDialog("1");
                }
            }
        });
        viewModel.secondEvent.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    chooseNumberDialog("2");
                }
            }
        });
        //兑换
        viewModel.equityValueResponseSingleLiveEvent.observe(this, new Observer<EquityValueResponse>() {
            @Override
            public void onChanged(EquityValueResponse equityValueResponse) {
                // On code 0 the toast is shown and the dialog closes; on any other code the dialog
                // stays open with the server's message, so the amount can be changed and sent
                // again.
                if (equityValueResponse.getCode() == 0) {
                    ToastUtils.showShort("\u5151\u6362\u6210\u529f");
                    dissmisssDialog();
                } else {
                    ToastUtils.showShort(equityValueResponse.getCodemsg());
                }
            }
        });
    }

    /**
     * Builds the amount dialog once, wiring confirm to the exchange request for the type of the
     * latest call and cancel to closing it.
     */
    public void chooseNumberDialog(String type) {
        exchangeType = type;
        // Later calls only reshow the existing dialog; nothing clears the text field, so the
        // previous entry reappears.
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new Dialog(this, R.style.DialogTheme);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_choose_num, null);
            dialog.setContentView(view);
            // Touching outside does not close the dialog, but the back key still does.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams p = window.getAttributes();
                p.gravity = Gravity.CENTER;
                // The width leaves 100 pixels of the screen width unused, e.g. 980 pixels on a
                // 1080-pixel-wide display, with the dialog centred.
                p.width = getResources().getDisplayMetrics().widthPixels - 100;
            }
            TextView txt_confirm = view.findViewById(R.id.txt_confirm);
            TextView txt_cancel = view.findViewById(R.id.txt_cancel);
            EditText editText = view.findViewById(R.id.edt_phoneNum);
            txt_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same error toast covers an empty entry, text that is not an int
                    // (letters, or a value past the int range such as 99999999999), a negative
                    // number, or an amount above the stored balance.
                    String num = editText.getText().toString();
                    // an empty entry cannot be parsed as a count
                    if (TextUtils.isEmpty(num)) {
                        ToastUtils.showShort("\u6570\u91cf\u9519\u8bef");
                        return;
                    }
                    // This parse only tests the format; its result is discarded and the text is
                    // parsed again below.
                    try {
                        Integer.parseInt(num);
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("\u6570\u91cf\u9519\u8bef");
                        return;
                    }
                    // The balance is stored as a string under Globle.equityValue; when it is empty
                    // the balance counts as 0, so only an entry of 0 gets through.
                    int equityValue = 0;
                    if (!TextUtils.isEmpty(viewModel.model.getData(Globle.equityValue))) {
                        equityValue = Integer.parseInt(viewModel.model.getData(Globle.equityValue));
                    }
                    // With a stored balance of 50, an entry of 60 or -3 shows the toast, while 20
                    // sends the request.
                    if (Integer.parseInt(num) < 0 || Integer.parseInt(num) > equityValue) {
                        ToastUtils.showShort("\u6570\u91cf\u9519\u8bef");
                    } else {
                        if (Integer.parseInt(num) <= equityValue) {
                            // The amount is sent as the typed text, so "020" goes out unchanged,
                            // together with the repository token and the type from the latest
                            // dialog call.
                            viewModel.exchangeOfEquityValue("exchange", "Android", viewModel.model.getToken(), exchangeType, num);
                        }
                    }
                }
            });

            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dissmisssDialog();
                }
            });
            dialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never built or is not showing, so the success path can call
     * it unconditionally.
     */
    public void dissmisssDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
