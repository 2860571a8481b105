/*
 * Decides, for each navigation in the X5 web view, whether the app handles it or the web view
 * loads it. Empty or unparsable URLs are dropped. Non-http(s) schemes go to an active
 * WXH5PayHandler when it recognises them, and otherwise to an ACTION_VIEW intent. A WeChat H5 pay
 * URL starts a pay flow whose handler stays in a field until the next http(s) navigation ends it.
 * When a page whose URL contains "login" finishes loading, history is cleared.
 */
package com.garlatia.hxitc.garlatia.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.garlatia.hxitc.garlatia.webview.handler.WXH5PayHandler;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import me.goldze.mvvmhabit.utils.KLog;

public class XWebViewClient extends WebViewClient {

    private Context mContext;
    private WebView webView;
    private WXH5PayHandler mWXH5Handler;

    XWebViewClient(Context context, WebView webView) {
        mContext = context;
        this.webView = webView;
    }

    /**
     * 控制网页内部传递
     *
     * @param view view
     * @param url  url
     * @return 是否继续向下传递
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //空url
        if (TextUtils.isEmpty(url)) {
            // Returning true stops the web view from loading the URL.
            return true;
        }

        Uri uri = null;
        try {
            uri = Uri.parse(url);
        } catch (Exception e) { e.printStackTrace();
        }
        //url格式非法
        if (uri == null) {
            return true;
        }
        //非NetworkUrl(非http或者https)交给系统去处理
        if (!URLUtil.isNetworkUrl(url)) {
            // mWXH5Handler is set only after a pay URL has been seen, and it then decides whether
            // this scheme URL should launch WeChat.
            if (mWXH5Handler != null && mWXH5Handler.isWXLaunchUrl(url)) {
                mWXH5Handler.launchWX(view, url);
            } else {
                try {
                    Intent intent;
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // The URL goes to whichever installed app handles its scheme. True is returned
                    // either way, so the web view never tries to load it itself.
                    view.getContext().startActivity(intent);
                } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个URL的APP, 会抛出ActivityNotFoundException)
                    e.printStackTrace();
                }
            }
            return true;
        }

        //是否微信H5支付
        if (WXH5PayHandler.isWXH5Pay(url)){
            // The handler is kept so later navigations can be matched to this payment, and its pay
            // result decides whether the web view loads the URL.
            mWXH5Handler = new WXH5PayHandler();
            return mWXH5Handler.pay(url);
        }

        // The first http(s) navigation after a pay URL ends the pay flow. A redirect URL is
        // handled by the pay handler, and any other URL clears it and loads normally.
        if (mWXH5Handler != null) {
            if (mWXH5Handler.isRedirectUrl(url)) {
                boolean retValue = mWXH5Handler.redirect();
                mWXH5Handler = null;
                return retValue;
            } else {
                mWXH5Handler = null;
            }
        }

        return super.shouldOverrideUrlLoading(view, url);
    }


    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        KLog.e(s);
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        checkJavaScriptMethodExist();
        // Clearing history here removes the entries before the login page, so going back cannot
        // return to them.
        if (s.contains("login")) {
            webView.clearHistory();
        }

        KLog.e(s);
    }

    private void checkJavaScriptMethodExist() {
    }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        super.onReceivedError(webView, i, s, s1);
        KLog.e("" + s1);
    }
}
