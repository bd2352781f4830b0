/*
 * Robolectric tests that drive the account screens end to end: feedback with pictures, the inbox,
 * logout, a session the server ended, clearing the cache, switching language, the about page and
 * page-view reports. Every test except the about one starts with loginDevice. The tests then work
 * the real activities through their view bindings, clicks and shadows, and check the outcome both
 * on screen and in TestBackend.server.state, which records users, uploads, feedback and events.
 * Answers arrive asynchronously, so steps wait on waitUntil conditions rather than asserting at
 * once.
 */
package com.lorvoza.lang.movie

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.databinding.ActivityFeedbackBinding
import com.lorvoza.lang.movie.databinding.ActivityInboxBinding
import com.lorvoza.lang.movie.databinding.ActivityFeedbackDetailBinding
import com.lorvoza.lang.movie.bean.FeedBackListBean
import com.lorvoza.lang.movie.ui.setting.FeedBackDetailActivity
import com.lorvoza.lang.movie.ui.home.InboxActivity
import com.lorvoza.lang.movie.ui.setting.FeedBackActivity
import com.lorvoza.lang.movie.ui.setting.FeedBackListActivity
import com.lorvoza.lang.movie.ui.setting.SettingActivity
import com.lorvoza.lang.movie.databinding.ActivitySettingBinding
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.databinding.ActivityAboutUsBinding
import com.lorvoza.lang.movie.databinding.LanguageActivityBinding
import com.lorvoza.lang.movie.model.LanguageType
import com.lorvoza.lang.movie.ui.AboutUsActivity
import app.foryou.MineFragment
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.movie.ui.setting.LanguageActivity
import com.lorvoza.lang.movie.utils.AppConfig
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Account and the rest, as a logged-in device user, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * A picture and text sent as feedback must reach the backend byte for byte, and then show up
     * on the feedback list screen.
     */
    @Test
    fun feedbackWithAPictureIsSubmittedThenListed() {
        // user is the backend's record of this device account; its feedback list is checked after
        // the submit.
        val user = loginDevice()
        val screen = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val views = screen.viewBinding as ActivityFeedbackBinding
        // The application shadow grants permissions and catches the screen started after the
        // submit.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The user taps the image slot, allows the photo permission and picks a picture, handed back as a file URI.
        waitUntil { views.recyclerView.childCount > 0 }
        // The grid's first child is the empty picture slot.
        views.recyclerView.getChildAt(0).findViewById<View>(R.id.item_img).performClick()
        val asked = shadowOf(screen).lastRequestedPermission
        app.grantPermissions(*asked.requestedPermissions)
        // An all-zero result array means PERMISSION_GRANTED for each permission asked.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        val picture = File(screen.cacheDir, "picked.png")
        // A real 64x48 PNG, so the upload carries genuine image bytes.
        picture.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picker the screen started for a result gets the file URI back.
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        views.content.setText("The episode stops after a minute")
        views.address.setText("viewer@example.com")
        views.btnCommit.performClick()
        waitUntil { user.feedback.isNotEmpty() }
        assertEquals("viewer@example.com", user.feedback[0].contactWay)
        val uploads = TestBackend.server.state.uploads
        // The newest upload must equal the file, so the picture is sent unchanged.
        assertTrue(uploads.last().contentEquals(picture.readBytes()))
        // The URL ends with the upload count: after a first upload it is url + "media/upload/1".
        assertEquals(listOf("${TestBackend.url}media/upload/${uploads.size}"), user.feedback[0].imageUrls)
        var next: Intent? = null
        // nextStartedActivity removes each intent it returns, so next keeps the last one seen
        // across polls.
        waitUntil { next = app.nextStartedActivity ?: next; next?.component?.className == FeedBackListActivity::class.java.name }
        // Building the list screen from that intent keeps its extras.
        val list = Robolectric.buildActivity(FeedBackListActivity::class.java, next).setup().get()
        waitUntil { "The episode stops after a minute" in visibleTexts(list.window.decorView) }
    }

    /**
     * On a feedback's follow-up form, deleting the attached picture must bring back the slot that
     * opens the picker.
     */
    @Test
    fun aPictureDeletedFromAFeedbacksFollowUpLeavesTheSlotToAttachAnother() {
        loginDevice()
        val bean = FeedBackListBean(1, 1, "The episode stops", null, createTime = 0L, dealRemark = null, updateTime = null, showRedPoint = 0)
        // The screen reads its feedback from the "bean" extra.
        val screen = Robolectric.buildActivity(FeedBackDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FeedBackDetailActivity::class.java).putExtra("bean", bean)).setup().get()
        val views = screen.viewBinding as ActivityFeedbackDetailBinding
        // "More feedback" opens the follow-up form with its picture slot.
        views.btnCommit.performClick()
        val grid = views.recyclerView
        waitUntil { grid.childCount > 0 }
        grid.getChildAt(0).findViewById<View>(R.id.item_img).performClick()
        val asked = shadowOf(screen).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // The content of this file is never checked here; only its URI matters.
        val picture = File(screen.cacheDir, "follow-up.png").apply { writeBytes(ByteArray(16)) }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Two children: the picture and the add slot after it.
        waitUntil { grid.childCount == 2 }
        // Deleting the picture leaves the add slot, which opens the picker again.
        grid.getChildAt(0).findViewById<View>(R.id.item_del).performClick()
        // Only the add slot is left.
        waitUntil { grid.childCount == 1 }
        grid.getChildAt(0).findViewById<View>(R.id.item_img).performClick()
        // A new picker request shows the slot works again.
        waitUntil { shadowOf(screen).nextStartedActivityForResult != null }
    }

    /**
     * The inbox shows the seeded messages, and Clear all marks every one of them read on the
     * backend.
     */
    @Test
    fun inboxListsTheMessagesAndClearAllMarksThemRead() {
        val user = loginDevice()
        // Waits for unread messages first, so there is something for Clear all to clear.
        waitUntil { AppConfig.inBoxUnRead > 0 }
        val inbox = Robolectric.buildActivity(InboxActivity::class.java).setup().get()
        // Title of the first seeded message, expected on screen.
        val first = seed()["inbox"].asJsonArray[0].asJsonObject["title"].asString
        waitUntil { first in visibleTexts(inbox.window.decorView) }
        (inbox.viewBinding as ActivityInboxBinding).btnClearAll.performClick()
        // Each seeded message must be in the backend's read set.
        waitUntil { user.readMessages.size == seed()["inbox"].asJsonArray.size() }
        // The title no longer counts unread messages.
        waitUntil { (inbox.viewBinding as ActivityInboxBinding).tvTitleTop.text == inbox.getString(R.string.user_inbox_title1) }
    }

    /**
     * Logging out of a Google account falls back to a fresh device login, and signing in again
     * returns to the Google account.
     */
    @Test
    fun logoutFromSettingsClearsTheAccountAndLogsTheDeviceInAgain() {
        loginDevice()
        var signedIn: Any? = null
        // Turns the device user into a Google account; the callback receives true on success.
        UserConfigs.loginServer.googleLogin("google-id-token", "google-union-7") { signedIn = it }
        waitUntil { signedIn == true }
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val row = (screen.viewBinding as ActivitySettingBinding).clLoginout
        // Log out is offered only while a real account is signed in.
        assertTrue(row.isShown)
        row.performClick()
        // The confirm asks its question.
        val question = screen.getString(R.string.setting_logout_confirm)
        // Taps OK on the dialog that shows the logout question.
        ShadowDialog.getShownDialogs().first { question in visibleTexts(it.window!!.decorView) }.findViewById<View>(R.id.dialogOk).performClick()
        // The account is cleared at once, before the new device login finishes.
        assertTrue(!UserConfigs.isLogin())
        waitUntil { screen.isFinishing && UserConfigs.isLogin() }
        // The device is a guest of another account, and Settings offers no Log out.
        val google = TestBackend.server.state.usersByAccount.getValue("google:google-union-7")
        // The device login gets a token other than the Google account's.
        assertTrue(UserConfigs.isDeviceLogin() && google.token != UserConfigs.userData.userToken)
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get().viewBinding as ActivitySettingBinding
        assertTrue(!again.clLoginout.isShown)
        // Signing in with Google again returns to that account.
        signedIn = null
        UserConfigs.loginServer.googleLogin("google-id-token", "google-union-7") { signedIn = it }
        waitUntil { signedIn == true }
        // The old token comes back, so the existing account is reused, not recreated.
        assertEquals(google.token, UserConfigs.userData.userToken)
    }

    /**
     * When the server no longer knows the session, Profile offers sign-in, and Cancel logs the
     * device in again.
     */
    @Test
    fun aSessionTheServerEndedOffersSignInAndCancelLogsTheDeviceInAgain() {
        val user = loginDevice()
        // The stand-in forgets the session; the user opens Profile, whose user calls it answers "user-2".
        TestBackend.server.state.run { usersByToken.remove(user.token); usersByAccount.remove(user.account) }
        // AboutUsActivity only hosts the Profile fragment here.
        val page = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // commitNow runs the fragment at once, so its user calls go out.
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        val ended = page.getString(R.string.login_session_ended)
        var dialog: android.app.Dialog? = null
        // Picks the newest showing dialog with the session-ended text.
        waitUntil { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && ended in visibleTexts(it.window!!.decorView) }; dialog != null }
        val signIn = dialog!!.findViewById<TextView>(R.id.tv_sign_in)
        assertEquals(signIn, tapOn(signIn))
        tapOn(dialog!!.findViewById(R.id.tv_cancel))!!.performClick()
        // A token the backend knows again means a new device login took place.
        waitUntil { UserConfigs.userData.userToken in TestBackend.server.state.usersByToken }
    }

    /**
     * Clear cache deletes Glide's cached images, keeps the cache folder, and relabels the size.
     */
    @Test
    fun clearCacheDeletesTheCachedImagesAndTheLabelShowsWhatIsLeft() {
        loginDevice()
        val cacheDir = RuntimeEnvironment.getApplication().cacheDir
        // A 256KB file in image_manager_disk_cache, Glide's default disk cache folder.
        val image = java.io.File(cacheDir, "image_manager_disk_cache/cover.0").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(256 * 1024)) }
        val views = Robolectric.buildActivity(SettingActivity::class.java).setup().get().viewBinding as ActivitySettingBinding
        val before = views.tvCacheSize.text.toString()
        views.clClearCache.performClick()
        // The file is gone, but cacheDir itself must remain.
        assertTrue(!image.exists() && cacheDir.isDirectory)
        // The image alone was 256KB; less than a KB is left.
        assertTrue(before, before.endsWith("KB") || before.endsWith("MB"))
        // Only digits then B match: "812B" passes, while "0.5KB" fails because K is outside the
        // class.
        assertTrue(views.tvCacheSize.text.toString(), Regex("[\\d.,]+B").matches(views.tvCacheSize.text))
    }

    /**
     * Picking another language saves it and starts the main screen.
     */
    @Test
    fun choosingALanguageSwitchesTheAppAndReturnsToTheMainScreen() {
        loginDevice()
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = (screen.viewBinding as LanguageActivityBinding).rvLanguage
        // Any listed language other than the current one.
        val other = LanguageType.getLanguageList().first { it.languageType.code != AppConfig.language }
        waitUntil { list.childCount > 0 }
        // Finds that language's row by the name shown in it.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { other.getLanguageName() in visibleTexts(it) }
        row.performClick()
        waitUntil { AppConfig.language == other.languageType.code }
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    /**
     * Needs no login; the version label must contain VERSION_NAME.
     */
    @Test
    fun aboutShowsTheAppVersion() {
        val screen = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertTrue(BuildConfig.VERSION_NAME in (screen.viewBinding as ActivityAboutUsBinding).tvVersion.text)
    }

    /**
     * Opening the language screen must send an "action " event that names MY_LANGUAGE's page.
     */
    @Test
    fun pageViewsReachTheReportRoute() {
        loginDevice()
        Robolectric.buildActivity(LanguageActivity::class.java).setup()
        waitUntil { TestBackend.server.state.events.any { it.startsWith("action ") && PageName.MY_LANGUAGE.value in it } }
    }
}
