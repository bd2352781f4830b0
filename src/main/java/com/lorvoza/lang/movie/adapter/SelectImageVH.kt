/*
 * Binds one cell of an image selection list. A non-empty path loads that image and shows the
 * delete button. An empty path shows the add-image drawable and hides the delete button. Clicks
 * pass the bind position to the delete and select lambdas given by whoever creates the holder.
 */
package com.lorvoza.lang.movie.adapter

import android.view.View
import com.alibaba.android.arouter.utils.TextUtils
import com.lorvoza.lang.frame.adapter.BaseBindingVH
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.SelectImageBean
import com.lorvoza.lang.movie.databinding.ImageSelectItemBinding
import com.lorvoza.lang.style.weight.GlideUtils

class SelectImageVH(
    binding: ImageSelectItemBinding, private val delete: (Int) -> Unit,
    private val select: (Int)->Unit
) : BaseBindingVH<SelectImageBean, ImageSelectItemBinding>(
    binding
) {

    override fun onBind(model: SelectImageBean, position: Int) {
        val path = model.path
        // Both branches set the delete button's visibility, so a recycled cell never keeps a stale
        // state.
        if (!TextUtils.isEmpty(path)) {
            GlideUtils.loadUrl(binding.itemImg, path)
            binding.itemDel.visibility = View.VISIBLE
        } else {
            binding.itemDel.visibility = View.GONE
            GlideUtils.loadUrl(binding.itemImg, R.drawable.ic_add_image)
        }

        // Listeners are replaced on each bind, so the lambdas always get this bind's position.
        binding.itemDel.setOnClickListener { delete(position) }
        binding.itemImg.setOnClickListener { select(position) }

    }
}
