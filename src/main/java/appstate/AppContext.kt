package appstate

import android.content.Context
import com.lorvoza.lang.utils.other.CommUtils

/** The application's context, for code that has no context of its own (set when the app starts). */
object AppContext {

    @JvmStatic
    fun context(): Context = CommUtils.getContext()

    @JvmStatic
    fun getContext(): Context = context()
}
