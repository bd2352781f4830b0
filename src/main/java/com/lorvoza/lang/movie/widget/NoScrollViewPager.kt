/*
 * A ViewPager that changes pages only through code. Swipes, key navigation and animated page
 * changes are all switched off.
 */
package com.lorvoza.lang.movie.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): ViewPager(context, attrs) {
    /**
     * Every page change is immediate, even from callers that don't ask for smooth scrolling.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    /**
     * Never intercepting lets children get every touch. Returning false from onTouchEvent means
     * the pager itself consumes none.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false

    override fun onTouchEvent(ev: MotionEvent?): Boolean = false

    /**
     * Returning false turns off arrow-key and tab paging.
     */
    override fun executeKeyEvent(event: KeyEvent): Boolean = false
}
