// Stand-in for the video SDK's player (com.ss.ttvideoengine.TTVideoEngine). It decodes and renders
// nothing. It keeps the state the code reads (source, surface, playing/paused/stopped, position,
// duration, speed, looping, start time, options) and calls the code's VideoEngineCallback:
// onPrepare and onPrepared when a source is prepared, onRenderStart, onPlaybackStateChanged on play,
// pause and stop, onCurrentPlaybackTimeUpdate every "option 602" milliseconds while playing, and
// onCompletion at the end (or back to the start when looping). Preparing reads the video's cached
// bytes, fetching the head of the video over HTTP when nothing is cached (MediaFetcher), and takes the
// duration from its MP4 header; a video that cannot be fetched reports onError. The position runs on
// the clock (SystemClock.uptimeMillis) times the speed. Preloading (addTask) fetches the head of a
// video into the cache and reports to the item's listener.
package com.ss.ttvideoengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.download.MediaFetcher;
import com.ss.ttvideoengine.source.DirectUrlSource;
import com.ss.ttvideoengine.utils.Error;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TTVideoEngine {
    public static final int PLAYBACK_STATE_STOPPED = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ERROR = 3;
    public static final int LOAD_STATE_PLAYABLE = 1;
    /** Option key: the interval in ms of onCurrentPlaybackTimeUpdate (0: no updates). */
    public static final int OPTION_TIME_UPDATE_INTERVAL = 602;
    /** Bytes fetched to prepare a video that is not cached: enough for a fast-start MP4 header. */
    static final long HEAD_BYTES = 512 * 1024;

    private static final Map<Integer, Integer> globalValues = new HashMap<>();
    static final ExecutorService WORKER = Executors.newCachedThreadPool(work -> {
        Thread thread = new Thread(work, "TTVideoEngine");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final int type;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Integer> intOptions = new HashMap<>();
    private final Runnable tick = this::tick;

    private DirectUrlSource source;
    private View displayView;
    private int displayMode;
    private Surface surface;
    private SurfaceHolder surfaceHolder;
    private VideoEngineCallback callback;
    private VideoEngineInfoListener infoListener;
    private boolean looping;
    private float speed = 1f;
    private int startTime;
    private int duration;
    private int state = PLAYBACK_STATE_STOPPED;
    private boolean prepared;
    private boolean preparing;
    private boolean playWhenPrepared;
    private boolean released;
    /** Changes whenever a prepare under way must be dropped (new source, stop, release). */
    private int generation;
    private long positionBase;
    private long playingSince;

    public TTVideoEngine(Context context, int type) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.type = type;
    }

    /**
     * The value is only stored here and no player reads it, whereas the SDK applies such global
     * settings to its players.
     */
    public static void setIntValue(int key, int value) {
        synchronized (globalValues) {
            globalValues.put(key, value);
        }
    }

    public static String computeMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void addTask(PreloaderURLItem item) {
        item.start(WORKER);
    }

    public static void cancelAllPreloadTasks() {
        PreloaderURLItem.cancelAll();
    }

    /**
     * The view and mode are only stored; nothing is scaled or laid out here, while the SDK fits
     * the video into the view by the mode.
     */
    public void setDisplayMode(View view, int mode) {
        displayView = view;
        displayMode = mode;
    }

    /**
     * The surface is kept only for getSurface, and no frame is ever drawn to it, unlike the SDK,
     * which renders the video onto it.
     */
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /**
     * Only stored: nothing draws into the holder's surface, as the SDK would.
     */
    public void setSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
    }

    public Surface getSurface() {
        return surface;
    }

    public void setVideoEngineCallback(VideoEngineCallback callback) {
        this.callback = callback;
    }

    public void setVideoEngineInfoListener(VideoEngineInfoListener listener) {
        infoListener = listener;
    }

    public void setIntOption(int key, int value) {
        intOptions.put(key, value);
    }

    public int getIntOption(int key) {
        Integer value = intOptions.get(key);
        return value == null ? 0 : value;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }

    /**
     * The speed only scales the clock that position() reads, and the position reached so far is
     * banked first so the change applies from now on; no audio or video is played at the new rate
     * as in the SDK.
     */
    public void setPlaybackParams(PlaybackParams params) {
        positionBase = position();
        playingSince = SystemClock.uptimeMillis();
        speed = params.getSpeed();
    }

    public float getSpeed() {
        return speed;
    }

    /** A new source: whatever was prepared or playing is dropped, and the next play prepares it. */
    public void setStrategySource(DirectUrlSource source) {
        this.source = source;
        generation++;
        main.removeCallbacks(tick);
        prepared = false;
        preparing = false;
        duration = 0;
        positionBase = 0;
        state = PLAYBACK_STATE_STOPPED;
    }

    public DirectUrlSource getStrategySource() {
        return source;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public int getPlaybackState() {
        return state;
    }

    public int getDuration() {
        return duration;
    }

    public int getCurrentPlaybackTime() {
        return (int) position();
    }

    public void play() {
        if (released || source == null) return;
        if (prepared) {
            startPlaying();
            return;
        }
        playWhenPrepared = true;
        if (!preparing) prepare();
    }

    public void pause() {
        playWhenPrepared = false;
        if (state != PLAYBACK_STATE_PLAYING) return;
        positionBase = position();
        main.removeCallbacks(tick);
        changeState(PLAYBACK_STATE_PAUSED);
    }

    public void stop() {
        generation++;
        main.removeCallbacks(tick);
        preparing = false;
        playWhenPrepared = false;
        prepared = false;
        positionBase = 0;
        if (state != PLAYBACK_STATE_STOPPED) changeState(PLAYBACK_STATE_STOPPED);
    }

    /**
     * No data is read; the clock is moved, clamped to 0..duration when the duration is known, and
     * the listener always hears true on a later main-loop turn, whereas the SDK reports once the
     * seek has actually finished and can report failure.
     */
    public void seekTo(int position, SeekCompletionListener listener) {
        if (prepared) {
            positionBase = duration > 0 ? Math.min(Math.max(position, 0), duration) : Math.max(position, 0);
            playingSince = SystemClock.uptimeMillis();
        } else {
            startTime = position;
        }
        if (listener != null) main.post(() -> listener.onCompletion(true));
    }

    /** Drops the player: no further callbacks, and play does nothing. */
    public void releaseAsync() {
        generation++;
        main.removeCallbacks(tick);
        released = true;
        prepared = false;
        preparing = false;
        state = PLAYBACK_STATE_STOPPED;
        callback = null;
        infoListener = null;
    }

    private void prepare() {
        preparing = true;
        int preparation = generation;
        DirectUrlSource preparedSource = source;
        if (callback != null) callback.onPrepare(this);
        WORKER.execute(() -> {
            String url = preparedSource.firstUrl();
            String key = preparedSource.firstCacheKey() != null ? preparedSource.firstCacheKey() : url == null ? null : computeMD5(url);
            int readDuration = 0;
            Error error = null;
            if (url == null || key == null) {
                error = new Error("player", -1, "the source has no URL");
            } else {
                try {
                    readDuration = Mp4Header.durationMs(cachedHead(url, key));
                } catch (IOException e) {
                    error = new Error("player", -1, String.valueOf(e.getMessage()));
                }
            }
            int result = readDuration;
            Error failure = error;
            main.post(() -> prepared(preparation, result, failure));
        });
    }

    private File cachedHead(String url, String key) throws IOException {
        File cached = MediaFetcher.cachedFile(context, key);
        if (cached != null && (cached.getName().endsWith(".mp4") || cached.length() >= HEAD_BYTES)) return cached;
        if (MediaFetcher.claim(key)) {
            try {
                MediaFetcher.fetch(context, url, key, HEAD_BYTES, null, null);
            } finally {
                MediaFetcher.unclaim(key);
            }
        }
        cached = MediaFetcher.cachedFile(context, key);
        if (cached == null) throw new IOException("nothing cached for " + url);
        return cached;
    }

    private void prepared(int preparation, int readDuration, Error error) {
        if (preparation != generation || released) return;
        preparing = false;
        if (error != null) {
            state = PLAYBACK_STATE_ERROR;
            if (callback != null) callback.onError(error);
            return;
        }
        prepared = true;
        duration = readDuration;
        positionBase = duration > 0 ? Math.min(startTime, duration) : startTime;
        if (callback != null) {
            callback.onPrepared(this);
            callback.onLoadStateChanged(this, LOAD_STATE_PLAYABLE);
        }
        if (playWhenPrepared) {
            startPlaying();
            if (callback != null) callback.onRenderStart(this);
        }
    }

    private void startPlaying() {
        if (state == PLAYBACK_STATE_PLAYING) return;
        playingSince = SystemClock.uptimeMillis();
        changeState(PLAYBACK_STATE_PLAYING);
        scheduleTick();
    }

    private long position() {
        if (state != PLAYBACK_STATE_PLAYING) return positionBase;
        long now = positionBase + (long) ((SystemClock.uptimeMillis() - playingSince) * speed);
        return duration > 0 ? Math.min(now, duration) : now;
    }

    private void scheduleTick() {
        int interval = getIntOption(OPTION_TIME_UPDATE_INTERVAL);
        main.postDelayed(tick, interval > 0 ? interval : 250);
    }

    private void tick() {
        if (state != PLAYBACK_STATE_PLAYING) return;
        long now = position();
        if (duration > 0 && now >= duration) {
            if (looping) {
                positionBase = 0;
                playingSince = SystemClock.uptimeMillis();
            } else {
                positionBase = duration;
                changeState(PLAYBACK_STATE_STOPPED);
                prepared = true;
                if (callback != null) callback.onCompletion(this);
                return;
            }
        }
        if (getIntOption(OPTION_TIME_UPDATE_INTERVAL) > 0 && callback != null) {
            callback.onCurrentPlaybackTimeUpdate(this, (int) position());
        }
        if (state == PLAYBACK_STATE_PLAYING) scheduleTick();
    }

    private void changeState(int newState) {
        state = newState;
        if (callback != null) callback.onPlaybackStateChanged(this, newState);
    }
}
