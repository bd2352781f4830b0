package com.lorvoza.lang.movie

import android.os.Looper
import com.lorvoza.lang.movie.base.UserConfigs
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The backend stand-in, started once for all tests; the setting `backend.url` points the app's hosts at it. */
object TestBackend {
    val server = backend.Backend()
    val url: String by lazy {
        val port = server.start()
        "http://127.0.0.1:$port/".also { System.setProperty("backend.url", it) }
    }
}

/**
 * Runs the main looper until [done] holds, while the app's background work (HTTP, timers) goes on. The looper's
 * clock moves a frame's time each round, so that the app's timers run too.
 */
fun waitUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowSystemClock.advanceBy(Duration.ofMillis(16))
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The app as a device starts it: Robolectric's device has no Android ID, which the app's device login needs. */
class DeviceMovieApp : MovieApp() {
    override fun onCreate() {
        android.provider.Settings.Secure.putString(contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c1e7b2d4a60")
        super.onCreate()
        // ARouter keeps the Application it was first given in this JVM; each test's app routes from itself.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, this)
    }
}

/** Logs the device in through the app (an earlier test's user may still be set) and gives its user in the stand-in. */
fun loginDevice(): backend.User {
    TestBackend.url
    var done: Any? = null
    UserConfigs.reStartDeviceLogin { done = it }
    waitUntil { done == true }
    return TestBackend.server.state.usersByToken.getValue(UserConfigs.userData.userToken)
}
