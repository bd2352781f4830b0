/*
 * Router postcard filler that passes compilationId as an int extra under "compilationId".
 */
package app.attribution

import com.alibaba.android.arouter.facade.Postcard

internal class CompilationNavigation(
    private val compilationId: Int
) : Function1<Postcard, Unit> {
    override fun invoke(nav: Postcard) {
        val player = nav
        player.withInt("compilationId", compilationId)
    }
}
