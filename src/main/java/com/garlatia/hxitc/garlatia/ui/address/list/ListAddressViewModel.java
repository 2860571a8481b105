/*
 * Loads the user's address list from the server for ListAddressActivity. requestNetWork builds a
 * JSON body holding a status and the token and sends it through the repository's
 * getLoadAddressList. A progress dialog shows while the request runs. A successful response is
 * posted on getListData for the activity to observe, and failures show toasts. The token is read
 * from the repository once, in the constructor.
 */
package com.garlatia.hxitc.garlatia.ui.address.list;

import android.app.Application;
import android.databinding.ObservableField;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.Address;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ListAddressViewModel extends BaseViewModel<DemoRepository> {

    private String TAG="ListAddressViewModel";
     /**
      * Set once in the constructor; the activity reads it for each request.
      */
     public ObservableField<String> token =new ObservableField<>();

    /**
     * Posted only for responses with code "0" and non-null data.
     */
    public SingleLiveEvent<Address> getListData  =new SingleLiveEvent<>();

    /**
     * Closes the screen through the base view model's finish.
     */
    public BindingCommand backClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ListAddressViewModel( Application application, DemoRepository demoRepository) {
        super(application, demoRepository);
        token.set(model.getToken());
    }

    public void requestNetWork(String status,String token){

        JSONObject js_request=new JSONObject();
        try {
            // If token is null, org.json removes the key, so the body carries only status.
            js_request.put("status",status);
            js_request.put("token",token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json =  js_request.toString();

        // Sent as a UTF-8 JSON request body.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);

        // doOnSubscribe(this) passes the subscription's Disposable to this view model, which acts
        // as the Consumer. The second doOnSubscribe opens the progress dialog.
        model.getLoadAddressList(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showProgressDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<Address>() {
                    @Override
                    public void accept(Address address) throws Exception {
                        Log.e(TAG, "accept: address="+new Gson().toJson(address),null);
                        // A non-"0" code shows a toast. Code "0" with null data does nothing, so
                        // the activity keeps its current list.
                        if (address.getCode().equals("0")){
                            if(address.getData()!=null){
                                getListData.setValue(address);
                            }
                        }else{
                            ToastUtils.showShort("数据错误");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path and the completion action both close the dialog, because
                        // a stream ends in exactly one of them.
                        dissmissProgressDialog();
                        if(throwable instanceof ResponseThrowable){
                            // Only a ResponseThrowable's message is shown; other errors just close
                            // the dialog.
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);

                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dissmissProgressDialog();
                    }
                });
    }

}
