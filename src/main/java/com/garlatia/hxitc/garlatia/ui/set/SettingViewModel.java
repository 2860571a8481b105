/*
 * Backs the settings screen with data-binding commands and two SingleLiveEvents that
 * SettingActivity observes. The checkupdate command starts two independent version checks.
 * getUpdateVersion posts a JSON status body through the repository and passes each result to the
 * activity through updateBooleanEvent, and the activity decides whether to update. The second
 * check goes through InternalApi and compares versions itself, opening the UpdateAppUtils dialog
 * directly. signOut only raises signOutEvent; the activity handles the confirmation and the
 * clearing. Both RxJava subscriptions are registered through addSubscribe.
 */
package com.garlatia.hxitc.garlatia.ui.set;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.Injection;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.UpdateVersion;
import com.garlatia.hxitc.garlatia.internal.InternalApi;
import com.garlatia.hxitc.garlatia.ui.web.WebActivity;
import com.garlatia.hxitc.garlatia.utils.APKVersionCodeUtils;
import com.garlatia.hxitc.garlatia.utils.DateUtil;
import com.garlatia.hxitc.garlatia.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import listener.OnInitUiListener;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import model.UiConfig;
import model.UpdateConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import update.UpdateAppUtils;

public class SettingViewModel extends BaseViewModel<DemoRepository> {
    /**
     * Taken from Injection when the view model is created; only checkupdate uses it.
     */
    InternalApi internalApi = Injection.provideInternalApi();

    private String TAG = "SettingViewModel";

    /**
     * Receives every successful getUpdateVersion result, newer or not; the activity does the
     * version comparison.
     */
    public SingleLiveEvent<UpdateVersion> updateBooleanEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> signOutEvent = new SingleLiveEvent<>();

    public SettingViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    public BindingCommand<?> testWeb = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // The test page URL comes from the garlatia.testweb.url system property; when it is unset,
        // a local loopback address on port 8080 is used.
        bundle.putString("url", System.getProperty("garlatia.testweb.url", "http://127.0.0.1:8080/"));
        startActivity(WebViewActivity.class, bundle);
    });
    public BindingCommand back = new BindingCommand<>(() -> finish());
    public BindingCommand aboutBC = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Opens WebActivity with an empty bundle, so no extras are passed.
            startActivity(WebActivity.class,bundle);
        }
    });

    /**
     * The body is built from status alone, for example {"status":"Android"}; if put threw, the
     * request would go out as {}.
     */
    public void getUpdateVersion(String status) {
        //封装请求体
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = js_request.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Both transformers are applied before the error handler, so doOnError sees whatever
        // exceptionTransformer emits.
        addSubscribe(model.getVersionInformation(requestBody)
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
                        // Only error messages containing 504 show the network hint; every error
                        // still reaches the subscriber's error consumer, which logs it.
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
                        Log.e(TAG, "getUpdateVersion: error", throwable);
                    }
                })

        );
    }

    /**
     * Both checks start together, and neither waits for the other or uses its result.
     */
    public BindingCommand checkupdate = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getUpdateVersion("Android");
            // The app id string is fixed; the request runs on the io scheduler, and the result
            // arrives on the main thread because the success path builds and shows a dialog.
            addSubscribe(internalApi.checkAppVersion("garlatia")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(appVersion -> {
                        // version code of the installed app
                        int code = APKVersionCodeUtils.getVersionCode(getApplication());
                        // For example, server code 6 against installed code 5 opens the update
                        // dialog; 5 against 5 falls through to the log line.
                        if (appVersion.getVersionCode() > code) {
                            Log.d("appVersion", "需要更新");
                            //config template.
                            UpdateConfig updateConfig = new UpdateConfig();
                            // Only the always-show flag is set here, while the activity's
                            // setConfig also sets the Wi-Fi check.
                            updateConfig.setAlwaysShowDownLoadDialog(true);

                            UiConfig uiConfig = new UiConfig();
                            uiConfig.setUiType("CUSTOM");
                            uiConfig.setCustomLayoutId(R.layout.view_update_dialog_custom);

                            UpdateAppUtils
                                    .getInstance()
                                    .apkUrl(appVersion.getUrl())
                                    .updateTitle("检测到新版本")
                                    .updateContent(appVersion.getContent())
                                    .uiConfig(uiConfig)
                                    .updateConfig(updateConfig)
                                    .setOnInitUiListener(new OnInitUiListener() {
                                        @Override
                                        public void onInitUpdateUi(View view, UpdateConfig updateConfig, UiConfig uiConfig) {
                                            TextView txt_vesionName = view.findViewById(R.id.txt_vesionName);
                                            TextView txt_time = view.findViewById(R.id.txt_time);
                                            txt_time.setText(DateUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
                                            // The version name comes from the InternalApi response
                                            // captured by this lambda, and the time shown is the
                                            // device's current time.
                                            txt_vesionName.setText(appVersion.getVersionName());
                                        }
                                    })
                                    .update();
                            // Returning here skips the log below, so that line is written only
                            // when no update is needed.
                            return;
                        }
                        Log.d("appVersion", appVersion.toString());

                    })
                    .doOnError(throwable -> {
                        Log.d("appVersion", throwable.getMessage());
                    })
                    .subscribe(appVersion -> { }, throwable -> { }));
        }
    });
    public BindingCommand signOut = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The activity observes this event and shows the confirmation dialog; no data is
            // cleared here.
            signOutEvent.setValue(true);
        }
    });


}
