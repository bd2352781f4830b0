/*
 * Shows a bottom dialog that recommends titles from a given list, with a carousel that previews
 * the selected title using one shared player and one surface. showD opens the dialog, creates the
 * player if it is missing and builds the carousel. Each page change stops playback, detaches the
 * surface, refreshes the header through handleItem and marks only the new page as selected, so
 * that page's rebind takes the surface and starts playing. A page tap, the play button or ten
 * seconds of preview calls jumpToVideoDetail, which releases the player, saves progress, navigates
 * and reports analytics.
 */
package com.lorvoza.lang.movie.ui.dialog

import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.FindMovieBean
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.common.MovieManager
import com.lorvoza.lang.movie.databinding.DialogVideoDetailRecommendBinding
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.utils.other.CommUtils
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.source.DirectUrlSource
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import jp.wasabeef.glide.transformations.BlurTransformation

class VideoDetailRecommendDialog(
    val compilationId: String,
    val activity: VideoDetailActivity,
    val listMovie: MutableList<FindMovieBean>,
    val callback: Callback<Void?>
) : BaseBottomDialog(activity, 2) {
    /**
     * Null until getBindingView inflates it; handleItem returns early while it is null.
     */
    private var binding: DialogVideoDetailRecommendBinding? = null
    /**
     * Index of the page whose details fill the header; it starts at 0, so showD selects the first
     * item.
     */
    private var currentPosition: Int = 0
    private var surfaceView: SurfaceView? = null
    private var mVideoView: TTVideoEngine? = null
    /**
     * Page the surface was last attached to, or -1 for none; bindData compares against it so
     * rebinding the playing page does not restart it.
     */
    private var currentPlayPosition: Int = -1

    /**
     * Creates the engine and its SurfaceView together at most once. jumpToVideoDetail nulls the
     * engine, so a later showD builds a fresh pair.
     */
    private fun initVideoView() {
        if (mVideoView != null) {
            return
        }
        mVideoView = TTVideoEngine(this.activity, 0)
        surfaceView = SurfaceView(this.activity)
        mVideoView?.setDisplayMode(surfaceView, 2)
        mVideoView?.setSurfaceHolder(surfaceView?.holder)
        surfaceView?.keepScreenOn = true
    }

    override fun getBindingView(inflater: LayoutInflater): View {
        binding = DialogVideoDetailRecommendBinding.inflate(inflater)
        return binding!!.root
    }

    override fun initView(view: View?) {
    }

    /**
     * Clears isJumping so the ten-second auto jump can fire again, and marks the current item
     * selected before the adapter exists, so the first bind starts the preview.
     */
    fun showD() {
        super.show()
        isJumping = false
        initVideoView()
        listMovie[currentPosition].isSelected = true
        // Closing stops and releases the player, then also finishes the host activity instead of
        // only hiding the dialog.
        binding!!.ivClose.setOnClickListener(View.OnClickListener {
            mVideoView?.stop()
            mVideoView?.releaseAsync()
            dismiss()
            activity.finish()
        })
        handleItem(currentPosition)
        val adapter: BaseBannerAdapter<FindMovieBean> =
            object : BaseBannerAdapter<FindMovieBean>() {
                override fun onBindViewHolder(
                    holder: BaseViewHolder<FindMovieBean>,
                    position: Int,
                    payloads: MutableList<Any>
                ) {
                    super.onBindViewHolder(holder, position, payloads)
                    holder.itemView.setTag(holder)
                }

                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.base_detail_recommend_banner
                }

                public override fun bindData(
                    holder: BaseViewHolder<FindMovieBean>?,
                    data: FindMovieBean?,
                    position: Int,
                    pageSize: Int
                ) {
                    val llContainer: FrameLayout? =
                        holder?.findViewById<FrameLayout>(R.id.flContainer)
                    val ivCover: ImageView? =
                        holder?.findViewById<ImageView>(R.id.ivCover)

                    if (ivCover != null) {
                        GlideUtils.loadUrl(ivCover, data?.coverImgUrl ?: "")
                    }
                    ivCover?.visibility = View.VISIBLE

                    // Only the selected item takes the surface, and only once per page; for
                    // example, after a move to page 3, currentPlayPosition becomes 3 and later
                    // rebinds of page 3 skip this block.
                    if (data?.isSelected == true && currentPlayPosition != position) {
                        currentPlayPosition = position
                        // The surface is first removed from its previous page, because a View can
                        // have only one parent and addView rejects a child that still has one.
                        ivCover?.postDelayed(Runnable {
                            removeViewFormParent(surfaceView)
                            llContainer?.addView(surfaceView)
                            mVideoView?.setStrategySource(createPlayParams(listMovie[position]))
                            mVideoView?.play()
                        }, 500)

                        mVideoView?.setIntOption(602, 1000)

                        // Registered again each time a new page takes playback, so the callback
                        // refers to this page's cover and position.
                        mVideoView!!.setVideoEngineCallback(object : VideoEngineCallback {
                            override fun onPlaybackStateChanged(
                                engine: TTVideoEngine?,
                                state: Int
                            ) {
                                super.onPlaybackStateChanged(engine, state)
                                // Hide the cover once playback has started
                                if (state == 1) {
                                    ivCover?.visibility = View.GONE
                                }
                            }

                            // Loops the preview by seeking to the start and playing again.
                            override fun onCompletion(engine: TTVideoEngine?) {
                                super.onCompletion(engine)
                                mVideoView?.seekTo(0, null)
                                mVideoView?.play()
                            }

                            override fun onCurrentPlaybackTimeUpdate(
                                engine: TTVideoEngine?,
                                mills: Int
                            ) {
                                super.onCurrentPlaybackTimeUpdate(engine, mills)
                                // The countdown is 10 minus the whole seconds played; for example,
                                // 3500 ms gives 10 - 3 = 7, shown as "(7s)".
                                binding?.dRecommendBtn?.setText(
                                    CommUtils.getString(R.string.play_on) + "(" + (10 - mills / 1000) + "s)"
                                )
                                // Open the detail page automatically after 10 seconds of preview
                                if (mills > 1000 * 10 && !isJumping) {
                                    // jumpToVideoDetail sets isJumping, so later time updates past
                                    // ten seconds do not jump again.
                                    jumpToVideoDetail(position, true)
                                }
                            }
                        })
                    }
                    // A tap on a page opens that title with isEnd false, which is reported as exit
                    // type 1.
                    llContainer?.setOnClickListener {
                        jumpToVideoDetail(position, false)
                    }
                }
            }

        binding!!.vBanner.setAdapter(adapter)
        // Looping is enabled only for three or more titles; with two, the carousel stops at its
        // ends.
        binding!!.vBanner.setCanLoop(listMovie.size > 2)
        binding!!.vBanner.setPageMargin(CommUtils.dip2px(20f).toInt())
        binding!!.vBanner.setRevealWidth(CommUtils.dip2px(20f).toInt(), CommUtils.dip2px(20f).toInt())
        binding!!.vBanner.setPageStyle(8, 0.75f)
        binding!!.vBanner.setAutoPlay(false)
        binding!!.vBanner.setIndicatorVisibility(View.GONE)
        // Playback stops and the surface is detached before the selection flags change.
        // notifyDataSetChanged then rebinds the pages so the newly selected one attaches the
        // surface and plays.
        binding!!.vBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mVideoView?.stop()
                removeViewFormParent(surfaceView)
                currentPosition = position
                handleItem(position)
                for ((index, item) in listMovie.withIndex()) {
                    item.isSelected = index == position
                }
                adapter.notifyDataSetChanged()
            }
        })
        // Builds the carousel from listMovie after the adapter and callbacks are in place.
        binding!!.vBanner.create(listMovie)
    }


    /**
     * Fills the header for one title and rebinds the play button to that position. It sends a show
     * analytics event every time a page is shown, including the first one.
     */
    private fun handleItem(position: Int) {
        if (binding == null) {
            return
        }
        val requestOptions: RequestOptions =
            RequestOptions.bitmapTransform(BlurTransformation(60))
        // The background is the cover image loaded with a strong blur.
        Glide.with(activity).load(listMovie[position].coverImgUrl).encodeQuality(50)
            .apply(requestOptions).into(binding!!.ivBg)

        binding!!.tvDramaTitle.setText(listMovie[position].title)
        binding!!.tvEP.setText(
            CommUtils.getString(
                R.string.history_playing_total_episode,
                listMovie[position].uploadOfEpisodes
            )
        )
        val tagNameList = listMovie[position].tagNameList
        // With one tag, only the first label is shown. With two or more tags, the first two are
        // shown and the rest are ignored. A null or empty list hides both labels.
        if (!tagNameList.isNullOrEmpty()) {
            if (tagNameList.size == 1) {
                binding!!.tvTag1.visibility = View.VISIBLE
                binding!!.tvTag2.visibility = View.GONE
                binding!!.tvTag1.setText(tagNameList[0])
            } else {
                binding!!.tvTag1.visibility = View.VISIBLE
                binding!!.tvTag2.visibility = View.VISIBLE
                binding!!.tvTag1.setText(tagNameList[0])
                binding!!.tvTag2.setText(tagNameList[1])
            }
        } else {
            binding!!.tvTag1.visibility = View.GONE
            binding!!.tvTag2.visibility = View.GONE
        }
        binding!!.tvDescribe.setText(listMovie[position].introduce)

        binding!!.llPlay.setOnClickListener { v: View? ->
            jumpToVideoDetail(position, false)
        }

        UserConfigs.getLoginServer().reportAnalytics(
            AnalyticsBean(
                exitContentIdEx = listMovie[position].compilationsId.toString(),
                exitContentId = compilationId,
                eventName = "exit_recommendation_show"
            )
        )
    }

    /**
     * Sets isJumping first to block further auto jumps. It reads the playback time before the
     * engine is stopped, released and nulled, and resets currentPlayPosition so a later showD
     * starts the preview afresh.
     */
    private fun jumpToVideoDetail(position: Int, isEnd: Boolean) {
        isJumping = true
        callback.onResult(null)
        val currentPlaybackTime = mVideoView?.currentPlaybackTime
        mVideoView?.stop()
        mVideoView?.releaseAsync()
        mVideoView = null
        currentPlayPosition = -1
        dismiss()
        // Progress is saved only when a player existed; otherwise navigation passes 0 as the start
        // time.
        if (currentPlaybackTime != null) {
            MovieManager.setHistoryPlayTime(
                listMovie[position].episodicDramaId,
                currentPlaybackTime
            )
        }
        JumpUtils.jumpVideoDetail(
            listMovie[position].compilationsFakeId,
            episodicFakeId = 0,
            currentPlaybackTime ?: 0,
            from = 13
        )
        // The exit type is 2 when the jump was triggered by the ten-second preview timer and 1
        // when it came from a tap.
        UserConfigs.getLoginServer().reportAnalytics(
            AnalyticsBean(
                exitType = if (isEnd) 2 else 1,
                exitContentId = compilationId,
                exitContentIdEx = listMovie[position].compilationsId.toString(),
                eventName = "exit_recommendation_click"
            )
        )
    }

    /**
     * Passing true pauses the preview and passing false resumes it; both do nothing when there is
     * no engine.
     */
    fun stop(stop: Boolean) {
        if (stop) mVideoView?.pause() else mVideoView?.play()
    }

    /**
     * Set by jumpToVideoDetail and cleared by showD.
     */
    private var isJumping = false

    /**
     * Returns null for a null or blank URL. The cache key is the MD5 of the URL without its query
     * string, so "a.mp4?t=1" and "a.mp4?t=2" share the key computed from "a.mp4".
     */
    fun createPlayParams(video: FindMovieBean): DirectUrlSource? {
        val url = video.videoUrl ?: return null
        if (url.isBlank()) return null
        val md5Hash = url.split("?").getOrNull(0)?.let { TTVideoEngine.computeMD5(it) } ?: ""
        val directUrlSource = DirectUrlSource.Builder()
            .setVid(video.episodicDramaId.toString())
            .addItem(
                DirectUrlSource.UrlItem.Builder()
                    .setUrl(url)
                    .setCacheKey(md5Hash)
                    .build()
            )
            .build()
        return directUrlSource
    }

    /**
     * Detaches the view only when its parent is a FrameLayout; a view under any other parent is
     * left in place.
     */
    fun removeViewFormParent(v: View?) {
        if (v == null) {
            return
        }
        val parent = v.parent
        if (parent is FrameLayout) {
            parent.removeView(v)
        }
    }
}
