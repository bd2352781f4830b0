package app.adapter

import androidx.viewpager2.widget.ViewPager2
import com.lorvoza.lang.movie.bean.HomeTabListBean

/** The home banner's page listener: each page shown sets the play button for its banner. */
class BannerPageChangeListener(
    private val item: HomeTabListBean,
    private val adapter: HomeTabAdapter,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        adapter.updatePlayButton(position, item)
    }
}
