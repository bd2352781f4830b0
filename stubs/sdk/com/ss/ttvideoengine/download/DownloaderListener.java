// Stand-in for the video SDK's download listener (com.ss.ttvideoengine.download), set with
// Downloader.setListener. All calls come on the main thread. States are DownloadTask.STATE_*.
package com.ss.ttvideoengine.download;

import com.ss.ttvideoengine.utils.Error;

public interface DownloaderListener {
    default void onStateChanged(DownloadTask task, int state) {}

    default void onProgress(DownloadTask task, long receivedBytes, long totalBytes) {}

    default void onCompleted(DownloadTask task) {}

    default void onFailed(DownloadTask task, Error error) {}
}
