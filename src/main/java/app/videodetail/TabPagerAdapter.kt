/*
 * Supplies ViewPager2 pages for two screens chosen by type. Type 0 serves MyListActivity with two
 * pages, follow records and history; any other type serves TransactionRecordActivity with three
 * TransactionRecordFragment pages told apart by their "position" argument. Fragments are cached on
 * the owning activity, so a repeated createFragment for a position returns the same instance.
 */
package app.videodetail

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.recharge.TransactionRecordFragment
import com.lorvoza.lang.frame.fragment.AbsFragment
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.ui.MyListActivity
import com.lorvoza.lang.movie.ui.recharge.TransactionRecordActivity

internal class TabPagerAdapter(private val activity: BaseActivity<*, *>, private val type: Int) :
    FragmentStateAdapter(
        activity.supportFragmentManager,
        activity.lifecycle
    ) {

    override fun getItemCount(): Int {
        return when (type) {
            // These counts must match the branches of createFragment, and type must match the
            // activity's real class or the casts there fail.
            0 -> 2
            else -> 3
        }
    }

    override fun createFragment(position: Int): Fragment {
        return when (type) {
            0 -> {
                val cast = (activity as MyListActivity)
                // Position 0 gives the follow list; any other position gives history.
                if (position == 0) {
                    if (cast.myListFragment == null) {
                        cast.myListFragment = FollowRecordFragment()
                        // Setting host at creation links the fragment back to its MyListActivity.
                        cast.myListFragment?.host = cast
                    }
                    cast.myListFragment!!
                } else {
                    if (cast.historyFragment == null) {
                        cast.historyFragment = HistoryRecordFragment()
                        cast.historyFragment?.host = cast
                    }
                    cast.historyFragment!!
                }
            }

            else -> {
                val cast = activity as TransactionRecordActivity
                val tabViews = cast.tabViews

                // tabViews is keyed by page position; a missing entry is built and stored, so each
                // position builds its fragment only once.
                var fragment = tabViews[position]
                if (fragment == null) {
                    val bundle = Bundle()
                    // The fragment reads "position" to know which of the three record tabs it
                    // shows.
                    bundle.putInt("position", position)
                    fragment = TransactionRecordFragment()
                    fragment.arguments = bundle
                    tabViews.put(position, fragment)
                }
                fragment as AbsFragment
            }
        }
    }
}
