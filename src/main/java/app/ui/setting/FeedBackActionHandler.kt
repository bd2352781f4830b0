/*
 * Handles the feedback screen's actions through one Function1, with the type code choosing the
 * action. Type 0 validates the form and submits it through the activity's view model. Type 1 moves
 * to the feedback list route and closes this screen. Type 2 starts a media-image permission
 * request for an image slot. The secondary constructor ignores its adapter and always yields type
 * 2, which is how image rows get their handler.
 */
package app.ui.setting

import android.view.View
import app.helper.ShapeUtils
import app.navigation.BundleExtrasSetter
import app.permission.MyListHost
import com.lorvoza.lang.router.ext.navigationTo
import com.hjq.permissions.XXPermissions
import com.lorvoza.lang.frame.adapter.MutableAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.databinding.ActivityFeedbackBinding
import com.lorvoza.lang.movie.ui.setting.FeedBackActivity
import java.io.File
import java.util.ArrayList
import java.util.regex.Pattern

class FeedBackActionHandler(val activity: FeedBackActivity, val type: Int) :
    Function1<Any?, Any?> {

    constructor(adapter: MutableAdapter, activity: FeedBackActivity) : this(activity, 2)

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val v = p1 as View
                if ((activity.viewBinding as ActivityFeedbackBinding).content.text.isEmpty()) {
                    ShapeUtils.showToast(R.string.feedback_describe_issues)
                } else if ((activity.viewBinding as ActivityFeedbackBinding).address.text.isNullOrEmpty()) {
                    ShapeUtils.showToast(R.string.feedback_describe_email)
                } else if ((activity.viewBinding as ActivityFeedbackBinding).content.text.length < 5) {
                    ShapeUtils.showToast(R.string.feedback_5words)
                } else if (!Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$").matcher((activity.viewBinding as ActivityFeedbackBinding).address.text)
                        .matches()
                ) {
                    EmailErrorDialog(activity.mActivity, 0).show()
                } else {
                    val selectedImages = activity.selectedImages
                    // A list holding only the empty add slot counts as no images, so the feedback
                    // is sent as text only. Otherwise every entry with a non-empty path becomes a
                    // File for uploadImage.
                    if (selectedImages.size == 0 || (selectedImages.size == 1 && selectedImages[0].path.isEmpty())) {
                        activity.viewModel.addFeedBack(
                            (activity.viewBinding as ActivityFeedbackBinding).content.text.toString(),
                            (activity.viewBinding as ActivityFeedbackBinding).address.text.toString()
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
                            (activity.viewBinding as ActivityFeedbackBinding).content.text.toString(),
                            (activity.viewBinding as ActivityFeedbackBinding).address.text.toString(),
                            list
                        )
                    }
                }
            }

            1 -> {
                val name = p1 as String?
                activity.navigationTo("/app/setting/FeedBackListActivity", params = BundleExtrasSetter(0, null))
                activity.finish()
            }
            else ->{
                // The tapped slot position is stored before the permission request.
                activity.selectedPosition = p1 as Int
                XXPermissions.with(activity)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .request(MyListHost(activity, 20))
            }
        }
        return Unit
    }

}
