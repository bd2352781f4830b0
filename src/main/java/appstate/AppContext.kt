package appstate

import android.app.Application
import com.lorvoza.lang.movie.utils.CommUtil

/** The application, for code that has no context of its own. */
object AppContext {

    @JvmStatic
    fun context(): Application = CommUtil.application

    @JvmStatic
    fun getContext(): Application = context()
}
