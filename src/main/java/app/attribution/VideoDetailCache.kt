package app.attribution

import com.blankj.utilcode.util.GsonUtils
import routing.Router

object VideoDetailCache {

    var videoDetails = mutableMapOf<Any?, Any?>()

    init {
        val str = Router.mmkv.d("KEY_VIDEO_DETAIL_DATA", "")
        if (!str.isNullOrBlank()) {
            videoDetails =
                GsonUtils.fromJson(str, ScrollReporter().type)
        }
    }
}
