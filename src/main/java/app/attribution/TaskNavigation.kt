/*
 * Fills a router Postcard in one of two shapes. Mode 0 sends target as fakeId, plus jumpSource
 * when index is positive. Any other mode sends target as tarTaskCode, plus tarPageIndex when index
 * is not null.
 */
package app.attribution

import com.alibaba.android.arouter.facade.Postcard

internal class TaskNavigation(
    private val mode: Int,
    private val index: Int?,
    private val target: String
) : Function1<Postcard, Unit> {
    override fun invoke(nav: Postcard) {
        val task = nav
        when (mode) {
            0 -> {
                task.withString("fakeId", target)
                val source = index
                if (source != null && source > 0) {
                    task.withInt("jumpSource", source)
                }
            }

            else -> {
                task.withString("tarTaskCode", target)
                val pageIdx = index
                // Unlike jumpSource, a page index of 0 or a negative one is still written.
                if (pageIdx != null) {
                    task.withInt("tarPageIndex", pageIdx)
                }
            }
        }
    }
}
