// Stand-in for the video SDK's engine-information listener (com.ss.ttvideoengine.VideoEngineInfoListener).
// The player stand-in has no engine-internal information to report (no decoder, no network
// strategy), so it keeps the listener and never calls it.
package com.ss.ttvideoengine;

public interface VideoEngineInfoListener {
    default void onVideoEngineInfos(Object infos) {}
}
