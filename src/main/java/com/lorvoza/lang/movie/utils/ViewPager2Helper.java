/*
 * Works on the RecyclerView that ViewPager2 holds as its first child. findItemViewByPosition
 * returns the laid-out page view for a position, and setup switches that RecyclerView to paging
 * touch slop with no item animations.
 */
package com.lorvoza.lang.movie.utils;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPager2Helper  {



    @Nullable
    public static View findItemViewByPosition(ViewPager2 viewPager, int position) {
        // This cast assumes child 0 is the pager's RecyclerView, unlike setup, which checks the
        // type first.
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        if (recyclerView != null) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (manager != null) {
                // This returns null when the page at that position is not currently laid out.
                return manager.findViewByPosition(position);
            }
        }
        return null;
    }


    public static void setup(ViewPager2 viewPager2) {
        RecyclerView recyclerView =
                viewPager2.getChildAt(0) instanceof RecyclerView
                        ? (RecyclerView) viewPager2.getChildAt(0)
                        : null;
        if (recyclerView == null) return;
        // 设置触摸阈值
        recyclerView.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING);
        // 设置item无动画
        recyclerView.setItemAnimator(null);
    }
}
