// Stand-in for UpdateAppUtils 2.x: update() shows a dialog made from the custom layout (views named
// tv_update_title / tv_update_content get the title and content, if the layout has them), hands its view to
// OnInitUiListener, and its btn_update_sure button downloads the APK from apkUrl into the app's cache dir (with a
// progress dialog when alwaysShowDownLoadDialog); btn_update_cancel closes it. With checkWifi set, nothing is
// offered off Wi-Fi. The dialog needs a screen: init(context) is called with the showing Activity.
package update;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import listener.OnInitUiListener;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import model.UiConfig;
import model.UpdateConfig;
import okhttp3.ResponseBody;

/**
 * Keeps one shared instance whose chained setters fill fields that update() reads later, so a
 * value set in an earlier call stays until it is replaced. The library shows its prompt in an
 * activity of its own, but this stub builds a plain Dialog on whatever context init received.
 */
public class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private Context context;
    private String apkUrl;
    private String title;
    private String content;
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();
    private OnInitUiListener onInitUiListener;

    public static void init(Context context) {
        INSTANCE.context = context;
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String title) {
        this.title = title;
        return this;
    }

    public UpdateAppUtils updateContent(String content) {
        this.content = content;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public UpdateAppUtils setOnInitUiListener(OnInitUiListener listener) {
        this.onInitUiListener = listener;
        return this;
    }

    public void update() {
        if (context == null) throw new IllegalStateException("UpdateAppUtils.init(context) was not called");
        if (updateConfig.isCheckWifi() && !onWifi()) return;
        final Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(uiConfig.getCustomLayoutId(), null);
        setText(view, "tv_update_title", title);
        setText(view, "tv_update_content", content);
        if (onInitUiListener != null) onInitUiListener.onInitUpdateUi(view, updateConfig, uiConfig);
        final String url = apkUrl;
        final boolean showProgress = updateConfig.isAlwaysShowDownLoadDialog();
        View sure = find(view, "btn_update_sure");
        if (sure != null) sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                download(url, showProgress);
            }
        });
        View cancel = find(view, "btn_update_cancel");
        if (cancel != null) cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    private void download(String url, boolean showProgress) {
        final Context ctx = context;
        final ProgressDialog progress = showProgress ? new ProgressDialog(ctx) : null;
        if (progress != null) {
            progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progress.setTitle("正在下载...");
            progress.setCancelable(true);
            progress.show();
        }
        File dir = ctx.getExternalCacheDir() != null ? ctx.getExternalCacheDir() : ctx.getCacheDir();
        String name = Uri.parse(url).getLastPathSegment();
        DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(dir.getPath(), name != null && name.endsWith(".apk") ? name : "update.apk") {
            @Override
            public void onSuccess(ResponseBody body) {
                if (progress != null) progress.dismiss();
                // Here a finished download ends with this toast. The library goes on to start
                // installing the downloaded APK, and this stub never does.
                Toast.makeText(ctx, "下载完成", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void progress(long done, long total) {
                if (progress == null) return;
                progress.setMax((int) total);
                progress.setProgress((int) done);
            }

            @Override
            public void onError(Throwable e) {
                if (progress != null) progress.dismiss();
                Toast.makeText(ctx, "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private boolean onWifi() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private View find(View root, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private void setText(View root, String idName, String text) {
        View v = find(root, idName);
        if (v instanceof TextView && text != null) ((TextView) v).setText(text);
    }
}
