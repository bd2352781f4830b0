// Stand-in for Tencent Mars' native log writer (com.tencent.mars.xlog.Xlog). The native library is not
// here; appenderOpen makes the log and cache directories that the code names and the day's log file
// there ("<logDir>/<prefix>_yyyyMMdd.xlog"), and writes the entries to that file as plain lines.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {
    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;
    public static final int LEVEL_VERBOSE = 0;
    private static final String LEVELS = "VDIWEF";

    private Writer out;

    @Override
    public synchronized void appenderOpen(int mode, int level, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        new File(cacheDir).mkdirs();
        File dir = new File(logDir);
        dir.mkdirs();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
        try {
            out = new FileWriter(new File(dir, namePrefix + "_" + day + ".xlog"), true);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized void write(int level, String tag, String msg) {
        if (out == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date());
        try {
            out.write("[" + LEVELS.charAt(level) + "][" + time + "][" + tag + "] " + msg + "\n");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized void appenderFlush() {
        if (out == null) {
            return;
        }
        try {
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
