/*
 * Looks up every view of a find-video row once, when the holder is created, and keeps them in
 * fields so binding does not search the layout again. It sets itself as the row view's tag, so
 * code that holds only the view can reach the holder. FindVideoAdapter sets boundPosition on each
 * bind and installs the holder as the player's seek-bar listener. resetWatchButton returns the
 * three watch-button layers to their starting alpha.
 */
package app.adapter

import android.view.View
import listener.SeekbarTouchListener
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.player.VideoFindView

class FindVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), SeekbarTouchListener {

    /**
     * Stays 0 until the adapter's first bind. After that it holds the position of the most recent
     * bind.
     */
    var boundPosition: Int

    val videoView: VideoFindView

    val infoLayout: View

    val controlLayout: View

    val footerLayout: View

    val likeLayout: View

    val likeIcon: ImageView

    val likeCountText: TextView

    val collectLayout: View

    val collectIcon: ImageView

    val collectCountText: TextView

    val nameText: TextView

    val contentText: TextView

    val shareLayout: View

    val shareIcon: ImageView

    val shareCountText: TextView

    val tagText1: TextView

    val tagText2: TextView

    val tagLayout: LinearLayout

    val bottomLayout: ConstraintLayout

    val watchButton: LinearLayout

    val watchButtonAfter: LinearLayout

    val watchButtonAnim: LottieAnimationView

    init {
        boundPosition = 0
        videoView = itemView.findViewById<VideoFindView>(R.id.videoView)
        infoLayout = itemView.findViewById(R.id.ll)
        controlLayout = itemView.findViewById(R.id.contorlLayout)
        footerLayout = itemView.findViewById(R.id.linear4)
        likeLayout = itemView.findViewById(R.id.linear1)
        likeIcon = itemView.findViewById(R.id.icLike)
        likeCountText = itemView.findViewById(R.id.likeCount)
        collectLayout = itemView.findViewById(R.id.linear2)
        collectIcon = itemView.findViewById(R.id.icCollect)
        collectCountText = itemView.findViewById(R.id.collectCount)
        nameText = itemView.findViewById(R.id.tvName)
        contentText = itemView.findViewById(R.id.tvContent)
        shareLayout = itemView.findViewById(R.id.linear3)
        shareIcon = itemView.findViewById(R.id.icShare)
        shareCountText = itemView.findViewById(R.id.shareCount)
        tagText1 = itemView.findViewById(R.id.tvTag1)
        tagText2 = itemView.findViewById(R.id.tvTag2)
        tagLayout = itemView.findViewById(R.id.llTag)
        bottomLayout = itemView.findViewById(R.id.llBottom)
        watchButton = itemView.findViewById(R.id.find_watch_btn)
        watchButtonAfter = itemView.findViewById(R.id.find_watch_btn_after)
        watchButtonAnim = itemView.findViewById(R.id.find_watch_btn_anim)
        // With this tag, a lookup through itemView.getTag() returns this holder.
        itemView.setTag(this)
    }

    fun resetWatchButton() {
        // The animation is cancelled only while it runs.
        if (watchButtonAnim.isAnimating) {
            watchButtonAnim.cancelAnimation()
        }
        // Only the plain button stays visible. The after-state layout and the animation become
        // transparent but still take up their space in the layout.
        watchButton.setAlpha(1.0f)
        watchButtonAfter.setAlpha(0.0f)
        watchButtonAnim.setAlpha(0.0f)
    }
}
