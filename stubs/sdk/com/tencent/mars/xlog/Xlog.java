// Stand-in for Tencent Mars' native log writer (com.tencent.mars.xlog.Xlog). The native library is not
// here; appenderOpen makes the log and cache directories that the code names and the day's log file
// there ("<logDir>/<prefix>_yyyyMMdd.xlog"). The app writes its entries through android.util.Log.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {
    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;
    public static final int LEVEL_VERBOSE = 0;

    @Override
    public synchronized void appenderOpen(int mode, int level, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        new File(cacheDir).mkdirs();
        File dir = new File(logDir);
        dir.mkdirs();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
        try {
            new File(dir, namePrefix + "_" + day + ".xlog").createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
