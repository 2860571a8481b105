/*
 * Shows an update dialog, downloads an APK on a background thread while a Handler updates the
 * progress views, then opens the package installer on the finished file. The setters must run
 * before init, because init copies the version code and update text into the views, and
 * setVersionName fixes the file path that both the download and installApk use. The download
 * thread and the Handler share the progress field; the thread never touches views itself but sends
 * messages or posts runnables to the Handler.
 */
package com.garlatia.hxitc.garlatia.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.garlatia.hxitc.garlatia.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UpdateManager {
    /**
     * Message codes; DOWN_OVER also travels in arg1 of a DOWN_UPDATE message to mark the final
     * progress update.
     */
    private static final int DOWN_UPDATE=1;
    private static final int DOWN_OVER=2;

    TextView TV_Update_VersionCode;
    TextView TV_Update_Hint;
    Button Btn_Update_Cancle;
    Button Btn_Update_Update;
    ViewFlipper VF_Update;
    ProgressBar PB_Update_Plan;
    TextView TV_Update_Plan;
    Button Btn_Update_Install;

    Dialog UpdateDialog;
    View UpdateView;

    //本地version_code
    int VersionCode;
    private Context mContext;
    private int progress;
    private Thread downLoadThread;
    private String updateMsg="";
    private String apkUrl="";
    /**
     * Default path until setVersionName replaces it with one that includes the version name.
     */
    String saveFileName = "/sdcard/updatedemo/.apk";
    private static final String savePath = "/sdcard/updatedemo/";
    String VersionName="";
    //是否取消自动更新
    private boolean interceptFlag=false;
    /**
     * Built with no Looper argument, so it runs messages on the thread that constructs
     * UpdateManager; its view updates need that to be the main thread.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg){
            switch (msg.what){
                case DOWN_UPDATE:
                    PB_Update_Plan.setProgress(progress);
                    // arg1 equal to DOWN_OVER marks the final update, sent after end of stream.
                    if(msg.arg1==DOWN_OVER){
                        TV_Update_Plan.setText("下载完成");
                        Btn_Update_Install.setVisibility(View.VISIBLE);
                    }else{
                        TV_Update_Plan.setText("下载中("+String.valueOf(progress)+"%)");
                        Btn_Update_Install.setVisibility(View.GONE);
                    }
                    break;
                // Sent right after the final progress update, so installation starts on its own;
                // the install button lets the user start it again.
                case DOWN_OVER:
                    installApk();
                    break;
            }
        }
    };

    private Runnable mdownApkRunnable=new Runnable(){
        @Override
        public void run() {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                Log.e("1111","run: url="+apkUrl,null);
                URL url = new URL(apkUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                int length = conn.getContentLength();
                is = conn.getInputStream();
                File file = new File(savePath);
                if (!file.exists()) {
                    // mkdir creates only the last directory, so its parent must already exist.
                    file.mkdir();
                }
                String apkFile = saveFileName;
                File ApkFile = new File(apkFile);
                fos = new FileOutputStream(ApkFile);
                int count = 0;
                byte[] buf = new byte[1024];

                // The loop ends at end of stream, or after the chunk during which interceptFlag
                // turns true.
                do {
                    // read returns -1 at end of stream; each chunk of up to 1024 bytes sends one
                    // progress message.
                    int numread = is.read(buf);
                    count += numread;

                    // Percentage of the reported content length, e.g. 524288 of 1048576 bytes
                    // gives 50.
                    progress = (int) (((float) count / length) * 100);
                    // 更新进度
                    mHandler.sendEmptyMessage(DOWN_UPDATE);

                    // The final progress message is queued before the install message, and a
                    // Handler runs them in send order, so completion shows before the installer
                    // opens.
                    if (numread <= 0) {
                        // 下载完成通知安装
                        progress = 100;
                        mHandler.obtainMessage(DOWN_UPDATE, DOWN_OVER, 0).sendToTarget();
                        mHandler.sendEmptyMessage(DOWN_OVER);
                        break;
                    }
                    fos.write(buf, 0, numread);
                } while (!interceptFlag);// 取消标志置位时停止下载

                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                notifyDownloadFailed();
            } catch (IOException e) {
                e.printStackTrace();
                notifyDownloadFailed();
            } finally {
                // Also runs after a normal finish; closeQuietly skips streams left null by an
                // early failure.
                closeQuietly(fos);
                closeQuietly(is);
            }

        }
    };

    public UpdateManager(Context context) {
        this.mContext=context;
    }
    /**
     * Compulsive hides the cancel button, and because the dialog ignores back presses and outside
     * touches, the user can then move on only through the update button.
     */
    public void init(boolean Compulsive){
        UpdateView=LayoutInflater.from(mContext).inflate(R.layout.dialog_update,null);
        TV_Update_VersionCode=UpdateView.findViewById(R.id.TV_Update_VersionCode);
        TV_Update_Hint=UpdateView.findViewById(R.id.TV_Update_Hint);
        Btn_Update_Cancle=UpdateView.findViewById(R.id.Btn_Update_Cancle);
        Btn_Update_Update=UpdateView.findViewById(R.id.Btn_Update_Update);
        VF_Update=UpdateView.findViewById(R.id.VF_Update);
        PB_Update_Plan=UpdateView.findViewById(R.id.PB_Update_Plan);
        TV_Update_Plan=UpdateView.findViewById(R.id.TV_Update_Plan);
        Btn_Update_Install=UpdateView.findViewById(R.id.Btn_Update_Install);

        TV_Update_VersionCode.setText(String.valueOf(this.VersionCode));
        TextView txt_time = UpdateView.findViewById(R.id.txt_time);
//        获取当前系统时间
        txt_time.setText(DateUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
        TV_Update_Hint.setText(this.updateMsg);
        if(Compulsive){
            Btn_Update_Cancle.setVisibility(View.GONE);
        }else{
            Btn_Update_Cancle.setVisibility(View.VISIBLE);
        }
        //创建一个弹窗对象
        UpdateDialog = new Dialog(mContext,R.style.DialogTheme);
        UpdateDialog.setContentView(UpdateView);
        UpdateDialog.setCanceledOnTouchOutside(false);
        UpdateDialog.setCancelable(false); // 点击返回键不可以消失
        //使得点击对话框外部不消失对话框

        Window window = UpdateDialog.getWindow();
        if (window != null) {
            //设置弹窗位置属性
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Sets the window's attribute width to the full screen width in pixels.
            params.width = getScreenPixelsWidth(mContext);
        }
        UpdateDialog.show();
        // Cancel only dismisses the dialog; the toast points the user to settings for a later
        // update.
        Btn_Update_Cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext,"可以去设置里面下载更新",Toast.LENGTH_SHORT).show();
                UpdateDialog.dismiss();
            }
        });
        Btn_Update_Update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the flipper to its third child (index 2) before the download thread
                // starts.
                VF_Update.setDisplayedChild(2);
                downloadApk();
            }
        });
        Btn_Update_Install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                installApk();
            }
        });

    }

    public int getVersionCode(){
        return this.VersionCode;
    }

    public void setVersionCode(int versionCode){
        this.VersionCode=versionCode;
    }

    public String getupdateMsg(){
        return this.updateMsg;
    }

    public void setupdateMsg(String updateMsg){
        this.updateMsg=updateMsg;
    }

    public String getapkUrl(){
        return this.apkUrl;
    }

    public void setapkUrl(String apkUrl){
        this.apkUrl=apkUrl;
    }

    public void setVersionName(String VersionName){
        this.VersionName=VersionName;
        // e.g. version name 2.1 gives /sdcard/updatedemo/2.1.apk; call this before any download so
        // the file is written where installApk looks.
        this.saveFileName = "/sdcard/updatedemo/"+this.VersionName+ ".apk";
    }

    public String getVersionName(){
        return this.VersionName;
    }
    /**
     * 下载apk
     */

    private void downloadApk(){
// 启动新线程下载软件
        downLoadThread = new Thread(mdownApkRunnable);
        // Each call starts a fresh thread running the shared download runnable.
        downLoadThread.start();
    }
    /**
     * 检查软件是否存在
     */
    private boolean ExitApk(){
        File apkfile = new File(saveFileName);
        if (!apkfile.exists()) {
            return false;
        }
        return true;
    }
    /**
     * 安装apk
     */
    private void installApk(){
        File apkfile = new File(saveFileName);
        if (!apkfile.exists()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.parse("file://" + apkfile.toString()),
                "application/vnd.android.package-archive");
        mContext.startActivity(i);
    }

    /**
     * Called from the download thread, so the view and toast work is posted to the Handler's
     * thread.
     */
    private void notifyDownloadFailed() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                TV_Update_Plan.setText("下载失败");
                Toast.makeText(mContext, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Null-tolerant close that logs and swallows IOException, for use in finally blocks.
     */
    private void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Screen width in pixels, read from the context's display metrics.
     */
    private int getScreenPixelsWidth(Context activity) {
        Resources resources = activity.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.widthPixels;
    }
}
