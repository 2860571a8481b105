package com.garlatia.hxitc.garlatia.app;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The application named by the manifest. It only hands the context to MVVMHabit's Utils, which
 * ToastUtils and SPUtils read; WeChat, X5 and Bugly are set up, where at all, by the screens that
 * use them.
 */
public class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
