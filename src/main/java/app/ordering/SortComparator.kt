/*
 * Sorts values with one Comparator whose key is chosen by mode, fixed at construction. Each call
 * casts both arguments to the type its mode expects, so a value of any other type throws
 * ClassCastException before any key is read. Files sort by name descending, by a name prefix, or
 * newest-modified first. Byte arrays, sized items, doubles, custom attributes, ranked items, timed
 * records and timed entries each use their own key. Only mode 7 runs behind CrashGuard.
 */
package app.ordering

import app.fensatix.CrashGuard
import app.entries.TimedEntry
import app.records.TimedRecord
import app.reporting.CrashTarget
import app.sizing.SizedItem
import app.state.RankedItem
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File
import java.util.Comparator

/** One comparator class serving several orderings, chosen by [mode]. */
class SortComparator(@JvmField val mode: Int) : Comparator<Any> {
    override fun compare(left: Any?, right: Any?): Int {
        when (mode) {
            0 -> {
                val a = left as File
                val b = right as File
                // The arguments are swapped, so names sort in descending order, for example "b"
                // before "a".
                return b.name.compareTo(a.name)
            }
            
            1 -> {
                val a = left as File
                val b = right as File
                // Only the first CrashlyticsReportPersistence.f characters of each name are
                // compared, and a shorter name makes substring throw.
                val t1 = a.name.substring(0, CrashlyticsReportPersistence.f)
                val t2 = b.name.substring(0, CrashlyticsReportPersistence.f)
                return t1.compareTo(t2)
            }
            
            2 -> {
                val a = left as ByteArray
                val b = right as ByteArray
                // A shorter array always sorts first, whatever its contents; only arrays of equal
                // length fall back to the first differing byte.
                if (a.size != b.size) {
                    return a.size - b.size
                }
                for (i in a.indices) {
                    if (a[i] != b[i]) {
                        // Bytes are signed, so 0x80 (-128) sorts before 0x01 (1).
                        return a[i] - b[i]
                    }
                }
                return 0
            }
            
            3 -> {
                val a = left as SizedItem
                val b = right as SizedItem
                val widthA = a.box.size.width
                val widthB = b.box.size.width
                // Sorts by ascending width, and index breaks ties between equal widths.
                return if (widthA == widthB) {
                    a.`index`.compareTo(b.`index`)
                } else {
                    widthA.compareTo(widthB)
                }
            }
            
            4 -> {
                val a = left as Double
                val b = right as Double
                return a.compareTo(b)
            }
            
            5 -> {
                val a = left as File
                val b = right as File
                // The swapped order puts the most recently modified file first.
                return b.lastModified().compareTo(a.lastModified())
            }
            
            6 -> {
                val a = left as CrashlyticsReport.CustomAttribute
                val b = right as CrashlyticsReport.CustomAttribute
                return a.getKey().compareTo(b.getKey())
            }
            
            7 -> {
                val a = left as TimedRecord
                val b = right as TimedRecord
                // Stays 0 if the try block throws, so a failing pair compares as equal after the
                // error is reported.
                var result = 0
                // Skipped (result 0) while the crash guard marks the owning class as failing
                if (!CrashGuard.isIgnored(CrashTarget::class.java)) {
                    try {
                        val timeA = a.timestamp
                        // Newest first. A null timestamp only on the left returns -1; a null only
                        // on the right returns 1; two nulls return 0.
                        result = if (timeA != null) {
                            val timeB = b.timestamp
                            if (timeB != null) timeB.compareTo(timeA) else 1
                        } else {
                            if (b.timestamp == null) 0 else -1
                        }
                    } catch (t: Throwable) {
                        CrashGuard.report(CrashTarget::class.java, t)
                    }
                }
                return result
            }
            
            8 -> {
                val a = left as TimedRecord
                val b = right as TimedRecord
                // Same newest-first, nulls-first order as mode 7, but without the crash guard or
                // its catch.
                val timeA = a.timestamp ?: return if (b.timestamp == null) 0 else -1
                val timeB = b.timestamp
                return if (timeB != null) timeB.compareTo(timeA) else 1
            }
            
            9 -> {
                val a = left as TimedEntry
                val b = right as TimedEntry
                // Same newest-first, nulls-first order, applied to TimedEntry.
                val timeA = a.timestamp ?: return if (b.timestamp == null) 0 else -1
                val timeB = b.timestamp
                return if (timeB != null) timeB.compareTo(timeA) else 1
            }
            
            else -> {
                // Every mode outside 0 to 9 lands here and expects RankedItem, sorted by ascending
                // rank.
                val a = left as RankedItem
                val b = right as RankedItem
                return a.rank.compareTo(b.rank)
            }
        }
    }
}
