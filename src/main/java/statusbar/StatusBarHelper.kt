package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import java.util.Collections
import java.util.WeakHashMap

object StatusBarHelper {

    /** Views already moved below the status bar, so each is moved once. */
    private val offsetViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())

    /**
     * Lets [activity] draw under a see-through status bar, dimmed to [statusBarAlpha] (0 clear,
     * 255 black), and moves [needOffsetView] down by the status bar's height so it stays clear of
     * it.
     */
    @JvmStatic
    fun setTranslucentForView(activity: Activity, statusBarAlpha: Int, needOffsetView: View?) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.argb(statusBarAlpha, 0, 0, 0)
        if (needOffsetView == null || !offsetViews.add(needOffsetView)) return
        val params = needOffsetView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin += statusBarHeight(activity)
        needOffsetView.layoutParams = params
    }

    private fun statusBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
