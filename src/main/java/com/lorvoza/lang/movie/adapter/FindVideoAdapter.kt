/*
 * Feeds a list of short-video items, each with a player view, cover, title, like, collect and
 * share controls and a bottom info area. Items live in one mutable list that can be appended to,
 * replaced at one position or swapped out whole. Binding sets the cover and title and hooks the
 * seek bar so the info and control layers hide while the user drags. It then sizes the info area
 * after layout. The player is stopped whenever an item leaves the window or is recycled.
 */
package com.lorvoza.lang.movie.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.FindMovieBean
import com.lorvoza.lang.movie.player.VideoFindView

class FindVideoAdapter() : RecyclerView.Adapter<FindVideoAdapter.ShortVideoViewHolder>() {

    private val items: MutableList<FindMovieBean> = ArrayList()

    /**
     * Null or empty input is ignored. Otherwise, for example, 5 new items on top of 10 give 15,
     * and every row is refreshed.
     */
    fun appendItems(addItems: List<FindMovieBean>?) {
        if (addItems?.isNotEmpty() == true) {
            items.addAll(addItems)
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the backing list itself, so later appends and replacements show through it.
     */
    fun getAllList(): List<FindMovieBean> = items

    fun getItem(position: Int): FindMovieBean {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Out-of-range positions are ignored. The non-null payload lets the item animator rebind the
     * existing holder in place. Since only the two-argument bind is overridden, the full bind
     * still runs.
     */
    fun replaceItem(position: Int, collectDetailBean: FindMovieBean) {
        if (position >= 0 && position < items.size) {
            items[position] = collectDetailBean
            notifyItemChanged(position,Any())
        }
    }

    /**
     * Swaps all contents without a notify call, unlike appendItems and replaceItem.
     */
    fun setItem(newItems: List<FindMovieBean>) {
        items.clear()
        items.addAll(newItems)
    }

    class ShortVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the adapter position of the last bind, written in onBindViewHolder.
         */
        var mPosition: Int = 0
        val videoView: VideoFindView = itemView.findViewById(R.id.videoView)

        val ll = itemView.findViewById<View>(R.id.ll)
        val contorlLayout = itemView.findViewById<View>(R.id.contorlLayout)
        val llDetail = itemView.findViewById<View>(R.id.linear4)
        val btnLike = itemView.findViewById<View>(R.id.linear1)
        val icLike = itemView.findViewById<ImageView>(R.id.icLike)
        val likeCount = itemView.findViewById<TextView>(R.id.likeCount)
        val btnCollect = itemView.findViewById<View>(R.id.linear2)
        val icCollect = itemView.findViewById<ImageView>(R.id.icCollect)
        val collectCount = itemView.findViewById<TextView>(R.id.collectCount)
        val tvName = itemView.findViewById<TextView>(R.id.tvName)
        val tvContent = itemView.findViewById<TextView>(R.id.tvContent)

        val btnShare = itemView.findViewById<View>(R.id.linear3)
        val icShare = itemView.findViewById<ImageView>(R.id.icShare)
        val shareCount = itemView.findViewById<TextView>(R.id.shareCount)

        val tvTag1 = itemView.findViewById<TextView>(R.id.tvTag1)
        val tvTag2 = itemView.findViewById<TextView>(R.id.tvTag2)
        val llTag = itemView.findViewById<LinearLayout>(R.id.llTag)

        val llBottom = itemView.findViewById<ConstraintLayout>(R.id.llBottom)

        val mWatchBtn: TextView = itemView.findViewById(R.id.find_watch_btn)

        val mInfoBarrier: Barrier = itemView.findViewById(R.id.find_info_barrier)

        /**
         * Sets the bottom info area's height to the barrier's top offset in pixels. For example, a
         * barrier top of 420 gives a height of 420. Assigning the new layout params requests
         * another layout.
         */
        fun resetInfoHeight(){
            if (mInfoBarrier.top == 0){
                // Barrier not laid out yet, apply the height after layout
                llBottom.post {
                    val params = llBottom.layoutParams
                    params.height = mInfoBarrier.top
                    llBottom.layoutParams = params
                }
            }else{
                // The barrier may still hold the previous item's position, so read it after layout
                llBottom.post {
                    val params = llBottom.layoutParams
                    params.height = mInfoBarrier.top
                    llBottom.layoutParams = params
                }
            }
        }

        init {
            // Lets code that only holds the item view get this holder back from its tag.
            itemView.tag = this
        }
    }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortVideoViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_find_video, parent, false)

            return ShortVideoViewHolder(view)
        }

        override fun onBindViewHolder(holder: ShortVideoViewHolder, position: Int) {
            holder.mPosition = position
            val bean = items[position]
            holder.videoView.setCovor(bean.coverImgUrl)
            holder.tvName.text = bean.title

            // A new listener is set on every bind so it refers to the holder now showing this
            // item. Dragging hides the info and control layers, and releasing shows them again.
            holder.videoView.setOnSeekbarTouchListener(object : VideoFindView.OnSeekbarTouchListener {
                override fun onStartSeekbarTouch() {
                    holder.llBottom.visibility = View.GONE
                    holder.contorlLayout.visibility = View.GONE
                }

                override fun onStopSeekbarTouch() {
                    holder.llBottom.visibility = View.VISIBLE
                    holder.contorlLayout.visibility = View.VISIBLE
                }

            })

            // Called after the title is set, so the posted height is read once this item's text
            // has been laid out.
            holder.resetInfoHeight()
        }

        override fun onViewAttachedToWindow(holder: ShortVideoViewHolder) {
            super.onViewAttachedToWindow(holder)
            Log.d("===============", "onViewAttachedToWindow----" + holder.absoluteAdapterPosition)
        }

        /**
         * Stops the player once the item leaves the window. Recycling stops it again.
         */
        override fun onViewDetachedFromWindow(holder: ShortVideoViewHolder) {
            Log.d("===============", "onViewDetachedFromWindow----" + holder.absoluteAdapterPosition)
            holder.videoView.stop()
        }

        override fun onViewRecycled(holder: ShortVideoViewHolder) {
            Log.d("===============", "onViewRecycled----" + holder.absoluteAdapterPosition)
            holder.videoView.stop()
        }

        /**
         * Uses the position as the id, so an id follows the slot rather than the item in it.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }


}
