/*
 * Reports which drama the RecommendDialog's pager shows: on each page selection it looks up that
 * position in the drama list and passes the item's compilation id to reportShow.
 */
package app.dialog;

import androidx.viewpager2.widget.ViewPager2;

import com.lorvoza.lang.movie.bean.DramaBean;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DramaPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final List<DramaBean> dramas;
    public final RecommendDialog dialog;

    public DramaPageChangeListener(List<DramaBean> dramas, RecommendDialog dialog) {
        this.dramas = dramas;
        this.dialog = dialog;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // getOrNull returns null for a position outside the list, so an out-of-range page reports
        // nothing instead of throwing.
        DramaBean item = (DramaBean) CollectionsKt.getOrNull(dramas, position);
        if (item != null) {
            Integer id = item.getCompilationId();
            dialog.reportShow(id);
        }
    }
}
