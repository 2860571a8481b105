/*
 * Receives the result of a payment made through the SDK and shows its outcome. initData builds the
 * API object, wires the two buttons by the check type kept in the model's stored data, then passes
 * the launching intent to handleIntent, which calls back onResp; onNewIntent does the same for
 * each later intent. onResp saves pay responses to WxPayStore, closes the screen when no check
 * type is stored, and otherwise asks the view model to verify the order with the server or shows a
 * failure at once. The view model's three events, observed in initViewObservable, set the image
 * and notice text, and the direct-pay result also clears stored order data. The check type is
 * cleared after every response, so each one is read by one response only.
 */
package com.garlatia.hxitc.garlatia.wxapi;

import android.app.Instrumentation;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityWxPayEntryBinding;
import com.garlatia.hxitc.garlatia.entity.CheckOnlineResponse;
import com.garlatia.hxitc.garlatia.entity.CheckYearCardResponse;
import com.garlatia.hxitc.garlatia.entity.DirectPayResponse;
import com.garlatia.hxitc.garlatia.store.SharedPreferenceApi;
import com.garlatia.hxitc.garlatia.store.WxPayResp;
import com.garlatia.hxitc.garlatia.store.WxPayStore;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.garlatia.hxitc.garlatia.utils.WXPayEntryViewModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * Implements IWXAPIEventHandler so handleIntent can deliver the SDK's requests and responses to
 * onReq and onResp on this instance.
 */
