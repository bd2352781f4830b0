// Stand-in for the video SDK's stream resolution type (com.ss.ttvideoengine.Resolution). The player
// stand-in plays one stream per source, so there is one resolution.
package com.ss.ttvideoengine;

public enum Resolution {
    Standard
}
