package app.adapter

import android.view.View
import com.lorvoza.lang.movie.databinding.BannerItemBinding
import recycler.BaseViewHolder

/** A banner page's holder that keeps the page's binding, made once in createViewHolder. */
class BannerViewHolder2(itemView: View) : BaseViewHolder(itemView) {
    lateinit var binding: BannerItemBinding
}
