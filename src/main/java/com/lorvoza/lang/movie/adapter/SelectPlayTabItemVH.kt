/*
 * Binds one tab label in the play selection list. The playing tab is fake-bold and white, and
 * other tabs are regular weight in color_8e8e8e. Clicks pass the position to an optional callback.
 */
package com.lorvoza.lang.movie.adapter

import com.lorvoza.lang.frame.adapter.BaseBindingVH
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.SelectPlayTabBean
import com.lorvoza.lang.movie.databinding.ItemDialogSelectPlayTabBinding

class SelectPlayTabItemVH(binding: ItemDialogSelectPlayTabBinding,private val itemClick:((Int) -> Unit)?=null) : BaseBindingVH<SelectPlayTabBean, ItemDialogSelectPlayTabBinding>(binding) {

    override fun onBind(model: SelectPlayTabBean, position: Int) {
        binding.tvTabName.text=model.tab

        if (model.isPlaying){
            // Bold and color are set in both branches because holders are reused: otherwise a tab
            // bound after a playing one would stay bold.
            binding.tvTabName.paint.isFakeBoldText=true
            binding.tvTabName.setTextColor(itemView.resources.getColor(R.color.white))
        }else{
            binding.tvTabName.paint.isFakeBoldText=false
            binding.tvTabName.setTextColor(itemView.resources.getColor(R.color.color_8e8e8e))
        }
        itemView.setOnClickListener { itemClick?.invoke(position) }
    }
}
