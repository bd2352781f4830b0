package feedback

import androidx.viewpager2.widget.ViewPager2
import com.lorvoza.lang.movie.ui.setting.FullScreenImageActivity

/** Marks the dot of the page the full-screen image viewer shows. */
class CouponGuide(private val activity: FullScreenImageActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        activity.dotViews.forEachIndexed { index, dot -> dot.isSelected = index == position }
    }
}
