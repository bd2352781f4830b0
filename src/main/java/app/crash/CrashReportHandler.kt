/*
 * Catches uncaught exceptions and reports a crash only when some frame in the throwable's cause
 * chain passes ResultHelper.isAppFrame. The walk checks each cause's frames in turn and stops at
 * the first match, so one exception is reported at most once. Control is then always passed to the
 * previous handler.
 */
package app.crash

import androidx.datastore.preferences.protobuf.q0_2
import app.events.ResultHelper
import com.facebook.internal.G_2
import instrument.ReportType
import java.lang.Thread.UncaughtExceptionHandler
import report.CrashReportBuilder

/**
 * 全局异常捕获器
 */
class CrashReportHandler(private val defaultHandler: UncaughtExceptionHandler?) : UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (e != null) {
            var cause: Throwable? = e
            var current: Throwable? = null
            // The identity check ends the walk when getCause returns the same object again, so a
            // self-referencing chain cannot loop forever.
            outer@ while (cause != null && cause !== current) {
                val callStackList = cause.getStackTrace()
                for (call in callStackList) {
                    if (ResultHelper.isAppFrame(call)) {
                        // q0_2.k and the report both receive the outer throwable, not the cause
                        // whose frame matched.
                        q0_2.k(e)

                        // 上报奔溃信息
                        CrashReportBuilder.create(e, ReportType.CrashReport).send()
                        break@outer
                    }
                }
                current = cause
                cause = cause.getCause()
            }
        }
        // This runs whether or not a report was sent, so the previous handler's normal crash
        // behaviour still happens.
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        @JvmField
        val reporter = G_2()

        @JvmField
        var instance: CrashReportHandler? = null
    }
}
