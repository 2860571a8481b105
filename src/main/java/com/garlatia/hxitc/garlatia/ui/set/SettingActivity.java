/*
 * Runs the settings screen and reacts to two events that its view model publishes: an update-check
 * result and a sign-out request. When an update result arrives, the activity compares the server's
 * version code with the installed one. If the server's code is higher, setConfig hands the
 * download URL and change text to UpdateAppUtils; otherwise a toast appears. A sign-out request
 * opens a confirmation dialog that is built once and reused; its confirm button wipes the stored
 * user state through the view model's repository and opens MainActivity. The class also has
 * helpers that request storage write permission and download an APK into the cache directory
 * behind a progress dialog.
 */
package com.garlatia.hxitc.garlatia.ui.set;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivitySettingBinding;
import com.garlatia.hxitc.garlatia.entity.UpdateVersion;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.utils.APKVersionCodeUtils;
import com.garlatia.hxitc.garlatia.utils.DateUtil;
import com.garlatia.hxitc.garlatia.utils.Globle;

import java.io.File;

import listener.OnInitUiListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.ToastUtils;

import model.UiConfig;
import model.UpdateConfig;

import okhttp3.ResponseBody;

import update.UpdateAppUtils;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    /**
     * Built lazily by showDialog on the first sign-out request and reused for later ones;
     * dissmisssDialog checks it for null before touching it.
     */
    Dialog dialog = null;
    Dialog updateDialog = null;
    /**
     * This is the permission that preDownLoad checks; the array s holds the same string and is
     * what actually gets requested.
     */
    String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
    private String TAG = "SettingActivity";
    /**
     * Stored before the version comparison, so it holds the last server record even when no update
     * is needed.
     */
    private UpdateVersion version;

    @Override
    public int initContentView(Bundle savedInstanceState) {

        // BaseActivity inflates this layout and binds it through ActivitySettingBinding.
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        // data-binding variable id of the view model
        return 1;
    }

    @Override
    public SettingViewModel initViewModel() {
        // The factory supplies the DemoRepository that SettingViewModel's constructor needs, and
        // ViewModelProviders keeps one instance per activity, so a configuration change gets the
        // same view model back.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SettingViewModel.class);
    }

    /**
     * Both configs are replaced with fresh objects on every setConfig call.
     */
    private UpdateConfig updateConfig;
    private UiConfig uiConfig;

    @Override
    public void initData() {
        super.initData();
        // Gives UpdateAppUtils this activity; setConfig later drives it through getInstance().
        UpdateAppUtils.init(this);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.updateBooleanEvent.observe(this, new android.arch.lifecycle.Observer<UpdateVersion>() {
            @Override
            public void onChanged(UpdateVersion updateVersion) {
                version = updateVersion;
                // For example, installed code 5 and server code 6 leads to setConfig; equal codes
                // such as 6 and 6, or a lower server code, lead to the toast instead.
                if (APKVersionCodeUtils.getVersionCode(SettingActivity.this) < updateVersion.getVersionCode()) {
                    Log.e(TAG, "onChanged: url=" + updateVersion.getDownloadUrl(),null );
                    setConfig(updateVersion);
                } else {
                    Toast.makeText(SettingActivity.this, "暂无新版本", Toast.LENGTH_SHORT).show();
                }

            }
        });
        viewModel.signOutEvent.observe(this, new android.arch.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The signOut command only ever posts true, so the dialog opens on each sign-out
                // tap.
                if (aBoolean) {
                    showDialog();
                }
            }
        });
    }

    /**
     * The first call builds the dialog and binds its listeners; later calls only show the same
     * instance again, so the listeners are bound once.
     */
    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new Dialog(SettingActivity.this, R.style.DialogTheme);
            View view = LayoutInflater.from(SettingActivity.this).inflate(R.layout.view_alertdialog, null);
            dialog.setContentView(view);
            // The back key can cancel the dialog, but a tap outside it does nothing.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // The dialog is centred and sized to the screen width less 100 px, for example
                // 1080 px gives 980 px.
                params.width = getResources().getDisplayMetrics().widthPixels - 100;
            }
            Button btn_confirm = view.findViewById(R.id.btn_confirm);
            Button btn_cancel = view.findViewById(R.id.btn_cancel);
            TextView txt_msg = view.findViewById(R.id.txt_msg);
            txt_msg.setText("确认退出吗？");
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming wipes the whole stored session: first the year-card entry, then
                    // the typed setters below reset each value to empty, zero, false or null.
                    viewModel.model.saveData("", Globle.yearCardEntity);//清楚用户信息
                    viewModel.model.saveSelectedClothes(null);
                    // Clears six interest-list slots, indices 0 to 5.
                    for (int i = 0; i < 6; i++) {
                        viewModel.model.saveInterList(null, i);
                    }
                    viewModel.model.saveToken("");
                    viewModel.model.saveBalance(0.00f);
                    viewModel.model.saveCityName("");
                    viewModel.model.saveCityIndex("");
                    viewModel.model.saveTimeOfAppointment("");
                    viewModel.model.saveWashClothesAddress("");
                    viewModel.model.savePhoneNum("");
                    viewModel.model.saveUserName("");
                    viewModel.model.saveHaveOpenGuide(false);
                    viewModel.model.savePickUpPartsAddress("");
                    viewModel.model.saveClothesPrice(0f);
                    // After the typed setters, each listed Globle key is overwritten with an empty
                    // string through the generic saveData.
                    viewModel.model.saveData("", Globle.saveClothesPrice);
                    viewModel.model.saveData("", Globle.phoneNum);
                    viewModel.model.saveData("", Globle.cityName);
                    viewModel.model.saveData("", Globle.cityIndex);
                    viewModel.model.saveData("", Globle.pickUpPartsId);
                    viewModel.model.saveData("", Globle.washClothesId);
                    viewModel.model.saveData("", Globle.payType);
                    viewModel.model.saveData("", Globle.totalCost);
                    viewModel.model.saveData("", Globle.substituteWash);
                    viewModel.model.saveData("", Globle.couPonEntity);
                    viewModel.model.saveData("", Globle.couPonId);
                    viewModel.model.saveData("", Globle.couponType);
                    viewModel.model.saveData("", Globle.couponName);
                    viewModel.model.saveData("", Globle.freight);
                    viewModel.model.saveData("", Globle.equityValue);
                    viewModel.model.saveData("", Globle.freightForFree);
                    viewModel.model.saveData("", Globle.yearCardEntity);
                    viewModel.model.saveData("", Globle.yearCardCouponCount);
                    viewModel.model.saveData("", Globle.commonCouponCount);
                    viewModel.model.saveData("", Globle.appVersion);
                    viewModel.model.saveData("", Globle.plusType);
                    ToastUtils.showLong("退出成功！");
                    // Navigation to MainActivity happens after every value is cleared, so the next
                    // screen reads an empty session; this activity itself is not finished here.
                    startActivity(MainActivity.class);
                    dissmisssDialog();
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dissmisssDialog();
                }
            });
            dialog.show();
        }
    }

    /**
     * Dismisses only while the dialog is showing, so calling it again, or before the dialog
     * exists, does nothing.
     */
    public void dissmisssDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Request code passed with s to requestPermissions; s holds one entry, the same permission
     * held in the permission field.
     */
    private int PERMISSION_CODE = 1001;
    private String[] s = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Builds new update and UI configs on each call and starts the UpdateAppUtils flow for the
     * given server record.
     */
    public void setConfig(UpdateVersion updateVersion) {
        updateConfig = new UpdateConfig();
        updateConfig.setCheckWifi(true);
        updateConfig.setAlwaysShowDownLoadDialog(true);

        uiConfig = new UiConfig();
        // With the custom UI type, the library inflates view_update_dialog_custom; that layout
        // must contain txt_vesionName and txt_time for the listener below.
        uiConfig.setUiType("CUSTOM");
        uiConfig.setCustomLayoutId(R.layout.view_update_dialog_custom);

        UpdateAppUtils
                .getInstance()
                .apkUrl(updateVersion.getDownloadUrl())
                .updateTitle("检测到新版本")
                .updateContent(updateVersion.getModifyContent())
                .uiConfig(uiConfig)
                .updateConfig(updateConfig)
                .setOnInitUiListener(new OnInitUiListener(){

                    @Override
                    public void onInitUpdateUi(View view, UpdateConfig updateConfig, UiConfig uiConfig){
                        TextView txt_vesionName = view.findViewById(R.id.txt_vesionName);
                        TextView txt_time = view.findViewById(R.id.txt_time);
                        // Shows the device's current time when the dialog opens, formatted with
                        // the given pattern, not a time sent by the server.
                        txt_time.setText(DateUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
                        // The version name comes from the updateVersion argument captured by this
                        // listener.
                        txt_vesionName.setText(updateVersion.getVersionName());
                    }
                })
                .update();
    }

    private void preDownLoad() {
        // Runtime permission checks exist only from API 23; on older versions the permission is
        // granted at install, so nothing is requested.
        if (Build.VERSION.SDK_INT >= 23) {
            int writePermission = ContextCompat.checkSelfPermission(SettingActivity.this, permission);
            if (writePermission != 0) {//==0说明有权限，其他则是没有权限
                // This only requests the permission; the grant result comes back to the activity
                // under PERMISSION_CODE.
                ActivityCompat.requestPermissions(SettingActivity.this, s, PERMISSION_CODE);
            }
        }
    }

    private void downFile(String url) {
        final String destFileDir = getApplication().getCacheDir().getPath();
        // The file name is the current epoch milliseconds plus .apk, so each download gets a new
        // name in the app cache directory.
        final String destFileName = System.currentTimeMillis() + ".apk";
        ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(SettingActivity.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//进度条类型
        progressDialog.setTitle("正在下载...");
        // The dialog cannot be cancelled, so it closes only through onCompleted, onSuccess or
        // onError.
        progressDialog.setCancelable(false);
        progressDialog.show();
        DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(destFileDir, destFileName) {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
                // Dismiss may also run in onSuccess or onError; dismissing a dialog that is no
                // longer showing has no effect.
                progressDialog.dismiss();

            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                ToastUtils.showShort("文件下载完成！");
                responseBody.toString();
                progressDialog.dismiss();
                Log.e(TAG, "onSuccess: path=" + destFileDir + File.separator + destFileName, null);
                String Path = destFileDir + File.separator + destFileName;
            }

            @Override
            public void progress(long progress, long total) {
                // The maximum is reset on every callback to the reported total, and progress is
                // the byte count done so far, both cast to int.
                progressDialog.setMax((int) total);
                progressDialog.setProgress((int) progress);
            }

            @Override
            public void onError(Throwable e) {
                // Prints the stack trace, tells the user the download failed and closes the
                // progress dialog.
                e.printStackTrace();
                ToastUtils.showShort("文件下载失败！");
                progressDialog.dismiss();
            }
        });
    }


}
