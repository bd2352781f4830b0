// Stand-in for the video SDK's preload item (com.ss.ttvideoengine.PreloaderURLItem): the first
// preloadSize bytes of a source's video, fetched into the video cache (MediaFetcher) when
// TTVideoEngine.addTask runs it. A video that is cached already, or being fetched by someone else,
// is not fetched again. TTVideoEngine.cancelAllPreloadTasks cancels the items not yet finished.
package com.ss.ttvideoengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pandora.common.env.Env;
import com.ss.ttvideoengine.download.MediaFetcher;
import com.ss.ttvideoengine.source.DirectUrlSource;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public class PreloaderURLItem {
    private static final Set<PreloaderURLItem> running = new HashSet<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private final DirectUrlSource source;
    private final long preloadSize;
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    private IPreLoaderItemCallBackListener listener;

    public PreloaderURLItem(DirectUrlSource source, long preloadSize) {
        this.source = source;
        this.preloadSize = preloadSize;
    }

    public void setCallBackListener(IPreLoaderItemCallBackListener listener) {
        this.listener = listener;
    }

    static void cancelAll() {
        synchronized (running) {
            for (PreloaderURLItem item : running) item.cancelled.set(true);
        }
    }

    void start(ExecutorService executor) {
        synchronized (running) {
            running.add(this);
        }
        executor.execute(this::run);
    }

    private void run() {
        String url = source.firstUrl();
        String key = source.firstCacheKey();
        PreLoaderItemCallBackInfo info;
        if (Env.getConfig() == null || Env.getConfig().getApplicationContext() == null || url == null || key == null) {
            info = new PreLoaderItemCallBackInfo(PreLoaderItemCallBackInfo.KEY_FAILED, null, "no video cache or no URL");
        } else {
            Context context = Env.getConfig().getApplicationContext();
            try {
                long total = -1;
                if (MediaFetcher.claim(key)) {
                    try {
                        total = MediaFetcher.fetch(context, url, key, preloadSize, cancelled, null);
                    } finally {
                        MediaFetcher.unclaim(key);
                    }
                }
                File cached = MediaFetcher.cachedFile(context, key);
                if (cancelled.get()) {
                    info = new PreLoaderItemCallBackInfo(PreLoaderItemCallBackInfo.KEY_CANCELED, null, null);
                } else {
                    long size = cached == null ? 0 : cached.length();
                    info = new PreLoaderItemCallBackInfo(PreLoaderItemCallBackInfo.KEY_SUCCEED,
                            new PreLoaderItemCallBackInfo.PreloadDataInfo(source.vid(), key, total, size), null);
                }
            } catch (IOException e) {
                info = new PreLoaderItemCallBackInfo(cancelled.get() ? PreLoaderItemCallBackInfo.KEY_CANCELED
                        : PreLoaderItemCallBackInfo.KEY_FAILED, null, e.getMessage());
            }
        }
        synchronized (running) {
            running.remove(this);
        }
        PreLoaderItemCallBackInfo result = info;
        main.post(() -> {
            if (listener != null) listener.preloadItemInfo(result);
        });
    }
}
