/*
 * Wraps the TTVideoEngine callback interface in a base class whose overrides all just forward to
 * the interface's default implementation, so a subclass starts from the library's behaviour. Only
 * the eight playback-lifecycle hooks are open: state, buffering start, end and progress, error,
 * prepared, completion and position updates. Every other callback is final, so subclasses can
 * react to playback events but cannot change surface, stream, rendering or routing handling, which
 * stays as the library defines it.
 */
package com.lorvoza.lang.movie.player

import android.view.Surface
import com.ss.texturerender.VideoSurface
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error

/**
 * Declared open so player screens can subclass it; the supertype is written fully qualified
 * because this class has the same simple name as the library interface.
 */
open class VideoEngineCallback : com.ss.ttvideoengine.VideoEngineCallback {
    /**
     * An override of any open hook that skips the super call drops the library default for that
     * event.
     */
    open override fun onPlaybackStateChanged(engine: TTVideoEngine, state: Int) {
        super.onPlaybackStateChanged(engine, state)
    }

    open override fun onBufferStart(reason: Int, afterFirstFrame: Int, action: Int) {
        super.onBufferStart(reason, afterFirstFrame, action)
    }

    open override fun onBufferEnd(code: Int) {
        super.onBufferEnd(code)
    }

    open override fun onBufferingUpdate(engine: TTVideoEngine, percent: Int) {
        super.onBufferingUpdate(engine, percent)
    }

    /**
     * The error arrives non-null here, so an override can read it without a null check.
     */
    open override fun onError(error: Error) {
        super.onError(error)
    }

    open override fun onPrepared(engine: TTVideoEngine) {
        super.onPrepared(engine)
    }

    open override fun onCompletion(engine: TTVideoEngine) {
        super.onCompletion(engine)
    }

    open override fun onCurrentPlaybackTimeUpdate(engine: TTVideoEngine, current: Int) {
        super.onCurrentPlaybackTimeUpdate(engine, current)
    }

    /**
     * From here to the end every override is final, so a subclass that tries to override one gets
     * a compile error.
     */
    final override fun onVideoSizeChanged(engine: TTVideoEngine, width: Int, height: Int) {
        super.onVideoSizeChanged(engine, width, height)
    }

    /**
     * Returns the library's result unchanged, so the engine gets the same surface-setup status it
     * would get without this class.
     */
    final override fun onSetSurface(
        engine: TTVideoEngine,
        videoSurface: VideoSurface,
        surface: Surface
    ): Int {
        return super.onSetSurface(engine, videoSurface, surface)
    }

    final override fun onStreamChanged(engine: TTVideoEngine, type: Int) {
        super.onStreamChanged(engine, type)
    }

    final override fun onPrepare(engine: TTVideoEngine) {
        super.onPrepare(engine)
    }

    final override fun onVideoStreamBitrateChanged(
        resolution: Resolution,
        bitrate: Int
    ) {
        super.onVideoStreamBitrateChanged(resolution, bitrate)
    }

    final override fun onFrameDraw(frameCount: Int, params: MutableMap<*, *>?) {
        super.onFrameDraw(frameCount, params)
    }

    /**
     * Unlike most callbacks here, both arguments are nullable, so any handling added later must
     * cope with a null error or URL.
     */
    final override fun onVideoURLRouteFailed(error: Error?, url: String?) {
        super.onVideoURLRouteFailed(error, url)
    }

    final override fun onSARChanged(num: Int, den: Int) {
        super.onSARChanged(num, den)
    }

    final override fun onVideoStatusException(status: Int) {
        super.onVideoStatusException(status)
    }

    final override fun onRenderStart(engine: TTVideoEngine) {
        super.onRenderStart(engine)
    }

    final override fun onFrameAboutToBeRendered(
        engine: TTVideoEngine,
        type: Int,
        pts: Long,
        wallClockTime: Long,
        frameData: MutableMap<*, *>?
    ) {
        super.onFrameAboutToBeRendered(engine, type, pts, wallClockTime, frameData)
    }

    /**
     * Passes through whatever string the library supplies, including null.
     */
    final override fun getEncryptedLocalTime(): String? {
        return super.getEncryptedLocalTime()
    }

    final override fun onRefreshSurface(engine: TTVideoEngine) {
        super.onRefreshSurface(engine)
    }

    final override fun onReadyForDisplay(engine: TTVideoEngine) {
        super.onReadyForDisplay(engine)
    }

    final override fun onLoadStateChanged(engine: TTVideoEngine, loadState: Int) {
        super.onLoadStateChanged(engine, loadState)
    }

    final override fun onVideoSecondFrame(engine: TTVideoEngine) {
        super.onVideoSecondFrame(engine)
    }

    final override fun onFirstAVSyncFrame(engine: TTVideoEngine) {
        super.onFirstAVSyncFrame(engine)
    }

    final override fun onAVBadInterlaced(info: MutableMap<*, *>?) {
        super.onAVBadInterlaced(info)
    }

    final override fun onPlayUrlChanged(
        type: Int,
        oldUrl: String?,
        newUrl: String?
    ) {
        super.onPlayUrlChanged(type, oldUrl, newUrl)
    }

    final override fun onABRPredictBitrate(mediaType: Int, bitrate: Int) {
        super.onABRPredictBitrate(mediaType, bitrate)
    }

    final override fun onInfoIdChanged(infoId: Int) {
        super.onInfoIdChanged(infoId)
    }
}
