package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvoza.lang.movie.utils.AppConfig
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import app.imageload.DispatchRunnable
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.InboxBean
import com.lorvoza.lang.movie.databinding.SmallInboxItemBinding
import com.lorvoza.lang.movie.model.LanguageType
import java.text.SimpleDateFormat
import java.util.Date

class SmallInboxDelegate(private val controller: TaskMultiTypeAdapter) : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, SmallInboxViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SmallInboxViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = SmallInboxItemBinding.inflate(inflater, parent, false)
        return SmallInboxViewHolder(binding)
    }

    override fun onBind(holder: SmallInboxViewHolder, position: Int, item: Any?) {
        // A null item binds empty text; any type other than InboxBean throws ClassCastException.
        val itemBean = item as InboxBean?
        holder.binding.apply {
            title.text = itemBean?.title ?: ""
            // The unread dot shows only when readStatus is exactly 0; a null bean or status hides
            // it.
            point.visibility = if (itemBean?.readStatus == 0) View.VISIBLE else View.GONE
            text.text = itemBean?.content ?: ""
            // jumpType 9 reads "View now"; any other message gets the layout's label back.
            viewNow.text = ResourceUtils.getString(if (itemBean?.jumpType == 9) R.string.inbox_view_now1 else R.string.inbox_view_details)
            // createTime is read as epoch milliseconds. Zero or a missing value falls back to the
            // current time.
            var date = itemBean?.createTime?.toLong()
            if (date == null || date.toInt() == 0){
                date = Date().time
            }
            // The locale comes from AppConfig.language rather than the device default.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LanguageType.localeFormCode(AppConfig.language))
            tvDate.text = sdf.format(Date(date!!))
            // Loads coverImgUrl and passes 1 to the click listener, where BigInboxDelegate uses
            // imgUrl and 0.
            image.post(DispatchRunnable(image, itemBean?.coverImgUrl ?: "", null, 0))
            root.setOnSingleClickListener(InboxItemClickListener(controller, itemBean, position, 1))
        }

    }
}
