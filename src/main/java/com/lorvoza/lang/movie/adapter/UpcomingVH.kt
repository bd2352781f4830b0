/*
 * Binds a String as an image URL into an upcoming item through GlideUtils.loadUrl with 4f, and
 * always hides the size and play views, so only the image shows.
 */
package com.lorvoza.lang.movie.adapter

import android.view.View
import com.lorvoza.lang.frame.adapter.BaseBindingVH
import com.lorvoza.lang.movie.databinding.UpcomingItemBinding
import com.lorvoza.lang.style.weight.GlideUtils

class UpcomingVH(binding: UpcomingItemBinding) : BaseBindingVH<String, UpcomingItemBinding>(binding) {

    override fun onBind(model: String, position: Int) {
        with(GlideUtils) {
            binding.itemImg.loadUrl(model, 4f)
        }
        binding.itemSize.visibility = View.GONE
        binding.itemPlay.visibility = View.GONE
    }
}
