package com.lorvoza.lang.movie

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.lorvoza.lang.movie.base.UserConfigs
import app.foryou.MineFragment
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.movie.ui.home.InboxActivity
import com.lorvoza.lang.movie.ui.setting.FeedBackListActivity
import com.lorvoza.lang.movie.ui.setting.MyLikeActivity
import com.lorvoza.lang.movie.ui.download.DownloadCompilationActivity
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import com.lorvoza.lang.movie.ui.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import okhttp3.OkHttpClient

/**
 * The program's start: StartActivity against the backend stand-in until MainActivity runs, logged in, its home tab
 * showing the stand-in's sections. It is also the README's start command: the main screen is written to target/launch/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class LaunchTest {
    @Test
    fun launchEndsOnTheMainScreenLoggedInShowingTheStandInsSections() {
        TestBackend.url
        // What the HTTP client logs, which in a release build leaves out the login's token.
        val log = StringBuffer()
        val http = Logger.getLogger(OkHttpClient::class.java.name)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { log.append(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        http.addHandler(handler)
        val main = launchToMain()
        http.removeHandler(handler)
        val sections = seed()["sections"].asJsonArray.map { it.asJsonObject["sectionName"].asString }
        val bannerDrama = seed()["dramas"].asJsonArray.first().asJsonObject["title"].asString
        waitUntil(60_000) { visibleTexts(main.window.decorView).let { it.containsAll(sections) && bannerDrama in it } }
        writeScreen(main, File("target/launch"))
        assertTrue(UserConfigs.isLogin())
        assertTrue(UserConfigs.userData.userToken in TestBackend.server.state.usersByToken)
        assertFalse(UserConfigs.userData.userToken in log)
        // The Mine tab's rows open their screens.
        main.selectTab(3)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil { mine.view?.isShown == true }
        while (app.nextStartedActivity != null) continue
        mapOf(mine.viewBinding.llMyLike to MyLikeActivity::class, mine.viewBinding.flInBox to InboxActivity::class,
            mine.viewBinding.llFeedback to FeedBackListActivity::class, mine.viewBinding.llDownload to DownloadCompilationActivity::class).forEach { (row, screen) ->
            row.performClick()
            waitUntil { app.peekNextStartedActivity() != null }
            assertEquals(screen.java.name, app.nextStartedActivity.component?.className)
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        }
    }
}

fun seed() = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject

/** Starts the app from its launcher activity and follows the started activities until MainActivity runs. */
fun launchToMain(): MainActivity {
    Robolectric.buildActivity(StartActivity::class.java).setup()
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var next: Intent? = null
    waitUntil(60_000) {
        next = app.nextStartedActivity ?: next
        next?.component?.className == MainActivity::class.java.name
    }
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
}

/** The texts of the shown text views under [root], in layout order. */
fun visibleTexts(root: View): List<String> = when {
    !root.isShown -> emptyList()
    root is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
    root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
    else -> emptyList()
}

/** The row of [list] that shows [text], once one does, scrolling down to it as the user would. */
fun rowShowing(list: RecyclerView, text: String): View {
    fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in visibleTexts(it) }
    waitUntil { row() != null || list.scrollBy(0, list.height / 2).let { false } }
    return row()!!
}

/** The view that a tap at ([x], [y]) reaches, as Android hands it down: the topmost shown view there that takes clicks. */
fun tapAt(view: View, x: Int, y: Int): View? {
    if (view.visibility != View.VISIBLE || x !in 0 until view.width || y !in 0 until view.height) return null
    if (view is ViewGroup) (view.childCount - 1 downTo 0).map { view.getChildAt(it) }
        .firstNotNullOfOrNull { tapAt(it, x - it.left, y - it.top) }?.let { return it }
    return view.takeIf { it.hasOnClickListeners() }
}

/** The view that a tap in the middle of [target], where it is drawn on screen once laid out, reaches. */
fun tapOn(target: View): View? {
    waitUntil { target.width > 0 }
    val (at, root) = IntArray(2).also { target.getLocationOnScreen(it) } to IntArray(2).also { target.rootView.getLocationOnScreen(it) }
    return tapAt(target.rootView, at[0] - root[0] + target.width / 2, at[1] - root[1] + target.height / 2)
}

/** Draws [view], as laid out, into the PNG [file]. */
fun writePng(view: View, file: File) {
    file.parentFile!!.mkdirs()
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Writes a screenshot (screen.png) and the visible texts (texts.txt) of [activity] into [dir]. */
fun writeScreen(activity: Activity, dir: File) {
    val root = activity.window.decorView
    writePng(root, File(dir, "screen.png"))
    File(dir, "texts.txt").writeText(visibleTexts(root).joinToString("\n"))
}
