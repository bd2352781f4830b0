/*
 * Routes four kinds of callbacks for the compilation detail screen through one function object,
 * with the kind fixed when it is built. Kind 0 takes the recommendation list, and kind 1 rebuilds
 * the series section. Kind 2 takes the compilation detail and fills the whole header. Any other
 * kind takes an episode number and opens the video detail for the loaded compilation. Every branch
 * casts its argument unchecked and returns Unit, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.videodetail

import android.view.View
import androidx.constraintlayout.widget.Group
import app.attribution.AttributionManager
import app.attribution.ReportManager
import app.ui.EventTracker
import app.ui2.ResourceUtils
import app.dialog.ImageTarget
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.bean.MoviesBean
import com.lorvoza.lang.movie.model.CompilationDetailModel
import com.lorvoza.lang.movie.ui.CompilationDetailActivity
import com.lorvoza.lang.movie.widget.RcImageView
import app.adapter.CompilationDetailAdapter

class CompilationDetailHandler(
    private val activity: CompilationDetailActivity,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val item: Any? = p
        when (kind) {
            0 -> {
                val videos = item as List<ContentList>
                val binding = activity.viewBinding
                val group: Group = binding.compilationDetailRecommendGroup
                // An empty or null list hides the recommend group, but the list is still
                // submitted, so the adapter drops any old rows.
                group.visibility =
                    if (!videos.isNullOrEmpty()) View.VISIBLE else View.GONE
                (activity.recommendAdapter as CompilationDetailAdapter).submitList(videos)
                return Unit
            }

            1 -> {
                val videos = item as List<MoviesBean>
                activity.updateSeriesSection()
                return Unit
            }

            2 -> {
                val detail = item as MoviesBean
                // Each time a detail arrives, a details_show event tagged with its compilation id
                // is reported.
                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        compilationsId = detail.compilationsId.toString(),
                        episodicTitle = "details_show"
                    )
                )
                val recommendParam = detail.compilationsId.toString()
                (activity.viewModel as CompilationDetailModel).getRecommend(recommendParam)
                // The already-watched sequence is stored before the series section is rebuilt, so
                // the rebuild sees it.
                activity.selectedIndex = detail.alreadyWatchSequence
                activity.updateSeriesSection()
                EventTracker.hide()
                val binding = activity.viewBinding
                val coverView: RcImageView = binding.compilationDetailCover
                // A null cover URL is replaced by an empty string, and a placeholder is set for
                // the load.
                Glide.with(coverView).asBitmap().load(detail.coverImgUrl ?: "")
                    .placeholder(R.drawable.home_9_16_placeholder)
                    .into(ImageTarget(coverView, binding, 2))
                binding.compilationDetailTitle.text = detail.title
                binding.compilationDetailTitleTop.text = detail.title
                val tags = detail.compilationsTags
                // Only the first two tags are shown. Two or more fill both chips, one shows only
                // the first chip, and none hides both. For example, tags a, b, c show a and b.
                if (!tags.isNullOrEmpty()) {
                    if (tags.size > 1) {
                        binding.compilationDetailTag1.visibility = View.VISIBLE
                        binding.compilationDetailTag2.visibility = View.VISIBLE
                        binding.compilationDetailTag1.text = tags[0]
                        binding.compilationDetailTag2.text = tags[1]
                    } else {
                        binding.compilationDetailTag1.visibility = View.VISIBLE
                        binding.compilationDetailTag2.visibility = View.GONE
                        binding.compilationDetailTag1.text = tags[0]
                    }
                } else {
                    binding.compilationDetailTag1.visibility = View.GONE
                    binding.compilationDetailTag2.visibility = View.GONE
                }
                val overview = detail.introduce
                // A null or whitespace-only introduction hides the overview title along with its
                // content.
                if (!overview.isNullOrBlank()) {
                    binding.compilationDetailOverviewContent.visibility = View.VISIBLE
                    binding.compilationDetailOverviewTitle.visibility = View.VISIBLE
                    binding.compilationDetailOverviewContent.setText(overview)
                } else {
                    binding.compilationDetailOverviewContent.visibility = View.GONE
                    binding.compilationDetailOverviewTitle.visibility = View.GONE
                }
                // Reserve mode and normal mode each show their own button group and info group and
                // hide the other pair.
                if (detail.isReserve) {
                    binding.compilationDetailReserveBtnGroup.visibility = View.VISIBLE
                    binding.compilationDetailWatchBtnGroup.visibility = View.GONE
                    binding.compilationDetailGroupReserve.visibility = View.VISIBLE
                    binding.compilationDetailGroupNormal.visibility = View.GONE
                    val isTrue = true
                    // The selection state of the icon and of the text both follow whether the user
                    // has already reserved.
                    binding.compilationDetailReserveBtnIcon.isSelected = detail.haveReserve
                    binding.compilationDetailReserveBtnText.isSelected =
                        if (detail.haveReserve) isTrue else false
                    // reserveTime is read as epoch millis and formatted as month-day hour:minute.
                    binding.compilationDetailCalendarContent.text =
                        TimeUtils.millis2String(detail.reserveTime, "MM-dd HH:mm")
                } else {
                    binding.compilationDetailReserveBtnGroup.visibility = View.GONE
                    binding.compilationDetailWatchBtnGroup.visibility = View.VISIBLE
                    binding.compilationDetailGroupReserve.visibility = View.GONE
                    binding.compilationDetailGroupNormal.visibility = View.VISIBLE
                    val watchCount = detail.watchCount
                    val viewsText: String
                    // Counts below 1000 are shown as plain digits, so 999 prints as 999.
                    if (watchCount < 1000) {
                        viewsText = watchCount.toString()
                    } else {
                        // Scale down by thousands and pick the matching suffix
                        val units = charArrayOf(' ', 'K', 'M', 'B', 'T')
                        var scaled = watchCount.toDouble()
                        var unitIndex = 0
                        // The cutoff is 999.95 rather than 1000, so rounding to one decimal never
                        // prints 1000.0 with the lower unit. For example, 999,960 scales to
                        // 999.96, passes the check, becomes 0.99996 and prints 1.0M. By contrast,
                        // 1,500 stops at 1.5 with index 1 and prints 1.5K.
                        while (scaled >= 999.95) {
                            scaled /= 1000
                            unitIndex++
                        }
                        // The number is formatted with the default locale's decimal separator.
                        viewsText = String.format("%.1f%s", scaled, units[unitIndex])
                    }
                    binding.compilationDetailViews.text =
                        ResourceUtils.getString(R.string.watch_count, viewsText)
                }
                // Collect state is refreshed only after the header is filled.
                activity.updateCollectState()
                return Unit
            }

            else -> {
                // The argument is the episode number that is passed on to the jump.
                val filterType = item as Int
                CompilationDetailActivity.trackDetailsClick(1)
                val detail =
                    (activity.viewModel as CompilationDetailModel).videoTitleLiveData.value as MoviesBean?
                val containerId = detail?.fakeId ?: return Unit
                AttributionManager.jumpVideoDetail(
                    fakeId = containerId,
                    episode = filterType
                )
                return Unit
            }
        }
    }
}
