/*
 * Shows a ViewPager whose pages are built in code from a fixed array of captions, one centred
 * TextView per page. A page-change listener shows the enter button on the last page and hides it
 * on the others. The button's click is handled by the view model bound to the layout, not here.
 */
package com.garlatia.hxitc.garlatia.ui.guide;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityGuideBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * First-run guide: a few swipeable pages; the last one shows the enter button, bound to
 * GuideViewModel.enterBC.
 */
public class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideViewModel> {
    /**
     * One page per caption; the page count and the index of the last page both come from this
     * array.
     */
    private static final String[] PAGES = {"在线下单", "上门取件", "洗好送回"};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public GuideViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(GuideViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so a view matches its
                // key only when they are the same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page is made in code rather than inflated, and is added to the container
                // before it is returned.
                TextView page = new TextView(GuideActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(24);
                page.setText(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The page is removed again when the pager lets go of it, so pages that are far
                // away are not kept.
                container.removeView((View) object);
            }
        });
        binding.vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three captions the button shows only at index 2. The listener runs only
                // when a page is selected, so the layout sets how the button looks at first.
                binding.btnEnter.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
