// Stand-in for the video SDK's player listener (com.ss.ttvideoengine.VideoEngineCallback). Every
// event has an empty default, so a listener overrides only what it uses. The player stand-in
// (TTVideoEngine) raises onPrepare, onPrepared, onRenderStart, onPlaybackStateChanged, onLoadStateChanged,
// onCurrentPlaybackTimeUpdate, onBufferingUpdate, onCompletion and onError; the others never fire
// because nothing is decoded or rendered.
package com.ss.ttvideoengine;

import android.view.Surface;

import com.ss.texturerender.VideoSurface;
import com.ss.ttvideoengine.utils.Error;

import java.util.Map;

public interface VideoEngineCallback {
    default void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {}

    default void onBufferStart(int reason, int afterFirstFrame, int action) {}

    default void onBufferEnd(int code) {}

    default void onBufferingUpdate(TTVideoEngine engine, int percent) {}

    default void onError(Error error) {}

    default void onPrepare(TTVideoEngine engine) {}

    default void onPrepared(TTVideoEngine engine) {}

    default void onCompletion(TTVideoEngine engine) {}

    default void onCurrentPlaybackTimeUpdate(TTVideoEngine engine, int currentPlaybackTime) {}

    default void onVideoSizeChanged(TTVideoEngine engine, int width, int height) {}

    default int onSetSurface(TTVideoEngine engine, VideoSurface videoSurface, Surface surface) {
        return 0;
    }

    default void onStreamChanged(TTVideoEngine engine, int type) {}

    default void onVideoStreamBitrateChanged(Resolution resolution, int bitrate) {}

    default void onFrameDraw(int frameCount, Map params) {}

    default void onVideoURLRouteFailed(Error error, String url) {}

    default void onSARChanged(int num, int den) {}

    default void onVideoStatusException(int status) {}

    default void onRenderStart(TTVideoEngine engine) {}

    default void onFrameAboutToBeRendered(TTVideoEngine engine, int type, long pts, long wallClockTime, Map frameData) {}

    default String getEncryptedLocalTime() {
        return null;
    }

    default void onRefreshSurface(TTVideoEngine engine) {}

    default void onReadyForDisplay(TTVideoEngine engine) {}

    default void onLoadStateChanged(TTVideoEngine engine, int loadState) {}

    default void onVideoSecondFrame(TTVideoEngine engine) {}

    default void onFirstAVSyncFrame(TTVideoEngine engine) {}

    default void onAVBadInterlaced(Map info) {}

    default void onPlayUrlChanged(int type, String oldUrl, String newUrl) {}

    default void onABRPredictBitrate(int mediaType, int bitrate) {}

    default void onInfoIdChanged(int infoId) {}
}
