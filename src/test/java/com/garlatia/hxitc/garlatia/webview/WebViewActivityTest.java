/*
 * Opens WebViewActivity with an optional "url" extra and calls its DSBridge object directly, as
 * page script would. Answers are read from the return value for synchronous methods, or from the
 * last JavaScript the shadow web view evaluated for callbacks. The cases cover URL routing and
 * back navigation, the default page, WeChat pay with a stored result, a camera photo after
 * permission, other bridge methods, and malformed arguments. open sets the three fields that call
 * and the assertions use, so it must run first, and a second open replaces them.
 */
package com.garlatia.hxitc.garlatia.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.WebViewClient;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hybrid web page, and its bridge called as a page calls it: through DSBridge's object
 * (window._dsbridge.call) by method name, with the app's answers read from the JavaScript it runs.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private WebViewActivity activity;
    private ShadowWebView page;
    private DWebView.Bridge bridge;

    /**
     * Any earlier activity and its fields are replaced, so assertions after a second open read
     * only the new page.
     */
    private void open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        if (url != null) intent.putExtra("url", url);
        activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        DWebView dWebView = activity.findViewById(R.id.dsWebView);
        // DWebView wraps an android WebView from getView. Its shadow records loaded URLs, headers
        // and evaluated JavaScript, and holds the registered interfaces.
        page = shadowOf((android.webkit.WebView) dWebView.getView());
        bridge = (DWebView.Bridge) page.getJavascriptInterface(DWebView.BRIDGE_NAME);
    }

    /** The page's call: data as JSON, with a callback name for an asynchronous method. */
    private String call(String method, String dataJson, String callback) {
        // For example, call("loadUrlAsync", "{\"url\":\"u\"}", "cb1") sends
        // {"data":{"url":"u"},"_dscbstub":"cb1"}. With a null callback the stub key is left out
        // and the method answers in the returned string.
        return bridge.call(method, "{\"data\":" + dataJson + (callback == null ? "" : ",\"_dscbstub\":\"" + callback + "\"") + "}");
    }

    @Test
    public void opensPageHandsOtherSchemesOutAndBackWalksHistory() {
        open("https://wx.example/shop");
        assertEquals("https://wx.example/shop", page.getLastLoadedUrl());
        WebViewClient client = page.getWebViewClient();
        android.webkit.WebView view = (android.webkit.WebView) ((DWebView) activity.findViewById(R.id.dsWebView)).getView();
        // A non-web scheme is reported as handled and handed out as an activity carrying that URI.
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:4000000000"));
        assertEquals("tel:4000000000", shadowOf(activity).getNextStartedActivity().getDataString());
        // WeChat H5 pay: the pay page loads in the view, it launches WeChat, then its redirect loads in the view
        assertFalse(client.shouldOverrideUrlLoading(view,
                "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=p1&redirect_url=https%3A%2F%2Fwx.example%2Fpaid"));
        // The weixin: pay link leaves the view as an ACTION_VIEW intent, while the https pages
        // around it stay in the view.
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://wap/pay?prepayid%3Dp1"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(client.shouldOverrideUrlLoading(view, "https://wx.example/paid?order=1"));
        page.pushEntryToHistory("https://wx.example/shop");
        page.pushEntryToHistory("https://wx.example/paid?order=1");
        // With two history entries the first back press goes back in the view and keeps the
        // activity. The next one finishes it.
        activity.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutUrlOpensDefaultPage() {
        open(null);
        assertEquals("https://wx.laundry.example/kd/newwashcache/home/#/?android", page.getLastLoadedUrl());
    }

    @Test
    public void payFromPageGetsStoredResultBack() {
        open("https://wx.example/pay");
        call("wxPayAsync", "{\"partnerid\":\"1900000109\",\"prepayid\":\"wx201410272009395522657a690389285100\",\"noncestr\":\"n1\",\"timestamp\":\"1414411784\",\"paySign\":\"s1\"}", "cb1");
        // The async pay call answers its callback at once with a fixed text, before any pay
        // result. The callback is then deleted from window.
        assertEquals("window.cb1({\"code\":0,\"data\":\"[ async directPay call]\"});delete window.cb1", page.getLastEvaluatedJavascript());
        // no WeChat here: the result WeChat would hand back is built by the test
        PayResp resp = new PayResp();
        resp.errCode = 0;
        // Calling onResp directly delivers the result. The page then gets a paySuccess message
        // whose result JSON is nested as an escaped string, hence the backslashed quotes.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        assertTrue(page.getLastEvaluatedJavascript().contains("\"method\":\"paySuccess\""));
        assertTrue(page.getLastEvaluatedJavascript().contains("{\\\"code\\\":0,"));
        // the result is stored: the next page is told it too
        open("https://wx.example/order");
        assertTrue(page.getLastEvaluatedJavascript().contains("{\\\"code\\\":0,"));
    }

    @Test
    public void photoForPageAfterPermission() throws IOException {
        open("https://wx.example/photo");
        call("getPictureAsync", "null", "cb1");
        // Without permissions only the permission request is started, and camera is the first one
        // asked for.
        assertNull(startedOtherThanPermissionDialog());
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        call("getPictureAsync", "null", "cb2");
        // With camera and storage granted, the second call starts image capture.
        Intent camera = startedOtherThanPermissionDialog();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        byte[] photo = {1, 2, 3, 4, 5, 6};
        // The file is written where the activity reads the captured photo after a RESULT_OK with
        // no data.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "garlatia-origin.jpg"))) {
            out.write(photo);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // The callback gets a JPEG data URL holding the file's bytes as Base64, with the slash
        // escaped as \/ by the JSON encoding.
        assertEquals("window.cb2({\"code\":0,\"data\":\"data:image\\/jpeg;base64," + Base64.encodeToString(photo, Base64.NO_WRAP) + "\"});delete window.cb2",
                page.getLastEvaluatedJavascript());
    }

    private Intent startedOtherThanPermissionDialog() {
        // Drains the recorded for-result intents, skipping permission requests, and returns the
        // first other intent or null. Entries read here are consumed.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(r.intent.getAction())) return r.intent;
        }
        return null;
    }

    @Test
    public void otherBridgeCalls() {
        open("https://wx.example/a");
        // Synchronous methods return their JSON answer directly, with code 0.
        assertEquals("{\"code\":0,\"data\":1}", call("getVersionCode", "null", null));
        assertEquals("{\"code\":0,\"data\":\"o1[ syn directPay call]\"}", call("directPay", "\"o1\"", null));
        assertEquals("{\"code\":0}", call("onBack", "null", null));
        // loadUrlAsync loads the given URL with exactly one extra header, Referer, and answers
        // "success".
        call("loadUrlAsync", "{\"url\":\"https://wx.example/b\"}", "cb1");
        assertEquals("https://wx.example/b", page.getLastLoadedUrl());
        assertEquals(Collections.singletonMap("Referer", "https://wx.example"), page.getLastAdditionalHttpHeaders());
        assertEquals("window.cb1({\"code\":0,\"data\":\"success\"});delete window.cb1", page.getLastEvaluatedJavascript());
    }

    @Test
    public void badBridgeArgumentsAreCaught() {
        open("https://wx.example/a");
        call("loadUrlAsync", "\"not json\"", "cb1");
        call("loadUrlAsync", "{\"url\":\"file:///sdcard/x.html\"}", "cb2");
        // Neither a non-object argument nor a file URL changes the loaded page, yet the file-URL
        // call still reports success.
        assertEquals("https://wx.example/a", page.getLastLoadedUrl());
        assertEquals("window.cb2({\"code\":0,\"data\":\"success\"});delete window.cb2", page.getLastEvaluatedJavascript());
        call("wxPayAsync", "\"not json\"", "cb3");
        // A non-JSON pay argument still gets the same immediate placeholder answer.
        assertEquals("window.cb3({\"code\":0,\"data\":\"[ async directPay call]\"});delete window.cb3", page.getLastEvaluatedJavascript());
    }
}
