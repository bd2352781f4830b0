/*
 * Binds a home tab row by setting its title from tabName, and skips binding entirely for tabs
 * whose type is 1.
 */
package com.lorvoza.lang.movie.adapter

import android.view.LayoutInflater
import com.lorvoza.lang.frame.adapter.BaseBindingVH
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.databinding.HomeTabItemBinding
import com.lorvoza.lang.utils.other.setOnSingleClickListener

class HomeTabVH(binding: HomeTabItemBinding, val layoutInflater: LayoutInflater) : BaseBindingVH<HomeTabListBean, HomeTabItemBinding>(binding) {
    override fun onBind(model: HomeTabListBean, position: Int) {
        // A type of 1 returns before any view is touched, leaving the holder's views as they were.
        if (model.type == 1) {
            return;
        }
        binding.title.text = model.tabName
        binding.tabColumn.setOnSingleClickListener({
        })
        if (!model.contentList.isNullOrEmpty()) {
        }
    }
}
