/*
 * Renders episode cells for a compilation from CollectDetailBean items, marking the selected
 * episode, downloaded ones, and VIP or locked status. selectedPosition decides which cell shows
 * the player view instead of its 1-based number. downloadList supplies the ids of downloaded
 * episodes as strings.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import app.videodetail.CompilationDetailHandler

import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.CollectDetailBean

class CompilationSeriesAdapter(
    val downloadList: ArrayList<String>,
    val clickListener: CompilationDetailHandler
) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CompilationSeriesViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as CompilationSeriesViewHolder
        item as CollectDetailBean?
        item?.let { bean ->
            with(holder.b) {
                // With selectedPosition at -1 no cell matches, so every cell shows its number.
                // Setting the field does not redraw anything, so the affected rows must be rebound
                // afterwards.
                if (position == selectedPosition) {
                    itemCompilationSeriesName.visibility = View.GONE
                    player.visibility = View.VISIBLE
                } else {
                    itemCompilationSeriesName.visibility = View.VISIBLE
                    player.visibility = View.GONE
                    itemCompilationSeriesName.text = (position + 1).toString()
                }
                // Ids are compared as strings, e.g. id 42 matches the entry "42".
                videoLoaded.visibility =
                    if (downloadList.contains(bean.id.toString())) View.VISIBLE else View.GONE
                // Both badges are hidden before the checks so each bind starts from the same
                // state.
                lock.visibility = View.GONE
                tvVIP.visibility = View.GONE
                // A VIP user sees the VIP tag only when the nested lockInfoDTO is present, and
                // then the lock stays hidden. Otherwise the lock appears when needUnLock is true.
                if (UserConfigs.vipMemberBean.isVip && bean.lockInfoDTO?.lockInfoDTO != null) {
                    tvVIP.visibility = View.VISIBLE
                } else {
                    val lockInfo = bean.lockInfoDTO
                    if (lockInfo != null && lockInfo.needUnLock) {
                        lock.visibility = View.VISIBLE
                    }
                }
                // The listener receives this adapter, the bind-time position and the code 2.
                root.setOnClickListener(ActionClickListener2(this@CompilationSeriesAdapter, position, 2))
            }
        }
    }

    var selectedPosition = -1


}
