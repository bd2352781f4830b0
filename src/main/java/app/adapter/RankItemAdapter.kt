/*
 * Multi-item delegate that binds RankListBean entries into rank rows: a cover image, a title, a
 * 1-based rank number and an optional hot value. The subtitle comes from the first two tags when a
 * tag list exists, and from introduce otherwise. Rank colors are taken from tagColors by position.
 * The click listener receives the item together with sourceName and sourceId.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ItemClickListener
import app.imageload.RoundedImageRunnable
import com.lorvoza.lang.movie.bean.RankListBean
import com.lorvoza.lang.movie.databinding.HomeRankItemBinding
import com.lorvoza.lang.style.R
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.ui2.ResourceUtils

class RankItemAdapter(
    val tagColors: RankTagColors,
    val sourceName: String,
    val sourceId: String
) : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeRankItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return RankItemHolder(binding)
    }

    override fun onBind(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: Any?
    ) {
        val rankItemHolder = holder as RankItemHolder
        // A null item skips binding, so the recycled row keeps its earlier content.
        val item = data as RankListBean?
        item?.run {
            rankItemHolder.binding.run {
                itemImg.run {
                    this.post(
                        RoundedImageRunnable(
                            view = this,
                            url = coverImgUrl ?: "",
                            placeholder = ResourceUtils.getDrawable(R.drawable.bg_default_cover),
                            radius = 4f
                        )
                    )
                }
                itemSub.text = introduce ?: ""
                itemTitle.text = title ?: ""
                tagTitle.text = "${position + 1}"
                // Positions 0 to 2 use colors[0] to colors[2] and show a tinted badge; every later
                // position uses colors[3] and makes the badge INVISIBLE, which keeps its space.
                // colors therefore needs at least four entries. For example, position 5 shows "6"
                // in colors[3].
                if (position == 0 || position == 1 || position == 2) {
                    tagTitle.setTextColor(tagColors.colors[position])
                    tagImg.visibility = View.VISIBLE
                    tagImg.setColorFilter(tagColors.colors[position])
                } else {
                    tagTitle.setTextColor(tagColors.colors[3])
                    tagImg.visibility = View.INVISIBLE
                }

                // Only a null value hides the group; an empty string still shows it, with empty
                // text.
                rankItemHotGroup.visibility = if (hotValue != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                rankItemHotText.text = hotValue ?: ""

                // A non-null tag list replaces the introduce text set above: ["a","b","c"] gives
                // "a,b", and an empty list gives an empty subtitle.
                tagList?.let {
                    val tagSb = StringBuilder()
                    it.forEachIndexed { index, tag ->
                        if (index > 1) return@forEachIndexed
                        if (index == 1) {
                            tagSb.append(",")
                        }
                        tagSb.append(tag)
                    }
                    itemSub.text = tagSb.toString()
                }

                ll.setOnClickListener(
                    ItemClickListener(
                        item,
                        item,
                        position,
                        sourceName,
                        sourceId,
                        1
                    )
                )
            }
        }
    }

}
