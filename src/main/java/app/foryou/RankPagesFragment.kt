package app.foryou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.bean.HomeSectionBean
import com.lorvoza.lang.movie.databinding.HomeRankPagesBinding
import com.lorvoza.lang.movie.model.RankPageModel

class RankPagesFragment(val sectionBean: HomeSectionBean) : BaseFragment<HomeRankPagesBinding, RankPageModel>() {

    /**
     * Inflates the custom tab view on first use, then reuses it on later calls.
     */
    fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean, title: String) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.view_tab_rank)
        }
        val customView = tab.customView!!
        val titleView = customView.findViewById<TextView>(R.id.tvTabTitle)
        // A blank title leaves the current text, so callers can toggle selection alone.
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
            // Each new rankCodes value replaces the adapter, so all rank pages are created again.
            viewBinding.viewPager.adapter = RankPagerAdapter(this, it)
        }


    }
}
