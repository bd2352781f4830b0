// Stand-in for Tencent Mars' log front (com.tencent.mars.xlog.Log): holds the writer (LogImp), the level
// and whether entries also go to the console.
package com.tencent.mars.xlog;

public final class Log {
    public static final int LEVEL_VERBOSE = 0;

    public interface LogImp {
        void appenderOpen(int mode, int level, String cacheDir, String logDir, String namePrefix, int cacheDays);
    }

    private static LogImp impl;
    private static int level = LEVEL_VERBOSE;
    private static boolean consoleOpen;

    private Log() {}

    public static void setLogImp(LogImp imp) {
        impl = imp;
    }

    public static LogImp getImpl() {
        return impl;
    }

    public static void setLevel(int newLevel, boolean jni) {
        level = newLevel;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleOpen = open;
    }
}
