// Stand-in for MVVMHabit's ProgressCallBack: where DownLoadManager writes a download (dir and file name) and what it
// reports on the main thread: onStart, progress, then onSuccess and onCompleted, or onError.
package me.goldze.mvvmhabit.http.download;

public abstract class ProgressCallBack<T> {
    private final String destFileDir;
    private final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getDestFileName() {
        return destFileName;
    }

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public void onError(Throwable e) {
    }
}
