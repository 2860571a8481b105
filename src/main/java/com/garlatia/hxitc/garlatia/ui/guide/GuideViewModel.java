package com.garlatia.hxitc.garlatia.ui.guide;

import android.app.Application;

import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.home.NavigationActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Ends the first-run guide: stores the guide-seen flag that WelcomeViewModel.haveOpenGuide reads
 * on the next start, then opens the home hub as the splash does for a returning user.
 */
public class GuideViewModel extends BaseViewModel<DemoRepository> {
    public GuideViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * 立即体验
     */
    public BindingCommand enterBC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            model.saveHaveOpenGuide(true);
            startActivity(NavigationActivity.class);
            finish();
        }
    });
}
