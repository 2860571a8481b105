/*
 * Runs the launch screen. It shows a splash image, asks StartupViewModel for a promotional poster,
 * and after a four-second countdown sends the user to GuideActivity if the guide has not been
 * opened, or to NavigationActivity otherwise. Only the poster observers start the countdown, once
 * the poster has loaded or has failed. The skip button leaves at once. Tapping the poster pauses
 * the countdown while WebActivity shows the promotion. initParam has to run before initData,
 * because initData uses the StartupViewModel that initParam creates.
 */
package com.garlatia.hxitc.garlatia.ui.welcome;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityWelcomeBinding;
import com.garlatia.hxitc.garlatia.domain.model.StartupPosterModel;
import com.garlatia.hxitc.garlatia.home.NavigationActivity;
import com.garlatia.hxitc.garlatia.ui.guide.GuideActivity;
import com.garlatia.hxitc.garlatia.ui.web.WebActivity;

import me.goldze.mvvmhabit.base.BaseActivity;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding, WelcomeViewModel> {
    private String TAG = "WelcomeActivity";
    /**
     * Holds the seconds shown on the skip button. It also sets the timer's total length, which the
     * initialiser below fixes at 4 × 1000 = 4000 ms, so this field has to be declared and assigned
     * before the timer.
     */
    private int number = 4;
    private LocationManager lm;
    final CountDownTimer timer = new CountDownTimer(number * 1000, 1000) {
        @Override
        public void onTick(long l) {
            // CountDownTimer delivers its first tick right after start, so the button first reads
            // "3s跳过" and then drops by one each second.
            --number;
            binding.btnCountDown.setText(String.valueOf(number) + "s跳过");
        }

        @Override
        public void onFinish() {
            Log.e(TAG, "onFinish: haveOpenGuide="+String.valueOf(haveOpenGuide), null);
            timer.cancel();
            // Both later branches open NavigationActivity, so a stored token does not change where
            // the user goes.
            if (!haveOpenGuide) {
                startActivity(GuideActivity.class);
                finish();
            } else if (TextUtils.isEmpty(token)) {
                startActivity(NavigationActivity.class);
                finish();
            } else {
                startActivity(NavigationActivity.class);
                finish();
            }
        }
    };

    private Boolean haveOpenGuide;
    private StartupViewModel startupViewModel;
    private String token;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The value is assigned rather than ORed, so the window attributes keep only the
        // translucent-status flag.
        getWindow().getAttributes().flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        return R.layout.activity_welcome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The poster click cancels a started countdown (its first tick has lowered number); it
        // starts over when the user comes back.
        if (number < 4) {
            timer.cancel();
            number = 4;
            timer.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending onFinish from opening another screen after this activity
        // has been destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        // Read once here. onFinish and the skip button both unbox this value, so it must be set
        // before the countdown can fire or the button is tapped.
        haveOpenGuide = viewModel.haveOpenGuide.get();
        token  = viewModel.model.getToken();
        // Starts the poster request. Its result reaches the observers registered in initParam, and
        // those observers start the timer.
        startupViewModel.loadStartupPoster();
        Glide.with(this).load(SplashContants.splashImage).into(binding.splashImageView);
        binding.imgPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WelcomeActivity.this, WebActivity.class);
                intent.putExtra("url", "https://poster.example/promo");
                // Cancelling before leaving stops onFinish from navigating away while the
                // promotion is open.
                timer.cancel();
                startActivity(intent);
            }
        });
        binding.btnCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping applies the same guide check as onFinish and does not look at the
                // token.
                timer.cancel();
                if (!haveOpenGuide) {
                    startActivity(GuideActivity.class);
                    finish();
                } else {
                    startActivity(NavigationActivity.class);
                    finish();
                }
            }
        });
    }

    @Override
    public WelcomeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(WelcomeViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {


        super.initViewObservable();
    }

    @Override
    public void initParam() {
        super.initParam();

        //懒加载的图片
        startupViewModel = ViewModelProviders.of(this).get(StartupViewModel.class);
        startupViewModel.startupPoster().observe(this, new Observer<StartupPosterModel>() {
            @Override
            public void onChanged(@Nullable StartupPosterModel startupPosterModel) {
                Log.e("WelcomeActivity",startupPosterModel.getPosterUrl());
                Glide.with(WelcomeActivity.this).load(startupPosterModel.getPosterUrl()).into(binding.imgPoster);
                // When the poster arrives, it is shown on imgPoster and the countdown begins.
                timer.start();
            }
        });
        startupViewModel.posterLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

            }
        });
        startupViewModel.posterError().observe(this, new Observer<PosterError>() {
            @Override
            public void onChanged(@Nullable PosterError posterError) {
                // When the poster fails, the poster area is hidden and the countdown still starts,
                // so the launch screen moves on without a poster.
                binding.posterContent.setVisibility(View.GONE);
                timer.start();
                Log.e("WelcomeActivity",posterError.getError());
            }
        });
    }

    /**
     * Checks that the GPS provider is enabled. If it is enabled but fine location has not been
     * granted, the method requests that permission with request code 1. If GPS is off, it only
     * logs a message.
     */
    public void getGpsLimits() {

        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        /********************检查是否开启GPS*****************/

        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            /**********************检查是否可以获取定位信息*************************/
            if (ContextCompat.checkSelfPermission(WelcomeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.e("BRG", "没有权限");
                ActivityCompat.requestPermissions(WelcomeActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }
        } else {
            Log.e("BRG", "系统检测到未开启GPS定位服务");
        }
    }

}
