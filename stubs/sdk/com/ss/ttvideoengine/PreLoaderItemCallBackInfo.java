// Stand-in for the video SDK's preload report (com.ss.ttvideoengine.PreLoaderItemCallBackInfo): what
// happened (KEY_*) and, on success, what is cached.
package com.ss.ttvideoengine;

public class PreLoaderItemCallBackInfo {
    public static final int KEY_SUCCEED = 2;
    public static final int KEY_FAILED = 3;
    public static final int KEY_CANCELED = 5;

    private final int key;
    public final PreloadDataInfo preloadDataInfo;
    public final String errorMessage;

    PreLoaderItemCallBackInfo(int key, PreloadDataInfo preloadDataInfo, String errorMessage) {
        this.key = key;
        this.preloadDataInfo = preloadDataInfo;
        this.errorMessage = errorMessage;
    }

    public int getKey() {
        return key;
    }

    /** What a finished preload holds: the video, its cache key, its size and the bytes cached from its start. */
    public static class PreloadDataInfo {
        public final String mVideoId;
        public final String mKey;
        public final long mMediaSize;
        public final long mCacheSizeFromZero;

        PreloadDataInfo(String videoId, String key, long mediaSize, long cacheSizeFromZero) {
            mVideoId = videoId;
            mKey = key;
            mMediaSize = mediaSize;
            mCacheSizeFromZero = cacheSizeFromZero;
        }
    }
}
