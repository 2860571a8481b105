/*
 * Callbacks for a download: before it starts, on success with the file path, and on failure.
 */
package com.garlatia.hxitc.garlatia.manager;

public interface AndroidDownloadManagerListener {

    void onPrepare();

    void onSuccess(String savedFilePath);

    void onFailed(Throwable tx);

}
