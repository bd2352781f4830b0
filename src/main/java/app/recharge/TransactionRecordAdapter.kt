/*
 * Binds coin and bonus transaction rows for a TransactionRecordFragment. Each item is cast to
 * CoinBonusEntity and shown with its title, amount, creation time, optional expiry and optional
 * section header. The fragment's adapter is read to find the last row for the divider.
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
import com.lorvoza.lang.movie.bean.CoinBonusEntity

class TransactionRecordAdapter(val owner: TransactionRecordFragment) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    
    override fun onCreateViewHolder(mContext: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TransactionRecordViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, entity: Any?) {
        with(holder as TransactionRecordViewHolder) {
            entity?.let {
                // If the fragment's adapter is null, position 0 counts as the last row in the
                // divider check.
                val entity = it as CoinBonusEntity
                // The divider is hidden under the last item
                binding.viewLine.isVisible =
                    position != (owner.adapter?.let { adapter -> adapter.itemCount - 1 } ?: 0)

                binding.run {
                    // Expiry is shown only for a positive expireTime, with the expired string
                    // appended. A null or 0 value hides the line.
                    if (entity.expireTime != null && entity.expireTime!! > 0){
                        tvExpire.isVisible = true
                        tvExpire.text = TimeUtils.millis2String(entity.expireTime!!,"dd/MM/yyyy HH:mm") +
                            ResourceUtils.getString(R.string.expired)
                    }else{
                        tvExpire.isVisible = false
                    }
                    tvTime.text = TimeUtils.millis2String(entity.createTime,"dd/MM/yyyy HH:mm")
                    // The header is shown only when headTime has non-blank text, and it is hidden
                    // again on recycled rows.
                    if (entity.headTime.isNullOrBlank()){
                        tvTimeHeader.isVisible = false
                    }else{
                        tvTimeHeader.isVisible = true
                        tvTimeHeader.text = entity.headTime
                    }
                    tvTitle.text=entity.title
                    // When both offset and content are set, content is written last and is what
                    // shows.
                    if (entity.offset!=null) {
                        tvAmount.text=entity.offset
          
                    }
                    if (entity.content!=null) {
                        tvAmount.text=entity.content
          
                    }
                    
                }
            }
            
        }
    }

}
