/*
 * Binds a VideoListTab to one tab of the video list's top row and shows its str. When selected is
 * true, the tab shows the selected marker with white text; otherwise it shows no marker and grey
 * text.
 */
package com.lorvoza.lang.movie.adapter

import android.view.View
import com.lorvoza.lang.frame.adapter.BaseBindingVH
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.VideoListTab
import com.lorvoza.lang.movie.databinding.VideoListTopItemBinding
import com.lorvoza.lang.utils.other.CommUtils

class VideoListTabVH(binding: VideoListTopItemBinding, private val click: (Int) -> Unit) : BaseBindingVH<VideoListTab, VideoListTopItemBinding>(binding) {
    override fun onBind(model: VideoListTab, position: Int) {
        binding.content.setText(model.str)
        // Both branches set the marker and the colour, so a reused holder never keeps the look of
        // a tab it bound earlier.
        if (model.selected){
            binding.selected.visibility = View.VISIBLE
            binding.content.setTextColor(CommUtils.getColor(R.color.white))
        } else {
            binding.selected.visibility = View.GONE
            binding.content.setTextColor(CommUtils.getColor(R.color.color_7B7B7B))
        }
        // The click only hands back the bound position; the tab's selected flag is not changed
        // here.
        binding.llCenter.setOnClickListener { click(position) }
    }
}
