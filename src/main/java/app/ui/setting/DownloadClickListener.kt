package app.ui.setting

import api.ResultCallback
import com.lorvoza.lang.movie.Dialog.DialogUpdate
import com.lorvoza.lang.movie.bean.UpdateBean
import com.lorvoza.lang.movie.ui.setting.SettingActivity

/**
 * Results of the settings rows: kind 0 the version check (a newer version opens the update
 * dialog), any other kind the logout, after which the settings screen closes.
 */
class DownloadClickListener(private val activity: SettingActivity, private val kind: Int) : ResultCallback {
    override fun onResult(obj: Any?) {
        when (kind) {
            0 -> {
                val bean = obj as UpdateBean?
                if (bean?.isUpdate() == true) {
                    DialogUpdate(activity, 1, bean).show()
                }
            }
            else -> activity.finish()
        }
    }
}
