/*
 * Binds one numbered cell in a play selection list. The label is the 1-based position. The playing
 * item swaps the number for a player icon on a stroked background. Clicks report the position to
 * an optional callback.
 */
package com.lorvoza.lang.movie.adapter

import android.view.View
import com.lorvoza.lang.frame.adapter.BaseBindingVH
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.databinding.ItemDialogSelectPlayBinding

class SelectPlayItemVH(binding: ItemDialogSelectPlayBinding,private val itemClick:((Int) -> Unit)?=null) : BaseBindingVH<CollectDetailBean, ItemDialogSelectPlayBinding>(binding) {

    override fun onBind(model: CollectDetailBean, position: Int) {
        // The label is the position plus one, so position 0 shows "1".
        binding.tvIndex.text=(position + 1).toString()

        // Each branch sets the background and both views, so a reused holder drops the playing
        // look of its previous item.
        if (model.isPlaying){
            binding.flContent.setBackgroundResource(R.drawable.bg_222935_radius_4dp_stroke_4e6ef2_0_5dp)
            binding.tvIndex.visibility=View.GONE
            binding.ivPlayer.visibility=View.VISIBLE
        }else{
            binding.flContent.setBackgroundResource(R.drawable.bg_222935_radius_4dp)
            binding.tvIndex.visibility=View.VISIBLE
            binding.ivPlayer.visibility=View.GONE
        }

        // With no itemClick given, the click is taken but does nothing.
        itemView.setOnClickListener { itemClick?.invoke(position) }
    }
}
