/*
 * Binds one episode-number cell in a video list, highlighting the current episode and showing
 * download, VIP and lock badges. The current index comes in as position and is fixed for this
 * holder's lifetime. A new selection therefore only shows through holders created with the new
 * value.
 */
package app.adapter

import android.view.View
import androidx.viewbinding.ViewBinding

import com.lorvoza.lang.frame.adapter.BaseBindingVH
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.databinding.VideoListCenterItemBinding

import app.bindemail.VideoListAction

/**
 * 视频列表选集Item
 */
class VideoListCenterViewHolder(
    private val position: Int,
    val downloadList: ArrayList<String>,
    binding: VideoListCenterItemBinding,
    val clickListener: VideoListAction
) :
    BaseBindingVH<Any?, ViewBinding>(binding) {
    override fun onBind(item: Any?, itemIndex: Int) {
        // Throws if the item is null or not a CollectDetailBean; the base binding must also be a
        // VideoListCenterItemBinding.
        item as CollectDetailBean
        val binding = binding as VideoListCenterItemBinding

        if (itemIndex == position) {
            binding.text.visibility = View.GONE
            binding.player.visibility = View.VISIBLE
        } else {
            binding.text.visibility = View.VISIBLE
            binding.player.visibility = View.GONE
            binding.text.text = (itemIndex+1).toString()
        }

        // Download state is matched on the id as a string. Lock and VIP are hidden before the
        // checks so each bind starts from a hidden state.
        binding.videoLoaded.visibility = if (downloadList.contains(item.id.toString())) View.VISIBLE else View.GONE
        binding.lock.visibility = View.GONE
        binding.tvVIP.visibility = View.GONE

        // VIP users see the tag only when the nested lockInfoDTO exists. In every other case the
        // lock shows when needUnLock is true.
        if (UserConfigs.vipMemberBean.isVip && item.lockInfoDTO?.lockInfoDTO != null) {
            binding.tvVIP.visibility = View.VISIBLE
        } else {
            val lockInfo = item.lockInfoDTO
            if (lockInfo != null && lockInfo.needUnLock) {
                binding.lock.visibility = View.VISIBLE
            }
        }

        // The listener receives this holder, the item index and the code 3.
        binding.llCenter.setOnClickListener(ActionClickListener2(this, itemIndex, 3))
    }


}
