/*
 * Exposes Java methods to page JavaScript through the DSBridge web view. Synchronous methods
 * return their value directly. Asynchronous methods take a CompletionHandler and reply through it.
 * The constructor registers the app with the WeChat API and subscribes to the pay-result store,
 * which pushes each emitted result to the page's paySuccess handler. wxPayAsync builds a PayReq
 * from the page's prepay JSON, getPictureAsync hands off to the shared CameraHandler and replies
 * once a photo arrives, and loadUrlAsync loads a page URL with an added Referer header.
 */
package com.garlatia.hxitc.garlatia.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.store.ReactiveStore;
import com.garlatia.hxitc.garlatia.store.SharedPreferenceApi;
import com.garlatia.hxitc.garlatia.store.WxPayResp;
import com.garlatia.hxitc.garlatia.store.WxPayStore;
import com.garlatia.hxitc.garlatia.utils.APKVersionCodeUtils;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.garlatia.hxitc.garlatia.webview.handler.CameraHandler;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

public class JsApi {
    DWebView webView;
    Context context;
    IWXAPI api;
    CameraHandler mCameraHandler;
    private ReactiveStore<WxPayResp> wxPayStore;


    JsApi(Context context, DWebView webview, CameraHandler cameraHandler) {
        this.webView = webview;
        this.context = context;
        // The WeChat API object is created and registered once per JsApi, before any wxPayAsync
        // call uses it to send a request.
        api = WXAPIFactory.createWXAPI(this.context, Globle.APP_ID);
        api.registerApp(Globle.APP_ID);
        this.mCameraHandler = cameraHandler;
        this.wxPayStore = new WxPayStore(new SharedPreferenceApi(context,new Gson()));
        // Each result the store emits is sent as a string to the page's paySuccess handler; the
        // page's reply is only logged.
        this.wxPayStore.get().subscribe(xWxReps -> {
            KLog.d("支付结果: " + xWxReps);
            webView.callHandler("paySuccess", new Object[]{xWxReps.toString()},retValue -> {
                Log.d("jsbridge", "call succeed,return value is " + retValue);
            });
        });
    }

    /**
     * 同步的方法必须添加@JavascriptInterface
     */
    @JavascriptInterface
    public String directPay(Object msg) {
        // The argument's string form gets a fixed suffix, so "abc" yields "abc[ syn directPay
        // call]".
        return msg + "[ syn directPay call]";
    }

    /**
     * 同步的方法必须添加@JavascriptInterface
     */
    @JavascriptInterface
    public int getVersionCode(Object msg) {
        // The argument is ignored; the value is the installed app's version code.
        return APKVersionCodeUtils.getVersionCode(context);
    }

    /**
     * 同步的方法必须添加@JavascriptInterface
     */
    @JavascriptInterface
    public void onBack(Object msg) {
    }


    /**
     * 异步的方法必须添加@JavascriptInterface
     */
    @JavascriptInterface
    public void wxPayAsync(Object msg, CompletionHandler<String> handler) {
        // The input must be a JSON object with partnerid, prepayid, noncestr, timestamp and
        // paySign; invalid JSON or a missing key throws JSONException before sendReq, so no
        // request is sent.
        try {
            final JSONObject prePayRes = new JSONObject(msg.toString());

            Log.e("JSAPI",msg.toString());
            final PayReq payReq = new PayReq();
            payReq.appId = Globle.APP_ID;
            payReq.partnerId = prePayRes.getString("partnerid");
            payReq.prepayId = prePayRes.getString("prepayid");
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = prePayRes.getString("noncestr");
            payReq.timeStamp = prePayRes.getString("timestamp");
            payReq.sign = prePayRes.getString("paySign");
            api.sendReq(payReq);

        } catch (JSONException e) {
            // The handler below is completed with the same fixed string whether or not a pay
            // request was sent.
            e.printStackTrace();
        }
        //上面代码针对H5方的微信支付购买信息，拉起微信支付
        handler.complete("[ async directPay call]");
    }

    /**
     * 异步的方法必须添加@JavascriptInterface
     */
    @JavascriptInterface
    public void getPictureAsync(Object msg, CompletionHandler<String> handler) {

        // Each call replaces the single camera callback, so only the latest request gets the
        // photo; on failure the page receives null and the error text is dropped.
        mCameraHandler.setCameraCallback((value, errorMsg) -> {
            handler.complete(value);
        });

        // This either asks for permissions or opens the camera at once; the callback fires later
        // from CameraHandler.handleActivityResult.
        mCameraHandler.checkPermission();
    }

    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 异步的方法必须添加@JavascriptInterface
     */
    @JavascriptInterface
    public void loadUrlAsync(Object msg, CompletionHandler<String> handler) {
        try {
            // The input must be a JSON object with a "url" key.
            final JSONObject prePayRes = new JSONObject(msg.toString());

            Map<String, String> extraHeaders = new HashMap<String, String>();
            extraHeaders.put("Referer", "https://wx.example");
            String url = prePayRes.getString("url");
            // Only http and https URLs are loaded, with the Referer header; any other URL is
            // skipped, yet the page still gets "success".
            if (URLUtil.isNetworkUrl(url)) {
                webView.loadUrl(url, extraHeaders);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete("success");
    }


}
