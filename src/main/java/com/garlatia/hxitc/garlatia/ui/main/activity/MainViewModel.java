/*
 * Backs the main screen with layout-bound fields, click commands and three network requests whose
 * results reach the screen through shared state. Most commands either open a screen directly
 * through startActivity or set a SingleLiveEvent that the hosting view observes and acts on, so
 * the view model never touches views itself. Each request builds a JSON body, posts it through the
 * repository held in model, runs on the schedulers chosen by RxUtils, and is tied to the view
 * model's lifetime through addSubscribe. Banner data goes to uc and version data to
 * updateBooleanEvent, while user data is first written to the repository's local store and then
 * read back into the bound fields.
 */
package com.garlatia.hxitc.garlatia.ui.main.activity;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.BannerShow;
import com.garlatia.hxitc.garlatia.entity.UpdateVersion;
import com.garlatia.hxitc.garlatia.entity.UserInfor;
import com.garlatia.hxitc.garlatia.ui.equity.EquityValueActivity;
import com.garlatia.hxitc.garlatia.ui.mycoupon.TabCouponActivity;
import com.garlatia.hxitc.garlatia.ui.yearcard.activity.TabYearCardActivity;
import com.garlatia.hxitc.garlatia.utils.Globle;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MainViewModel extends BaseViewModel<DemoRepository> {

    private String TAG = "MainViewModel";
    public ObservableInt observableInt = new ObservableInt();
    /**
     * Holds the banner event apart from the public events; its member is package-private, so only
     * classes in this package can observe it.
     */
    DataChangeObservable uc = new DataChangeObservable();

    /**
     * Bound text fields whose initial values stay on screen until getUserInformation replaces the
     * balance and coupon counts.
     */
    public ObservableField<String> userNameField = new ObservableField<>("");
    public ObservableField<String> balanceField = new ObservableField<>("余额0元");
    public ObservableField<String> pickUpPartsAddressField = new ObservableField<>("请选择取件地址");
    public ObservableField<String> washClothesAddressField = new ObservableField<>("请选择净衣送达");
    public ObservableField<String> totalCostField = new ObservableField<>("");
    public ObservableField<String> phoneNum = new ObservableField<>("");

    /**
     * getUserInformation always sets these two to opposite values: plusType 1 hides the annual
     * card entry and shows the coupon entry, and any other value does the reverse.
     */
    public ObservableInt AnnualCardVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt couponVisibility = new ObservableInt(View.GONE);

    public ObservableField<String> equityValueField = new ObservableField<>("0");
    public ObservableField<String> yearCardCouponField = new ObservableField<>("0");
    public ObservableField<String> commonCouponField= new ObservableField<>("0");
    /**
     * Each SingleLiveEvent is a one-shot signal to the observing view, and setValue must run on
     * the main thread, which holds because the commands fire from UI clicks.
     */
    public SingleLiveEvent<Boolean> chooseTimeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> shoppingCartClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> totalCostSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> washClothesEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> pickUpParrsAddressSLE = new SingleLiveEvent<>();

    /**
     * The commands that set an event leave the real action, such as choosing an address or
     * dialing, to whoever observes that event.
     */
    public BindingCommand txt_wash_address = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            washClothesEvent.setValue(true);
        }
    });
    public BindingCommand pickUpPartsCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            pickUpParrsAddressSLE.setValue(true);
        }
    });

    public SingleLiveEvent<Boolean> openYearCardEvent = new SingleLiveEvent<>();
    public BindingCommand openYearCardBC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            openYearCardEvent.setValue(true);
        }
    });
    public SingleLiveEvent<Boolean> setSingleEvent = new SingleLiveEvent<>();
    public BindingCommand settingOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            setSingleEvent.setValue(true);
        }
    });
    public BindingCommand personalClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public SingleLiveEvent<Boolean> callPhoneEvent = new SingleLiveEvent<>();
    public BindingCommand serviceTelephone = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            callPhoneEvent.setValue(true);
        }
    });
    public SingleLiveEvent<Boolean> locateEvent = new SingleLiveEvent<>();
    public BindingCommand locateBC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            locateEvent.setValue(true);
        }
    });
    public BindingCommand shoppingCartBC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            shoppingCartClickEvent.setValue(true);
        }
    });
    /**
     * These three open their screens straight from the view model, with no event and no extras
     * passed.
     */
    public BindingCommand equityValueBC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(EquityValueActivity.class);
        }
    });
    public BindingCommand yearCardCouponBC= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(TabYearCardActivity.class);
        }
    });
    public BindingCommand commonCardCouponBC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(TabCouponActivity.class);
        }
    });

    public MainViewModel(Application application, DemoRepository demoRepository) {
        super(application, demoRepository);

    }


    /**
     * Requests banner images for the given status and project. The progress dialog appears when
     * the request is subscribed and is dismissed on both success and failure, so neither path
     * leaves it on screen.
     */
    public void getImage(String status, String project) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
            jsonObject.put("project", project);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = jsonObject.toString();
        // The JSON text becomes the HTTP body with an explicit UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        addSubscribe(model.getBannerImage(body)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showProgressDialog();
                    }
                })
                .compose(RxUtils.exceptionTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "accept: throwable=" + new Gson().toJson(throwable.getMessage()), null);
                        // This handler sits after exceptionTransformer, so it sees the transformed
                        // error; only messages containing 504 raise the network toast, and all
                        // other errors are just logged.
                        if (throwable.getMessage().contains("504")) {
                            ToastUtils.showShort("请检查网络");
                        }

                    }
                })
                .subscribe(new Consumer<BannerShow>() {
                    @Override
                    public void accept(BannerShow bannerShow) throws Exception {
                        Log.e(TAG, "accept: getImage=" + new Gson().toJson(bannerShow), null);
                        dissmissProgressDialog();
                        // The dialog is closed first, then the banners are published through uc
                        // for the observing view to render.
                        uc.bannerShowResponse.setValue(bannerShow);
                    }
                }, new Consumer<Throwable>() {
                    // Besides closing the dialog, this consumer gives the stream an onError
                    // handler, without which RxJava 2 sends the error to its global handler as
                    // OnErrorNotImplementedException.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dissmissProgressDialog();
                    }
                }));
    }

    /**
     * Fetches the user's profile with the token. When the response code is 0, it stores the plus
     * type, coupon counts, phone, name and balance through the repository, then refreshes the
     * bound fields from that store; any other code leaves both store and fields untouched.
     */
    public void getUserInformation(String status, String project, String token) {
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status", status);
            js_request.put("project", project);
            js_request.put("token", token);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = js_request.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        addSubscribe(model.getUserInfor(body)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.exceptionTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "accept: throwable=" + new Gson().toJson(throwable.getMessage()), null);
                        if (throwable.getMessage().contains("504")) {
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                })
                .subscribe(new Consumer<UserInfor>() {
                    @Override
                    public void accept(UserInfor userInfor) throws Exception {
                        Log.e(TAG, "accept: userInfor=" + new Gson().toJson(userInfor), null);
                        if (userInfor.getCode() == 0) {
                            // Both stay empty unless plusType is 1, so for other users empty
                            // strings are saved for the equity value and the year-card count.
                            String plusType = "";
                            String equityValue = "";
                            int s1 = userInfor.getData().getPlusType();
                            // The int is stored as text, so 1 becomes "1", under the
                            // Globle.plusType key.
                            model.saveData(s1+"",Globle.plusType);
                            AnnualCardVisibility.set(s1 == 1 ? View.GONE : View.VISIBLE);
                            couponVisibility.set(s1 == 1 ? View.VISIBLE : View.GONE);
                            String commonCoupon = userInfor.getData().getCouponcount();
                            if(userInfor.getData().getPlusType() == 1){
                                // The local named plusType receives the plus coupon count, which
                                // is later saved under the year-card coupon key.
                                plusType = userInfor.getData().getPlusInfo().getPlusCouponCount();
                                equityValue = userInfor.getData().getPlusInfo().getPlusCount();
                            }
                            model.saveData(equityValue,Globle.equityValue);
                            model.saveData(commonCoupon,Globle.commonCouponCount);
                            model.saveData(plusType,Globle.yearCardCouponCount);
                            model.savePhoneNum(userInfor.getData().getMobile());
                            model.saveUserName(userInfor.getData().getName());
                            model.saveBalance(userInfor.getData().getBalance());
                            // The balance shown is read back from the store rather than taken from
                            // the response, with the unit appended.
                            balanceField.set(model.getBalance()+"元");
                            // Each field is overwritten only when its stored value is non-empty.
                            // For example, with plusType 2 the equity and year-card values are
                            // saved as "", and their fields keep their previous text, initially
                            // "0".
                            if (!TextUtils.isEmpty(model.getData(Globle.equityValue))) {
                                equityValueField.set(model.getData(Globle.equityValue));
                            }
                            if (!TextUtils.isEmpty(model.getData(Globle.yearCardCouponCount))) {
                                yearCardCouponField.set(model.getData(Globle.yearCardCouponCount));
                            }
                            if (!TextUtils.isEmpty(model.getData(Globle.commonCouponCount))) {
                                commonCouponField.set(model.getData(Globle.commonCouponCount));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are already handled in doOnError, and this empty consumer only stops
                    // RxJava from treating them as unhandled.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Already logged in doOnError.
                    }
                }));
    }
    /**
     * Receives the whole version response; no comparison with the installed version is made in
     * this class.
     */
    public SingleLiveEvent<UpdateVersion> updateBooleanEvent = new SingleLiveEvent<>();
    /**
     * Asks for version information with only a status field. Unlike getImage it shows no progress
     * dialog, and the response is forwarded without checking its code.
     */
    public void getUpdateVersion(String status) {
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status", status);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = js_request.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        addSubscribe(model.getVersionInformation(body)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.exceptionTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "accept: throwable=" + new Gson().toJson(throwable.getMessage()), null);
                        if (throwable.getMessage().contains("504")) {
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                })
                .subscribe(new Consumer<UpdateVersion>() {
                    @Override
                    public void accept(UpdateVersion updateVersion) throws Exception {
                        Log.e(TAG, "accept: updateVersion=" + new Gson().toJson(updateVersion), null);
                        updateBooleanEvent.setValue(updateVersion);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Already logged in doOnError.
                    }
                }));
    }

    /**
     * Groups view-facing events that are not public fields; it holds only the banner response.
     */
    class DataChangeObservable {
        SingleLiveEvent<BannerShow> bannerShowResponse = new SingleLiveEvent<>();

    }
}
