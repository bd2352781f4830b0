// Stand-in for the video SDK's playback strategy manager (com.ss.ttvideoengine.strategy.StrategyManager).
// Its strategies (pre-rendering the next video into a spare engine) need a renderer; nothing is
// pre-rendered here, so there is never a pre-rendered engine to hand over.
package com.ss.ttvideoengine.strategy;

import com.ss.ttvideoengine.TTVideoEngine;

public final class StrategyManager {
    private static final StrategyManager INSTANCE = new StrategyManager();

    private StrategyManager() {}

    public static StrategyManager instance() {
        return INSTANCE;
    }

    /** The engine pre-rendered under key, taken out of the manager: none here. */
    public TTVideoEngine removePreRenderEngine(String key) {
        return null;
    }
}
