package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ResourceUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.InboxBean
import com.lorvoza.lang.movie.databinding.NoInboxItemBinding
import com.lorvoza.lang.movie.model.LanguageType
import com.lorvoza.lang.movie.utils.AppConfig
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import java.text.SimpleDateFormat
import java.util.Date

/**
 * An inbox message without a picture (view type 3): title, text, its date and the unread dot, as
 * the picture rows show them; a tap passes mode 2 to the click listener.
 */
class InboxItemDelegate(private val controller: TaskMultiTypeAdapter) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, InboxItemDelegate.TextInboxViewHolder> {

    class TextInboxViewHolder(val binding: NoInboxItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TextInboxViewHolder =
        TextInboxViewHolder(NoInboxItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBind(holder: TextInboxViewHolder, position: Int, item: Any?) {
        val bean = item as InboxBean?
        with(holder.binding) {
            title.text = bean?.title ?: ""
            point.visibility = if (bean?.readStatus == 0) View.VISIBLE else View.GONE
            text.text = bean?.content ?: ""
            viewNow.text = ResourceUtils.getString(if (bean?.jumpType == 9) R.string.inbox_view_now1 else R.string.inbox_view_details)
            // createTime is epoch milliseconds; 0 shows the current time.
            val time = bean?.createTime?.toLong()?.takeIf { it != 0L } ?: Date().time
            tvDate.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LanguageType.localeFormCode(AppConfig.language)).format(Date(time))
            root.setOnSingleClickListener(InboxItemClickListener(controller, bean, position, 2))
        }
    }
}
