// Stand-in for the video SDK's seek listener (com.ss.ttvideoengine.SeekCompletionListener), told by
// TTVideoEngine.seekTo whether the seek was done.
package com.ss.ttvideoengine;

public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
