/*
 * Shows a list of order images in a view pager, opening on a chosen page. The launching intent's
 * "ImgList" extra feeds an ImgStrPagerAdapter, its "position" extra picks the starting page, and
 * the close button finishes the activity.
 */
package com.garlatia.hxitc.garlatia.ui.checkmuti;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityCheckMutiImageBinding;
import com.garlatia.hxitc.garlatia.entity.OrderDetail;
import com.garlatia.hxitc.garlatia.ui.adapter.ImgStrPagerAdapter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class CheckMutiImageActivity extends BaseActivity<ActivityCheckMutiImageBinding, CheckMutiViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_check_muti_image;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    @Override
    public CheckMutiViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(CheckMutiViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            // The list is read back as a serialized extra, so the sender must put a Serializable
            // List of OrderDetail.Pic2 under exactly this key.
            List<OrderDetail.Pic2> imgList = (List<OrderDetail.Pic2>) getIntent().getSerializableExtra("ImgList");

            binding.VPMultiImg.setAdapter(new ImgStrPagerAdapter(this, imgList));

            // Applied after the adapter is set; a missing extra falls back to the first page, and
            // a value of 2 opens the third image.
            int position = getIntent().getIntExtra("position", 0);
            binding.VPMultiImg.setCurrentItem(position);
        }
        // Attached outside the intent check, so the screen can be closed even when no intent data
        // was read.
        binding.BtnMultiImgClose.setOnClickListener(v -> finish());
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
