/*
 * Turns an uncaught throwable into a stack-trace string, records it with Firebase Crashlytics and
 * reports it under code 13, then passes it to the previous default handler.
 */
package app.attribution

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import java.io.PrintWriter
import java.io.StringWriter

object CrashReporter {
    suspend fun report(throwable: Throwable, defaultHandler: Thread.UncaughtExceptionHandler?, thread: Thread) {
        try {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            throwable.printStackTrace(pw)
            val stack = sw.toString()
            Firebase.crashlytics.recordException(throwable)
            ReportManager.reportError(
                code = 13,
                errorName = "app-crash",
                msg = stack
            )
        } catch (_: Exception) {
        } finally {
            // The finally block passes the crash on even when reporting throws; a null handler
            // skips this step.
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }
}
