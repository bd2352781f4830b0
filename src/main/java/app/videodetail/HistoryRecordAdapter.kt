/*
 * Binds watch-history beans into HistoryViewHolder rows. The fragment's edit mode is read on each
 * bind, so the list must be redrawn after edit mode changes. Row taps go to
 * FollowItemClickListener with kind 1, while the follow list uses kind 0.
 */
package app.videodetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ResourceUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.CompilationRecordBean
import com.lorvoza.lang.movie.databinding.ItemHistoryBinding
import images.loadImage

/** The watch history grid of My List: cover, title and the episode reached of each drama. */
class HistoryRecordAdapter(private val fragment: HistoryRecordFragment) :
    BaseQuickAdapter<CompilationRecordBean, HistoryViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = HistoryViewHolder(parent)

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int, item: CompilationRecordBean?) {
        // A null item leaves the recycled row as it was.
        item ?: return
        val binding = holder.binding
        // The check mark shows only in edit mode, with the icon following isSelected.
        binding.ivCheck.visibility = if (fragment.isEditMode) View.VISIBLE else View.GONE
        binding.ivCheck.setImageResource(if (item.isSelected) R.mipmap.movie_record_check else R.mipmap.movie_record_uncheck)
        binding.ivCover.loadImage(item.coverImgUrl)
        binding.tvTitle.text = item.title
        // The episode reached and the total each fill the same format string, in separate views.
        binding.tvWatch.text = ResourceUtils.getString(R.string.history_playing_episode, item.watchNum.toString())
        binding.tvTotal.text = ResourceUtils.getString(R.string.history_playing_episode, item.uploadOfEpisodes.toString())
        binding.root.setOnClickListener(FollowItemClickListener(fragment, item, holder, position, 1))
    }
}

/**
 * The layout is inflated into the parent without being attached, as RecyclerView requires.
 */
class HistoryViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {
    /**
     * bind wraps the already inflated itemView and does not inflate it again.
     */
    val binding: ItemHistoryBinding = ItemHistoryBinding.bind(itemView)
}
