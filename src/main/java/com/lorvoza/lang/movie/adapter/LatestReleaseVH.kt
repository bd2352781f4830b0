/*
 * Binds an image URL string to a card, loading it through loadUrl with 4.0f and always hiding the
 * date view.
 */
package com.lorvoza.lang.movie.adapter

import android.view.View
import com.lorvoza.lang.frame.adapter.BaseBindingVH
import com.lorvoza.lang.movie.databinding.UpcomingItemBinding
import com.lorvoza.lang.style.weight.GlideUtils.loadUrl

class LatestReleaseVH(
    binding: UpcomingItemBinding
) : BaseBindingVH<String, UpcomingItemBinding>(binding) {


    override fun onBind(model: String, position: Int) {
        binding.itemImg.loadUrl(model, 4.0f)

        binding.itemDate.visibility = View.GONE

    }


}
