/*
 * Applies a page of CoinBonusEntity results to a TransactionRecordFragment's load-more list. Both
 * kinds run the same steps. They end the load-more state and append a non-empty page. On a null or
 * empty page they mark that no more data exists and show the empty view if the list has no rows.
 * Last, they re-notify the row that was last before the append.
 */
package app.recharge

import com.lorvoza.lang.movie.bean.CoinBonusEntity

class TransactionRecordRefresher(
    val owner: TransactionRecordFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val owner = this.owner
        when (kind) {
            0 -> {
                kotlin.run {
                    val data = p1 as List<CoinBonusEntity>?
                    kotlin.run {
                        val fragment = owner
                        val data: List<CoinBonusEntity>? = data
                        fragment.viewBinding.smartRefresh.finishLoadMore()
                        // mStart becomes the old last index: with 10 rows it is 9. After 5 rows
                        // are appended, row 9 is rebound so its divider, hidden while it was last,
                        // can show again.
                        var mStart: Int = fragment.adapter?.itemCount ?: 0
                        mStart--
                        if (!data.isNullOrEmpty()) {
                            fragment.adapter?.addAll(data)
                        }else{
                            // With a null adapter this comparison is false, so no empty view is
                            // added.
                            if (fragment.adapter?.itemCount==0){
                                TransactionRecordFragment.addEmptyView(fragment.viewBinding.container)
                            }
                            // Marking no more data stops further load-more requests for this list.
                            fragment.viewBinding.smartRefresh.setNoMoreData(true)
                        }
                        // If there were no rows before, no row is re-notified.
                        if (mStart >= 0) fragment.adapter?.notifyItemChanged(mStart)
                    }
                }

            }
            else -> {
                kotlin.run {
                    val data = p1 as List<CoinBonusEntity>?
                    kotlin.run {
                        val fragment = owner
                        val data: List<CoinBonusEntity>? = data
                        fragment.viewBinding.smartRefresh.finishLoadMore()
                        var mStart: Int = fragment.adapter?.itemCount ?: 0
                        mStart--
                        if (!data.isNullOrEmpty()) {
                            fragment.adapter?.addAll(data)
                        }else{
                            if (fragment.adapter?.itemCount==0){
                                TransactionRecordFragment.addEmptyView(fragment.viewBinding.container)
                            }
                            fragment.viewBinding.smartRefresh.setNoMoreData(true)
                        }
                        if (mStart >= 0) fragment.adapter?.notifyItemChanged(mStart)
                    }
                }

            }
        }
    }
}
