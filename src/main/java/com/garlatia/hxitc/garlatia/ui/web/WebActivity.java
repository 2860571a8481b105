/*
 * Shows a web page in a full-screen WebView; the address comes from the launching intent's "url"
 * extra. initData makes the status bar transparent, turns on JavaScript and DOM storage, loads the
 * page, keeps followed links inside the same WebView, and makes the on-screen back control inject
 * a hardware back key. The view model comes from the app's shared factory.
 */
package com.garlatia.hxitc.garlatia.ui.web;

import android.app.Activity;
import android.app.Instrumentation;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityWebBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class WebActivity extends BaseActivity<ActivityWebBinding,WebViewModel> {
    /**
     * Stays "" until initData reads the extra; getStringExtra gives null when the intent has no
     * "url" extra.
     */
    String url = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
    /**
     * From Lollipop on, the status bar colour is simply cleared. On KitKat the translucent-status
     * flag is ORed into the window's current attribute flags, so the other flags are kept. Older
     * releases are left unchanged.
     */
    public void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    localLayoutParams.flags);
        }
    }

    @Override
    public void initData() {
        super.initData();
        setTransparentStatusBar(this);
        if (getIntent() != null){
            url =  getIntent().getStringExtra("url");
            WebSettings webSettings = binding.WebVWeb.getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            // A wide viewport together with overview mode scales the page so that it fits the
            // screen width.
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            binding.WebVWeb.getSettings().setLoadWithOverviewMode(true);
            binding.WebVWeb.getSettings().setJavaScriptEnabled(true);
            binding.WebVWeb.loadUrl(url);
            binding.WebVWeb.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            binding.rellBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Simulate a hardware back key press off the main thread
                    new Thread() {
                        public void run() {
                            try {
                                // sendKeyDownUpSync refuses to run on the app's main thread and
                                // waits until the key is handled. The back key then reaches this
                                // activity like a physical press, and any exception is dropped.
                                Instrumentation inst = new Instrumentation();
                                inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                            } catch (Exception e) {
                            }
                        }
                    }.start();
                }
            });
        }
    }
    @Override
    public WebViewModel initViewModel() {
        // The factory supplies the repository that WebViewModel's constructor requires.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this,factory).get(WebViewModel.class);
    }

}
