// Stand-in for Tencent Mars' log front (com.tencent.mars.xlog.Log): holds the writer (LogImp), the level
// and whether entries also go to the console. Entries at or above the level go to the writer and, with the
// console open, to android.util.Log.
package com.tencent.mars.xlog;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Log {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;

    public interface LogImp {
        void appenderOpen(int mode, int level, String cacheDir, String logDir, String namePrefix, int cacheDays);

        void write(int level, String tag, String msg);

        void appenderFlush();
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

    /**
     * The jni flag is ignored and the level only filters entries in this class, whereas Mars, with
     * jni set, also passes the level on to its native writer.
     */
    public static void setLevel(int newLevel, boolean jni) {
        level = newLevel;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleOpen = open;
    }

    public static void v(String tag, String msg) {
        log(LEVEL_VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        log(LEVEL_DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(LEVEL_INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(LEVEL_WARNING, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(LEVEL_ERROR, tag, msg);
    }

    public static void f(String tag, String msg) {
        log(LEVEL_FATAL, tag, msg);
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... obj) {
        String msg = obj == null || obj.length == 0 ? format : String.format(format, obj);
        StringWriter trace = new StringWriter();
        tr.printStackTrace(new PrintWriter(trace));
        log(LEVEL_ERROR, tag, (msg == null ? "" : msg) + "  " + trace);
    }

    public static void appenderFlush() {
        if (impl != null) {
            impl.appenderFlush();
        }
    }

    private static void log(int entryLevel, String tag, String msg) {
        if (entryLevel < level) {
            return;
        }
        if (impl != null) {
            impl.write(entryLevel, tag, msg);
        }
        if (consoleOpen) {
            android.util.Log.println(entryLevel + android.util.Log.VERBOSE, tag, msg);
        }
    }
}
