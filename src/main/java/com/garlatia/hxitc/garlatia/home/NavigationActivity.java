/*
 * Home navigation screen: onCreate inflates the layout, looks up the fixed buttons, feature views
 * and hidden settings icon into fields, asks the repository to load links, and then subscribes one
 * observer per section. Each render callback loads images with Glide into the views cached earlier
 * and binds clicks to the item's ILink.jump. Views must be looked up before the observers are
 * registered, because the render methods index the arrays that initViews fills. Leaving the screen
 * with the back key takes two presses within three seconds.
 */
package com.garlatia.hxitc.garlatia.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.Injection;
import com.garlatia.hxitc.garlatia.data.repository.HomeNavLinkRepository;
import com.garlatia.hxitc.garlatia.home.model.FeatureItem;
import com.garlatia.hxitc.garlatia.home.model.ILink;
import com.garlatia.hxitc.garlatia.home.model.ImageNavLink;
import com.garlatia.hxitc.garlatia.ui.set.SettingActivity;
import com.tencent.bugly.beta.Beta;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class NavigationActivity extends AppCompatActivity {

    /**
     * Assigned in initRepository; initObserve reads it, so initRepository has to run first.
     */
    private HomeNavLinkRepository repository;
    /**
     * The array lengths fix how many slots exist: the render methods index these arrays by list
     * position, so each incoming list may hold at most as many entries as its array has slots.
     */
    private ImageButton[] washingButtonItems = new ImageButton[4];
    private ImageButton[] serviceButtonItems = new ImageButton[6];
    private FeatureView[] features = new FeatureView[4];
    private ImageView bottomBanner;
    /**
     * Wall-clock time in milliseconds of the latest back press; zero means none yet.
     */
    private long lastBackPress = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        initViews();
        initRepository();
        initObserve();
        // Bugly's Beta module checks for an app upgrade once each time the screen is created.
        Beta.checkUpgrade(false , false);
    }

    private void initObserve() {
        washingObserve();
        serviceObserve();
        featuresObserve();
        carouselFigureObserve();
        bottomBannerObserve();
    }

    private void initViews() {
        initServiceButtonViews();
        initWashingButtonViews();
        initFeaturesViews();
        initTestSetting();
    }

    /**
     * The icon opens SettingActivity when tapped, but INVISIBLE keeps its layout space while it
     * can neither be seen nor tapped.
     */
    private void initTestSetting() {
        ImageView appSetting = findViewById(R.id.appSetting);
        appSetting.setOnClickListener(v->{
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
        });
        appSetting.setVisibility(View.INVISIBLE);
    }

    private void initRepository() {
        repository = Injection.provideHomeNavLInkRepository(this);
        repository.loadHomeNavLinks();
    }

    private void serviceObserve() {
        repository.getImageNavLinks(Constants.SERVICE_TYPE).observe(this,this::renderServiceItems);
    }

    private void bottomBannerObserve() {
        repository.getImageNavLinks(Constants.BANNER_TYPE).observe(this,this::renderBottomBanner);
    }

    private void carouselFigureObserve() {
        repository.getImageNavLinks(Constants.CAROUSEL_TYPE).observe(this,this::renderCarouselFigure);
    }

    private void featuresObserve() {
        repository.getFeatureItems().observe(this,this::renderFeatureItems);
    }

    private void washingObserve() {
        repository.getImageNavLinks(Constants.WASHING_TYPE).observe(this,this::renderWashingItems);
    }

    private void initBottomBanner() {
        bottomBanner = findViewById(R.id.bottomBanner);
        Glide.with(this).load(Constants.bottomBanner.getBgUrl()).into(bottomBanner);
        bottomBanner.setOnClickListener(v->{
            ILink link =  Constants.bottomBanner.getTarget();
            link.jump(this);
        });

    }

    /**
     * Rebuilds the carousel each time the list arrives: it stops flipping and removes the old
     * children so repeated updates don't pile up, adds one full-size FIT_XY ImageView per entry,
     * then restarts with a 3000 ms interval. An empty list leaves an empty flipper.
     */
    private void renderCarouselFigure(List<ImageNavLink> carouselFigures) {
        ViewFlipper viewFlipper = findViewById(R.id.carousel_figure);
        viewFlipper.stopFlipping();
        viewFlipper.removeAllViews();
        for (int i = 0; i < carouselFigures.size(); i++) {
            ImageNavLink imageNavLink = carouselFigures.get(i);
            ImageView carouselFigure = new ImageView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            carouselFigure.setScaleType(ImageView.ScaleType.FIT_XY);
            carouselFigure.setLayoutParams(layoutParams);
            Glide.with(this).load(imageNavLink.getBgUrl()).into(carouselFigure);
            // The link is read inside the loop so each view's click jumps to its own entry's
            // target.
            ILink link = imageNavLink.getTarget();
            carouselFigure.setOnClickListener(v->{
                link.jump(this);
            });
            viewFlipper.addView(carouselFigure);
        }
        //添加动画效果
        viewFlipper.setInAnimation(this,R.anim.slide_in_left);
        viewFlipper.setOutAnimation(this,R.anim.slide_out_right);
        viewFlipper.setFlipInterval(3*1000);
        viewFlipper.startFlipping();
    }

    /**
     * Entry i is bound to button i; buttons past the end of a shorter list keep their previous
     * image and listener.
     */
    private void renderWashingItems(List<ImageNavLink> washingLinks) {
        for (int i = 0; i < washingLinks.size(); i++) {
            ImageNavLink washingLink = washingLinks.get(i);
            Glide.with(this).load(washingLink.getBgUrl()).into(washingButtonItems[i]);
            ILink link = washingLink.getTarget();
            washingButtonItems[i].setOnClickListener(v->link.jump(this));
        }
    }

    private void renderBottomBanner(List<ImageNavLink> banners) {
        // The view is looked up before the empty check, so the field is set even when there is
        // nothing to show; an empty list leaves the earlier image and listener in place.
        bottomBanner = findViewById(R.id.bottomBanner);
        if(banners.size()<=0){
            return;
        }
        // Only the first banner is shown; later entries are ignored.
        ImageNavLink banner = banners.get(0);
        Glide.with(this).load(banner .getBgUrl()).into(bottomBanner);
        bottomBanner.setOnClickListener(v->{
            ILink link =  banner.getTarget();
            link.jump(this);
        });
    }

    /**
     * The order of these ids fixes which feature slot each list position fills in
     * renderFeatureItems.
     */
    private void initFeaturesViews() {
        features[0] = findViewById(R.id.feature_item1);
        features[1] = findViewById(R.id.feature_item2);
        features[2] = findViewById(R.id.feature_item3);
        features[3] = findViewById(R.id.feature_item4);
    }

    private void initWashingButtonViews() {
        washingButtonItems[0] = findViewById(R.id.washingItemButton1);
        washingButtonItems[1] = findViewById(R.id.washingItemButton2);
        washingButtonItems[2] = findViewById(R.id.washingItemButton3);
        washingButtonItems[3] = findViewById(R.id.washingItemButton4);
    }

    private void initServiceButtonViews() {
        serviceButtonItems[0] = findViewById(R.id.serviceItemButton1);
        serviceButtonItems[1] = findViewById(R.id.serviceItemButton2);
        serviceButtonItems[2] = findViewById(R.id.serviceItemButton3);
        serviceButtonItems[3] = findViewById(R.id.serviceItemButton4);
        serviceButtonItems[4] = findViewById(R.id.serviceItemButton5);
        serviceButtonItems[5] = findViewById(R.id.serviceItemButton6);
    }

    private void renderServiceItems(List<ImageNavLink> imgNavLinks) {
        for (int i = 0; i < imgNavLinks.size(); i++) {
            ImageNavLink imageNavLink = imgNavLinks.get(i);
            Glide.with(this).load(imageNavLink.getBgUrl()).into(serviceButtonItems[i]);
            ILink link = imageNavLink.getTarget();
            serviceButtonItems[i].setOnClickListener(v->{
                link.jump(this);
            });
        }
    }

    /**
     * setFeatureData fills each FeatureView from its item; as with the buttons, list position i
     * selects slot i and unused slots keep earlier data.
     */
    private void renderFeatureItems(List<FeatureItem> featureItems){
        for (int i = 0; i < featureItems.size(); i++) {
            FeatureItem featureItem = featureItems.get(i);
            features[i].setFeatureData(featureItem);
            ILink link = featureItem.getTarget();
            features[i].setOnClickListener(v->{
                link.jump(this);
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 3000 ms exit the screen. lastBackPress starts at zero, so the first
        // press always shows the toast.
        if (System.currentTimeMillis() - lastBackPress < 3000) {
            super.onBackPressed();
        } else {
            ToastUtils.showShort("再按一次退出");
        }
        // The timestamp updates on both branches, so the window counts from the latest press:
        // presses at T, T+4000 and T+5000 give a toast, a toast (a gap of 4000), then an exit (a
        // gap of 1000).
        lastBackPress = System.currentTimeMillis();
    }
}
