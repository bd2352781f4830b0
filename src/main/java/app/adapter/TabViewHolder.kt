/*
 * Binds one tab row for either of two layouts: the constructor that receives a binding sets
 * layoutType, and onBind uses it to cast the binding back. Both layouts show VideoListTab.str,
 * style the text by the selected flag, and attach an ActionClickListener2 built from this holder,
 * the bound position and a mode value (1 for the compilation tab, 4 for the top list). The click
 * handler is stored once at construction for the listener to use.
 */
package app.adapter

import android.graphics.Color
import app.bindemail.VideoTabAction
import app.ui2.ResourceUtils
import app.videodetail.CompilationTabHandler
import com.lorvoza.lang.frame.adapter.BaseBindingVH
import androidx.viewbinding.ViewBinding
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.VideoListTab
import com.lorvoza.lang.movie.databinding.ItemCompilationTabBinding
import com.lorvoza.lang.movie.databinding.VideoListTopItemBinding

class TabViewHolder : BaseBindingVH<Any?, ViewBinding> {
    /**
     * Both click handler types are stored as (Int) -> Any?, so each must be assignable to that
     * function type.
     */
    val clickListener: Function1<Int, Any?>
    /**
     * 0 pairs with ItemCompilationTabBinding and 1 with VideoListTopItemBinding; onBind treats any
     * non-zero value as the second layout, so the binding casts depend on this pairing.
     */
    val layoutType: Int

    constructor(binding: ItemCompilationTabBinding, click: CompilationTabHandler) : super(binding) {
        this.layoutType = 0
        this.clickListener = click
    }

    constructor(binding: VideoListTopItemBinding, click: VideoTabAction) : super(binding) {
        this.layoutType = 1
        this.clickListener = click
    }

    override fun onBind(item: Any?, position: Int) {
        // The position captured in each click listener is the one passed to this bind and stays as
        // it is until the row is bound again.
        when (this.layoutType) {
            0 -> {
                val videoTopTab = item as VideoListTab
                (this.binding as ItemCompilationTabBinding).content.setText(videoTopTab.str)
                // Both colors are white in #AARRGGBB form, and the selected tab gets the higher
                // alpha.
                if (videoTopTab.selected) {
                    (this.binding as ItemCompilationTabBinding).content.setTextColor(Color.parseColor("#EBFFFFFF"))
                } else {
                    (this.binding as ItemCompilationTabBinding).content.setTextColor(Color.parseColor("#99FFFFFF"))
                }
                (this.binding as ItemCompilationTabBinding).llCenter.setOnClickListener(
                    ActionClickListener2(
                        this,
                        position,
                        1
                    )
                )
            }
            else -> {
                val videoTopTab = item as VideoListTab
                (this.binding as VideoListTopItemBinding).content.setText(videoTopTab.str)
                // Resource colors go through ResourceUtils.getColor, while the first layout parses
                // literal strings.
                val selectedTextColor = R.color.white
                if (videoTopTab.selected) {
                    (this.binding as VideoListTopItemBinding).selected.visibility = 0
                    (this.binding as VideoListTopItemBinding).content.setTextColor(
                        ResourceUtils.getColor(
                            selectedTextColor
                        )
                    )
                } else {
                    (this.binding as VideoListTopItemBinding).selected.visibility = 8
                    (this.binding as VideoListTopItemBinding).content.setTextColor(
                        ResourceUtils.getColor(
                            R.color.color_7B7B7B
                        )
                    )
                }
                (this.binding as VideoListTopItemBinding).llCenter.setOnClickListener(
                    ActionClickListener2(
                        this,
                        position,
                        4
                    )
                )
            }
        }
    }
}
