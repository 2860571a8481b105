package com.obtaren.track;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Map;

public class FileLockManager {

    /**
     * Keyed by file name; an entry means this process already holds that file's lock, and keeping
     * the holder referenced keeps its channel open.
     */
    private Map<String, LockHolder> lockMap = new HashMap<String,LockHolder>();

    private FileLockManager() {
    }

    private static class SingletonHolder {
        /**
         * The nested holder class is initialized on the first getInstance call, giving lazy
         * creation that the class loader makes thread-safe.
         */
        private static FileLockManager instance = new FileLockManager();
    }

    public static FileLockManager getInstance() {
        return FileLockManager.SingletonHolder.instance;
    }

    public boolean touchFile(Context context, String fileName, long interactTime) {
        try {
            if(TextUtils.isEmpty(fileName)) {
                return false;
            }
            context = ContextProvider.getContext(context);
            if(context ==null) {
                return false;
            }
            File parent = context.getFilesDir();
            if(!parent.exists()) {
                parent.mkdirs();
            }
            File target = new File(parent, fileName);
            if(!target.exists()) {
                if (target.createNewFile()) {
                    target.setExecutable(true);
                    target.setWritable(true);
                    target.setReadable(true);
                    // The stamp is backdated by interactTime plus one second, e.g. interactTime
                    // 60000 stamps the file 61000 ms before now.
                    long time = System.currentTimeMillis() - (interactTime + 1000);
                    target.setLastModified(time);
                }
            }
            // Runs for both new and existing files, so every successful call resets the
            // permissions and the backdated timestamp.
            if(target.exists()) {
                target.setExecutable(true);
                target.setWritable(true);
                target.setReadable(true);
                long time = System.currentTimeMillis() - (interactTime + 1000);
                target.setLastModified(time);
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    private long getFileLastModified(Context context, String fileName) {
        try {
            // A missing file is created through touchFile with interactTime 0, so it is stamped
            // one second in the past; -1 means no context was found or a call failed.
            context = ContextProvider.getContext();
            if(context != null) {
                File ff = new File(context.getFilesDir(), fileName);
                if(!ff.exists()) {
                    touchFile(context, fileName,0);
                }
                return ff.lastModified();
            }
        } catch (Throwable e) {
        }
        return -1;
    }

    public synchronized boolean setLastModified(Context context, String fileName, long time) {
        try {
            context = ContextProvider.getContext(context);
            if(context != null) {
                File ff = new File(context.getFilesDir(), fileName);
                if(!ff.exists()) {
                    ff.createNewFile();
                    ff.setExecutable(true);
                    ff.setWritable(true);
                    ff.setReadable(true);
                }
                ff.setLastModified(time);
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * 文件修改时间与给定时间相差超过 interval 时尝试对文件加锁，已持有锁或加锁成功返回 true
     */
    public synchronized boolean tryLockFile(Context context, String fileName, long interval, long lastProcessNetworkTime) {
        try {
            context = ContextProvider.getContext(context);
            if(context == null) {
                return false;
            }
            // Refuses while the stored stamp lies within interval of lastProcessNetworkTime in
            // either direction, e.g. stamp 10000, time 12000 and interval 5000 give 2000 <= 5000,
            // so it returns false.
            if(Math.abs(getFileLastModified(context, fileName) - lastProcessNetworkTime) <= interval) {
                return false;
            }
            File file = new File(context.getFilesDir(), fileName);
            if(!file.exists()) {
                file.createNewFile();
            }
            // A lock already held by this process returns true at once. Calling
            // FileChannel.tryLock again from the same JVM would throw
            // OverlappingFileLockException, which the catch would turn into false.
            if(lockMap.containsKey(fileName)) {
                return true;
            }
            RandomAccessFile raf = new RandomAccessFile(file, StringDecoder.decode("ED8="));
            FileChannel channel = raf.getChannel();
            // tryLock returns null without blocking when another process holds the lock, which
            // leads to false.
            FileLock lock = channel.tryLock();
            if (lock != null) {
                lockMap.put(fileName,new LockHolder(lock, raf, channel));
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }
    /**
     * Bundles the lock with its file and channel so all three stay reachable together while stored
     * in lockMap.
     */
    private class LockHolder {

        private FileLock lock = null;
        private RandomAccessFile file = null;
        private FileChannel channel =null;
        public LockHolder(FileLock fileLock, RandomAccessFile raf, FileChannel fileChannel) {
            this.lock = fileLock;
            this.file = raf;
            this.channel = fileChannel;
        }
    }




}
