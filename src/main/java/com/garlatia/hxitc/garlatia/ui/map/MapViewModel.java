/*
 * Backs the map screen: it shows a stored city address, turns back and choose-city clicks into
 * one-shot events, and fetches the city list from the repository for the view to observe.
 * getAddressResult serializes the given index into a JSON body, runs the request through RxUtils
 * thread switching and exception mapping, reports failures in doOnError and posts successes to
 * addressResponseEvent. The subscription is handed to the base view model through addSubscribe.
 */
package com.garlatia.hxitc.garlatia.ui.map;

import android.app.Application;
import android.databinding.ObservableField;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.AddressResult;
import com.garlatia.hxitc.garlatia.entity.CityNameParams;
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

public class MapViewModel extends BaseViewModel<DemoRepository> {
    private String TAG= "MapViewModel";
    /**
     * Set to false in the constructor and to true by the onBack command, so observers must check
     * for true to tell that a click happened.
     */
    public SingleLiveEvent<Boolean> onBackClicked = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> chooseCityClickEvent= new SingleLiveEvent<>();
    public SingleLiveEvent<AddressResult> addressResponseEvent= new SingleLiveEvent<>();

    /**
     * Filled once in the constructor from the repository value stored under
     * Globle.addressCityName.
     */
    public ObservableField<String> cityAddress = new ObservableField<>("");
    public BindingCommand onBack = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onBackClicked.setValue(true);
        }
    });
    /**
     * Only raises the event; it starts no request itself.
     */
    public BindingCommand chooseCityClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            chooseCityClickEvent.setValue(true);
        }
    });

    public MapViewModel(Application application, DemoRepository model) {
        super(application, model);
        onBackClicked.setValue(false);
        cityAddress.set(model.getData(Globle.addressCityName));
    }
    public   void getAddressResult(String index){
        // The index becomes the status field of the Gson-serialized body, the same request shape
        // that MainFragmentViewModel sends.
        CityNameParams cityNameParams=new CityNameParams();
        cityNameParams.setStatus(index);
        Gson gson = new Gson();
        String json = gson.toJson(cityNameParams);
        //将json数据作为请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addSubscribe(model.getCityName(requestBody)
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
                        Log.e(TAG, "accept: throwable="+new Gson().toJson(throwable.getMessage()) );
                        if(throwable.getMessage().contains("504")) ToastUtils.showShort("请检查网络");

                    }
                })
                .subscribe(new Consumer<AddressResult>() {
                               @Override
                               public void accept(AddressResult addressResult) throws Exception {
                                   Log.e(TAG, "accept: MsgSending="+new Gson().toJson(addressResult));
                                   addressResponseEvent.setValue(addressResult);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Already logged and reported in doOnError.
                               }
                           }));
    }
}
