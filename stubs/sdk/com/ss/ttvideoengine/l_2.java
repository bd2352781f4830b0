// Stand-in for the video SDK's static holder of VideoEngineCallback's default methods (obfuscated name
// com.ss.ttvideoengine.l_2), which listeners call to get the default behaviour of an event. Each
// method runs the interface's default for the listener it is given: none of these events does
// anything by default.
package com.ss.ttvideoengine;

import android.view.Surface;

import com.ss.texturerender.VideoSurface;
import com.ss.ttvideoengine.utils.Error;

import java.util.Map;

public final class l_2 {
    private l_2() {}

    public static String a(VideoEngineCallback callback) {
        return null;
    }

    public static void b(VideoEngineCallback callback, int mediaType, int bitrate) {}

    public static void c(VideoEngineCallback callback, Map info) {}

    public static void d(VideoEngineCallback callback, int code) {}

    public static void e(VideoEngineCallback callback, int reason, int afterFirstFrame, int action) {}

    public static void f(VideoEngineCallback callback, TTVideoEngine engine, int percent) {}

    public static void g(VideoEngineCallback callback, TTVideoEngine engine) {}

    public static void h(VideoEngineCallback callback, TTVideoEngine engine, int currentPlaybackTime) {}

    public static void i(VideoEngineCallback callback, Error error) {}

    public static void j(VideoEngineCallback callback, TTVideoEngine engine) {}

    public static void k(VideoEngineCallback callback, TTVideoEngine engine, int type, long pts, long wallClockTime, Map frameData) {}

    public static void l(VideoEngineCallback callback, int frameCount, Map info) {}

    public static void m(VideoEngineCallback callback, int infoId) {}

    public static void n(VideoEngineCallback callback, TTVideoEngine engine, int loadState) {}

    public static void o(VideoEngineCallback callback, int type, String oldUrl, String newUrl) {}

    public static void p(VideoEngineCallback callback, TTVideoEngine engine, int playbackState) {}

    public static void q(VideoEngineCallback callback, TTVideoEngine engine) {}

    public static void r(VideoEngineCallback callback, TTVideoEngine engine) {}

    public static void s(VideoEngineCallback callback, TTVideoEngine engine) {}

    public static void t(VideoEngineCallback callback, TTVideoEngine engine) {}

    public static void u(VideoEngineCallback callback, TTVideoEngine engine) {}

    public static void v(VideoEngineCallback callback, int num, int den) {}

    public static int w(VideoEngineCallback callback, TTVideoEngine engine, VideoSurface videoSurface, Surface surface) {
        return 0;
    }

    public static void x(VideoEngineCallback callback, TTVideoEngine engine, int type) {}

    public static void y(VideoEngineCallback callback, TTVideoEngine engine) {}

    public static void z(VideoEngineCallback callback, TTVideoEngine engine, int width, int height) {}

    public static void A(VideoEngineCallback callback, int status) {}

    public static void B(VideoEngineCallback callback, Resolution resolution, int bitrate) {}

    public static void C(VideoEngineCallback callback, Error error, String url) {}
}
