package app.adapter

import api.ResultCallback
import app.attribution.VideoDetailCache2
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.ContentList

/**
 * The reserve button of a home reservation row. Mode 0 is the confirmed cancel of a reservation:
 * the row shows it at once and the server is told after. Mode 1 is the server's answer to a new
 * reservation, which the row then shows.
 */
class AppointmentCallback(private val item: ContentList, private val holder: ReserveItemHolder, private val mode: Int) : ResultCallback {
    override fun onResult(result: Any?) {
        item.appointmentStatus = if (mode == 0) 0 else 1
        val reserved = item.isAppointment()
        holder.binding.ivReserve.setImageResource(if (reserved) R.mipmap.ic_home_have_reserve else R.mipmap.ic_home_no_reserve)
        holder.binding.tvReserve.text = ResourceUtils.getString(if (reserved) R.string.reserved else R.string.remind_me)
        holder.binding.tvReserve.setTextColor(ResourceUtils.getColor(if (reserved) R.color.white_trans_66 else R.color.white))
        if (mode == 0) {
            VideoDetailCache2.loadVideoDetail(false, item.compilationsId.toLong()) { }
        }
    }
}
