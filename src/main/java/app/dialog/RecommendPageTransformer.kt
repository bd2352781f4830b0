/*
 * After the base transform, each recommendation page toggles its mask and its watch-button group
 * by how far the page is from centre.
 */
package app.dialog

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import app.transformer.PageTransformerBase
import com.lorvoza.lang.movie.R
import kotlin.math.abs

class RecommendPageTransformer(distance: Float) : PageTransformerBase(distance) {
    override fun transformPage(view: View, position: Float) {
        super.transformPage(view, position)
        // At position -0.3 the group shows and the mask hides. At exactly 0.5 both are hidden.
        view.findViewById<View>(R.id.recommend_mask)?.isVisible = abs(position) > 0.5f
        view.findViewById<Group>(R.id.d_recommedn_watch_btn_group)?.isVisible = abs(position) < 0.5f
    }
}
