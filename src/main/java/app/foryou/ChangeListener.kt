/*
 * Observer for a RewardsFragment: kind 0 refreshes its tabs when the Int value is 2, and any other
 * kind scrolls its pager to page 1 on true if tabMode exceeds 1.
 */
package app.foryou

class ChangeListener(private val owner: RewardsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value as Int == 2) {
                owner.refreshTabs()
            }

            else -> if (value as Boolean) {
                owner.apply {
                    if (tabMode > 1) {
                        smoothScrollToPage(viewBinding.viewPager, 1)
                    }
                }
            }
        }
    }
}
