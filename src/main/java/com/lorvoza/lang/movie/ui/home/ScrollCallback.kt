/*
 * Callbacks for RecyclerView scroll deltas and for a list of search strings.
 */
package com.lorvoza.lang.movie.ui.home

import androidx.recyclerview.widget.RecyclerView

interface ScrollCallback {

    fun onScroll(recyclerView: RecyclerView, dx: Int, dy: Int)

    fun onSearchScroll(dataList: ArrayList<String>)
}
