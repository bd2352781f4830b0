/*
 * Holds the views of one video page. They are looked up by id once, when the holder is built, so
 * binding code can reach them as plain fields. The constructor stores the holder in the root
 * view's tag, so code that has only the view can get back to it. setControlsVisible shows or hides
 * the overlay controls by combining the caller's flag with the current network state. viewState is
 * a nullable slot for a RechargeListAdapter and stays null until something outside assigns it.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.player.MediaSeekBar
import com.lorvoza.lang.movie.player.VideoView
import app.context.AppUtils

class VideoItemViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Every lookup runs once, at construction. Only tvCountdown is declared nullable; the other
     * fields assume their id exists in the inflated layout.
     */
    val videoView = view.findViewById<VideoView>(R.id.videoView)
    val seekBar = view.findViewById<MediaSeekBar>(R.id.mediaSeekBar)
    val llContainer = view.findViewById<View>(R.id.ll)
    val controlLayout = view.findViewById<View>(R.id.contorlLayout)
    val playIcon = view.findViewById<ImageView>(R.id.ic_play)
    val collectGroup = view.findViewById<View>(R.id.linear4)
    val llCz = view.findViewById<View>(R.id.ll_cz)
    val llUnlock = view.findViewById<View>(R.id.ll_unlock)
    val unlockBtn = view.findViewById<View>(R.id.btn_unlock)
    val coinText = view.findViewById<TextView>(R.id.coin)
    val titleText = view.findViewById<TextView>(R.id.title)
    val checkBox = view.findViewById<AppCompatCheckBox>(R.id.btnCheck)
    val czContainer = view.findViewById<ConstraintLayout>(R.id.ll_cz_container)
    val czBtn = view.findViewById<TextView>(R.id.ll_cz_cz_btn)
    val czAdBtn = view.findViewById<ConstraintLayout>(R.id.ll_cz_ad_btn)
    val rewardBtn = view.findViewById<LinearLayout>(R.id.ll_reward_btn)
    val czAdBtnTitle = view.findViewById<TextView>(R.id.ll_cz_ad_btn_title)
    val czAdBtnCount = view.findViewById<TextView>(R.id.ll_cz_ad_btn_count)
    val czAdBtnTimes = view.findViewById<TextView>(R.id.ll_cz_ad_btn_times)

    /**
     * ConstraintLayout Group views set the visibility of all the views they reference together, so
     * toggling one group shows or hides a whole block.
     */
    val czVipGroup = view.findViewById<Group>(R.id.ll_cz_vip_group)
    val czVipBtn = view.findViewById<TextView>(R.id.ll_cz_vip_btn)
    val czVipTip = view.findViewById<TextView>(R.id.ll_cz_vip_tip)

    val czWaWeakGroup = view.findViewById<Group>(R.id.ll_cz_wa_weak_group)
    val czWaWeakBtn = view.findViewById<ConstraintLayout>(R.id.ll_cz_wa_weak_btn)

    /**
     * Two separate Lottie animation views, one for each of the two button areas above and below.
     */
    val czWaWeakHand = view.findViewById<LottieAnimationView>(R.id.ll_cz_wa_weak_hand)
    val czWaForceHand = view.findViewById<LottieAnimationView>(R.id.ll_cz_wa_force_hand)

    val waForceContainer = view.findViewById<ConstraintLayout>(R.id.ll_wa_force_container)
    val waForceCover = view.findViewById<ImageView>(R.id.ll_wa_force_cover)
    val waForceHead1 = view.findViewById<ImageView>(R.id.ll_wa_force_headimg_1)
    val waForceHead2 = view.findViewById<ImageView>(R.id.ll_wa_force_headimg_2)
    val waForceHead3 = view.findViewById<ImageView>(R.id.ll_wa_force_headimg_3)
    val waForceHotValue = view.findViewById<TextView>(R.id.ll_wa_force_hot_value)
    val waForceBtn = view.findViewById<TextView>(R.id.ll_wa_force_btn)
    val waForceBtnCount = view.findViewById<TextView>(R.id.ll_wa_force_btn_count)

    /**
     * The like, collect and share rows are the views that setControlsVisible hides when there is
     * no network.
     */
    val likeRow = view.findViewById<View>(R.id.linear1)
    val likeIcon = view.findViewById<ImageView>(R.id.icLike)
    val likeCount = view.findViewById<TextView>(R.id.likeCount)
    val collectRow = view.findViewById<View>(R.id.linear2)
    val collectIcon = view.findViewById<ImageView>(R.id.icCollect)
    val collectCount = view.findViewById<TextView>(R.id.collectCount)
    val shareRow = view.findViewById<View>(R.id.linear3)
    val shareCount = view.findViewById<TextView>(R.id.shareCount)
    val discountsLayout = view.findViewById<LinearLayout>(R.id.llDiscounts)
    val discountText = view.findViewById<TextView>(R.id.tvDiscount)
    val actualText = view.findViewById<TextView>(R.id.tvActual)
    val timeLeftView = view.findViewById<View>(R.id.llTimeLeft)
    val mediaProgress = view.findViewById<TextView>(R.id.media_progress)
    val mediaDuration = view.findViewById<TextView>(R.id.media_duration)
    val tipLayout = view.findViewById<LinearLayout>(R.id.llTip)
    val currTimeText = view.findViewById<TextView>(R.id.currTime)
    val totalTimeText = view.findViewById<TextView>(R.id.totalTime)
    /**
     * The holder only finds this list; no adapter or layout manager is attached to it here.
     */
    val rechargeList = view.findViewById<RecyclerView>(R.id.video_recharge_list)


    // 下方订阅入口
    val subsEntranceBottom = view.findViewById<LinearLayout>(R.id.video_subs_entrance_bottom)
    val bubbleVip = view.findViewById<TextView>(R.id.video_bubble_vip)

    // 选集片段详情
    val seriesTitle = view.findViewById<TextView>(R.id.series_title)
    val seriesInfo = view.findViewById<TextView>(R.id.series_info)
    val compilationContainer = view.findViewById<ConstraintLayout>(R.id.video_compilation_detail_container)
    val logoView1 = view.findViewById<ImageView>(R.id.logo1)
    val logoView2 = view.findViewById<ImageView>(R.id.logo2)
    val logoView3 = view.findViewById<ImageView>(R.id.logo3)
    val logoView4 = view.findViewById<ImageView>(R.id.logo4)

    // 底部选集栏
    val bottomLayout = view.findViewById<View>(R.id.video_bottom_container)
    // Not in every page layout.
    val tvCountdown: TextView? = view.findViewById(R.id.tv_count_down)

    /**
     * The download button and its tip are shown or hidden by setControlsVisible based on
     * connectivity alone.
     */
    val downloadBtn = view.findViewById<ImageView>(R.id.video_bottom_download)
    val downloadTip = view.findViewById<TextView>(R.id.video_bottom_download_tip)

    /**
     * Starts null. Nothing in this class reads or assigns it, so its value depends entirely on
     * outside callers.
     */
    var viewState: RechargeListAdapter? = null

    init {
        // Code that has only the root view can get the holder back by casting view.tag; anything
        // else that writes the root's tag would replace it.
        view.tag = this
    }

    fun setControlsVisible(visible: Boolean) {
        // The network state is read on every call, so visibility reflects connectivity at that
        // moment, not when the holder was built.
        val networkVisible = AppUtils.isNetworkAvailable(AppUtils.application)
        controlLayout.visibility = if (visible) View.VISIBLE else View.GONE
        // These two ignore visible. With visible false and a connection, the download button and
        // tip stay shown.
        downloadBtn.visibility = if (networkVisible) View.VISIBLE else View.GONE
        downloadTip.visibility = if (networkVisible) View.VISIBLE else View.GONE


        // Gives the same result as the visible check on controlLayout, just with the condition
        // inverted.
        playIcon.visibility = if (!visible) View.GONE else View.VISIBLE
        // The like, collect and share rows need both conditions. For example, visible true with no
        // network hides these rows while controlLayout and playIcon stay shown.
        likeRow.visibility = if (visible && networkVisible) View.VISIBLE else View.GONE
        collectRow.visibility = if (visible && networkVisible) View.VISIBLE else View.GONE
        shareRow.visibility = if (visible && networkVisible) View.VISIBLE else View.GONE

        // collectGroup follows visible alone, unlike collectRow, which also needs a network
        // connection.
        collectGroup.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
