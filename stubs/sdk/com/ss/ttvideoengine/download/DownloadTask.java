// Stand-in for the video SDK's download task (com.ss.ttvideoengine.download.DownloadTask): fetches one
// video over HTTP (MediaFetcher, OkHttp) into the video cache file of its cache key, resuming a
// partial file, and reports state, progress, completion and failure to the Downloader's listener.
// The code keeps tasks inside its own saved beans (Gson), so the task's fields are plain values and
// everything tied to the running process is transient.
package com.ss.ttvideoengine.download;

import android.content.Context;

import com.ss.ttvideoengine.utils.Error;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class DownloadTask {
    public static final int STATE_WAITING = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_SUSPENDED = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_CANCELED = 5;

    protected String key;
    protected String videoId;
    protected String[] urls;
    private volatile int state = STATE_SUSPENDED;
    private volatile long receivedBytes;
    private volatile long totalBytes = -1;
    private transient AtomicBoolean stop;
    private transient volatile boolean running;

    protected DownloadTask(String[] urls, String key, String videoId) {
        this.urls = urls;
        this.key = key;
        this.videoId = videoId;
    }

    public String getKey() {
        return key;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getState() {
        return state;
    }

    public long getReceivedBytes() {
        return receivedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    /** The path of the finished file, or null while the video is not completely downloaded. */
    public String getAvailableLocalFilePath() {
        Context context = Downloader.getInstance().context();
        if (context == null) return null;
        File file = MediaFetcher.completeFile(context, key);
        return file.isFile() ? file.getAbsolutePath() : null;
    }

    /** Starts or continues the download. */
    public synchronized void resume() {
        if (running || state == STATE_CANCELED) return;
        Downloader downloader = Downloader.getInstance();
        if (getAvailableLocalFilePath() != null) {
            setState(STATE_COMPLETED);
            downloader.postCompleted(this);
            return;
        }
        stop = new AtomicBoolean(false);
        running = true;
        setState(STATE_WAITING);
        downloader.execute(this::run);
    }

    /** Pauses the download; what was fetched stays in the cache and a later resume continues it. */
    public synchronized void suspend() {
        if (stop != null) stop.set(true);
        if (!running && state != STATE_COMPLETED && state != STATE_CANCELED) setState(STATE_SUSPENDED);
    }

    /** Stops the download for good and deletes its cached file. */
    public synchronized void invalidateAndCancel() {
        if (stop != null) stop.set(true);
        setState(STATE_CANCELED);
        Downloader downloader = Downloader.getInstance();
        downloader.forget(this);
        if (!running) deleteFiles(downloader.context());
    }

    private void run() {
        Downloader downloader = Downloader.getInstance();
        Context context = downloader.context();
        AtomicBoolean stopFlag = stop;
        try {
            if (context == null) throw new IOException("Downloader.loadAllTasks was not called");
            while (!MediaFetcher.claim(key)) {
                if (stopFlag.get()) return;
                Thread.sleep(100);
            }
            try {
                if (stopFlag.get()) return;
                setState(STATE_RUNNING);
                totalBytes = MediaFetcher.fetch(context, urls[0], key, 0, stopFlag, (received, total) -> {
                    boolean step = total > 0 && received * 100 / total != receivedBytes * 100 / total;
                    receivedBytes = received;
                    totalBytes = total;
                    if (step || total <= 0) downloader.postProgress(this, received, total);
                });
            } finally {
                MediaFetcher.unclaim(key);
            }
            if (!stopFlag.get() && getAvailableLocalFilePath() != null) {
                setState(STATE_COMPLETED);
                downloader.postCompleted(this);
            }
        } catch (IOException e) {
            setState(STATE_FAILED);
            downloader.postFailed(this, new Error("download", -1, String.valueOf(e.getMessage())));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            synchronized (this) {
                running = false;
                if (state == STATE_CANCELED) {
                    deleteFiles(context);
                } else if (stopFlag.get() && state != STATE_COMPLETED) {
                    setState(STATE_SUSPENDED);
                }
            }
        }
    }

    private void setState(int newState) {
        if (state == newState) return;
        if (state == STATE_CANCELED) return;
        state = newState;
        Downloader.getInstance().postState(this, newState);
    }

    private void deleteFiles(Context context) {
        if (context == null) return;
        MediaFetcher.completeFile(context, key).delete();
        MediaFetcher.partFile(context, key).delete();
    }
}
