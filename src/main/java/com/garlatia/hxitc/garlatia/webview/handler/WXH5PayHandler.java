package com.garlatia.hxitc.garlatia.webview.handler;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.WebView;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * WeChat H5 pay inside the web page, one handler per payment: XWebViewClient makes it when the
 * page opens a pay URL and drops it at the next http(s) load. The pay page is left to the
 * WebView, so it loads as a navigation from the shop's page and carries that page as its Referer,
 * which WeChat H5 pay checks; the pay page then opens WeChat through a weixin:// URL and,
 * afterwards, the redirect_url it was given.
 */
public class WXH5PayHandler {
    private static final String WX_H5_PAY_URL = "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb";
    private static final String WX_LAUNCH_SCHEME = "weixin://";

    private String mRedirectUrl;

    public static boolean isWXH5Pay(String url) {
        return url.startsWith(WX_H5_PAY_URL);
    }

    /**
     * Remembers the page to return to and lets the WebView load the pay page (false: not handled
     * here).
     */
    public boolean pay(String url) {
        mRedirectUrl = Uri.parse(url).getQueryParameter("redirect_url");
        return false;
    }

    public boolean isWXLaunchUrl(String url) {
        return url.startsWith(WX_LAUNCH_SCHEME);
    }

    public void launchWX(WebView view, String url) {
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) { // 没有安装微信
            e.printStackTrace();
        }
    }

    public boolean isRedirectUrl(String url) {
        return mRedirectUrl != null && url.startsWith(mRedirectUrl);
    }

    /**
     * The return from the pay page: the WebView loads the shop's result page itself (false), which
     * asks the shop's server whether the order was paid.
     */
    public boolean redirect() {
        KLog.e("微信H5支付返回: " + mRedirectUrl);
        return false;
    }
}
