/*
 * Hosts the rank tabs of one home section. initData asks the view model for rank codes; each time
 * they arrive, the observer builds a new pager adapter, links the tab strip to it with
 * TabLayoutMediator and titles every tab. updateTabStyle is shared by this setup and
 * RankTabSelectListener, so a tab's selected state is kept on its title view.
 */
package app.foryou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.adapter.EventDispatcher
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.bean.HomeSectionBean
import com.lorvoza.lang.movie.databinding.HomeRankPagesBinding
import com.lorvoza.lang.movie.model.RankPageModel

class RankPagesFragment(val sectionBean: HomeSectionBean = HomeSectionBean()) : BaseFragment<HomeRankPagesBinding, RankPageModel>() {

    fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean, title: String) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.view_tab_rank)
        }
        // Not null here, because setCustomView ran above whenever the view was missing.
        val customView = tab.customView!!
        val titleView = customView.findViewById<TextView>(R.id.tvTabTitle)
        // A blank title keeps the current text, which lets a selection change restyle a tab
        // without renaming it.
        if (title.isNotBlank())
            titleView.text = title
        titleView.isSelected = isSelected
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HomeRankPagesBinding = HomeRankPagesBinding.inflate(inflater, container, false)

    override fun getViewModelClass(): Class<RankPageModel> {
        return RankPageModel::class.java
    }

    override fun initData() {
        viewModel.loadRankCodes()
    }

    override fun initView(view: View) {

    }

    override fun startObserve() {
        viewModel.rankCodes.observe(this) {
            viewBinding.viewPager.adapter = RankPagerAdapter(this, it)
            viewBinding.tabLayout.addOnTabSelectedListener(RankTabSelectListener(this))
            viewBinding.viewPager.offscreenPageLimit = 2
            // One tab per rank code; the mediator makes them, then each gets its title and style.
            TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager, true, EventDispatcher(12)).attach()
            for (i in it.indices) {
                // Known codes map to localized titles, and any other code is shown as it is; for
                // example, "weekly" stays "weekly".
                val title = when (it[i]) {
                    "hot" -> getString(R.string.rank_title_hot)
                    "new" -> getString(R.string.rank_title_new)
                    "search" -> getString(R.string.rank_title_search)
                    else -> it[i]
                }
                // Only the first tab starts styled as selected, matching the pager's first page.
                updateTabStyle(viewBinding.tabLayout.getTabAt(i)!!, i == 0, title)
            }
        }


    }
}
