package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.imageload.DispatchRunnable
import com.lorvoza.lang.movie.bean.FeedBackListBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FeedbackAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: Any?
    ) {
        holder as FeedbackViewHolder
        // Null data leaves the row as it is and binds nothing.
        val item = (data as FeedBackListBean?) ?: return
        with(holder.binding) {
            itemContent.text = item.content
            // A null createTime is formatted as time 0, in the device's default locale and time
            // zone.
            itemDate.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(Date(item.createTime ?: 0L))
            // The red point shows only when showRedPoint is exactly 1.
            point.isVisible = item.showRedPoint == 1
            val imgs = arrayListOf(iv1, iv2, iv3, iv4)
            // Expects at most four URLs, one for each of iv1 to iv4.
            item.imageUrls?.forEachIndexed { index, url ->
                imgs[index].apply {
                    isVisible = true
                    post(DispatchRunnable(this, url, null, 0))
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FeedbackViewHolder(parent)
    }
}
