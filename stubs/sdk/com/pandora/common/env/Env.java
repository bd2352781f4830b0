// Stand-in for the video SDK's environment (com.pandora.common.env.Env): keeps the Config given at
// start-up so that the player, preloader and downloader stand-ins find the application and the
// video cache directory.
package com.pandora.common.env;

import com.pandora.common.env.config.Config;

public final class Env {
    private static volatile Config config;

    private Env() {}

    public static void init(Config config) {
        Env.config = config;
    }

    /** The Config given to init, or null before init. */
    public static Config getConfig() {
        return config;
    }
}
