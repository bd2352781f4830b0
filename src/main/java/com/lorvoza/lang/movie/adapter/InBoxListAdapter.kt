/*
 * Renders inbox messages in three row layouts, chosen per item: a large image when imgUrl is
 * non-null, a small image when only coverImgUrl is non-null, and text only otherwise. Each
 * registered item type pairs an inflate step with a bind step. The bind step fills the title, the
 * content, an unread dot, an action label and the formatted creation time, then hands taps back
 * through itmeClick with the item and its position. The constants registered in init must match
 * the values that onItemViewType returns, or the base adapter has no listener for that row.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.InboxBean
import com.lorvoza.lang.movie.databinding.BigInboxItemBinding
import com.lorvoza.lang.movie.databinding.NoInboxItemBinding
import com.lorvoza.lang.movie.databinding.SmallInboxItemBinding
import com.lorvoza.lang.movie.utils.TimeStampUtils
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import android.view.View

class InBoxListAdapter(val itmeClick: (InboxBean, Int) -> Unit, data: List<InboxBean> = emptyList()) :
    BaseMultiItemAdapter<InboxBean>(data) {
    /**
     * These view-type keys are shared by the addItemType registrations and the onItemViewType
     * selector below, so each value must stay distinct.
     */
    companion object {
        const val BIGImage: Int = 1
        const val SomllImage: Int = 2
        const val NoImage: Int = 3
    }

    init {
        addItemType(BIGImage, object : OnMultiItemAdapterListener<InboxBean, BigImageVH> {
            override fun onCreate(
                context: Context, parent: ViewGroup,
                viewType: Int
            ): BigImageVH {
                val viewBinding = BigInboxItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent, false
                )
                return BigImageVH(viewBinding)
            }

            override fun onBind(
                holder: BigImageVH,
                position: Int, item: InboxBean?
            ) {
                holder.viewBinding.run {
                    title.text = item?.title ?: ""
                    // The unread dot shows only when readStatus is exactly 0; a null item or any
                    // other status hides it.
                    point.visibility = if (item?.readStatus == 0) View.VISIBLE else View.GONE
                    text.text = item?.content ?: ""
                    // jumpType 9 reads "View now"; any other message gets the layout's label back.
                    viewNow.text = CommUtils.getString(if (item?.jumpType == 9) R.string.inbox_view_now1 else R.string.inbox_view_details)
                    // createTime is converted to Long before formatting. A null item or a null
                    // time passes null on to TimeStampUtils.dateStr.
                    tvDate.text = TimeStampUtils.dateStr(item?.createTime?.toLong(), "yyyy-MM-dd HH:mm:ss")
                    // Big rows load imgUrl, the same field that routes an item to this type, so
                    // the empty-string fallback only applies when the item itself is null.
                    GlideUtils.loadUrl(image, item?.imgUrl ?: "")
                        // position is captured when the row is bound, so the click lambda reports
                        // the position the row had at its last bind.
                        root.setOnSingleClickListener {
                    item?.let { itmeClick(it, position) }
                        }
                }

            }
        })


        addItemType(SomllImage, object : OnMultiItemAdapterListener<InboxBean, SomllImageVH> {
            override fun onCreate(
                context: Context, parent: ViewGroup,
                viewType: Int
            ): SomllImageVH {
                val viewBinding = SmallInboxItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent, false
                )
                return SomllImageVH(viewBinding)
            }

            override fun onBind(
                holder: SomllImageVH,
                position: Int, item: InboxBean?
            ) {
                holder.viewBinding.run {
                    title.text = item?.title ?: ""
                    point.visibility = if (item?.readStatus == 0) View.VISIBLE else View.GONE
                    text.text = item?.content ?: ""
                    viewNow.text = CommUtils.getString(if (item?.jumpType == 9) R.string.inbox_view_now1 else R.string.inbox_view_details)
                    tvDate.text = TimeStampUtils.dateStr(item?.createTime?.toLong(), "yyyy-MM-dd HH:mm:ss")
                    // Small rows load coverImgUrl, and the selector routes an item here only when
                    // imgUrl is null and coverImgUrl is not.
                    GlideUtils.loadUrl(image, item?.coverImgUrl ?: "")
                        root.setOnSingleClickListener {
                    item?.let { itmeClick(it, position) }
                        }
                }

            }
        })


        addItemType(NoImage, object : OnMultiItemAdapterListener<InboxBean, NoImageVH> {
            override fun onCreate(
                context: Context, parent: ViewGroup,
                viewType: Int
            ): NoImageVH {
                val viewBinding = NoInboxItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent, false
                )
                return NoImageVH(viewBinding)
            }

            override fun onBind(
                holder: NoImageVH,
                position: Int, item: InboxBean?
            ) {
                // Text-only rows have no image view, so this bind skips image loading but
                // otherwise repeats the text, dot, label, date and click steps of the image types.
                holder.viewBinding.run {
                    title.text = item?.title ?: ""
                    point.visibility = if (item?.readStatus == 0) View.VISIBLE else View.GONE
                    text.text = item?.content ?: ""
                    viewNow.text = CommUtils.getString(if (item?.jumpType == 9) R.string.inbox_view_now1 else R.string.inbox_view_details)
                    tvDate.text = TimeStampUtils.dateStr(item?.createTime?.toLong(), "yyyy-MM-dd HH:mm:ss")
                    root.setOnSingleClickListener {
                        item?.let { itmeClick(it, position) }
                    }
                }

            }
        })

        // imgUrl is tested first. An item with both URLs set gives BIGImage, imgUrl null with
        // coverImgUrl set gives SomllImage, and both null give NoImage. An empty-string URL still
        // counts as non-null here.
        onItemViewType { position, list ->
            if (list[position].imgUrl != null) {
                BIGImage
            } else {
                if (list[position].coverImgUrl != null) SomllImage
                else NoImage
            }
        }
    }

    /**
     * The holders only keep the binding, so that the bind steps can reach the inflated views.
     */
    class BigImageVH(val viewBinding: BigInboxItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    }

    class SomllImageVH(val viewBinding: SmallInboxItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    }

    class NoImageVH(val viewBinding: NoInboxItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    }

}
