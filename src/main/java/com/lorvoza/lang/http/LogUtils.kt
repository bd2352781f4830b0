/*
 * Builds Android log lines that carry a level, a developer tag, an optional extra tag, a timestamp
 * and the caller's file, line and method. Each call chains msg, level and location, which store
 * state on the instance. print then reads that state, assembles one line and sends it in pieces of
 * up to 3000 characters to the matching android.util.Log call. The companion functions and the
 * sys, rhb and pw getters all start from a new instance, so separate log calls share nothing
 * unless a caller keeps one instance.
 */
package com.lorvoza.lang.http

import android.util.Log

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogUtils private constructor(private val devTag: String = "system") {

    private var message: String? = null
    private var tag: String? = null
    private var level: LogLevel = LogLevel.DEBUG
    private var file: String = ""
    private var method: String = ""
    private var line: Int = 0

    companion object {
        /**
         * This is a getter, not a stored value. Every read builds a fresh instance, so a tag set
         * through one read is gone on the next read.
         */
        val sys: LogUtils
            get() = LogUtils(
                "system"
            )

        val rhb: LogUtils
            get() = LogUtils(
                "rhb"
            )

        val pw: LogUtils
            get() = LogUtils(
                "pw"
            )

        @JvmStatic
        fun assert_(message: String): LogUtils =
            LogUtils().msg(message).level(LogLevel.ASSERT).location().also { it.print() }

        @JvmStatic
        fun debug(message: String): LogUtils =
            LogUtils().msg(message).level(LogLevel.DEBUG).location().also { it.print() }

        @JvmStatic
        fun error(message: String): LogUtils =
            LogUtils().msg(message).level(LogLevel.ERROR).location().also { it.print() }

        @JvmStatic
        fun info(message: String): LogUtils =
            LogUtils().msg(message).level(LogLevel.INFO).location().also { it.print() }

        @JvmStatic
        fun verbose(message: String): LogUtils =
            LogUtils().msg(message).level(LogLevel.VERBOSE).location().also { it.print() }

        @JvmStatic
        fun warning(message: String): LogUtils =
            LogUtils().msg(message).level(LogLevel.WARNING).location().also { it.print() }
    }

    private fun getFileName(): String {
        // The fixed index 4 assumes a set number of stack frames between the logging call and this
        // read. Adding or removing a wrapper layer shifts which frame is reported. A frame may
        // carry no file name, which is why there is a fallback.
        return Thread.currentThread().stackTrace[4].fileName ?: "UnknownFile"
    }

    private fun getLineNumber(): Int {
        return Thread.currentThread().stackTrace[4].lineNumber
    }

    private fun getMethodName(): String {
        return Thread.currentThread().stackTrace[4].methodName
    }

    /**
     * Reuses this instance's devTag and tag, but overwrites its stored message, level and
     * location. Output from an earlier call on the same instance is replaced, not kept.
     */
    fun d(message: String): LogUtils {
        return msg(message).level(LogLevel.DEBUG).location().also { it.print() }
    }

    fun e(message: String): LogUtils {
        return msg(message).level(LogLevel.ERROR).location().also { it.print() }
    }

    fun i(message: String): LogUtils {
        return msg(message).level(LogLevel.INFO).location().also { it.print() }
    }

    fun level(level: LogLevel): LogUtils {
        this.level = level
        return this
    }

    /**
     * The defaults are evaluated when location runs, so the stack is read from inside the log
     * method that called it. Passing explicit values skips the stack lookup entirely.
     */
    fun location(file: String = getFileName(), method: String = getMethodName(), line: Int = getLineNumber()): LogUtils {
        this.file = file
        this.method = method
        this.line = line
        return this
    }

    fun msg(message: String): LogUtils {
        this.message = message
        return this
    }

    fun print() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val currentDate = dateFormat.format(Date())

        // The optional tag only appears inside the message text. The tag given to android.util.Log
        // is always devTag.
        val localTag = tag?.let { "[$it]" }.orEmpty()
        // A null message still prints, with a placeholder text in its place.
        val localMessage = message ?: "no message"

        // Combine all the details into a single string
        val logContent = StringBuilder().apply {
            append("[${level.description()}]")
            append("[$devTag]")
            append(localTag).append(" ")
            append(currentDate).append(" ")
            // Location details in a separate set of brackets
            append("[${file}(${line}) ${method}]")
            append(": ").append(localMessage)
        }.toString()

        // For example, a 7000-character line splits into chunks of 3000, 3000 and 1000 characters.
        // The second and third chunks get a continuation marker in front, so they run slightly
        // past 3000 and still show the level and tags.
        val chunkSize = 3000 // Maximum length of each log chunk

        // Split the log content into chunks of 'chunkSize' and log each chunk
        logContent.chunked(chunkSize).forEachIndexed { index, chunk ->
            // Prepend a marker for continuation of the log in subsequent chunks
            val logChunk = if (index > 0) {
                val localTag = tag?.let { "[$it]" }.orEmpty()
                val continuationMarker =  "↪️"+"[${level.description()}]"+"[${devTag}]"+localTag+"\n "
                "$continuationMarker$chunk"
            } else {
                chunk
            }
            // Every chunk goes out at the same level and under the same Android tag, so the pieces
            // can be matched up in the log.
            printToLog(level, devTag, logChunk)
        }
    }

    private fun printToLog(level: LogLevel, tag: String, message: String) {
        when (level) {
            LogLevel.DEBUG -> Log.d(tag, message)
            LogLevel.INFO -> Log.i(tag, message)
            LogLevel.WARNING -> Log.w(tag, message)
            LogLevel.ERROR -> Log.e(tag, message)
            LogLevel.ASSERT -> Log.wtf(tag, message)
            LogLevel.VERBOSE -> Log.v(tag, message)
        }
    }

    fun tag(tag: String): LogUtils {
        this.tag = tag
        return this
    }

    fun w(message: String): LogUtils {
        return msg(message).level(LogLevel.WARNING).location().also { it.print() }
    }
}
