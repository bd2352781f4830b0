package app.videodetail

import api.ResultCallback
import app.attribution.VideoDetailCache2
import com.lorvoza.lang.movie.bean.CompilationRecordBean

/**
 * The reminder button of a drama not yet out in the follow list. Kind 0 answers the confirmation
 * to cancel the reminder by sending the cancellation; kind 1 answers a reminder request that went
 * through: the drama's reminder flips and its row is drawn again.
 */
class FollowReminderCallback(
    private val item: CompilationRecordBean,
    private val holder: FollowItemViewHolder,
    private val kind: Int,
) : ResultCallback {

    override fun onResult(obj: Any?) {
        if (kind == 0) {
            VideoDetailCache2.loadVideoDetail(false, item.compilationsId, FollowReminderCallback(item, holder, 1))
            return
        }
        item.appointmentStatus = if (item.isAppointment) 0 else 1
        holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition)
    }
}
