/*
 * Static logging facade that forwards each call to whichever ISKLogger initLog chose. That is the
 * Mars backend if xlog setup succeeds. Otherwise it is DefaultLoggerImp, after the failure is
 * logged through android.util.Log. initLog must run first, because logger is lateinit and any
 * earlier call throws UninitializedPropertyAccessException.
 */
package com.lorvoza.lang.log

import android.content.Context
import android.util.Log

import kotlin.jvm.JvmStatic

object SKLogger{

    private const val TAG = "SKLogger"
    private lateinit var logger : ISKLogger

    @JvmStatic
    fun d(tag: String, msg: String) : Unit{
        logger.d(tag, msg)
    }


    @JvmStatic
    fun e(tag: String, msg: String) : Unit{
        logger.e(tag, msg)
    }


    @JvmStatic
    fun e(tag: String, msg: String, show : Boolean) : Unit{
        // When show is false the message is dropped entirely.
        if(show) logger.e(tag, msg)
    }

    @JvmStatic
    fun flushLog() {
        logger.flushLog()
    }


    @JvmStatic
    fun i(tag: String, msg: String) : Unit{
        logger.i(tag, msg)
    }

    @JvmStatic
    fun initLog(context: Context, isDebug: Boolean = false){
        try {
            MarsXLogMgr.initXLog(context, isDebug)
            // Reached only if initXLog returned without throwing.
            logger = MarsLogImp()
        }catch (e : Throwable){
            Log.e(TAG, "XLog init exception", e)
            logger = DefaultLoggerImp()
        }

    }


    @JvmStatic
    fun v(tag: String, msg: String) : Unit{
        logger.v(tag, msg)
    }

    @JvmStatic
    fun w(tag: String, msg: String) : Unit{
        logger.w(tag, msg)
    }

    @JvmStatic
    fun wtf(tag: String, msg: String, tr: Throwable?): Unit {
        logger.wtf(tag, msg, tr)
    }



}
