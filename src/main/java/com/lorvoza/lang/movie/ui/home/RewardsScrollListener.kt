/*
 * Scroll listener for RewardsFragment. It launches ItemClickListener when the list settles and
 * SingleClickListener once per scroll start, using the shared isScroll flag. It also sums the
 * scroll offset to toggle the top bar and the background.
 */
package com.lorvoza.lang.movie.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class RewardsScrollListener(
    private val isScroll: Ref.BooleanRef,
    private val owner: RewardsFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            isScroll.element = false
            MainScope().launch {
                ItemClickListener()
            }
        } else {
            if (!isScroll.element) {
                MainScope().launch {
                    SingleClickListener()
                }
                isScroll.element = true
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Adds dy to owner.scrollY to keep a running offset. Above 150 px flTop shows, and from
        // 150 px ivBg hides, so at exactly 150 both are gone.
        owner.scrollY += dy
        owner.viewBinding.flTop.visibility =
            if (owner.scrollY > 150) View.VISIBLE else View.GONE
        owner.viewBinding.ivBg.visibility =
            if (owner.scrollY >= 150) View.GONE else View.VISIBLE
    }
}
