package app.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.R

/**
 * A rank list: its header row (rank type 1) and the ranked rows, which tint the top three ranks
 * with [colors] 0 to 2 and every other rank with [colors] 3.
 */
class RankTagColors(context: Context, sourceName: String, sourceId: String) : BaseMultiItemAdapter<Any>(emptyList()) {

    val colors: List<Int> = listOf(
        ContextCompat.getColor(context, R.color.color_FFD120),
        ContextCompat.getColor(context, R.color.color_A8A8A8),
        ContextCompat.getColor(context, R.color.color_CB7B4E),
        ContextCompat.getColor(context, R.color.color_808080),
    )

    init {
        addItemType(0, RankItemAdapter(this, sourceName, sourceId))
        addItemType(1, RankHeadAdapter())
        onItemViewType { position, list ->
            com.google.android.datatransport.runtime.a_2(28).resolveViewType(position, list)
        }
    }
}
