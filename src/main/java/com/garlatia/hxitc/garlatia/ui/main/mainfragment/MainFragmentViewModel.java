/*
 * Backs the main fragment's screen: it holds the city name shown in the layout, turns two layout
 * clicks into one-shot events, and runs two network requests whose results reach the view through
 * SingleLiveEvent fields. Each request method builds a JSON body, calls the repository, switches
 * threads with RxUtils and hands the subscription to the base view model through addSubscribe.
 * Results are only posted to the event fields; nothing here keeps them.
 */
package com.garlatia.hxitc.garlatia.ui.main.mainfragment;

import android.app.Application;
import android.databinding.ObservableField;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.AddressResult;
import com.garlatia.hxitc.garlatia.entity.CityNameParams;
import com.garlatia.hxitc.garlatia.entity.ClothingCategory;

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

public class MainFragmentViewModel extends BaseViewModel<DemoRepository> {

    /**
     * Seeded once in the constructor from the repository; nothing in this class updates it
     * afterwards.
     */
    public ObservableField<String> cityNameField = new ObservableField<>("");
    public SingleLiveEvent<ClothingCategory> itemClothesListData = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> personalCenterClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showAddressDialogEvent = new SingleLiveEvent<>();
    /**
     * Both click commands only raise an event with the value true; they start no request, and the
     * observing view decides what to open.
     */
    public BindingCommand personalCenterOnclickBC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            personalCenterClickEvent.setValue(true);
        }
    });
    public BindingCommand showAddressDialogOnClickBC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showAddressDialogEvent.setValue(true);
        }
    });
    /**
     * Receives each successful result of getItemFragment, while getCityListData receives each
     * result of getAddressResult.
     */
    public SingleLiveEvent<ClothingCategory> clothingCategorySingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AddressResult> getCityListData = new SingleLiveEvent<>();


    public MainFragmentViewModel(Application application, DemoRepository model) {
        super(application, model);
        // The no-argument getCityName overload supplies the initial text; it is distinct from the
        // overload taking a request body that getAddressResult calls.
        cityNameField.set(model.getCityName());
    }

    private String TAG = "MainFragmentViewModel";


    /**
     * 获取城市列表
     */
    public void getAddressResult(String index) {
        // The index is sent as the status field; Gson serializes the whole CityNameParams object
        // and by default skips null fields, so only fields that are set appear in the body.
        CityNameParams cityNameParams = new CityNameParams();
        cityNameParams.setStatus(index);
        Gson gson = new Gson();
        String json = gson.toJson(cityNameParams);
        //将json数据作为请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // This chain has no exceptionTransformer or doOnError, so a failure is only logged by the
        // second consumer and no toast is shown; a success is posted to getCityListData.
        addSubscribe(model.getCityName(requestBody)
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<AddressResult>() {
                               @Override
                               public void accept(AddressResult addressResult) throws Exception {
                                   Log.e(TAG, "addressResult: 59");
                                   getCityListData.setValue(addressResult);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Log.e(TAG, "getAddressResult: throwable=" + throwable);
                               }
                           }));
    }

    public void getItemFragment(String index, String cityIndex) {
        Log.e(TAG, "getItemFragment: cityIndex=" + cityIndex);
        // For example, index "2" and cityIndex "5" give a JSON body holding status "2" and
        // cityIndex "5". If put throws, the stack trace is printed and the request still goes out
        // with whatever fields were already added.
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status", index);
            js_request.put("cityIndex", cityIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String requ_msg = js_request.toString();

        //将json数据作为请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requ_msg);
        addSubscribe(model.getClothingCategory(requestBody)
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.exceptionTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "accept: throwable=" + new Gson().toJson(throwable.getMessage()));
                        if (throwable.getMessage().contains("504")) ToastUtils.showShort("请检查网络");

                    }
                })
                .subscribe(new Consumer<ClothingCategory>() {
                               @Override
                               public void accept(ClothingCategory clothingCategory) throws Exception {
                                   Log.e(TAG, "accept: getItemFragment");
                                   clothingCategorySingleLiveEvent.setValue(clothingCategory);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Log.e(TAG, "getItemFragment: throwable=" + throwable);
                               }
                           }));
    }
}
