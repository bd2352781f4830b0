/*
 * Sets horizontal offsets for each item in the compilation detail list: every item gets a left
 * gap, the first one using c_2.d(14) instead of c_2.d(12), and only the item whose adapter
 * position equals the size of the activity's video collects list gets a right gap.
 */
package app.videodetail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.model.CompilationDetailModel
import com.lorvoza.lang.movie.ui.CompilationDetailActivity

class CompilationSpacingDecoration(val activity: CompilationDetailActivity) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemSpacing = c_2.d(12)
        val position = parent.getChildAdapterPosition(view)
        val spacing = if (position == 0) c_2.d(14) else itemSpacing
        outRect.left = spacing
        // A null LiveData value gives -1, which matches no position, so no item gets a right gap;
        // with 5 collects, the item at position 5 gets it.
        val collectsSize =
            ((activity.viewModel as CompilationDetailModel).videoCollectsLiveData.value as List<*>?)?.size ?: -1
        if (position == collectsSize) {
            outRect.right = c_2.d(14)
        } else {
            outRect.right = 0
        }
    }
}
