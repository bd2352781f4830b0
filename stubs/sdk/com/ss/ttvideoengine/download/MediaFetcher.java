// Part of the video SDK stand-in (no counterpart in the SDK's API): fetches a media URL over HTTP with
// OkHttp into the video cache, as the SDK's downloader, preloader and player do. A file for cache key K
// is "<cache dir>/K.mp4" once complete and "K.mp4.part" while incomplete; a fetch resumes a part file
// with a Range request. The cache directory is the one given to Env in VodConfig, else
// "<cacheDir>/video_cache".
package com.ss.ttvideoengine.download;

import android.content.Context;

import com.pandora.common.env.Env;
import com.pandora.common.env.config.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class MediaFetcher {
    public interface Progress {
        void onProgress(long receivedBytes, long totalBytes);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    /** Cache keys being written now; one writer per key at a time. */
    private static final Set<String> busyKeys = new HashSet<>();

    private MediaFetcher() {}

    public static File cacheDir(Context context) {
        Config config = Env.getConfig();
        if (config != null && config.getVodConfig() != null && config.getVodConfig().getCacheDirPath() != null) {
            return new File(config.getVodConfig().getCacheDirPath());
        }
        return new File(context.getCacheDir(), "video_cache");
    }

    public static File completeFile(Context context, String key) {
        return new File(cacheDir(context), key + ".mp4");
    }

    public static File partFile(Context context, String key) {
        return new File(cacheDir(context), key + ".mp4.part");
    }

    /** The cached bytes of a key, complete or partial; null when nothing is cached. */
    public static File cachedFile(Context context, String key) {
        File complete = completeFile(context, key);
        if (complete.isFile()) return complete;
        File part = partFile(context, key);
        return part.isFile() ? part : null;
    }

    public static synchronized boolean claim(String key) {
        return busyKeys.add(key);
    }

    public static synchronized void unclaim(String key) {
        busyKeys.remove(key);
    }

    /**
     * Fetches url into the part file of key, resuming from what is there, until the part holds limit
     * bytes (limit <= 0: the whole resource) or cancelled is set. A whole resource is renamed to the
     * complete file. Returns the resource's total length (-1 when the server does not say).
     * The caller holds the key (claim).
     */
    public static long fetch(Context context, String url, String key, long limit, AtomicBoolean cancelled,
                             Progress progress) throws IOException {
        File part = partFile(context, key);
        File parent = part.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        long offset = part.isFile() ? part.length() : 0;
        if (limit > 0 && offset >= limit) return -1;
        Request.Builder request = new Request.Builder().url(url);
        if (offset > 0 || limit > 0) {
            request.header("Range", "bytes=" + offset + "-" + (limit > 0 ? String.valueOf(limit - 1) : ""));
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            ResponseBody body = response.body();
            boolean append = response.code() == 206;
            if (!append) offset = 0;
            long total = totalLength(response, body, offset);
            long received = offset;
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(part, append)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled != null && cancelled.get()) return total;
                    int keep = limit > 0 ? (int) Math.min(read, limit - received) : read;
                    out.write(buffer, 0, keep);
                    received += keep;
                    if (progress != null) progress.onProgress(received, total);
                    if (limit > 0 && received >= limit && (total < 0 || received < total)) return total;
                }
            }
            if (total < 0 || received >= total) {
                File complete = completeFile(context, key);
                if (!part.renameTo(complete)) throw new IOException("cannot move " + part + " to " + complete);
            }
            return total;
        }
    }

    private static long totalLength(Response response, ResponseBody body, long offset) {
        String range = response.header("Content-Range");
        if (range != null && range.contains("/")) {
            String size = range.substring(range.lastIndexOf('/') + 1).trim();
            if (!size.equals("*")) {
                try {
                    return Long.parseLong(size);
                } catch (NumberFormatException ignored) {
                    // falls through to the body length
                }
            }
        }
        long length = body.contentLength();
        return length < 0 ? -1 : length + offset;
    }
}
