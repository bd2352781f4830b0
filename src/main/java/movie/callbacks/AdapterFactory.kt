package movie.callbacks

import android.app.Activity
import app.adapter.FeedbackAdapter
import app.adapter.LanguageListAdapter
import app.ui.setting.LanguageChangeHandler
import com.lorvoza.lang.movie.bean.FeedBackListBean
import com.lorvoza.lang.movie.databinding.ActivityFeedbackListBinding
import com.lorvoza.lang.movie.ui.setting.FeedBackListActivity
import com.lorvoza.lang.movie.ui.setting.LanguageActivity

/**
 * The lists of the settings screens: [kind] 19 makes the language list (as a lazy value), 27 shows
 * a loaded feedback list ([onChanged], as an observer).
 */
class AdapterFactory(private val activity: Activity, private val kind: Int) : () -> Any {

    override fun invoke(): Any = LanguageListAdapter(LanguageChangeHandler(activity as LanguageActivity, 1))

    @Suppress("UNCHECKED_CAST")
    fun onChanged(value: Any?) {
        val binding = (activity as FeedBackListActivity).viewBinding as ActivityFeedbackListBinding
        (binding.recyclerView.adapter as FeedbackAdapter?)?.submitList(value as List<FeedBackListBean>?)
    }
}
