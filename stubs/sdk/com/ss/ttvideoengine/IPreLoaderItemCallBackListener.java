// Stand-in for the video SDK's preload listener (com.ss.ttvideoengine.IPreLoaderItemCallBackListener),
// told on the main thread how a preload (TTVideoEngine.addTask) ended.
package com.ss.ttvideoengine;

public interface IPreLoaderItemCallBackListener {
    void preloadItemInfo(PreLoaderItemCallBackInfo info);
}
