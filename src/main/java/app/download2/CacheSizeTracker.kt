/*
 * Keeps a running byte total of the files under root and turns its growth into a smoothed speed
 * string. startSpeedTracking first scans the tree into fileSizes and totalBytes. watchRecursively
 * then puts a FileObserver on each existing directory, and each one adjusts both totals by size
 * deltas. A background coroutine samples totalBytes once a second, subtracts lastBytes, smooths
 * the result and passes the formatted rate to the callback.
 */
package app.download2

import android.os.FileObserver
import coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import coroutine.DispatcherProvider
import kotlinx.coroutines.Job
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class CacheSizeTracker(private val root: File) {

    /**
     * Observers stay referenced here, because an Android FileObserver that is garbage collected
     * stops delivering events.
     */
    private val observers = mutableListOf<FileObserver>()
    /**
     * Keyed by absolute path, so a later event can compute the change against the size last
     * recorded for that file.
     */
    private val fileSizes = ConcurrentHashMap<String, Long>()
    private val totalBytes = AtomicLong(0)

    private var job: Job? = null
    /**
     * A value of -1 means no sample has been taken yet, so the first loop pass only records a
     * baseline.
     */
    private var lastBytes: Long = -1
    private var smoothedSpeed = 0.0
    private val intervalMs = 1000L
    /**
     * Weight of the newest reading in the exponential average; at 0.2, a new sample contributes 20
     * percent.
     */
    private val smoothing = 0.2  // 平滑系数，越小越平滑

    private val scope: CoroutineScope = CoroutineLauncher.createScope(DispatcherProvider.background + CoroutineLauncher.newJob())

    // --------------------------
    // 监听文件变化（递归）
    // --------------------------
    @Suppress("DEPRECATION")
    private fun watchRecursively(file: File) {
        if (!file.exists()) return

        val observer = object : FileObserver(file.path) {
            override fun onEvent(event: Int, path: String?) {
                // The event path is relative to the watched directory; a null path ends onEvent
                // without any change.
                val fullPath = File(file, path ?: return).absolutePath
                val f = File(fullPath)
                // FileObserver is not recursive, so each newly created subdirectory needs its own
                // observer.
                if (f.isDirectory && (event and FileObserver.ALL_EVENTS) == FileObserver.CREATE) watchRecursively(f)

                // Masking with ALL_EVENTS drops extra flag bits, so the event can equal the plain
                // constants.
                when (event and FileObserver.ALL_EVENTS) {
                    FileObserver.CREATE, FileObserver.MODIFY -> {
                        val newSize = f.length()
                        // If a file was recorded at 100 bytes and now measures 150, the total
                        // rises by 50; an unseen file counts from 0.
                        val oldSize = fileSizes.put(fullPath, newSize) ?: 0L
                        totalBytes.addAndGet(newSize - oldSize)
                    }
                    FileObserver.DELETE -> {
                        // Deleting an untracked path subtracts 0.
                        val oldSize = fileSizes.remove(fullPath) ?: 0L
                        totalBytes.addAndGet(-oldSize)
                    }
                }
            }
        }

        observer.startWatching()
        observers.add(observer)

        file.listFiles()?.forEach { child ->
            if (child.isDirectory) watchRecursively(child)
            else {
                val size = child.length()
                fileSizes[child.absolutePath] = size
                totalBytes.addAndGet(size)
            }
        }
    }

    // --------------------------
    // 初始化扫描 + 监听 + 速度计算
    // --------------------------
    fun startSpeedTracking(onSpeed: (String) -> Unit) {
        // 如果已经在运行，直接返回
        if (job != null) return

        // 初始化：遍历统计已有文件大小
        var initialBytes = 0L
        if (root.exists()) {
            // Uses the deque as a stack (addLast/removeLast) for an iterative depth-first walk
            // with no recursion.
            val pending = ArrayDeque<File>()
            pending.addLast(root)
            while (pending.isNotEmpty()) {
                val file = pending.removeLast()
                try {
                    if (file.isFile) {
                        val size = file.length()
                        initialBytes += size
                        fileSizes[file.absolutePath] = size
                        continue
                    }
                    file.listFiles()?.forEach { pending.addLast(it) }
                } catch (e: Exception) {
                    // 读取失败的文件直接忽略
                }
            }
        }
        // Overwrites any earlier total with the scanned sum.
        totalBytes.set(initialBytes)
        watchRecursively(root)

        job = CoroutineLauncher.launch(scope) {
            while (CoroutineLauncher.isActive(this)) {
                if (lastBytes >= 0) {
                    // 计算瞬时速度
                    val instantSpeed = (totalBytes.get() - lastBytes).coerceAtLeast(0) * 1000.0 / intervalMs

                    // 指数平滑
                    smoothedSpeed = if (smoothedSpeed == 0.0) instantSpeed
                    else smoothing * instantSpeed + (1 - smoothing) * smoothedSpeed

                    // 格式化输出
                    val speedText = when {
                        // 1,258,291 B/s passes the 1 MiB threshold and formats as "1.20 MB/s".
                        smoothedSpeed >= 1024 * 1024 -> String.format("%.2f MB/s", smoothedSpeed / (1024 * 1024))
                        smoothedSpeed >= 1024 -> String.format("%.2f KB/s", smoothedSpeed / 1024)
                        else -> String.format("%.0f B/s", smoothedSpeed)
                    }
                    onSpeed(speedText)
                }
                lastBytes = totalBytes.get()
                // 非阻塞延迟, 挂起函数,在携程使用
                CoroutineLauncher.delay(intervalMs)
            }
        }
    }

}
