/*
 * Chains the start screen's startup steps, with type choosing the step. Type 0 runs the update
 * check and continues as type 1, which posts StartTask type 1 to the main thread. Type 2 stores
 * and checks the floating-entry config. Any other type, including the 3 used after ad config
 * loads, posts StartTask type 0, the open-ad step.
 */
package app.videodetail

import api.ResultCallback
import ad.manager.AdManager
import com.lorvoza.lang.movie.utils.AppConfig
import app.context.AppUtils
import com.blankj.utilcode.util.GsonUtils
import app.text.ListType
import com.lorvoza.lang.movie.bean.HomeFloatingBean
import com.lorvoza.lang.movie.model.StartModel
import com.lorvoza.lang.movie.ui.StartActivity

internal class StartCallback(private val activity: StartActivity, private val type: Int) :
    ResultCallback {
    override fun onResult(data: Any?) {
        when (type) {
            0 -> {
                (activity.viewModel as StartModel).checkUpdate(StartCallback(activity, 1))
            }

            1 -> {
                AppUtils.postOnMain(StartTask(activity, 1))
            }

            2 -> {
                // A null list stores an empty string, which clears any floating config kept from
                // an earlier launch.
                val list = data as List<*>?
                AppConfig.homeFloatingJson = list?.let { GsonUtils.toJson(it) } ?: ""

                val json = AppConfig.homeFloatingJson
                // Parsing reads the value just stored in AppConfig rather than the list, so the
                // entries are checked as they were saved.
                val floatingList: List<HomeFloatingBean>? = if (json != null && !json.isBlank()) {
                    GsonUtils.getGson().fromJson(json, ListType(HomeFloatingBean::class.java))
                } else {
                    null
                }
                // Only floating entries whose time window contains "now" count
                if (floatingList != null && floatingList.isNotEmpty()) {
                    // Both bounds are exclusive: with startTime 1000 and endTime 2000, now 1500 is
                    // active, while now 2000 is not.
                    val activeList = floatingList.filter {
                        System.currentTimeMillis() > it.startTime &&
                            System.currentTimeMillis() < it.endTime
                    }
                    // An active entry goes straight to the splash and skips fetching ad config, so
                    // no open ad is tried.
                    if (activeList.isNotEmpty()) {
                        activity.hasActiveFloating = true
                        activity.showSplash()
                        return
                    }
                }
                // The type 3 callback falls into the else branch, so loading the open ad only
                // starts after ad config is fetched.
                AdManager.fetchAllAdConfig(StartCallback(activity, 3))
            }

            else -> {
                AppUtils.postOnMain(StartTask(activity, 0))
            }
        }
    }
}
