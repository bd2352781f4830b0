package app.recharge

import com.google.android.material.tabs.TabLayout
import com.lorvoza.lang.movie.ui.recharge.TransactionRecordActivity

/** Restyles the transaction record tabs as they are selected and left. */
class TabSelectListener(private val owner: TransactionRecordActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {}
    override fun onTabSelected(tab: TabLayout.Tab) {
        // An empty title changes only the selected state and keeps the existing tab text.
        TransactionRecordActivity.setupTab(tab, true, "")
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        TransactionRecordActivity.setupTab(tab, false, "")
    }
}
