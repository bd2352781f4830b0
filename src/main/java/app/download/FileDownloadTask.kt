/*
 * Downloads uriStr into destFile on a background thread. When the download returns true, it passes
 * the file to onSuccess.onFileReady on the main thread. Each stage first checks
 * CrashGuard.isIgnored and returns early if it reports true. Any Throwable goes to
 * CrashGuard.report instead of propagating.
 */
package app.download

import android.os.AsyncTask
import app.fensatix.CrashGuard
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class FileDownloadTask(
    private val uriStr: String,
    private val destFile: File,
    private val onSuccess: FileCallback,
) : AsyncTask<Any, Any, Any>() {

    // Reads the whole body into memory, sized by the reported content length when there is one, then writes it to destFile
    fun download(vararg args: String?): Boolean? {
        if (CrashGuard.isIgnored(this)) {
            return null
        }
        return try {
            try {
                val u = URL(uriStr)
                val connection = u.openConnection()
                val totalLen = connection.contentLength
                val input = DataInputStream(u.openStream())
                // contentLength is -1 when unknown, and then readBytes reads to the end. Otherwise
                // an array of exactly that size is filled, and a shorter body throws EOFException,
                // which becomes false below. The length comes from openConnection, while the body
                // comes from a separate openStream.
                val buffer = if (totalLen < 0) input.readBytes() else ByteArray(totalLen).also { input.readFully(it) }
                input.close()
                val output = DataOutputStream(FileOutputStream(destFile))
                output.write(buffer)
                output.flush()
                output.close()
                true
            } catch (e: Exception) {
                // URL and I/O failures become false, so the callback is not called.
                false
            }
        } catch (e: Throwable) {
            CrashGuard.report(this, e)
            null
        }
    }

    protected override fun doInBackground(vararg params: Any): Any? {
        if (CrashGuard.isIgnored(this)) {
            return null
        }
        return try {
            download(*params.map { it as String? }.toTypedArray())
        } catch (e: Throwable) {
            CrashGuard.report(this, e)
            null
        }
    }

    override fun onPostExecute(result: Any?) {
        if (CrashGuard.isIgnored(this)) {
            return
        }
        try {
            // A null result fails the Boolean cast. The outer catch reports it, and onFileReady is
            // skipped.
            if (!CrashGuard.isIgnored(this) && result as Boolean) {
                try {
                    onSuccess.onFileReady(destFile)
                } catch (e: Throwable) {
                    CrashGuard.report(this, e)
                }
            }
        } catch (e: Throwable) {
            CrashGuard.report(this, e)
        }
    }
}
