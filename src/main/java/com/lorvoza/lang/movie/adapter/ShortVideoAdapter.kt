/*
 * Backs a RecyclerView of full-screen short-video pages, each bound to one CollectDetailBean, and
 * reports like, collect, share, speed and pause actions through the five constructor callbacks.
 * Items arrive through appendItems (paging) or setItem (a DiffUtil-computed replacement), and
 * onBindViewHolder wires every control of a page on each bind. Collect state and the collect and
 * share counts live in static fields of VideoDetailActivity, so every page shows and changes the
 * same values. The adapter stops a page's video when its view is detached or recycled, and
 * ShortVideoViewHolder switches the page between its normal control layout and the speed picker.
 */
package com.lorvoza.lang.movie.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.player.MediaSeekBar
import com.lorvoza.lang.movie.player.VideoView
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.other.FormatUtils
import com.lorvoza.lang.utils.other.setOnSingleClickListener

class ShortVideoAdapter(
    val btnlike: (Boolean) -> Unit,
    val btnCollect: (Boolean) -> Unit,
    val btnShareClick: () -> Unit,
    val speedClick: (speed: Float) -> Unit,
    val pauseFullCount: (pause: Boolean) -> Unit

) : RecyclerView.Adapter<ShortVideoAdapter.ShortVideoViewHolder>() {

    /**
     * Backing list for every position-based method; it is only changed through appendItems,
     * replaceItem and setItem, each of which sends the matching notify call.
     */
    private val items = mutableListOf<CollectDetailBean>()
    /**
     * Playback speed shown on each bound page and used to pre-check the matching speed radio
     * button; for example 1.5f is shown as "1.5X".
     */
    var mSpeed: Float = 1.0f

    /**
     * Null or empty input returns before any notify call. With 3 items and 2 appended, the call is
     * notifyItemRangeInserted(3, 2); when the list was empty, a full notifyDataSetChanged is sent
     * instead.
     */
    fun appendItems(addItems: List<CollectDetailBean>?) {
        if (addItems.isNullOrEmpty()) {
            return
        }
        val oldSize = itemCount
        items.addAll(addItems)
        if (oldSize > 0) {
            notifyItemRangeInserted(oldSize, addItems.size)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the live backing list, so callers see later appends and replacements.
     */
    fun getAllList(): List<CollectDetailBean> {
        return items
    }

    fun getItem(position: Int): CollectDetailBean {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Out-of-range positions are ignored. The non-null payload marks the change as partial; with
     * onBindViewHolder ignoring payloads, the whole page is rebound.
     */
    fun replaceItem(position: Int, collectDetailBean: CollectDetailBean) {
        if (position < 0 || position >= items.size) {
            return
        }
        items[position] = collectDetailBean
        notifyItemChanged(position, Object())
    }

    /**
     * The diff callback reads items while it is still the old list, so the diff must be calculated
     * and dispatched before items is cleared and refilled. Move detection is off.
     */
    fun setItem(newItems: List<CollectDetailBean>) {
        val diffResult =
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return items.size
                }

                override fun getNewListSize(): Int {
                    return newItems.size
                }

                // Rows count as the same item when their ids match, even if other fields differ.
                override fun areItemsTheSame(p0: Int, p1: Int): Boolean {
                    return items[p0].id == newItems[p1].id
                }

                // Only videoUrl and lockInfoDTO decide whether a row is redrawn; changes to other
                // fields, such as like counts, do not trigger a rebind.
                override fun areContentsTheSame(p0: Int, p1: Int): Boolean {
                    val oldBean = items[p0]
                    val newBean = newItems[p1]
                    if (oldBean.videoUrl != newBean.videoUrl) {
                        return false
                    }
                    if (oldBean.lockInfoDTO != newBean.lockInfoDTO) {
                        return false
                    }
                    return true
                }

                override fun getChangePayload(p0: Int, p1: Int): Any? {
                    return super.getChangePayload(p0, p1)
                }
            }, false)
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
        items.clear()
        items.addAll(newItems)
    }

    /**
     * Only stores the value, so pages that are already bound keep showing their old speed text
     * until they are bound again.
     */
    fun setSpeed(speed: Float) {
        mSpeed = speed
    }

    /**
     * Every listener is reassigned on each bind, so a recycled holder never keeps a callback that
     * points at an earlier item.
     */
    override fun onBindViewHolder(holder: ShortVideoViewHolder, position: Int) {
        Log.d("===============", "onBindViewHolder----${holder.absoluteAdapterPosition}")
        val item = items[position]
        holder.videoView.setCoverImg(item.coverImgUrl.toString())
        holder.videoView.bindDataSource(item)

        holder.icLike.setImageResource(
            if (item.hasLiked) R.drawable.ic_like_on else R.drawable.ic_like_off
        )
        // Collect state comes from a static field rather than the item, so all pages show the same
        // collect icon and count.
        holder.icCollect.setImageResource(
            if (VideoDetailActivity.hasCollect) R.drawable.ic_collect_on else R.drawable.ic_collection_off
        )
        holder.likeCount.text = FormatUtils.formatPostNum(item.episodicDramaLikeTimes)

        holder.collectCount.text =
            FormatUtils.formatPostNum(VideoDetailActivity.collectTimes)

        holder.shareCount.text = FormatUtils.formatPostNum(VideoDetailActivity.shareTimes)

        holder.mSpeedText.text = "$mSpeed" + "X"

        holder.btnShare.setOnSingleClickListener {
            btnShareClick()
        }
        holder.icLike.setOnSingleClickListener {
            // The like flag is toggled on the bean itself, so a later rebind of this position
            // shows the new state without any reload.
            item.hasLiked = !item.hasLiked
            holder.icLike.setImageResource(
                if (item.hasLiked) R.drawable.ic_like_on else R.drawable.ic_like_off
            )
            btnlike(item.hasLiked)
        }
        holder.icCollect.setOnClickListener {
            VideoDetailActivity.hasCollect = !VideoDetailActivity.hasCollect
            holder.icCollect.setImageResource(
                if (VideoDetailActivity.hasCollect) R.drawable.ic_collect_on else R.drawable.ic_collection_off
            )

            // Changes the shared static count by one before formatting it; for example, collecting
            // at 10 shows 11, and uncollecting then shows 10 again.
            holder.collectCount.text = if (VideoDetailActivity.hasCollect) {
                VideoDetailActivity.collectTimes++
                FormatUtils.formatPostNum(VideoDetailActivity.collectTimes)
            } else {
                VideoDetailActivity.collectTimes--
                FormatUtils.formatPostNum(VideoDetailActivity.collectTimes)
            }
            btnCollect(VideoDetailActivity.hasCollect)
        }

        holder.mediaSeekBar.setOnSeekListener(object : MediaSeekBar.OnUserSeekListener {
            override fun onUserSeekPeeking(peekPosition: Long) {
                holder.tvSeekProgress.text = CommUtil.stringForTime(peekPosition.toInt())
                holder.tvSeekDuration.text =
                    CommUtil.stringForTime(holder.mediaSeekBar.duration.toInt())
            }

            // Dragging pauses the auto-hide counter through pauseFullCount(true) and shows the
            // time tip; stopping seeks the video and resumes the counter.
            override fun onUserSeekStart(startPosition: Long) {
                pauseFullCount(true)
                holder.llSeekTip.visibility = View.VISIBLE
            }

            override fun onUserSeekStop(startPosition: Long, seekToPosition: Long) {
                holder.videoView.seekTo(seekToPosition.toInt())
                pauseFullCount(false)
                holder.llSeekTip.visibility = View.GONE
            }
        })
        holder.mSpeedText.setOnClickListener {
            holder.showSpeedContainer(true)
            pauseFullCount(true)
        }
        holder.videoSpeedContainer.setOnClickListener {
            holder.showSpeedContainer(false)
        }
        // The listener is removed first so that the check() below, which marks the current speed,
        // does not fire speedClick during binding.
        holder.videoSpeedRadios.setOnCheckedChangeListener(null)
        holder.videoSpeedRadios.children.forEach {
            val tag = it.tag?.toString()
            if (!tag.isNullOrBlank()) {
                // A radio button's tag must parse as a float; a tag of "1.5" is checked when
                // mSpeed is 1.5f. Buttons without a tag are skipped.
                if (mSpeed == tag.toFloat()) {
                    holder.videoSpeedRadios.check(it.id)
                }
            }
        }
        // A blank tag skips speedClick, but the picker is still closed and the pause counter is
        // still resumed.
        holder.videoSpeedRadios.setOnCheckedChangeListener { group, checkedId ->
            val checkedRadio = group.findViewById<RadioButton>(checkedId)
            val selectView = checkedRadio.tag
            val tag = selectView.toString()
            if (!tag.isBlank()) {
                speedClick(tag.toFloat())
            }
            holder.showSpeedContainer(false)
            pauseFullCount(false)
        }
        // When lockInfoDTO is null, czAllView is hidden.
        if (items[position].lockInfoDTO != null) {
            // The unlock overlay appears only when needUnLock is set; title and coin text are
            // filled only when the nested lockInfoDTO is present.
            items[position].lockInfoDTO?.let { lockInfo ->
                if (lockInfo.needUnLock) {
                    holder.czAllView.visibility = View.VISIBLE
                    lockInfo.lockInfoDTO?.let {
                        // The episode number is the position plus one, so the first page shows
                        // episode 1.
                        holder.title.text =
                            VideoDetailActivity.collectTitle + CommUtils.getString(
                                R.string.history_playing_total_episode,
                                position + 1
                            )
                        holder.coin.text =
                            CommUtils.getString(R.string.recharge_coin_number, it.fruitNum)
                    }
                } else {
                    holder.czAllView.visibility = View.GONE
                }
            }
        } else {
            holder.czAllView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortVideoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_short_video, parent, false)
        return ShortVideoViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: ShortVideoViewHolder) {
        super.onViewAttachedToWindow(holder)
        Log.d("===============", "onViewAttachedToWindow----${holder.absoluteAdapterPosition}")
    }

    /**
     * Stopping here halts playback as soon as a page scrolls out of view; onViewRecycled also
     * stops the video when the holder is reused.
     */
    override fun onViewDetachedFromWindow(holder: ShortVideoViewHolder) {
        Log.d("===============", "onViewDetachedFromWindow----${holder.absoluteAdapterPosition}")
        holder.videoView.stop()
    }

    override fun onViewRecycled(holder: ShortVideoViewHolder) {
        Log.d("===============", "onViewRecycled----${holder.absoluteAdapterPosition}")
        holder.videoView.stop()
    }

    /**
     * Ids are the positions themselves, so an item gets a different id once items before it
     * change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Looks up every child view once at creation; the layout must contain each of these ids.
     */
    class ShortVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val videoView: VideoView = itemView.findViewById(R.id.videoView)
        val mediaSeekBar: MediaSeekBar = itemView.findViewById(R.id.mediaSeekBar)
        val ll: View = itemView.findViewById(R.id.ll)
        val contorlLayout: View = itemView.findViewById(R.id.contorlLayout)

        val icPlay: ImageView = itemView.findViewById(R.id.ic_play)
        val btnCollet: View = itemView.findViewById(R.id.linear4)

        val czAllView: View = itemView.findViewById(R.id.ll_cz)
        val llUnLock: View = itemView.findViewById(R.id.ll_unlock)
        val btnUnlock: View = itemView.findViewById(R.id.btn_unlock)
        val coin: TextView = itemView.findViewById(R.id.coin)
        val title: TextView = itemView.findViewById(R.id.title)
        val btnCheck: AppCompatCheckBox = itemView.findViewById(R.id.btnCheck)

        val llCz: ConstraintLayout = itemView.findViewById(R.id.ll_cz_container)

        val llCzAdGroup: Group = itemView.findViewById(R.id.ll_cz_ad_group)
        val llCzCzBtn: TextView = itemView.findViewById(R.id.ll_cz_cz_btn)
        val llCzAdBtn: ConstraintLayout = itemView.findViewById(R.id.ll_cz_ad_btn)
        val llCzAdBtnTitle: TextView = itemView.findViewById(R.id.ll_cz_ad_btn_title)
        val llCzAdBtnCount: TextView = itemView.findViewById(R.id.ll_cz_ad_btn_count)

        val btnLike: View = itemView.findViewById(R.id.linear1)
        val icLike: ImageView = itemView.findViewById(R.id.icLike)
        val likeCount: TextView = itemView.findViewById(R.id.likeCount)

        val btnCollect: View = itemView.findViewById(R.id.linear2)
        val icCollect: ImageView = itemView.findViewById(R.id.icCollect)
        val collectCount: TextView = itemView.findViewById(R.id.collectCount)

        val btnShare: View = itemView.findViewById(R.id.linear3)
        val shareCount: TextView = itemView.findViewById(R.id.shareCount)

        val llDiscounts: LinearLayout = itemView.findViewById(R.id.llDiscounts)
        val tvDiscount: TextView = itemView.findViewById(R.id.tvDiscount)
        val tvActual: TextView = itemView.findViewById(R.id.tvActual)
        val llTimeLeft: View = itemView.findViewById(R.id.llTimeLeft)

        var mSpeedText: TextView = itemView.findViewById(R.id.speed_btn)
        val tvProgress: TextView = itemView.findViewById(R.id.media_progress)
        val tvDuration: TextView = itemView.findViewById(R.id.media_duration)
        val llSeekTip: LinearLayout = itemView.findViewById(R.id.llTip)
        val tvSeekProgress: TextView = itemView.findViewById(R.id.currTime)
        val tvSeekDuration: TextView = itemView.findViewById(R.id.totalTime)
        val videoSpeedContainer: ConstraintLayout = itemView.findViewById(R.id.video_speed_container)
        val videoSpeedRadios: RadioGroup = itemView.findViewById(R.id.video_speed_radios)

        init {
            // Stores the holder on its root view, so code that has only the view can get the
            // holder back.
            itemView.tag = this
        }

        /**
         * The duration is set on the seek bar before the position, and both labels use the same
         * time format; the duration label gets a leading " / ".
         */
        fun setProgress(progress: Long, duration: Long) {
            mediaSeekBar.setDuration(duration)
            mediaSeekBar.setCurrentPosition(progress)
            this.tvProgress.text = CommUtil.stringForTime(progress.toInt())
            this.tvDuration.text = " / " + CommUtil.stringForTime(duration.toInt())
        }

        /**
         * Unlike the adapter's setSpeed, this applies the speed to the player at once and updates
         * this page's label.
         */
        fun setSpeed(speed: Float) {
            videoView.setSpeed(speed)
            mSpeedText.text = "$speed"+"X"
        }

        fun setCachePercent(percent: Int) {

        }

        /**
         * The speed picker is hidden whichever way full mode is switched.
         */
        fun showFull(show: Boolean) {
            this.contorlLayout.isVisible = show;
            this.icPlay.isVisible = show
            this.btnLike.isVisible = show
            this.btnCollect.isVisible = show
            this.btnShare.isVisible = show
            this.btnCollet.isVisible = show
            this.videoSpeedContainer.isVisible = false
        }

        /**
         * The control layout stays visible while the side buttons and the play icon swap
         * visibility with the speed picker, so only one of the two groups shows at a time.
         */
        fun showSpeedContainer(show: Boolean) {
            this.contorlLayout.isVisible = true;
            this.icPlay.isVisible = !show
            this.btnLike.isVisible = !show
            this.btnCollect.isVisible = !show
            this.btnShare.isVisible = !show
            this.btnCollet.isVisible = !show
            this.videoSpeedContainer.isVisible = show
        }


    }

}
