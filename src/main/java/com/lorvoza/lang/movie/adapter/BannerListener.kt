/*
 * Binds the home list's banner row: it inflates the banner holder, configures an auto-scrolling
 * carousel with the row's banner entries, and reports an exposure event the first time each banner
 * page is selected while home is visible. The carousel callback shares state with HomeAdapter: it
 * writes the bound holder, the current banner info and the set of already reported keys there. The
 * companion sends banner click events, so clicks and exposures both reach the adapter's viewModel.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.databinding.HomeTypeBannerBinding
import com.lorvoza.lang.utils.function.dp2px
import com.lorvoza.lang.utils.other.CommUtils

/**
 * Handles the banner view type for the multi-item home adapter; the activity supplies the
 * lifecycle that the carousel is tied to.
 */
class BannerListener(
    private val homeAdapter: HomeAdapter,
    private val activity: FragmentActivity,
) : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeTabListBean, HomeAdapter.BannerVH> {
    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): HomeAdapter.BannerVH {
        // Inflated without attaching to parent, because RecyclerView attaches the row view itself.
        val viewBinding =
            HomeTypeBannerBinding
                .inflate(
                    LayoutInflater.from(context),
                    parent,
                    false,
                )
        return HomeAdapter.BannerVH(viewBinding)
    }

    override fun onBind(
        holder: HomeAdapter.BannerVH,
        position: Int,
        item: HomeTabListBean?,
    ) {
        // Keeps the most recently bound banner holder on the adapter, so that field always points
        // at the latest bind.
        homeAdapter.bannerVH = holder
        val viewBinding = holder.viewBinding
        // A null or empty banner list leaves the holder unconfigured: no carousel is created and
        // nothing is reported.
        if (item?.bannerList != null && !item.bannerList.isNullOrEmpty()) {
            viewBinding.banner.apply {
                setIndicatorVisibility(View.GONE)
                // Ties the carousel to the activity's lifecycle rather than to a fragment's.
                setLifecycleRegistry(activity.lifecycle)
                setOffScreenPageLimit(2)
                setIndicatorSliderColor(CommUtils.getColor(R.color.white_59), CommUtils.getColor(R.color.white))
                setIndicatorSliderWidth(6.dp2px(), 6.dp2px())
                setIndicatorHeight(20.dp2px())
                setIndicatorSliderGap(4.dp2px())
                setIndicatorGravity(4)
                // Inside apply, visibility resolves to the banner view's own property, so this
                // second call passes the view's current visibility in place of the GONE passed
                // above.
                setIndicatorVisibility(visibility)
                setIndicatorMargin(0, 0, 24.dp2px(), 13.dp2px())
                setPageTransformer(OverlayPageTransformer())
                setScrollDuration(500)
                setInterval(3000)
                // Page clicks are handled by a ClickReportListener built from this row's bean and
                // the home adapter.
                setAdapter(HomeBannerAdapter(item.bannerList, ClickReportListener(item, homeAdapter, 0)))
                // Seeds the adapter's current banner info with page 0 before the page callback
                // below is registered.
                homeAdapter.setBannerItemInfo(0, item)
                registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // If bannerList is null, the bound is -1 and every position returns
                            // here. With 5 banners, position 6 returns, while position 5 passes
                            // and the getOrNull calls below yield null.
                            if (position > (item.bannerList?.size ?: -1)) {
                                return
                            }
                            homeAdapter.setBannerItemInfo(position, item)

                            // A missing banner hashes to 0
                            val key = item.bannerList?.getOrNull(position).hashCode().toString()
                            // Exposure is sent at most once per key, and only while home is
                            // visible. reportedBanner lives on the adapter, so the record of sent
                            // keys outlasts rebinds of this row.
                            if (!homeAdapter.reportedBanner.contains(key) && homeAdapter.homeVisible) {
                                // Only bannerType 1 carries the entry's compilationsId as groupId.
                                // Every other type sends the same exposure event without a group.
                                val appInfoBean =
                                    if (item.bannerList
                                            ?.getOrNull(position)
                                            ?.bannerType == 1
                                    ) {
                                        true
                                    } else {
                                        false
                                    }
                                if (appInfoBean) {
                                    homeAdapter.viewModel?.reportAnalytics(
                                        AnalyticsBean(
                                            actionType = ActionType.BANNER_BAOGUANG_122.number,
                                            groupId = item.bannerList?.getOrNull(position)?.compilationsId.toString(),
                                            module = "banner",
                                            pageName = PageName.TAB_HOME.value,
                                            bannerType = item.bannerList?.getOrNull(position)?.bannerType,
                                            bannerName = item.bannerList?.getOrNull(position)?.bannerName,
                                        ),
                                    )
                                } else {
                                    homeAdapter.viewModel?.reportAnalytics(
                                        AnalyticsBean(
                                            actionType = ActionType.BANNER_BAOGUANG_122.number,
                                            module = "banner",
                                            pageName = PageName.TAB_HOME.value,
                                            bannerType = item.bannerList?.getOrNull(position)?.bannerType,
                                            bannerName = item.bannerList?.getOrNull(position)?.bannerName,
                                        ),
                                    )
                                }
                            }
                            // The key is recorded only while home is visible, so a page selected
                            // while hidden can still be reported later.
                            if (homeAdapter.homeVisible) {
                                homeAdapter.reportedBanner.add(key)
                            }
                        }

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int,
                        ) {
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }
                    },
                )
            }.create(item.bannerList)
        }
    }

    companion object {
        /**
         * Reports a click on the banner at index integer. integer must be non-null, because each
         * !! throws on null; an index past the list gives null fields rather than an error.
         */
        fun reportBannerClick(
            adapter: HomeAdapter,
            bean: HomeTabListBean,
            integer: Int?,
        ) {
            val appInfoBean =
                if (bean.bannerList
                        ?.getOrNull(integer!!)
                        ?.bannerType == 1
                ) {
                    true
                } else {
                    false
                }
            // Nothing is reported when the adapter has no viewModel.
            adapter.viewModel?.run {
                if (appInfoBean) {
                    reportAnalytics(
                        AnalyticsBean(
                            actionType = ActionType.BANNER_CLICK_123.number,
                            groupId = bean.bannerList?.getOrNull(integer!!)?.compilationsId.toString(),
                            module = "banner",
                            pageName = PageName.TAB_HOME.value,
                            bannerType = bean.bannerList?.getOrNull(integer!!)?.bannerType,
                            bannerName = bean.bannerList?.getOrNull(integer!!)?.bannerName,
                        ),
                    )
                } else {
                    reportAnalytics(
                        AnalyticsBean(
                            actionType = ActionType.BANNER_CLICK_123.number,
                            groupId = bean.bannerList?.getOrNull(integer!!)?.compilationsId.toString(),
                            module = "banner",
                            pageName = PageName.TAB_HOME.value,
                            bannerType = bean.bannerList?.getOrNull(integer!!)?.bannerType,
                            bannerName = bean.bannerList?.getOrNull(integer!!)?.bannerName,
                        ),
                    )
                }
            }
        }
    }
}
