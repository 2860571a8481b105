/*
 * Builds a JSON body from the card status, token, project and device details, and posts it through
 * the repository. A successful reply is logged and handed to observers through a single-shot live
 * event. On failure it shows a network toast only when the error text mentions 504; otherwise it
 * only logs the error.
 */
package com.garlatia.hxitc.garlatia.ui.yearcard.fragment;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.YearCardResponse;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class YearCardFragmentViewModel extends BaseViewModel<DemoRepository> {
    private String TAG = "YearCardFragmentViewModel";
    /**
     * Set only when a reply arrives, never on error, so observers such as the year-card list get
     * no update after a failed request.
     */
    public SingleLiveEvent<YearCardResponse> getYearCardResponseEvent = new SingleLiveEvent<>();
    public YearCardFragmentViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * The phone model goes out under the JSON key "model", so the parameter name and the wire key
     * differ.
     */
    public void getYearCardResponse(String status, String token, String project, String appversion, String os, String mobileModel){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status",status);
            jsonObject.put("token",token);
            jsonObject.put("project",project);
            jsonObject.put("appversion",appversion);
            jsonObject.put("os",os);
            jsonObject.put("model",mobileModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // exceptionTransformer runs before doOnError, so the "504" check reads the message that
        // transformer produces, which may differ from the raw HTTP error text.
        addSubscribe(model.getYearCardResponse(body)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                })
                .compose(RxUtils.exceptionTransformer())
                .doOnError(throwable -> {
                    // Only this case gives user feedback; every other failure reaches the error
                    // consumer below and is only logged.
                    if(throwable.getMessage().contains("504")){
                        ToastUtils.showShort("请检查网络");
                    }
                })
                .subscribe(yearCardResponse -> {
                    Log.e(TAG, "getYearCardResponse: yearCardResponse="+new Gson().toJson(yearCardResponse) );
                    // LiveData's setValue must run on the main thread, and the schedulers
                    // transformer applied above is what brings the callback there.
                    getYearCardResponseEvent.setValue(yearCardResponse);
                }, throwable -> {
                    Log.e(TAG, "getYearCardResponse: error", throwable);
                }));
    }
}
