/*
 * Hosts the app's web pages in a DWebView and covers them with a raccoon splash overlay that is
 * hidden one second after creation. A JsApi object holding a camera handler is exposed to page
 * scripts, and onActivityResult forwards results to that same handler. The start page comes from
 * an optional "url" extra, both on creation and on later intents. Whether such a url was accepted
 * decides how back presses close the activity.
 */
package com.garlatia.hxitc.garlatia.webview;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.webview.handler.CameraHandler;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.ToastUtils;

import wendu.dsbridge.DWebView;

public class WebViewActivity extends AppCompatActivity{

    DWebView webView;
    private String url;
    CameraHandler mCameraHandler;
    /**
     * Starts at creation time. A back press within three seconds of opening, with no web history
     * and no url extra, therefore closes the activity at once.
     */
    Long lastBackPress = System.currentTimeMillis();
    ViewGroup foreground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.dsWebView);
        // Remote debugging of page contents is switched on only when the app is built debuggable.
        DWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("console: %s", consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }
        });
        ImageView imageView = findViewById(R.id.racoons);
        foreground = findViewById(R.id.foreground);
        Glide.with(this).load(R.drawable.raccoon).into(imageView);
        // The timer fires once after 1000 ms off the main thread. observeOn moves the hide step
        // onto the main thread, where views may be changed.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
        .        subscribe(aLong -> {
            foreground.setVisibility(View.GONE);
        });
        webView.setWebViewClient(new XWebViewClient(this, webView));
        // The handler is stored in mCameraHandler as it is created, so onActivityResult reaches
        // the same instance that JsApi uses.
        webView.addJavascriptObject(new JsApi(this,webView,mCameraHandler = new CameraHandler(this)),null);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Only values beginning with "http", which covers http and https, are loaded and
        // remembered in this.url. Anything else, including missing extras, falls back to the
        // default home page.
        String url = bundle != null ? bundle.getString("url") : null;
        if (url != null && url.startsWith("http")){
            this.url = url;
            webView.loadUrl(url);
        }else{
            webView.loadUrl("https://wx.laundry.example/kd/newwashcache/home/#/?android");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        String url = bundle != null ? bundle.getString("url") : null;
        if (url != null && url.startsWith("http")){
            this.url = url;
            webView.loadUrl(url);
        }else{
            webView.loadUrl("https://wx.laundry.example/kd/newwashcache/home/#/?android");
        }
    }

    /**
     * 3秒内再按一次退出app
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()){
            webView.goBack();
        }else{
            // Pages opened with a url extra close on the first back press. The home page needs two
            // presses less than 3000 ms apart: presses at 0 and 1200 ms exit, while presses at 0
            // and 3500 ms only show the toast again.
            if (this.url != null){
                super.onBackPressed();
            }else{
                if (System.currentTimeMillis() - lastBackPress < 3000){
                    super.onBackPressed();
                }else{
                    ToastUtils.showShort("再按一次退出");
                }
                lastBackPress = System.currentTimeMillis();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mCameraHandler != null){
            mCameraHandler.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
