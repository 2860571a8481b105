/*
 * Backs the add-address screen. Binding commands turn clicks into single live events that
 * AddAddressActivity observes, or they finish the screen or open MapActivity. getAddressResult
 * posts the city-list reply to cityNameSingleLiveEvent. addUserAddress posts the form as JSON, and
 * on code "0" it hands an Address.DataBean back to the calling screen with result code 3 and
 * finishes. The observable fields start from values stored in the repository.
 */
package com.garlatia.hxitc.garlatia.ui.address.add;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.AddUserAddressResult;
import com.garlatia.hxitc.garlatia.entity.Address;
import com.garlatia.hxitc.garlatia.entity.AddressResult;
import com.garlatia.hxitc.garlatia.entity.CityNameParams;
import com.garlatia.hxitc.garlatia.ui.map.MapActivity;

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

public class AddAddressViewModel extends BaseViewModel<DemoRepository> {
    /**
     * cityName is read by the activity's onResume and saved under another key.
     */
    public ObservableField<String> cityName = new ObservableField<>();//城市名
    public ObservableField<String> token = new ObservableField<>();//token
    public ObservableField<String> cityIndex = new ObservableField<>();//城市id

    public SingleLiveEvent<Boolean> showAddressDialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AddressResult> cityNameSingleLiveEvent = new SingleLiveEvent<>();//城市名单
    public SingleLiveEvent<Boolean> addAddressClickEvent = new SingleLiveEvent<>();//完成添加地址


    /**
     * Seeds the fields from the repository. cityIndex ends up holding the stored city index,
     * because the second set replaces the first.
     */
    public AddAddressViewModel(Application application, DemoRepository demoRepository) {
        super(application, demoRepository);
        cityName.set(model.getCityName());
        token.set(model.getToken());
        cityIndex.set(model.getCityName());
        cityIndex.set(model.getCityIndex());
    }

    //返回上页
    public BindingCommand backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //保存地址
    public BindingCommand saveAddAddressClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            addAddressClickEvent.setValue(true);
        }
    });
    //收货地址弹窗
    public BindingCommand showAddressDialog = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showAddressDialogEvent.setValue(true);
        }
    });
    //进地图选地址
    public BindingCommand addressToMapClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //进地图选择地址
            startActivity(MapActivity.class,new Bundle());
        }
    });
    private String TAG = "AddAddressViewModel";
    /**
     * @param status 固定值：addAddress
     * @param project 项目来源：Android
     * @param token 用户唯一标识
     * @param cityName 城市纯文字
     * @param cityIndex 城市id
     * @param addressIndex 小区等文本
     * @param number 楼栋号  198 101室
     * @param mobile 手机号
     * @param UserName 收货人姓名
     */
    public void addUserAddress(final int type, String status, String project, String token, final String cityName, final String cityIndex, String addressIndex, String number, String mobile, final String UserName, String lng, String lat, final Context context) {
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status", status);
            js_request.put("project",project);
            js_request.put("token",token);
            js_request.put("cityName",cityName);
            js_request.put("cityIndex",cityIndex);
            js_request.put("addressIndex", addressIndex);
            js_request.put("number",number);
            js_request.put("mobile",mobile);
            js_request.put("name",UserName);
            js_request.put("lng",lng);
            js_request.put("lat",lat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = js_request.toString();//json转string

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The request is registered through addSubscribe, runs through the scheduler and exception
        // transformers, and then reaches either the result or the error consumer.
        addSubscribe(model.addUserAddress(requestBody)
                        .compose(RxUtils.schedulersTransformer()) //线程调度
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                //这里可以做网络请求等前提工作，完成之后执行下一步
                            }
                        })
                        .compose(RxUtils.exceptionTransformer()) //网络错误的过滤和解析
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e(TAG, "accept: throwable="+new Gson().toJson(throwable.getMessage()), null );
                                // Only errors whose message contains "504" show a toast. All
                                // others are only logged here and in the final error consumer, so
                                // the screen stays open.
                                if(throwable.getMessage().contains("504")){
                                    ToastUtils.showShort("请检查网络");
                                }
                            }
                        })
                        .subscribe(new Consumer<AddUserAddressResult>() {
                            @Override
                            public void accept(final AddUserAddressResult AddUserAddressResult) throws Exception {
                                //成功和失败的处理，在此之前，已经进行线程转换和错误获取
                                Log.e("addUserAddress：", new Gson().toJson(AddUserAddressResult));
                                // Any code other than "0" does nothing, and the user stays on the
                                // form.
                                if(AddUserAddressResult.getCode().equals("0")) {
                                    Address.DataBean dataBean = new Address.DataBean();
                                    dataBean.setType(type);
                                    dataBean.setName(UserName);
                                    dataBean.setCityIndex(cityIndex);
                                    // Joins cityName, addressIndex and number with no separators.
                                    dataBean.setAddress(cityName+addressIndex+number);
                                    dataBean.setMobile(mobile);

                                    // The bean goes back under the "DATABEAN" extra with result
                                    // code 3, and finish then closes the screen, so the caller
                                    // receives it in its result handling.
                                    Intent intent = new Intent();
                                    intent.putExtra("DATABEAN", dataBean);
                                    ((AddAddressActivity) context).setResult(3, intent);
                                    finish();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e(TAG, "addUserAddress failed", throwable);
                            }
                        })
        );
    }
    //城市列表
    public void getAddressResult(String status) {

        // The activity passes "openArea" as status, and Gson serializes the params object into the
        // request body.
        CityNameParams cityNameParams = new CityNameParams();
        cityNameParams.setStatus(status);

        String json = new Gson().toJson(cityNameParams);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addSubscribe(model.getCityName(requestBody)
                        .compose(RxUtils.schedulersTransformer()) //线程调度
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                //这里可以做网络请求等前提工作，完成之后执行下一步
                            }
                        })
                        .subscribe(new Consumer<AddressResult>() {
                            // postValue delivers the reply to the activity's observer on the main
                            // thread, whatever its code. The activity decides there whether the
                            // list feeds the dialog or location matching.
                            @Override
                            public void accept(final AddressResult addressResult) throws Exception {
                                        //成功和失败的处理，在此之前，已经进行线程转换和错误获取
                                        Log.e(TAG, "accept: MsgSending=" + new Gson().toJson(addressResult), null);
                                        //设置属性
                                        cityNameSingleLiveEvent.postValue(addressResult);
                            }
                        }, new Consumer<Throwable>() {
                            // Failures are only logged, so no reply reaches the activity: matching
                            // keeps waiting and an open dialog stays without a list.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e(TAG, "getAddressResult failed", throwable);
                            }
                        })
        );
    }
}
