/*
 * Maps task codes to view types and shares text through Android intents. shareInviteCode fetches
 * an invite link from the welfare API and passes it to shareToPlatform, which picks a target by
 * number. Platforms 1 and 2 send to a fixed app package, 3 copies the URL to the clipboard, and 4
 * opens a general send. Every intent-based send goes through startChooserOrFallback, which retries
 * through a system chooser if the first launch fails.
 */
package app.context

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import api.WelfareApi
import app.ui2.ResourceUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.TaskViewType
import common.TaskCode

object ShareHelper {

    /**
     * Returns the view type of the first TaskCode entry whose code matches. An unknown code falls
     * back to the normal task view type.
     */
    fun getTaskViewType(taskCode: String): TaskViewType {
        return TaskCode.entries.firstOrNull {
            it.code == taskCode
        }?.viewType ?: TaskViewType.TASK_VIEW_TYPE_TASK_NORMAL
    }

    /**
     * The invite-friends task: fetches the user's invite link and hands it to the system share
     * (platform 4, which the server is asked for as 3, as BenefitModel does).
     */
    suspend fun shareInviteCode() {
        val link = WelfareApi.create().getInviteLink(
            mapOf("platform" to 3, "scene" to 1).toVersionParams()
        ).data?.link
        val activity = ActivityUtils.getTopActivity()
        // Nothing is shared when the link is null or empty or when no activity is on top, and no
        // error is reported in that case.
        if (!link.isNullOrEmpty() && activity != null) {
            shareToPlatform(activity, ResourceUtils.getString(R.string.share_third_text), link, 4)
        }
    }

    private fun startChooserOrFallback(activity: Activity, base: Intent, shareText: String) {
        // A send aimed at a package throws ActivityNotFoundException when that app is not
        // installed; the catch handles this case.
        try {
            activity.startActivity(base)
        } catch (e: Exception) {
            // The fallback drops the package restriction and rebuilds the text extra, leaving it
            // out when shareText is empty, so the user can pick any app.
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                if (shareText.isNotEmpty()) {
                    putExtra(Intent.EXTRA_TEXT, shareText)
                }
            }
            val chooser = Intent.createChooser(sendIntent, "分享到").apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(chooser)
        }
    }

    fun shareToPlatform(activity: Activity, shareTitle: String, shareUrl: String, platform: Int) {
        // Any platform number other than 1 to 4 does nothing.
        when (platform) {
            1 -> {
                val facebookAppPackageName = "com.facebook.katana" // Facebook应用包名为com.facebook.katana
                val title = shareTitle
                val url = shareUrl
                // Title and URL are joined with one space, so title T and URL U give "T U"; an
                // empty URL leaves just the title.
                val shareText = if (url.isNotEmpty()) "$title $url" else title
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    setPackage(facebookAppPackageName)
                }
                startChooserOrFallback(activity, intent, shareText)
            }
            2 -> {
                // WhatsApp分享
                val whatsappPackageName = "com.whatsapp"
                val shareUrlStr = shareUrl

                val title = shareTitle
                val url = shareUrlStr
                val shareText = if (url.isNotEmpty()) "$title $url" else title
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    setPackage(whatsappPackageName)
                }
                startChooserOrFallback(activity, intent, shareText)

            }
            3 -> {
                // Copies only the URL, not the title, labelled with the packageName from c_2.h();
                // no feedback is shown to the user.
                val clipboard = c_2.h().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val label = c_2.h().packageName
                val text = shareUrl
                clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
            }
            4 -> {
                val shareUrlStr = shareUrl

                    val title = shareTitle
                    val url = shareUrlStr
                    val shareText = if (url.isNotEmpty()) "$title $url" else title

                    // 通用系统分享
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, shareText)
                    }
                    startChooserOrFallback(activity, intent, shareText)

            }
        }
    }
}
