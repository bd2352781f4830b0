/*
 * Installs the Mars xlog library as the log backend. It loads the native libraries, installs Xlog,
 * sets verbose level and opens an async file appender. Logs go next to the external cache
 * directory. Any failure is rethrown as IllegalStateException, which SKLogger.initLog catches so
 * it can fall back.
 */
package com.lorvoza.lang.log

import android.content.Context

import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog

object MarsXLogMgr {


    @JvmStatic
    fun initXLog(context: Context, isDebug : Boolean){

        try {
            // If externalCacheDir is null, the safe call yields null and concatenation produces
            // the text "null/xlog".
            val logPath = context.externalCacheDir?.parent + "/xlog"
            //缓存路径
            val cachePath = context.externalCacheDir?.parent + "/xlog_cache"
            System.loadLibrary("c++_shared")
            System.loadLibrary("marsxlog")
            Log.setLogImp(Xlog())

            Log.setLevel(Log.LEVEL_VERBOSE, true)
            // Console echo is on only in debug; file output stays verbose either way.
            Log.setConsoleLogOpen(isDebug)

            Log.getImpl().appenderOpen(
                Xlog.AppednerModeAsync,
                Xlog.LEVEL_VERBOSE,
                cachePath,
                logPath,
                "",
                0
            )
        }catch (e: Throwable){
            throw IllegalStateException(e)
        }
    }
}
