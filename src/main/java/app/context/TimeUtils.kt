/*
 * Formats a duration as zero-padded day, hour, minute and second strings, and a timestamp as
 * month-day text in the app's language.
 */
package app.context

import com.lorvoza.lang.movie.model.LanguageType
import com.lorvoza.lang.movie.utils.AppConfig
import java.text.SimpleDateFormat
import java.util.Date

object TimeUtils {
    fun formatDuration(mills: Long):Array<String>{
        val toSeconds = mills / 1000
        val d = toSeconds / (24 * 3600)
        // Hours are the remainder after whole days. For example, 90061000 ms is 90061 s, which
        // gives 01 day, 01 hour, 01 minute and 01 second.
        val h = (toSeconds % (24 * 3600)) / 3600
        val m = (toSeconds % 3600) / 60
        val s = toSeconds % 60
        return arrayOf(String.format("%02d", d.toInt()), if (h >= 99){
            val hh = String.format("%03d", h.toInt())
            hh.replaceFirst("^0+(?!$)".toRegex(), "");
        }else{ String.format("%02d", h.toInt()) }, String.format("%02d", m.toInt()), String.format("%02d",
            s.toInt()
        )
        )
    }
    fun formatDate(ts: Long?): String {
        // ts must not be null. A value whose low 32 bits are zero, such as 0, is replaced with the
        // current time.
        val time = ts!!
        val locale = LanguageType.localeFormCode(AppConfig.language)
        val f = SimpleDateFormat("MM-dd", locale)
        return f.format(Date(if (time.toInt() == 0){
            Date().time
        }else{
            time
        }))
    }
}
