package cache

import android.content.Context
import android.os.Environment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import java.io.File

/** The app's cache folders: their size as shown in the settings, and their clearing. */
object CacheUtils {

    /** Deletes everything inside [dir], keeping [dir] itself. */
    @JvmStatic
    fun deleteFilesInDir(dir: File?): Boolean = FileUtils.deleteAllInDir(dir)

    /** The size of the internal cache and, while storage is mounted, the external one ("12.5MB"). */
    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        var size = FileUtils.getLength(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += FileUtils.getLength(context.externalCacheDir)
        }
        return ConvertUtils.byte2FitMemorySize(size)
    }

    @JvmStatic
    fun getCacheSize(context: Context): String = getTotalCacheSize(context)
}
