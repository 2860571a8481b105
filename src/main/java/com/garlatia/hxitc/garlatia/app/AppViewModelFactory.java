/*
 * Builds the app's view models for ViewModelProvider, giving each one the same Application and
 * DemoRepository. A single factory is created lazily by getInstance with double-checked locking on
 * a volatile field. Its repository comes from Injection.provideDemoRepository at the moment the
 * factory is built. create walks a fixed chain of isAssignableFrom tests and constructs the first
 * matching view model, throwing for any class it does not list. destroyInstance drops the cached
 * factory so the next getInstance call builds a new one with a fresh repository.
 */
package com.garlatia.hxitc.garlatia.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.ui.address.add.AddAddressViewModel;
import com.garlatia.hxitc.garlatia.ui.address.list.ListAddressViewModel;
import com.garlatia.hxitc.garlatia.ui.agreement.ServieceAgressmentViewModel;
import com.garlatia.hxitc.garlatia.ui.checkimg.CheckImageViewModel;
import com.garlatia.hxitc.garlatia.ui.checkmuti.CheckMutiViewModel;
import com.garlatia.hxitc.garlatia.ui.equity.EquityValueViewModel;
import com.garlatia.hxitc.garlatia.ui.guide.GuideViewModel;
import com.garlatia.hxitc.garlatia.ui.login.LoginViewModel;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainViewModel;
import com.garlatia.hxitc.garlatia.ui.main.itemclothes.ItemClothesViewModel;
import com.garlatia.hxitc.garlatia.ui.main.mainfragment.MainFragmentViewModel;
import com.garlatia.hxitc.garlatia.ui.map.MapViewModel;
import com.garlatia.hxitc.garlatia.ui.mycoupon.TabCouponViewModel;
import com.garlatia.hxitc.garlatia.ui.mycoupon.fragment.PesonalCouponListViewModel;
import com.garlatia.hxitc.garlatia.ui.order.activity.OrderManagementViewModel;
import com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailViewModel;
import com.garlatia.hxitc.garlatia.ui.order.fragment.allorder.AllOrderViewModel;
import com.garlatia.hxitc.garlatia.ui.recharge.RechargeViewModel;
import com.garlatia.hxitc.garlatia.ui.recharge.common.CommonFragmentViewModel;
import com.garlatia.hxitc.garlatia.ui.recharge.detail.YearCardRechargeDetailViewModel;
import com.garlatia.hxitc.garlatia.ui.recharge.vipcardi.VipCardViewModel;
import com.garlatia.hxitc.garlatia.ui.recharge.vipii.VipIIRechargeViewModel;
import com.garlatia.hxitc.garlatia.ui.recharge.yearcard.YearCardRechargeFragmentViewModel;
import com.garlatia.hxitc.garlatia.ui.register.RegisterViewModel;
import com.garlatia.hxitc.garlatia.ui.set.SettingViewModel;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.dialogcouponList.DialogCouponListViewModel;
import com.garlatia.hxitc.garlatia.ui.success.OrderSuccessViewModel;
import com.garlatia.hxitc.garlatia.ui.web.WebViewModel;
import com.garlatia.hxitc.garlatia.ui.welcome.WelcomeViewModel;
import com.garlatia.hxitc.garlatia.ui.yearcard.activity.TabYearCardViewModel;
import com.garlatia.hxitc.garlatia.ui.yearcard.fragment.YearCardFragmentViewModel;
import com.garlatia.hxitc.garlatia.ui.yearcard.listfragment.YearCardListFragmentViewModel;
import com.garlatia.hxitc.garlatia.utils.WXPayEntryViewModel;

