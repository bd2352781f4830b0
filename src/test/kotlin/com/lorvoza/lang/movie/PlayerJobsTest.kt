package com.lorvoza.lang.movie

import ad.manager.AdManager
import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.recyclerview.widget.RecyclerView
import app.bindemail.DownloadSelectDialog
import app.bindemail.RechargeLockDialog
import app.download2.DownloadTaskManager2
import com.google.gson.JsonObject
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import com.lorvoza.lang.movie.ui.recharge.VipRechargeActivity
import com.lorvoza.lang.router.ext.navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The player and what hangs on it (downloads, play history), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class PlayerJobsTest {
    private val dramas get() = seed()["dramas"].asJsonArray.map { it.asJsonObject }

    private val opened = ArrayList<ActivityController<out Activity>>()

    /** Builds the activity that the app's last navigation started. */
    private fun started(): Activity {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    /** The screens a test opened end with it (else the next test's looper would run their late lifecycle). */
    @After
    fun closeScreens() = opened.asReversed().forEach { it.pause().stop().destroy() }

    private fun texts(activity: Activity) = visibleTexts(activity.window.decorView)

    /** Opens the player on [drama] as the app does and waits for its first episode's page. */
    private fun player(drama: JsonObject): VideoDetailActivity {
        // The host's network has no internet capability by default; the app checks it before it downloads.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        JumpUtils.jumpVideoDetail(drama["fakeId"].asString)
        val player = started() as VideoDetailActivity
        waitUntil { player.getViewHolderAt(player.currentIndex) != null && drama["title"].asString in texts(player) }
        // The host draws no frames, so the page's video surface never comes: it is handed one as the screen would.
        val video = player.getViewHolderAt(player.currentIndex)!!.videoView.surfaceView!!
        video.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 540, 960)
        return player
    }

    @Test
    fun thePlayerShowsTheEpisodeRecordsItAndLikesAndCollectsTheDrama() {
        val user = loginDevice()
        val drama = dramas[1]
        val episode = drama["episodes"].asJsonArray[0].asJsonObject["id"].asInt
        val player = player(drama)
        waitUntil { user.history[drama["id"].asInt]?.episodeId == episode }
        val page = player.getViewHolderAt(player.currentIndex)!!
        page.likeRow.performClick()
        waitUntil { episode in user.liked }
        page.collectRow.performClick()
        waitUntil { drama["id"].asInt in user.collected }
    }

    @Test
    fun aLockedEpisodeUnlocksFromItsPageWithCoinsAndWithTooFewCoinsOpensTheRecharge() {
        val user = loginDevice()
        // The launch fetches the ad positions (the panel's ad button needs the unlock position).
        AdManager.fetchAllAdConfig { }
        waitUntil { AdManager.getAdEntity("StarShort_Play_Videounlock") != null }
        val drama = dramas.first { d -> d["episodes"].asJsonArray.count { it.asJsonObject["price"].asInt in 1..user.coins } > 1 }
        val episodes = drama["episodes"].asJsonArray.map { it.asJsonObject }
        val index = episodes.indexOfFirst { it["price"].asInt > 0 }
        val price = episodes[index]["price"].asInt
        val player = player(drama)
        // The user moves on to the first locked episode: its page shows the unlock panel with the price.
        player.viewBinding.viewPager2.currentItem = index
        waitUntil { player.getViewHolderAt(index)?.unlockBtn?.isShown == true }
        val page = player.getViewHolderAt(index)!!
        assertTrue(page.coinText.text.toString(), "$price" in page.coinText.text)
        page.videoView.surfaceView!!.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 540, 960)
        val coins = user.coins
        page.unlockBtn.performClick()
        waitUntil { episodes[index]["id"].asInt in user.unlocked && player.isPlaying }
        assertEquals(coins - price, user.coins)
        // With too few coins the next locked episode's Unlock opens the recharge dialog.
        user.bonus = 0
        user.recharge = 0
        player.viewBinding.viewPager2.currentItem = index + 1
        waitUntil { player.getViewHolderAt(index + 1)?.unlockBtn?.isShown == true }
        player.getViewHolderAt(index + 1)!!.unlockBtn.performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? RechargeLockDialog)?.isShowing == true }
        // The panel's VIP button opens the VIP page.
        player.getViewHolderAt(index + 1)!!.czVipBtn.performClick()
        assertEquals(VipRechargeActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        // Its ad button plays a reward ad, after which the stand-in unlocks the episode (one of the day's ad unlocks) and it plays.
        ShadowDialog.getLatestDialog().dismiss()
        val next = player.getViewHolderAt(index + 1)!!
        next.videoView.surfaceView!!.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 540, 960)
        next.czAdBtn.performClick()
        waitUntil { episodes[index + 1]["id"].asInt in user.unlocked && user.adUnlocks.values.sum() == 1 && player.isPlaying }
    }

    @Test
    fun anEpisodeDownloadedFromThePlayerStartsAtOnceAndShowsAmongTheDownloads() {
        loginDevice()
        val drama = dramas.first { it["episodes"].asJsonArray[0].asJsonObject["price"].asInt == 0 }
        val episode = drama["episodes"].asJsonArray[0].asJsonObject["id"].asInt
        val player = player(drama)
        player.getViewHolderAt(player.currentIndex)!!.downloadBtn.performClick()
        player.supportFragmentManager.executePendingTransactions()
        val dialog = player.supportFragmentManager.findFragmentByTag("DownloadSelectDialog") as DownloadSelectDialog
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.download_list)
        waitUntil { "1" in visibleTexts(list) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "1" in visibleTexts(it) }.performClick()
        waitUntil { DownloadTaskManager2.findTaskByVideoId(episode.toString())?.state == 5 }
        assertTrue(DownloadTaskManager2.findTaskByVideoId(episode.toString())!!.task!!.availableLocalFilePath != null)
        navigation("/app/download/DownloadCompilationActivity")
        val downloads = started()
        waitUntil { drama["title"].asString in texts(downloads) }
    }

    @Test
    fun aWatchedDramaShowsInThePlayHistory() {
        val user = loginDevice()
        val drama = dramas.last()
        val episode = drama["episodes"].asJsonArray[1].asJsonObject["id"].asInt
        VideoDetailModel().reqAddHistory(0, episode)
        waitUntil { drama["id"].asInt in user.history }
        navigation("/app/PlayHistoryActivity")
        val history = started()
        waitUntil { drama["title"].asString in texts(history) }
    }
}
