/*
 * Binds recharge history rows. Each item is cast to RechargeHistoryEntity and shown with its
 * title, amount, coin icon and formatted time in a RechargeRecordViewHolder. The owning activity's
 * recordAdapter is read to find the last position for the divider.
 */
package app.recharge

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.ui2.ResourceUtils
import com.blankj.utilcode.util.TimeUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.RechargeHistoryEntity
import com.lorvoza.lang.movie.ui.recharge.RechargeRecordActivity

class RechargeRecordAdapter(
    val activity: RechargeRecordActivity
) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    
    override fun onCreateViewHolder(mContext: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RechargeRecordViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, entity: Any?) {
        with(holder as RechargeRecordViewHolder) {
            // A null entry leaves the recycled row's views unchanged.
            entity?.let {
                // If the activity's recordAdapter is null, position 0 counts as the last row in
                // the divider check.
                val entity = it as RechargeHistoryEntity
                // The divider is hidden under the last item
                binding.viewLine.isVisible =
                    position != (activity.recordAdapter?.let { adapter -> adapter.itemCount - 1 } ?: 0)
               binding.run {
                   tvCoinNumber.text = entity.title
                   // VIP rows show the amount with no icon, coin rows show the amount with the
                   // coin icon, and other rows show only the icon. The icon is cleared explicitly
                   // because recycled views keep their old drawables.
                   if (entity.isVip){
                       tvAmount.isVisible = true
                       tvAmount.text=entity.dollarOffset
                       tvCoinNumber.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                   }else if (entity.isCoin){
                       tvAmount.isVisible = true
                       tvAmount.text=entity.dollarOffset
                       tvCoinNumber.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.coin_record_small),null,null,null)
                   }else{
                       tvAmount.isVisible = false
                       tvCoinNumber.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.coin_record_small),null,null,null)
                   }
                   // createTime is read as epoch milliseconds and shown day first with a 24-hour
                   // clock.
                   tvTime.text = TimeUtils.millis2String(entity.createTime,"dd/MM/yyyy HH:mm")
                   
               }
                
            }
            
        }
    }

}