/**
 * Extending NewInstanceFactory means only create needs overriding. ViewModelProvider calls it when
 * its store holds no view model for the requested class.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Process-wide factory. Marking it volatile means a thread reading it outside the lock sees a
     * fully constructed instance. It holds an Application, whose lifetime matches the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    /**
     * Application passed to every view model. It is the one given on the creating getInstance
     * call; later arguments are ignored.
     */
    private final Application mApplication;
    /**
     * Repository shared by every view model this factory creates, fetched once when the factory is
     * constructed.
     */
    private final DemoRepository mRepository;

    /**
     * Returns the shared factory, creating it on first use. Only the call that creates the
     * instance uses its application argument. For example, calling with app A and then app B
     * returns the factory still bound to A, until destroyInstance clears it.
     */
    public static AppViewModelFactory getInstance(Application application) {
        // Fast path: once the instance exists, no lock is taken.
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                // Re-checking under the lock means that two threads which both saw null build only
                // one factory.
                if (INSTANCE == null) {
                    // Injection.provideDemoRepository runs inside the lock, once per factory
                    // creation.
                    INSTANCE = new AppViewModelFactory(application,
                            Injection.provideDemoRepository());
                }
            }
        }
        // On the slow path this returns the instance just stored under the lock.
        return INSTANCE;
    }


    /**
     * Clears the cached factory. View models already created keep their references to the old
     * repository. The next getInstance call builds a new factory and asks Injection for a
     * repository again.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so instances are obtained only through getInstance.
     */
    private AppViewModelFactory(Application application, DemoRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }


    /**
     * The casts are unchecked. Each branch returns a concrete view model cast to T, chosen because
     * the requested class is assignable from it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when the listed class equals the requested class or is a
        // subtype of it, so branch order decides ties. Asking for LoginViewModel.class hits this
        // first branch. Asking for a shared supertype returns whichever listed subtype appears
        // first.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MainFragmentViewModel.class)) {
            return (T) new MainFragmentViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ListAddressViewModel.class)) {
            return (T) new ListAddressViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AddAddressViewModel.class)) {
            return (T) new AddAddressViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WelcomeViewModel.class)) {
            return (T) new WelcomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(GuideViewModel.class)) {
            return (T) new GuideViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AddAddressViewModel.class)) {
            return (T) new AddAddressViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ItemClothesViewModel.class)) {
            return (T) new ItemClothesViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MapViewModel.class)) {
            return (T) new MapViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ShoppingCartViewModel.class)) {
            return (T) new ShoppingCartViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RegisterViewModel.class)) {
            return (T) new RegisterViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OrderManagementViewModel.class)) {
            return (T) new OrderManagementViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AllOrderViewModel.class)) {
            return (T) new AllOrderViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OrderDetailViewModel.class)) {
            return (T) new OrderDetailViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ServieceAgressmentViewModel.class)) {
            return (T) new ServieceAgressmentViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CommonFragmentViewModel.class)) {
            return (T) new CommonFragmentViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(VipCardViewModel.class)) {
            return (T) new VipCardViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(VipIIRechargeViewModel.class)) {
            return (T) new VipIIRechargeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RechargeViewModel.class)) {
            return (T) new RechargeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DialogCouponListViewModel.class)) {
            return (T) new DialogCouponListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TabCouponViewModel.class)) {
            return (T) new TabCouponViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(YearCardFragmentViewModel.class)) {
            return (T) new YearCardFragmentViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(EquityValueViewModel.class)) {
            return (T) new EquityValueViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(YearCardRechargeFragmentViewModel.class)) {
            return (T) new YearCardRechargeFragmentViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(YearCardListFragmentViewModel.class)) {
            return (T) new YearCardListFragmentViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TabYearCardViewModel.class)) {
            return (T) new TabYearCardViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(YearCardRechargeDetailViewModel.class)) {
            return (T) new YearCardRechargeDetailViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PesonalCouponListViewModel.class)) {
            return (T) new PesonalCouponListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WebViewModel.class)) {
            return (T) new WebViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CheckImageViewModel.class)) {
            return (T) new CheckImageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CheckMutiViewModel.class)) {
            return (T) new CheckMutiViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OrderSuccessViewModel.class)) {
            return (T) new OrderSuccessViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WXPayEntryViewModel.class)) {
            return (T) new WXPayEntryViewModel(mApplication, mRepository);
        }

        // Reached when the requested class matches none of the branches, for example a view model
        // not added to this chain. The message carries the class's full name.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
