// Stand-in for the video SDK's download manager (com.ss.ttvideoengine.download.Downloader): makes URL
// tasks, runs them on a small thread pool and hands their events to the one listener on the main
// thread. The code keeps its task list itself (saved with its beans); loadAllTasks binds the
// downloader to the application, whose cache holds the files.
package com.ss.ttvideoengine.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.ttvideoengine.utils.Error;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Downloader {
    private static final Downloader INSTANCE = new Downloader();

    private final ExecutorService executor = Executors.newFixedThreadPool(3, work -> {
        Thread thread = new Thread(work, "Downloader");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<DownloadTask> tasks = new ArrayList<>();
    private volatile DownloaderListener listener;
    private volatile Context context;

    private Downloader() {}

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public void setListener(DownloaderListener listener) {
        this.listener = listener;
    }

    public void loadAllTasks(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** A task for the video at urls, stored under key; null when there is no URL or key. */
    public synchronized DownloadURLTask urlTask(String[] urls, String key, String videoId) {
        if (urls == null || urls.length == 0 || urls[0] == null || key == null) return null;
        DownloadURLTask task = new DownloadURLTask(urls, key, videoId);
        tasks.add(task);
        return task;
    }

    public synchronized List<DownloadTask> getAllTasks() {
        return new ArrayList<>(tasks);
    }

    Context context() {
        return context;
    }

    void execute(Runnable work) {
        executor.execute(work);
    }

    synchronized void forget(DownloadTask task) {
        tasks.remove(task);
    }

    void postState(DownloadTask task, int state) {
        main.post(() -> {
            DownloaderListener l = listener;
            if (l != null) l.onStateChanged(task, state);
        });
    }

    void postProgress(DownloadTask task, long received, long total) {
        main.post(() -> {
            DownloaderListener l = listener;
            if (l != null) l.onProgress(task, received, total);
        });
    }

    void postCompleted(DownloadTask task) {
        main.post(() -> {
            DownloaderListener l = listener;
            if (l != null) l.onCompleted(task);
        });
    }

    void postFailed(DownloadTask task, Error error) {
        main.post(() -> {
            DownloaderListener l = listener;
            if (l != null) l.onFailed(task, error);
        });
    }
}
