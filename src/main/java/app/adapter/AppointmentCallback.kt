package app.adapter

import androidx.recyclerview.widget.RecyclerView
import api.ResultCallback
import app.attribution.VideoDetailCache2
import com.lorvoza.lang.movie.bean.CompilationRecordBean
import com.lorvoza.lang.movie.bean.ContentList

/**
 * The reminder button of a drama not yet out, in the home reserve list ([ContentList]) and the
 * follow list ([CompilationRecordBean]). Kind 0 answers the confirmation to cancel the reminder by
 * sending the cancellation; kind 1 answers a reminder request that went through: the drama's
 * reminder flips and its row ([holder]) is drawn again.
 */
class AppointmentCallback(
    private val item: Any,
    private val holder: RecyclerView.ViewHolder,
    private val kind: Int,
) : ResultCallback {

    override fun onResult(obj: Any?) {
        if (kind == 0) {
            val compilationsId = if (item is ContentList) item.compilationsId.toLong() else (item as CompilationRecordBean).compilationsId
            VideoDetailCache2.loadVideoDetail(false, compilationsId, AppointmentCallback(item, holder, 1))
            return
        }
        if (item is ContentList) {
            item.appointmentStatus = if (item.isAppointment) 0 else 1
        } else {
            val bean = item as CompilationRecordBean
            bean.appointmentStatus = if (bean.isAppointment) 0 else 1
        }
        holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition)
    }
}
