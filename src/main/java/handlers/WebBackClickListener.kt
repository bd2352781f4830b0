package handlers

import android.view.View
import com.lorvoza.lang.movie.ui.WebViewActivity

/** The web screen's title bar back button: closes the screen. [kind] tells the title bar styles apart. */
class WebBackClickListener(private val activity: WebViewActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
