/*
 * Binds one CollectDetailBean as a numbered cell in a video list. The cell at position current
 * shows the player view in place of its number, and a tap on llCenter hands its position to click.
 */
package com.lorvoza.lang.movie.adapter

import android.view.View
import com.lorvoza.lang.frame.adapter.BaseBindingVH
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.databinding.VideoListCenterItemBinding

class VideoListContentVH(
    val current: Int = 0,
    binding: VideoListCenterItemBinding,
    private val click: (Int) -> Unit
) : BaseBindingVH<CollectDetailBean, VideoListCenterItemBinding>(binding) {
    override fun onBind(model: CollectDetailBean, position: Int) {
        if (position == current) {
            binding.text.visibility = View.GONE
            binding.player.visibility = View.VISIBLE
        } else {
            binding.text.visibility = View.VISIBLE
            binding.player.visibility = View.GONE
            // Numbers start at 1, so position 0 shows 1.
            binding.text.text = (position + 1).toString()
        }
        // Both badges are reset before the check because holders are reused. A VIP user with a
        // non-null inner lockInfoDTO sees the VIP tag, and only otherwise does needUnLock show the
        // lock.
        binding.lock.visibility = View.GONE
        binding.tvVIP.visibility = View.GONE
        if (UserConfigs.vipMemberBean.isVip && (model.lockInfoDTO?.lockInfoDTO != null)) {
            binding.tvVIP.visibility = View.VISIBLE
        } else if (model.lockInfoDTO?.needUnLock == true) {
            binding.lock.visibility = View.VISIBLE
        }
        binding.llCenter.setOnClickListener { click(position) }
    }
}
