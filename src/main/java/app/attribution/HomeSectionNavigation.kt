/*
 * Fills a router Postcard with the home tab position and the target section id and type as int
 * extras. ActionResultCallback passes -1 for both section values.
 */
package app.attribution

import com.alibaba.android.arouter.facade.Postcard

internal class HomeSectionNavigation(
    private val position: Int,
    private val sectionId: Int,
    private val sectionType: Int
) : Function1<Postcard, Unit> {
    override fun invoke(nav: Postcard) {
        val target = nav
        target.withInt("position", position)
        target.withInt("tarHomeSectionId", sectionId)
        target.withInt("tarHomeSectionType", sectionType)
    }
}
