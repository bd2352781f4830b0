package state

import com.lorvoza.lang.movie.utils.AppConfig
import com.lorvoza.lang.movie.Dialog.DialogDataUtil
import com.lorvoza.lang.movie.bean.UpdateBean

/** State of the running app that its screens share. */
object AppState {

    /** True until the first screen of the process has started, so that start is a cold start. */
    @JvmStatic
    var firstLaunch: Boolean
        get() = AppConfig.isColdStart
        set(value) {
            AppConfig.isColdStart = value
        }

    /** The splash and floating promotions (JSON list of HomeFloatingBean) the start loaded. */
    @JvmStatic
    val bubbleConfigs: String?
        get() = AppConfig.homeFloatingJson

    /** The version check's answer. */
    @JvmStatic
    val updateBean: UpdateBean?
        get() = DialogDataUtil.updateBean

    /** Whether the retain offer may be shown when a screen comes back. */
    @JvmStatic
    var retainEnabled = false

    /** Set once a retain offer has been shown in this process. */
    @JvmStatic
    var retainDialogShown = false

    /** The retain offer to ask the server for; null shows the stored one. */
    @JvmStatic
    var retainConfigId: String? = null

    /** Set while the logged-out dialog is up, so it is shown once. */
    @JvmStatic
    var logoutDialogShown = false
}
