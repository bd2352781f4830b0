package recycler

import android.view.View
import android.view.ViewGroup
import com.zhpan.bannerview.BaseBannerAdapter

/** The pages of a banner: each page is the layout [layoutId], bound to its item by [bind]. */
abstract class BaseItemAdapter : BaseBannerAdapter<Any?>() {

    abstract fun layoutId(): Int

    abstract fun bind(holder: BaseViewHolder?, item: Any?, position: Int)

    override fun getLayoutId(viewType: Int): Int = layoutId()

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): com.zhpan.bannerview.BaseViewHolder<Any?> =
        BaseViewHolder(itemView)

    override fun bindData(holder: com.zhpan.bannerview.BaseViewHolder<Any?>, data: Any?, position: Int, pageSize: Int) {
        bind(holder as BaseViewHolder, data, position)
    }
}
