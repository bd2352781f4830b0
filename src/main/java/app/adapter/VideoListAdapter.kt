package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.movie.listener.SeekListener
import app.ui.click2.ClickDispatcher
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import com.lorvoza.lang.utils.other.FormatUtils

/**
 * The episode pages of the player: one page per episode, each with its own video view. The
 * callbacks come by position from VideoDetailInitializer kind 1.
 */
class VideoListAdapter(
    val onLikeClick: (Boolean) -> Unit,
    val onCollectClick: (Boolean) -> Unit,
    val onShareClick: () -> Any?,
    val onEpisodeListClick: () -> Any?,
    val onDownloadClick: () -> Any?,
    /** true while the user drags the seek bar, false when the drag ends. */
    val onSeekStateChanged: (Boolean) -> Unit,
    val onRechargeClick: (RechargeItemBean) -> Unit,
    val onVipClick: () -> Any?,
    val onCompilationDetailClick: () -> Any?,
    val onRewardClick: () -> Any?,
) : RecyclerView.Adapter<VideoItemViewHolder>() {

    val items = mutableListOf<CollectDetailBean>()

    /** Title and synopsis of the drama, shown in each page's detail row. */
    var title: String? = null
    var introduce: String? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<CollectDetailBean>) {
        // The model may hand over its own list, so it is copied before this one is cleared.
        val newItems = ArrayList(list)
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): CollectDetailBean = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_short_video, parent, false)
        val holder = VideoItemViewHolder(view)
        val rechargeAdapter = RechargeListAdapter(ActionClickListener(this, 1))
        holder.viewState = rechargeAdapter
        holder.rechargeList.adapter = rechargeAdapter
        holder.seekBar.setOnSeekListener(SeekListener(this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: VideoItemViewHolder, position: Int) {
        val item = items[position]
        holder.videoView.setCoverImg(item.coverImgUrl.toString())
        holder.videoView.bindDataSource(item)
        holder.llCz.visibility = View.GONE
        holder.rechargeList.visibility = View.GONE

        holder.likeIcon.setImageResource(if (item.hasLiked) R.drawable.ic_like_on else R.drawable.ic_like_off)
        holder.likeCount.text = FormatUtils.formatPostNum(item.episodicDramaLikeTimes)
        // Collect state and the collect and share counts belong to the drama, so every page shows
        // the same values.
        holder.collectIcon.setImageResource(
            if (VideoDetailActivity.hasCollect) R.drawable.ic_collect_on else R.drawable.ic_collection_off
        )
        holder.collectCount.text = FormatUtils.formatPostNum(VideoDetailActivity.collectTimes)
        holder.shareCount.text = FormatUtils.formatPostNum(VideoDetailActivity.shareTimes)
        holder.seriesTitle.text = title
        holder.seriesInfo.text = introduce

        val likeAction = ActionHandler(item, holder, this, 1)
        holder.likeRow.setOnClickListener { likeAction(it) }
        holder.collectRow.setOnClickListener(ClickDispatcher(4, holder, this))
        val shareAction = ActionClickListener(this, 0)
        holder.shareRow.setOnClickListener { shareAction(it) }
        val detailAction = ActionClickListener(this, 2)
        holder.compilationContainer.setOnClickListener { detailAction(it) }
        holder.bottomLayout.setOnClickListener { onEpisodeListClick() }
        holder.downloadBtn.setOnClickListener { onDownloadClick() }
        holder.subsEntranceBottom.setOnClickListener { onVipClick() }
        holder.czVipBtn.setOnClickListener { onVipClick() }
        holder.rewardBtn.setOnClickListener { onRewardClick() }
        val activity = holder.itemView.context as VideoDetailActivity
        holder.czAdBtn.setOnClickListener(ActionClickListener3(activity, item, holder, 6))
    }
}
