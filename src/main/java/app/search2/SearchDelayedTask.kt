/*
 * A Runnable that, for kind 0, shows the RetainBanner track-app dialog over the search root view,
 * and for any other kind shows the keyboard for the search field.
 */
package app.search2

import app.attribution.RetainBanner

import com.lorvoza.lang.movie.ui.search.SearchActivity

class SearchDelayedTask(
    val activity: SearchActivity,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                activity.run {
                    RetainBanner.showTrackAppDialog(this, viewBinding.root, null)
                }
            }

            else -> {
                activity.run {
                    showKeyboard(viewBinding.etSearch)
                }
            }
        }
    }
}
