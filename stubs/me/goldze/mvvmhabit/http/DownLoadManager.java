// Stand-in for MVVMHabit's DownLoadManager: downloads a URL over OkHttp into the callback's dir/file, reporting
// progress, success or error on the main thread.
package me.goldze.mvvmhabit.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownLoadManager {
    private static final DownLoadManager INSTANCE = new DownLoadManager();
    private final OkHttpClient client = new OkHttpClient();

    private DownLoadManager() {
    }

    public static DownLoadManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public void load(String downUrl, final ProgressCallBack callBack) {
        callBack.onStart();
        final Handler main = new Handler(Looper.getMainLooper());
        final Request request;
        try {
            request = new Request.Builder().url(downUrl).build();
        } catch (RuntimeException e) {
            callBack.onError(e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final ResponseBody body = response.body();
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    save(body, callBack, main);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(body);
                            callBack.onCompleted();
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onError(e);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void save(ResponseBody body, final ProgressCallBack callBack, Handler main) throws IOException {
        File dir = new File(callBack.getDestFileDir());
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        final long total = body.contentLength();
        byte[] buf = new byte[8192];
        long done = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, callBack.getDestFileName()))) {
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                final long sofar = done;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.progress(sofar, total);
                    }
                });
            }
        }
    }
}
