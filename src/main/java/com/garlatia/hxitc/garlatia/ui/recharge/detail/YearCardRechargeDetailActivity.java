/*
 * Shows a year-card product passed in the launching intent, loads its background image off the
 * main thread, and starts a WeChat payment once the user has agreed to the terms and tapped buy.
 * initData fills the views and the ViewModel's price from the intent's "bean" extra, and mirrors
 * the agreement checkbox into viewModel.checked. initViewObservable reacts to agreeEvent by asking
 * the ViewModel to create an order. It then reacts to buyYearCardEvent by turning the server's
 * signed response into a PayReq. The WeChat handle is created in initData and read in the payment
 * observer, so it has to exist before a payment response is handled.
 */
package com.garlatia.hxitc.garlatia.ui.recharge.detail;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityYearCardRechargeDetailBinding;
import com.garlatia.hxitc.garlatia.entity.WechatPayResponse;
import com.garlatia.hxitc.garlatia.entity.YearCardListResponse;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import me.goldze.mvvmhabit.base.BaseActivity;

public class YearCardRechargeDetailActivity extends BaseActivity<ActivityYearCardRechargeDetailBinding,YearCardRechargeDetailViewModel> {
    private String TAG = YearCardRechargeDetailActivity.class.getSimpleName();
    /**
     * Product taken from the intent; its pcIndex identifies the card when the order is created.
     */
    private YearCardListResponse.DataBean dataBean;
    /**
     * WeChat handle created and registered in initData; sendReq on it hands the payment request to
     * WeChat.
     */
    IWXAPI api;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_year_card_recharge_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public YearCardRechargeDetailViewModel initViewModel() {
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(getApplication());
        // The app-wide factory supplies the repository-backed constructor; ViewModelProviders
        // returns the same instance to this Activity across configuration changes.
        return ViewModelProviders.of(this,appViewModelFactory).get(YearCardRechargeDetailViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (getIntent()!=null){
            // The caller must put the product as a Serializable under the key "bean".
            dataBean = (YearCardListResponse.DataBean) getIntent().getSerializableExtra("bean");//获取产品信息
            binding.txtName.setText(dataBean.getPcName());//设置产品名称
            // The price string is in hundredths, so dividing by 100 gives the display amount, e.g.
            // "19900" becomes 199.0 and is shown as "199.0"; a non-numeric price throws
            // NumberFormatException.
            viewModel.priceField.set(""+Double.parseDouble(dataBean.getPcPrice())/100);
            binding.txtCommonCount.setText(dataBean.getPcCommonCount());
            binding.txtPostCount.setText(dataBean.getPcPostCount());
            binding.txtLuxuryCount.setText(dataBean.getPcLuxuryCount());
            binding.txtGifM.setText(dataBean.getPcGiftName());

            // The download runs on a background thread because network access on the main thread
            // is not allowed.
            new DownloadImageTask().execute(dataBean.getPcBgUrl());
            // Copies the checkbox state into viewModel.checked, which buyYearcardBC tests before
            // firing agreeEvent.
            binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        viewModel.checked.set(true);
                    }else {
                        viewModel.checked.set(false);
                    }
                }
            });
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.agreeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){//点击 购买
                    // Arguments go in the order status, token, project, action, payScene,
                    // pluscardId; the product index becomes the pluscardId field of the request.
                    viewModel.buyYearCard("createOrder",viewModel.model.getToken(),"Android","createOrder","APP",dataBean.getPcIndex());
                }
            }
        });


        viewModel.buyYearCardEvent.observe(this, new Observer<WechatPayResponse>() {
            @Override
            public void onChanged(WechatPayResponse wechatPayResponse) {
                // Only code 0 launches payment; any other code is dropped without user feedback.
                if(wechatPayResponse.getCode() == 0){
                    Log.e(TAG, "onChanged: wxRechargeData="+new Gson().toJson(wechatPayResponse), null);
                    //开始微信充值
                    PayReq req = new PayReq();
                    req.appId = wechatPayResponse.getData().getAppid();
                    req.partnerId = wechatPayResponse.getData().getPartnerid();
                    req.prepayId = wechatPayResponse.getData().getPrepayid();
                    req.nonceStr = wechatPayResponse.getData().getNoncestr();
                    req.timeStamp = wechatPayResponse.getData().getTimestamp();
                    req.packageValue = wechatPayResponse.getData().getPackageX();
                    req.sign = wechatPayResponse.getData().getPaySign();
                    req.extData = "app data"; // optional
                    // The order number and check-type label are saved under Globle keys before
                    // sendReq, so they are already stored when control leaves for WeChat.
                    viewModel.model.saveData(wechatPayResponse.getData().getOut_trade_no(), Globle.out_trade_no);
                    viewModel.model.saveData("年卡支付检查",Globle.checkType);
                    api.sendReq(req);
                }

            }
        });
    }


    /**
     * doInBackground fetches and decodes the image on a worker thread; onPostExecute runs on the
     * UI thread, where touching the binding is allowed.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Drawable> {
        @Override
        protected Drawable doInBackground(String... urls) {
            return loadImageFromNetwork(urls[0]);
        }
        @Override
        protected void onPostExecute(Drawable result) {

            // A null result from a failed download removes the layout's background.
            binding.rell.setBackgroundDrawable(result);
        }
    }

    /**
     * Opens the URL stream, decodes it into a Drawable, and returns null when the read fails or
     * the data cannot be decoded; the stream is closed in finally whether or not decoding
     * succeeded.
     */
    private Drawable loadImageFromNetwork(String imageUrl)
    {
        Drawable drawable = null;
        InputStream is = null;
        try {
            is = new URL(imageUrl).openStream();
            drawable = Drawable.createFromStream(
                    is, null);
        } catch (IOException e) {
            Log.d("skythinking", e.getMessage());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (drawable == null) {
            Log.d("skythinking", "null drawable");
        } else {
            Log.d("skythinking", "not null drawable");
        }

        return drawable ;
    }
}
