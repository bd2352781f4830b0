/*
 * Maps a kind number to an object built on demand. The image grid adapters take their list from
 * the screen's selectedImages and get a delegate that holds both the screen and the adapter. Every
 * kind other than 17 or 18, not only 16, falls through to the feedback dialog, whose two callbacks
 * ignore the result.
 */
package action

import ad.manager.IntCallback
import android.app.Activity
import android.view.ViewGroup
import app.dialog.FeedbackDialog
import app.ui.setting.FeedBackDetailImageCallback
import app.ui.setting.ImageSelectCallback
import com.lorvoza.lang.frame.adapter.BaseVH
import com.lorvoza.lang.frame.adapter.MutableAdapter
import com.lorvoza.lang.movie.bean.SelectImageBean
import com.lorvoza.lang.movie.ui.setting.FeedBackActivity
import com.lorvoza.lang.movie.ui.setting.FeedBackDetailActivity

/**
 * Work an [activity] hands out as a function: [kind] 16 shows the feedback dialog (developer
 * screen), 17 and 18 make the picked-images grid of the feedback screens.
 */
class ActivityFunction(private val activity: Activity, private val kind: Int) : () -> Any {

    /**
     * The unchecked casts pass the callbacks off as view-holder factories for SelectImageBean
     * rows.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        17 -> {
            // Any other activity throws ClassCastException here.
            val owner = activity as FeedBackActivity
            MutableAdapter(owner.selectedImages).also {
                it.addVhDelegate(SelectImageBean::class.java, ImageSelectCallback(owner, it) as (ViewGroup) -> BaseVH<SelectImageBean>)
            }
        }
        18 -> {
            val owner = activity as FeedBackDetailActivity
            MutableAdapter(owner.selectedImages).also {
                it.addVhDelegate(SelectImageBean::class.java, FeedBackDetailImageCallback(owner, it) as (ViewGroup) -> BaseVH<SelectImageBean>)
            }
        }
        else -> FeedbackDialog(activity).showFeedback(IntCallback(kind), IntCallback(kind))
    }
}