public class WXPayEntryActivity extends BaseActivity<ActivityWxPayEntryBinding, WXPayEntryViewModel> implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";
    /**
     * Set in initData and used again by onNewIntent, so initData must have run before a new intent
     * arrives.
     */
    private IWXAPI api;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wx_pay_entry;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        api = WXAPIFactory.createWXAPI(this, Globle.APP_ID);
        // The stored check type picks the button set. In every branch btnWash goes to MainActivity
        // and closes this screen, and the branches differ only in btnContinue's label and action;
        // a check type matching no branch leaves both buttons unwired.
        if (viewModel.model.getData(Globle.checkType).equals("直接支付检查")) {
            KLog.e("直接支付检查");
            binding.btnContinue.setText("返回");
            binding.btnContinue.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // In this flow both buttons lead back to MainActivity; finish removes this
                    // screen from the back stack.
                    startActivity(MainActivity.class);
                    finish();
                }
            });
            binding.btnWash.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startActivity(MainActivity.class);
                    finish();
                }
            });
        } else if (viewModel.model.getData(Globle.checkType).equals("在线支付检查")) {
            KLog.e("在线支付检查");
            binding.btnContinue.setText("继续支付");
            binding.btnContinue.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Simulate a back key press to return to the previous payment screen
                    new Thread() {
                        public void run() {
                            try {
                                Instrumentation inst = new Instrumentation();
                                // sendKeyDownUpSync waits until the key event is handled and
                                // throws when called on the main thread, hence the worker thread;
                                // the injected back key leaves this screen for the one beneath it.
                                inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                            } catch (Exception e) {
                            }
                        }
                    }.start();
                }
            });
            binding.btnWash.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startActivity(MainActivity.class);
                    finish();
                }
            });
        } else if (viewModel.model.getData(Globle.checkType).equals("年卡支付检查")) {
            KLog.e("年卡支付检查");
            binding.btnContinue.setText("继续充值");
            binding.btnContinue.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Same back-key injection as the online branch, returning to the previous
                    // recharge screen.
                    new Thread() {
                        public void run() {
                            try {
                                Instrumentation inst = new Instrumentation();
                                inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                            } catch (Exception e) {
                            }
                        }
                    }.start();
                }
            });
            binding.btnWash.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startActivity(MainActivity.class);
                    finish();
                }
            });
        }
        // Handled after the buttons have read the check type, since onResp clears it.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public WXPayEntryViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Scoped to this activity, so each instance gets its own view model whose model holds the
        // stored data read throughout this class.
        return ViewModelProviders.of(this, factory).get(WXPayEntryViewModel.class);
    }

    @Override
    public void initViewObservable() {


        super.initViewObservable();
        // Posted after getWxpayResult, which onResp calls for the online flow; code 0 shows the
        // success image, any other code the failure image, and the server's message is shown in
        // both cases.
        viewModel.getWxpayResultEvent.observe(this, new Observer<CheckOnlineResponse>() {
            @Override
            public void onChanged(CheckOnlineResponse checkOnlineResponse) {
                if (checkOnlineResponse.getCode() == 0) {
                    binding.imageView.setImageResource(R.drawable.img_rechargesuccess);
                    binding.txtNotice.setText(checkOnlineResponse.getCodemsg());
                } else {
                    binding.imageView.setImageResource(R.drawable.img_withoutticket);
                    binding.txtNotice.setText(checkOnlineResponse.getCodemsg());
                }
            }
        });
        // Only the direct-pay result clears stored order data: setState on success, setFailState
        // on failure.
        viewModel.directPayResponseSingleLiveEvent.observe(this, new Observer<DirectPayResponse>() {
            @Override
            public void onChanged(DirectPayResponse directPayResponse) {
                if (directPayResponse.getCode() == 0) {
                    binding.imageView.setImageResource(R.drawable.img_rechargesuccess);
                    binding.txtNotice.setText(directPayResponse.getCodemsg());
                    setState();
                } else {
                    binding.imageView.setImageResource(R.drawable.img_withoutticket);
                    binding.txtNotice.setText(directPayResponse.getCodemsg());
                    setFailState();
                }
            }
        });
        // Posted after checkYearCard from onResp; shows the outcome like the online observer and
        // clears no stored data.
        viewModel.checkYearCardEvent.observe(this, new Observer<CheckYearCardResponse>() {
            @Override
            public void onChanged(CheckYearCardResponse checkYearCardResponse) {
                if (checkYearCardResponse.getCode() == 0) {
                    binding.imageView.setImageResource(R.drawable.img_rechargesuccess);
                    binding.txtNotice.setText(checkYearCardResponse.getCodemsg());
                } else {
                    binding.imageView.setImageResource(R.drawable.img_withoutticket);
                    binding.txtNotice.setText(checkYearCardResponse.getCodemsg());
                }

            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent calls return this newest intent rather than
        // the one that launched the activity.
        setIntent(intent);
        Log.e("WXPay", "onNewIntent");
        // handleIntent reads the SDK result carried by the intent and calls back onReq or onResp
        // on this handler.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("WXPay", resp.errCode + "," + resp.getType());
        Log.e("WXPay", resp.errCode + ",before1");
        // Type 5 (pay) responses are persisted for the web page's pay. A null errStr is stored as
        // "", so the saved message is never null. subscribe() passes no handlers, so nothing here
        // reacts to the save result.
        if (resp.getType() == 5) {
            WxPayStore wxPayStore = new WxPayStore(new SharedPreferenceApi(this, new Gson()));
            wxPayStore
                    .save(new WxPayResp(resp.errCode, resp.errStr == null ? "" : resp.errStr))
                    .subscribe();
            Log.e("WXPay", resp.errCode + ",before2");
        }
        // The web page's pay stores no check type, so the screen closes; the native flows
        // stored one and get the server check below.
        if (resp.getType() == 5 && viewModel.model.getData(Globle.checkType).isEmpty()) {
            finish();
        } else {
            // On errCode 0 the stored out_trade_no and token go to the view-model check matching
            // the stored check type, and that check's observer later shows the result. A check
            // type matching no branch sends no request and leaves the screen unchanged.
            if (resp.errCode == 0) {
                String out_trade_no = viewModel.model.getData(Globle.out_trade_no);
                if (viewModel.model.getData(Globle.checkType).equals("直接支付检查")) {
                    viewModel.directPayCheck("payCheck", "APP", "Android", out_trade_no, viewModel.model.getToken());
                } else if (viewModel.model.getData(Globle.checkType).equals("在线支付检查")) {
                    viewModel.getWxpayResult("wxCheck", out_trade_no, viewModel.model.getToken(), "Android");
                } else if (viewModel.model.getData(Globle.checkType).equals("年卡支付检查")) {
                    viewModel.checkYearCard("payCheck", "APP", out_trade_no, viewModel.model.getToken(), "Android");
                }
            } else if (resp.errCode == -2) {
                if (viewModel.model.getData(Globle.checkType).equals("直接支付检查")) {
                    binding.txtNotice.setText("支付失败");
                } else {
                    binding.txtNotice.setText("充值失败");
                }
                binding.imageView.setImageResource(R.drawable.img_withoutticket);
            } else {
                if (viewModel.model.getData(Globle.checkType).equals("直接支付检查")) {
                    binding.txtNotice.setText("支付失败");
                } else {
                    binding.txtNotice.setText("充值失败");
                }
                binding.imageView.setImageResource(R.drawable.img_withoutticket);
            }
            // A type 19 response closes the screen once the notice is set, while a type 5 response
            // with a check type stays open to show the server's answer.
            if (resp.getType() == 19) {

                finish();
            }
        }
        // Read once: the next payment stores its own check type, or none for the web page's pay.
        viewModel.model.saveData("", Globle.checkType);
    }

    /**
     * Runs after a successful direct payment and resets the order built before it: selected
     * clothes, the interlist slots, appointment and start time, prices, costs, coupons, year card
     * data and the other listed keys are overwritten with empty strings or null, so the next order
     * starts from nothing.
     */
    public void setState() {
        viewModel.model.saveData("", Globle.yearCardEntity);
        viewModel.model.saveSelectedClothes(null);
        // Slots 0 to 5 are cleared; a slot with a higher index would keep its list.
        for (int i = 0; i < 6; i++) {
            viewModel.model.saveInterList(null, i);
        }
        viewModel.model.saveTimeOfAppointment("");
        viewModel.model.saveData("", Globle.startTime);
        viewModel.model.saveData("", Globle.saveClothesPrice);
        viewModel.model.saveData("", Globle.payType);
        viewModel.model.saveData("", Globle.totalCost);
        viewModel.model.saveData("", Globle.substituteWash);
        viewModel.model.saveData("", Globle.yearCardEntity);
        viewModel.model.saveData("", Globle.couPonEntity);
        viewModel.model.saveData("", Globle.postCouponId);
        viewModel.model.saveData("", Globle.couPonId);
        viewModel.model.saveData("", Globle.couponType);
        viewModel.model.saveData("", Globle.couponName);
        viewModel.model.saveData("", Globle.freight);
        viewModel.model.saveData("", Globle.equityValue);
        viewModel.model.saveData("", Globle.freightForFree);
        viewModel.model.saveData("", Globle.yearCardEntity);
        viewModel.model.saveData("", Globle.yearCardCouponCount);
        viewModel.model.saveData("", Globle.commonCouponCount);
        viewModel.model.saveData("", Globle.appVersion);
        viewModel.model.saveData("", Globle.plusType);
    }

    /**
     * Runs after a failed direct payment and clears only the year card and coupon entries; the
     * selected clothes, times and prices stay stored for another attempt.
     */
    public void setFailState() {
        viewModel.model.saveData("", Globle.yearCardEntity);
        viewModel.model.saveData("", Globle.couPonEntity);
        viewModel.model.saveData("", Globle.postCouponId);
        viewModel.model.saveData("", Globle.couPonId);
        viewModel.model.saveData("", Globle.couponType);
        viewModel.model.saveData("", Globle.couponName);
    }
}
