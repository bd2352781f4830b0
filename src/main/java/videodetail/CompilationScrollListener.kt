package videodetail

import android.view.View
import com.lorvoza.lang.movie.databinding.ActivityCompilationDetailBinding

/**
 * Brings in the drama page's top bar as the page scrolls over the cover: its background and title
 * go from clear to full as the cover scrolls away.
 */
class CompilationScrollListener(private val binding: ActivityCompilationDetailBinding) : View.OnScrollChangeListener {

    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val coverHeight = binding.compilationDetailCover.height
        val fraction = if (coverHeight > 0) (scrollY.toFloat() / coverHeight).coerceIn(0f, 1f) else 0f
        binding.compilationDetailBackground.alpha = fraction
        binding.compilationDetailTitleTop.alpha = fraction
        binding.compilationDetailTitleTop.visibility = if (fraction > 0f) View.VISIBLE else View.INVISIBLE
    }
}
