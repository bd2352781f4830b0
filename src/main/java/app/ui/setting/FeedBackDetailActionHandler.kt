/*
 * Mirrors the feedback screen's action handler for the detail screen, with its own type codes.
 * Type 0 asks for the media-image permission for a tapped image slot. Type 1 validates and submits
 * the form. Any other value just closes the screen. The secondary constructor ignores its adapter
 * and always yields type 0, which is what the detail image rows receive. Submission reads the
 * activity's view binding, selected images and view model, and every branch returns Unit.
 */
package app.ui.setting

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import app.helper.ShapeUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lorvoza.lang.frame.adapter.MutableAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.databinding.ActivityFeedbackDetailBinding
import com.lorvoza.lang.movie.ui.setting.FeedBackDetailActivity
import java.io.File
import java.util.ArrayList
import java.util.regex.Pattern

class FeedBackDetailActionHandler(val activity: FeedBackDetailActivity, val type:Int) :
    Function1<Any?,Any?> {

    constructor(adapter: MutableAdapter, activity: FeedBackDetailActivity) : this(activity, 0)

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0->{
                // The tapped position is stored before the permission request.
                activity.selectedPosition = p1 as Int
                XXPermissions.with(activity)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .request(OnPermissionCallback { _, allGranted ->
                        // Once granted, the gallery opens through the screen's image picker.
                        if (allGranted) {
                            // The launcher is nullable and reached through a safe call, so if it
                            // is not set, a granted permission opens nothing. A refusal also does
                            // nothing here.
                            activity.imagePickerLauncher?.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
                        }
                    })
            }
            1->{
                val type = p1 as View
                // The checks follow the feedback screen's order: empty content, empty address,
                // under 5 characters, then email format. The first failure stops with a toast or
                // the type 1 email dialog.
                if ((activity.viewBinding as ActivityFeedbackDetailBinding).content.text.isEmpty()) {
                    ShapeUtils.showToast(R.string.feedback_describe_issues)
                } else if ((activity.viewBinding as ActivityFeedbackDetailBinding).address.text.isNullOrEmpty()) {
                    ShapeUtils.showToast(R.string.feedback_describe_email)
                } else if ((activity.viewBinding as ActivityFeedbackDetailBinding).content.text.length < 5) {
                    ShapeUtils.showToast(R.string.feedback_5words)
                } else if (!Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}\$").matcher((activity.viewBinding as ActivityFeedbackDetailBinding).address.text)
                        .matches()
                ) {
                    EmailErrorDialog(activity.mActivity, 1).show()
                } else {
                    val selectedImages = activity.selectedImages
                    // Example: a list holding just one empty-path slot sends text only through
                    // addFeedBack. The list [a.jpg, empty] sends a one-file list through
                    // uploadImage.
                    if (selectedImages.size == 0 || (selectedImages.size == 1 && selectedImages[0].path.isEmpty())) {
                        activity.viewModel.addFeedBack(
                            (activity.viewBinding as ActivityFeedbackDetailBinding).content.text.toString(),
                            (activity.viewBinding as ActivityFeedbackDetailBinding).address.text.toString()
                        )
                    } else {
                        val list = ArrayList<File>()
                        for (file in selectedImages) {
                            if (file.path.isNotEmpty() && file.path.isNotEmpty()) {
                                val file1 = File(file.path)
                                list.add(file1)
                            }
                        }
                        activity.viewModel.uploadImage(
                            (activity.viewBinding as ActivityFeedbackDetailBinding).content.text.toString(),
                            (activity.viewBinding as ActivityFeedbackDetailBinding).address.text.toString(),
                            list
                        )
                    }
                }
            }
            else->{
                val name = p1 as String?
                activity.finish()
            }
        }
        return Unit
    }
}
