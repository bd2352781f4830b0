/*
 * One callback object serves several home-tab observers, and the integer given at construction
 * fixes which branch of invoke runs for every value it receives. Branch 0 toggles the empty-state
 * container from the section list and then hands the list to the fragment. Branch 1 fills the view
 * flipper with rotating hint texts, and only does so once. Branch 2 shows or hides the VIP bubble,
 * branch 3 reacts to an event code, and any other type acts as the search click handler. All
 * branches work on the same HomeTabFragment bindings, and the hints that branch 1 stores in
 * fragment.tabs are read back by the click branch through the flipper's displayed index.
 */
package app.foryou

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.login.i_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.HomeSectionBean
import app.attribution.ReportManager
import com.lorvoza.lang.movie.utils.AppConfig
import com.lorvoza.lang.router.ext.navigationTo
import app.ui2.ResourceUtils
import kotlin.jvm.functions.Function1

/**
 * Handles the home tab's data and click events, selected by [type].
 */
class HomeTabObserver(val fragment: HomeTabFragment, val type: Int) : Function1<Any?, Any?> {
    /**
     * Every branch ends in Unit, so the returned value only satisfies the Function1 signature.
     */
    override fun invoke(value: Any?): Any? {
        return when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val tabList = value as List<HomeSectionBean>?
                if (!tabList.isNullOrEmpty()) {
                    fragment.viewBinding.emptyContainer.visibility = View.GONE
                    i_2.c(fragment.viewBinding.emptyContainer)
                } else {
                    // A null or empty list shows the empty state, and its retry action asks
                    // viewModel.getTabList() for the list again.
                    fragment.viewBinding.emptyContainer.visibility = View.VISIBLE
                    i_2.f(
                        fragment.viewBinding.emptyContainer,
                        R.drawable.ic_empey_data,
                        ResourceUtils.getString2(fragment.context, R.string.empty_text_no_content),
                        ResourceUtils.getString2(fragment.context, R.string.network_click_try_Again),
                        { fragment.viewModel.getTabList() }
                    )
                }
                // This runs after either branch, so an empty list is still posted to the fragment.
                fragment.postTabList(tabList!!)
                Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val items = (value as ArrayList<String>?)!!
                // Hints are taken only while fragment.tabs is empty, so later lists are ignored
                // and the flipper never gets a second set of views.
                if (fragment.tabs.size <= 0) {
                    fragment.tabs = items

                    // fragment.tabs was just replaced by the received list, so tvTitle shows only
                    // when that list itself is empty.
                    fragment.viewBinding.tvTitle.visibility =
                        if (fragment.tabs.size == 0) View.VISIBLE else View.GONE

                    // 添加到ViewFlipper中
                    fragment.tabs.forEach { text ->
                        val textView = TextView(fragment.context)
                        textView.text = text
                        textView.textSize = 12f
                        textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        textView.setTextColor(Color.parseColor("#66FFFFFF"))
                        textView.maxLines = 1
                        textView.ellipsize = TextUtils.TruncateAt.END
                        textView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        fragment.viewBinding.viewFlipper.addView(textView)
                    }

                    // Flipping starts only with two or more hints, so a single hint stays still.
                    if (fragment.tabs.size > 1) {
                        fragment.viewBinding.viewFlipper.startFlipping()
                    }

                }
                Unit
            }
            2 -> {
                val vipText = value as String?

                fragment.viewBinding.homeBubbleVip.visibility =
                    if (!vipText.isNullOrBlank()) View.VISIBLE else View.GONE
                fragment.viewBinding.homeBubbleVip.text = vipText.orEmpty()

                Unit
            }
            3 -> {
                val eventType = value as Int
                // Only event code 2 is handled, and it re-reads the benefit switch; other codes do
                // nothing.
                when (eventType) {
                    2 -> {
                        fragment.viewBinding.homeBenefitEntrance.visibility =
                            if (AppConfig.isBenefitOpen()) View.VISIBLE else View.GONE
                    }
                }
                Unit
            }
            else -> {
                val flip = fragment.viewBinding.viewFlipper
                val idx = flip.displayedChild

                // The title falls back to this default when the displayed index is past the end of
                // fragment.tabs, for example index 0 with no hints stored yet.
                var title = ""

                // 获取轮播文字数组
                if (idx < fragment.tabs.size) {
                    title = fragment.tabs[idx]
                }
                // The hint currently on screen is passed to the search screen under the key
                // "default", and a Search_Click analytics event is then reported.
                navigationTo("/app/home/SearchActivity", params = { withString("default", title) })

                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        adEvent = "Search_Click"
                    )
                )
                Unit
            }
        }
    }
}
