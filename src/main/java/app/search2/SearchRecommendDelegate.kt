/*
 * Binds FindMovieBean items into SearchRecommendViewHolder rows. The cover image is loaded by
 * posting a DispatchRunnable to the image view's queue rather than running it inline. Title,
 * introduction and up to two tags from tagNameList are filled in, and clicks on the row go to a
 * ClickDispatcher built from the bean and 6.
 */
package app.search2

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.foryou.ClickDispatcher
import app.imageload.DispatchRunnable
import com.lorvoza.lang.movie.bean.FindMovieBean

class SearchRecommendDelegate : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val vh1 = holder as SearchRecommendViewHolder
        val bean = item as FindMovieBean?
        if (bean != null) {
            val img = vh1.binding.itemImg
            img.post(DispatchRunnable(img, bean.coverImgUrl, null, 0))
            vh1.binding.itemSub.setText(bean.introduce)
            vh1.binding.itemTitle.setText(bean.title)
            // A null or empty tag list hides the tag row. A list of ["A"] shows tvTag1 as "A" and
            // hides tvTag2, and only lists of two or more also fill tvTag2.
            vh1.binding.llTag.visibility = if (bean.tagNameList?.isNotEmpty()?:false) View.VISIBLE else View.GONE
            vh1.binding.tvTag1.visibility = if (bean.tagNameList?.isNotEmpty()?:false) View.VISIBLE else View.GONE
            vh1.binding.tvTag2.visibility = if ((bean.tagNameList?.size?:0) > 1) View.VISIBLE else View.GONE
            if(bean.tagNameList?.isNotEmpty()?:false){
                vh1.binding.tvTag1.setText(bean.tagNameList!!.first())
                if((bean.tagNameList?.size?:0) > 1){
                    vh1.binding.tvTag2.setText(bean.tagNameList!![1])
                }
            }

            vh1.binding.ll.setOnClickListener(
                ClickDispatcher(
                    bean,
                    6
                )
            )
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        // viewType is not used, so every row gets the same holder type.
        return SearchRecommendViewHolder(parent)
    }
}
