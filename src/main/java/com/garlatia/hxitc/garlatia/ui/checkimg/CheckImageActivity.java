/*
 * Opens one picture by URL, loading it with Glide into the image view of the bound layout, and
 * closes when the close button is pressed. The view model is made by the app's shared factory.
 */
package com.garlatia.hxitc.garlatia.ui.checkimg;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityCheckImageBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Shows one photo full screen, from the URL in the "ImgUrl" extra; the close button finishes.
 */
public class CheckImageActivity extends BaseActivity<ActivityCheckImageBinding, CheckImageViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_check_image;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public CheckImageViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The factory comes from the application, and ViewModelProviders scopes the model to this
        // activity.
        return ViewModelProviders.of(this, factory).get(CheckImageViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Without the extra the URL is null, and Glide is given nothing to load.
        String imgUrl = getIntent().getStringExtra("ImgUrl");
        // Glide is bound to this activity, so the load follows the activity's lifecycle.
        Glide.with(this).load(imgUrl).into(binding.ImgVCheckImgImg);
        binding.BtnCheckImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
