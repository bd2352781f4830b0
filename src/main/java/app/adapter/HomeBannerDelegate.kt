/*
 * Creates and binds the banner row of HomeTabAdapter. On bind it stores the holder in the
 * adapter's bannerHolder. When the HomeTabListBean has a non-empty bannerList, it then sets up
 * binding.banner: indicator colors and sizes, FadePageTransformer, a BannerListAdapter whose
 * clicks go through BannerClickListener, a BannerPageChangeListener and, last, the list itself.
 * The banner is also registered as an observer of the hosting FragmentActivity's lifecycle.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.ui2.ResourceUtils
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.databinding.HomeTypeBannerBinding
import android.view.LayoutInflater

class HomeBannerDelegate(
    private val adapter: HomeTabAdapter,
    private val lifecycleOwner: FragmentActivity
) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeTypeBannerBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeTypeBannerViewHolder(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val holder = holder as HomeTypeBannerViewHolder
        val itemModel = item as HomeTabListBean?
        adapter.bannerHolder = holder
        val binding = holder.binding
        // A null item, a null list or an empty list skips all banner setup and leaves the view as
        // it was.
        if (itemModel?.bannerList != null && itemModel.bannerList!!.isNotEmpty()) {

            // Paging and indicator options are written straight into the banner's options
            binding.banner.run {
                g.a().l = 8
                // LifecycleRegistry ignores an observer that is already registered, so rebinding
                // does not add the banner twice.
                lifecycleOwner.lifecycle.addObserver(this)
                g.a().a = 2
                val normalColor = ResourceUtils.getColor(R.color.white_59)
                val checkedColor = ResourceUtils.getColor(R.color.white)
                val colorOptions = g.a().o
                colorOptions.e = normalColor
                colorOptions.f = checkedColor
                val normalWidth = c_2.d(6f)
                val checkedWidth = c_2.d(6f)
                val widthOptions = g.a().o
                widthOptions.i = normalWidth
                widthOptions.j = checkedWidth
                val gap = c_2.d(20f)
                g.a().o.h = gap
                val height = c_2.d(4f)
                g.a().o.g = height
                g.a().e = 4
                val bannerVisibility = this.visibility
                g.a().l = bannerVisibility
                val marginStart = c_2.d(24f)
                val marginBottom = c_2.d(13f)
                g.a().k = y6.b_2(marginStart, marginBottom)
                f.setPageTransformer(FadePageTransformer())
                g.a().m = 500
                g.a().b = 3000
                itemModel.bannerList
                i = BannerListAdapter(BannerClickListener(itemModel, this@HomeBannerDelegate.adapter, 0))
                // Page 0's play button is updated directly, before BannerPageChangeListener is
                // attached and before the list is passed in.
                this@HomeBannerDelegate.adapter.updatePlayButton(0, itemModel)
                j = BannerPageChangeListener(itemModel, this@HomeBannerDelegate.adapter)
                // The list is passed only after the transformer, adapter and listeners are in
                // place.
                f(itemModel.bannerList)
            }

        }
    }
}
