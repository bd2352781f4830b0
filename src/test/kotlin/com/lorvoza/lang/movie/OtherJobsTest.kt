/*
 * Drives the sign-in sheet, the web screen and its JavaScript bridge, the push service, deep
 * links, the home-screen widgets and the developer screen under Robolectric. Each test triggers
 * the app and then polls with waitUntil until an effect shows: in the user record from
 * loginDevice, in TestBackend's server state, in shown dialogs and notifications, or in the
 * shadowed Application's queue of started activities. nextStarted drains that queue until the
 * wanted screen appears. Widget tests start WorkManager by hand before placing a widget, and
 * drawnWidget lays the widget out at a fixed size so a tap lands on a known cover.
 */
package com.lorvoza.lang.movie

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import app.adapter.DevFuncAdapter
import app.dialog.FeedbackDialog
import app.dialog.WebDialogFragment
import app.ui.presenter.WebBridge
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.messaging.RemoteMessage
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.broadcast.HotWidgetProvider
import com.lorvoza.lang.movie.broadcast.SignWidgetProvider
import com.lorvoza.lang.movie.model.DevModel
import com.lorvoza.lang.movie.model.TaskModel
import com.lorvoza.lang.movie.databinding.ActivityWebViewBinding
import com.lorvoza.lang.movie.databinding.DevActivityBinding
import com.lorvoza.lang.movie.service.MyFirebaseMessagingService
import com.lorvoza.lang.movie.ui.AboutUsActivity
import com.lorvoza.lang.movie.ui.StartActivity
import com.lorvoza.lang.movie.ui.WebViewActivity
import com.lorvoza.lang.movie.ui.setting.DevActivity
import com.lorvoza.lang.movie.ui.setting.ThirdLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Sign-in, web pages, push, deep links, widgets and the developer screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OtherJobsTest {
    /**
     * A getter rather than a stored value, so every access returns the Application of the test
     * that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The app keeps the Application that utilcode first saw; each test here runs a new one (widgets are found through it). */
    @Before
    fun appOfThisTest() = Utils.init(app)

    /** Follows the activities the app starts until one of [cls] is started, and returns its intent. */
    private fun nextStarted(cls: Class<*>, timeoutMs: Long = 20_000, fakeId: String? = null): Intent {
        // nextStartedActivity pops one intent per call and gives null once the queue is empty, so
        // "?: next" keeps the last intent seen while polling. A match needs the class name and,
        // when fakeId is given, an equal "fakeId" extra.
        var next: Intent? = null
        // The start screens of earlier tests in this JVM are never destroyed and may still open their own drama.
        waitUntil(timeoutMs) { next = shadowOf(app).nextStartedActivity ?: next; next?.component?.className == cls.name && (fakeId == null || next?.getStringExtra("fakeId") == fakeId) }
        return next!!
    }

    /**
     * Looked up on each access, so it belongs to the current test's Application.
     */
    private val manager get() = AppWidgetManager.getInstance(app)

    /** Places a widget of [provider] on the home screen; its provider schedules updates with WorkManager. */
    private fun placeWidget(provider: Class<out android.appwidget.AppWidgetProvider>, layout: Int): Int {
        // What androidx.startup's provider does when the app starts on a device (Robolectric installs no providers).
        androidx.startup.AppInitializer.getInstance(app).initializeComponent(androidx.work.WorkManagerInitializer::class.java)
        // The returned id is the widget's handle, and getViewFor(id) later reads the views the
        // provider last pushed for it.
        return shadowOf(manager).createWidget(provider, layout)
    }

    @Test
    fun facebookSignInReturningToTheSheetBindsTheAccount() {
        val user = loginDevice()
        val sheet = Robolectric.buildActivity(ThirdLoginActivity::class.java).setup()
        val scheme = app.getString(R.string.fb_login_protocol_scheme)
        // The redirect reaches the already-open sheet through newIntent. The token sits in the URI
        // fragment after '#' and is followed here by expires_in.
        sheet.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://authorize#access_token=fb-token-25&expires_in=60")))
        // The link is recorded as "facebook:" plus the token, and the sheet must also finish on
        // its own.
        waitUntil { "facebook:fb-token-25" in user.linked && sheet.get().isFinishing }
        // Binding keeps the signed-in user's token, so the Facebook account joins the existing
        // user instead of replacing it.
        assertEquals(user.token, UserConfigs.userData.userToken)
    }

    @Test
    fun facebookSignInWhoseTokenIsTheRedirectsLastParameterBindsTheAccount() {
        val user = loginDevice()
        val sheet = Robolectric.buildActivity(ThirdLoginActivity::class.java).setup()
        // Nothing follows the token here, so its value must be read up to the end of the fragment.
        sheet.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("${app.getString(R.string.fb_login_protocol_scheme)}://authorize#access_token=fb-token-last")))
        waitUntil { "facebook:fb-token-last" in user.linked && sheet.get().isFinishing }
    }

    @Test
    fun googleSignInResultBindsTheAccount() {
        val user = loginDevice()
        val sheet = Robolectric.buildActivity(ThirdLoginActivity::class.java).setup().get()
        // Google's One Tap answer, as Play services hands it back to the sheet.
        val credential = SignInCredential::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance("viewer@example.com", null, null, null, null, null, "google-id-token", null, null) as SignInCredential
        val answer = Intent()
        // Both parcelables go into the extras under "status" and "sign_in_credential", the layout
        // this answer is given.
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, answer, "status")
        SafeParcelableSerializer.serializeToIntentExtra(credential, answer, "sign_in_credential")
        // Uses the sheet's own request code, so the result is taken as the answer to its Google
        // request.
        shadowOf(sheet).callOnActivityResult(sheet.googleSignInRequestCode, android.app.Activity.RESULT_OK, answer)
        // Google links are keyed by the email, not by the ID token.
        waitUntil { "google:viewer@example.com" in user.linked && sheet.isFinishing }
    }

    @Test
    fun webPageOpensItsUrlAndTheBridgeClosesIt() {
        val url = "${TestBackend.url}daily_activities?id=27&navigationStyle=show"
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtra("url", url)).setup().get()
        val web: WebView = (screen.viewBinding as ActivityWebViewBinding).wvView
        // The shadow records the last URL given to loadUrl, so this checks that the query,
        // navigationStyle included, arrives unchanged.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        (shadowOf(web).getJavascriptInterface("android") as WebBridge).closeWebView(null)
        waitUntil { screen.isFinishing }
    }

    @Test
    fun aWebDialogClosedByBackLeavesNoFragmentBehind() {
        val screen = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        WebDialogFragment().showWithUrl(screen.supportFragmentManager, "${TestBackend.url}daily_activities?id=27")
        // The fragment is found by the tag "WebDialog", and the test waits until its dialog is
        // actually showing before pressing back.
        waitUntil { (screen.supportFragmentManager.findFragmentByTag("WebDialog") as WebDialogFragment?)?.dialog?.isShowing == true }
        (screen.supportFragmentManager.findFragmentByTag("WebDialog") as WebDialogFragment).dialog!!.onBackPressed()
        // The fragment itself must leave the manager, not only its dialog.
        waitUntil { screen.supportFragmentManager.findFragmentByTag("WebDialog") == null }
    }

    @Test
    fun aLinkFromTheWebPageOpensTheAppScreenItNames() {
        loginDevice()
        val url = "${TestBackend.url}daily_activities?id=27&navigationStyle=hide"
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtra("url", url)).setup().get()
        val bridge = shadowOf((screen.viewBinding as ActivityWebViewBinding).wvView).getJavascriptInterface("android") as WebBridge
        // The bridge gets an app-scheme link, the kind of call the page would make.
        bridge.openScheme("starshortadj://recharge")
        nextStarted(Class.forName("com.lorvoza.lang.movie.ui.recharge.RechargeActivity"))
    }

    @Test
    fun pushTokenIsUploadedAndAMessageShowsANotification() {
        val user = loginDevice()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The new token is expected to land in the user's extend map under "fcmToken".
        service.onNewToken("fcm-token-32")
        waitUntil { user.extend["fcmToken"] == "fcm-token-32" }
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New episode")
            putString("gcm.n.body", "Episode 5 is out")
            putString("customData", "{\"jumpUrl\":\"starshortadj://playdetail?fakeId=mx7QkA\"}")
        }))
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // listOf with one title also checks that exactly one notification was shown.
        assertEquals(listOf("New episode"), shown.map { it.extras.getString("android.title") })
        // The body is read as a CharSequence and converted before comparing.
        assertEquals("Episode 5 is out", shown[0].extras.getCharSequence("android.text").toString())
    }

    @Test
    fun aPushsBatchRewardShowsOnTheNextScreenAndClaimClosesIt() {
        loginDevice()
        // This message carries only customData, with an action and a content object, and no title
        // or body keys.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("customData", "{\"action\":\"social_batch_reward\",\"content\":{\"type\":\"bonus\",\"amount\":2000}}")
        }))
        // The reward is not shown by the service; it is expected on the next screen that opens.
        Robolectric.buildActivity(AboutUsActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog()
        // The amount 2000 from the push should appear in the dialog as "+2000".
        assertTrue(dialog.isShowing && "+2000" in visibleTexts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.social_batch_reward_btn).performClick()
        // Clicking the reward button has to dismiss the dialog at once, with no polling.
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun aDeepLinkToADramaEndsOnThatDramasPage() {
        // Read only for what the getter does; the value is discarded.
        TestBackend.url
        // An explicit component with a VIEW action and the link as data, the form a tapped link
        // takes to the start screen.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("starshortadj://playdetail?fakeId=Rq2nWd"), app, StartActivity::class.java)
        Robolectric.buildActivity(StartActivity::class.java, link).setup()
        // The fakeId must match, so a drama page opened by an earlier test's start screen does not
        // count.
        nextStarted(Class.forName("com.lorvoza.lang.movie.ui.VideoDetailActivity"), 60_000, "Rq2nWd")
    }

    @Test
    fun aDeepLinkWhoseSourceIsAWordStillEndsOnTheDramasPage() {
        TestBackend.url
        // Here source is the word "home", whereas the hot widget's link carries the number 5.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("starshortadj://playdetail?fakeId=Rq2nWd&source=home"), app, StartActivity::class.java)
        Robolectric.buildActivity(StartActivity::class.java, link).setup()
        nextStarted(Class.forName("com.lorvoza.lang.movie.ui.VideoDetailActivity"), 60_000, "Rq2nWd")
    }

    @Test
    fun tappingAPushNotificationEndsOnTheDramaItLinksAndReportsTheClick() {
        loginDevice()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // jumpValue and the fakeId in jumpUrl name the same drama, and it is that id which the
        // click report must contain.
        val customData = "{\"jumpType\":1,\"jumpValue\":\"Lp8ZsE\",\"jumpUrl\":\"starshortadj://playdetail?fakeId=Lp8ZsE\"}"
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Village Doctor")
            putString("gcm.n.body", "Continue watching")
            putString("customData", customData)
        }))
        // single() requires exactly one notification; savedIntent is the intent wrapped in its
        // content PendingIntent.
        val tap = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent
        // The tap's intent is given to StartActivity, just as the deep-link tests give it their
        // links.
        Robolectric.buildActivity(StartActivity::class.java, tap).setup()
        nextStarted(Class.forName("com.lorvoza.lang.movie.ui.VideoDetailActivity"), 60_000, "Lp8ZsE")
        // The click counts as reported once some server event starts with "push/click" and
        // contains the drama's fakeId.
        waitUntil { TestBackend.server.state.events.any { it.startsWith("push/click") && "Lp8ZsE" in it } }
    }

    /** The placed widget as a home screen of 4×2 cells lays it out (320×180 dp), drawn to target/shots/[name].png. */
    private fun drawnWidget(id: Int, name: String): View {
        val widget = shadowOf(manager).getViewFor(id)
        val dp = app.resources.displayMetrics.density
        // With the xhdpi qualifier density is 2, so the widget measures exactly 640 by 360 px.
        widget.measure(View.MeasureSpec.makeMeasureSpec((320 * dp).toInt(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((180 * dp).toInt(), View.MeasureSpec.EXACTLY))
        // Laid out at the origin, so tap coordinates are relative to the widget itself.
        widget.layout(0, 0, widget.measuredWidth, widget.measuredHeight)
        // Called on every poll, so the file holds the last drawing.
        writePng(widget, File("target/shots/$name.png"))
        return widget
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun placingTheHotWidgetFillsItWithTheStandInsHotRanking() {
        loginDevice()
        val id = placeWidget(HotWidgetProvider::class.java, R.layout.widget_hot)
        HotWidgetProvider().onEnabled(app)
        // The hot ranking lists drama ids; its second entry, index 1, is mapped through the dramas
        // to that drama's fakeId.
        val second = seed()["dramas"].asJsonArray.map { it.asJsonObject }
            .first { it["id"].asInt == seed()["rankings"].asJsonObject["hot"].asJsonArray[1].asInt }["fakeId"].asString
        var opened: Intent? = null
        // The widget is looked up, drawn and tapped again on each poll, so the tap always hits its
        // current views.
        waitUntil {
            // A tap in the middle of the widget's second quarter, where its second cover is drawn.
            val widget = drawnWidget(id, "widget_hot")
            // At 640 by 360 px this taps (240, 180), midway through the second quarter (160 to 320
            // px). tapAt may find nothing, and then nothing is clicked.
            tapAt(widget, widget.width * 3 / 8, widget.height / 2)?.performClick()
            opened = shadowOf(app).nextStartedActivity
            opened != null
        }
        // The widget's link carries source=5 after the drama's fakeId.
        assertEquals("starshortadj://playdetail?fakeId=$second&source=5", opened!!.dataString)
    }

    @Test
    fun signingInTurnsThePlacedSignWidgetFromCheckInToMoreRewards() {
        loginDevice()
        val id = placeWidget(SignWidgetProvider::class.java, R.layout.widget_sign)
        val widget = shadowOf(manager).getViewFor(id)
        // Before signing in, the check-in button is shown.
        assertEquals(View.VISIBLE, widget.findViewById<View>(R.id.widget_sign_btn_check).visibility)
        // A new TaskModel signs in; the placed widget has to hear of it on its own.
        TaskModel().sign()
        waitUntil { shadowOf(manager).getViewFor(id).findViewById<View>(R.id.widget_sign_btn_more).visibility == View.VISIBLE }
        // Once "more" shows, check-in must be gone at the same time.
        assertEquals(View.GONE, shadowOf(manager).getViewFor(id).findViewById<View>(R.id.widget_sign_btn_check).visibility)
    }

    @Test
    fun developerScreenListsItsToolsByTitle() {
        TestBackend.url
        // Navigating by route path only queues an activity start, which Robolectric does not carry
        // out.
        ARouter.getInstance().build("/app/setting/DevActivity").navigation()
        // The queued intent is taken and the activity is built from it by hand.
        val screen = Robolectric.buildActivity(DevActivity::class.java, nextStarted(DevActivity::class.java)).setup().get()
        val list = (screen.viewBinding as DevActivityBinding).rcList
        // Newest tools first: the environment switch and the user modes (999.999.999), then the 2.32.0 widget tools.
        waitUntil { visibleTexts(list).take(4) == listOf("切换环境", "模拟新用户", "恢复老用户", "组件-签到") }
    }

    @Test
    fun aProblemPickedInTheDeveloperScreensFeedbackDialogLetsItBeSubmitted() {
        TestBackend.url
        // Built directly, without the route this time.
        val screen = Robolectric.buildActivity(DevActivity::class.java).setup().get()
        val list = (screen.viewBinding as DevActivityBinding).rcList
        waitUntil { list.childCount > 0 }
        // Scrolls to the adapter index of the item titled "反馈弹窗". Every item is cast to
        // DevModel.FuncDataBean while searching.
        list.scrollToPosition((list.adapter as DevFuncAdapter).items.indexOfFirst { (it as DevModel.FuncDataBean).title == "反馈弹窗" })
        // Scrolling binds the row later, so the test waits until its text is visible before
        // looking for it.
        waitUntil { "反馈弹窗" in visibleTexts(list) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "反馈弹窗" in visibleTexts(it) }.performClick()
        // The latest dialog has to be the FeedbackDialog, with its binding set.
        val dialog = (ShadowDialog.getLatestDialog() as FeedbackDialog).binding!!
        val problems = dialog.dFeedbackBtnContainer
        // The problem buttons are added after the dialog opens, so the test waits for them.
        waitUntil { problems.childCount > 0 }
        (0 until problems.childCount).map { problems.getChildAt(it) }.first { app.getString(R.string.feedback_type_nosound) in visibleTexts(it) }.performClick()
        // Picking one problem, the no-sound type, is enough to enable Submit.
        assertTrue(dialog.dFeedbackSumbit.isEnabled)
    }
}
