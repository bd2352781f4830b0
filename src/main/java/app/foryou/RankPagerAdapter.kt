/*
 * Gives the rank pager one RankListFragment per position, passing the rank code at that position
 * and the parent's section name, with an empty string when either is missing.
 */
package app.foryou

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class RankPagerAdapter(private val parentFragment: RankPagesFragment, private val rankCodes: ArrayList<String>) :
    FragmentStateAdapter(parentFragment) {
    override fun createFragment(position: Int): Fragment {
        return RankListFragment(parentFragment.viewModel.rankCodes.value?.get(position) ?: "", parentFragment.sectionBean.sectionName ?: "")
    }

    override fun getItemCount(): Int {
        return rankCodes.size
    }
}
