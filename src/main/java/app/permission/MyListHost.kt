package app.permission

import android.content.Intent
import android.provider.MediaStore
import com.hjq.permissions.OnPermissionCallback
import com.lorvoza.lang.movie.ui.setting.FeedBackActivity

/**
 * The answer to the feedback screen's image permission request (kind 20): once granted, opens the
 * gallery through the screen's image picker.
 */
class MyListHost(val activity: FeedBackActivity, val kind: Int) : OnPermissionCallback {

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) {
            activity.imagePickerLauncher?.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        }
    }
}
