/*
 * ViewPager2 callback that keeps RecommendDialog's movie list, selectedIndex and bound movie in
 * step with the visible page. On selection it flags only the item at that position as selected and
 * rebinds. When scrolling settles, it stops the player and reruns selection for selectedIndex on a
 * later pass. When a drag starts, it shows the current page's cover.
 */
package app.bindemail;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.bean.FindMovieBean;
import com.lorvoza.lang.movie.databinding.DialogVideoDetailRecommendBinding;

public final class PageScrollListener extends ViewPager2.OnPageChangeCallback {

    public final RecommendDialog owner;

    public final DialogVideoDetailRecommendBinding binding;

    public PageScrollListener(RecommendDialog owner, DialogVideoDetailRecommendBinding binding) {
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        int index = 0;
        for (Object item : owner.listMovie) {
            // The running index follows list order, so for position 2 only the third item ends up
            // selected.
            int i = index++;
            ((FindMovieBean) item).setSelected(i == position);
        }
        owner.selectedIndex = position;
        owner.bindMovie(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 0 is SCROLL_STATE_IDLE.
        if (state == 0) {
            if (owner.player != null) {
                owner.player.stop();
            }
            if (owner.binding != null && owner.binding.vBanner != null) {
                // Posting runs the rebind after the current message, using whatever selectedIndex
                // holds at that time.
                owner.binding.vBanner.post(() -> {
                    onPageSelected(owner.selectedIndex);
                });
            }
            return;
        }
        // State 1 is SCROLL_STATE_DRAGGING. Pages are looked up by a tag equal to their index, so
        // an untagged page or one without ivCover is left as is.
        if (state == 1) {
            View view = binding.vBanner.findViewWithTag(owner.selectedIndex);
            if (view != null) {
                View ivCover = view.findViewById(R.id.ivCover);
                if (ivCover != null) {
                    ivCover.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
