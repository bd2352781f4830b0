package handlers

import api.ResultCallback
import com.lorvoza.lang.movie.ui.WebViewActivity

/** Closes the web screen when its page asks to close; [kind] tells the screen's styles apart. */
class WebPageCallback(private val activity: WebViewActivity, val kind: Int) : ResultCallback {

    override fun onResult(obj: Any?) {
        activity.finish()
    }
}
