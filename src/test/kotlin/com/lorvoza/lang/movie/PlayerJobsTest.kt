package com.lorvoza.lang.movie

import ad.manager.AdManager
import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CompilationSeriesViewHolder
import app.attribution.AttributionManager
import app.bindemail.DownloadSelectDialog
import app.bindemail.RechargeLockDialog
import app.download2.DownloadTaskManager2
import com.google.gson.JsonObject
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.ui.CompilationDetailActivity
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import com.lorvoza.lang.movie.ui.download.DownloadCompilationActivity
import com.lorvoza.lang.movie.ui.download.DownloadCompilationDetailActivity
import com.lorvoza.lang.movie.ui.download.DownloadTaskActivity
import com.lorvoza.lang.movie.ui.recharge.VipRechargeActivity
import com.lorvoza.lang.router.ext.navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

    /** The host's network has no internet capability by default; the app checks it before it downloads. */
    private fun network(online: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { if (online) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /** Opens the player on [drama] as the app does and waits for its first episode's page. */
    private fun player(drama: JsonObject): VideoDetailActivity {
        network(true)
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

    /** The episode list of the picker that [activity] shows under [tag], once it lists episode [episode]. */
    private fun picker(activity: FragmentActivity, tag: String, episode: String): RecyclerView {
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DownloadSelectDialog
        return dialog.requireView().findViewById<RecyclerView>(R.id.download_list).also { list -> waitUntil { episode in visibleTexts(list) } }
    }

    /** On a downloads page: Edit, the row of [list] that shows [text], Delete, and Confirm in the reminder. */
    private fun delete(page: Activity, list: RecyclerView, text: String) {
        val button = page.findViewById<View>(R.id.download_btn_delete)
        page.findViewById<View>(R.id.download_compilations_edit).performClick()
        waitUntil { button.isShown }
        rowShowing(list, text).performClick()
        waitUntil { button.isEnabled }
        button.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.window!!.decorView.touchables.first { (it as? TextView)?.text == dialog.context.getString(R.string.confirm) }.performClick()
    }

    @Test
    fun anEpisodeDownloadedFromThePlayerStartsAtOnceAndShowsAmongTheDownloads() {
        loginDevice()
        val drama = dramas.first { d -> d["episodes"].asJsonArray.take(2).all { it.asJsonObject["price"].asInt == 0 } }
        val (first, second) = drama["episodes"].asJsonArray.take(2).map { it.asJsonObject["id"].asInt.toString() }
        val title = drama["title"].asString
        val player = player(drama)
        player.getViewHolderAt(player.currentIndex)!!.downloadBtn.performClick()
        rowShowing(picker(player, "DownloadSelectDialog", "1"), "1").performClick()
        waitUntil { DownloadTaskManager2.findTaskByVideoId(first)?.state == 5 }
        // The user leaves the player; the drama's page marks episode 1 as downloaded.
        opened.removeAt(0).pause().stop().destroy()
        AttributionManager.openCompilationDetail(drama["fakeId"].asString)
        val series = (started() as CompilationDetailActivity).viewBinding.compilationDetailSeriesContent
        waitUntil { (series.findViewHolderForAdapterPosition(0) as CompilationSeriesViewHolder?)?.b?.videoLoaded?.isShown == true }
        // The downloads: the drama shows; the status bar not, as nothing downloads.
        navigation("/app/download/DownloadCompilationActivity")
        val downloads = started() as DownloadCompilationActivity
        waitUntil { title in texts(downloads) }
        assertFalse(downloads.viewBinding.downloadStatusContainer.isShown)
        // The drama opens its downloads page, whose "Download more" opens the picker: episode 2 downloads too.
        rowShowing(downloads.viewBinding.downloadCompilationList, title).performClick()
        val detail = started() as DownloadCompilationDetailActivity
        val episodes = detail.viewBinding.downloadCompilationList
        waitUntil { "1" in visibleTexts(episodes) }
        detail.viewBinding.downloadBtnMore.performClick()
        rowShowing(picker(detail, "DownloadDialog", "2"), "2").performClick()
        waitUntil { DownloadTaskManager2.findTaskByVideoId(second)?.state == 5 && "2" in visibleTexts(episodes) }
        (detail.supportFragmentManager.findFragmentByTag("DownloadDialog") as DownloadSelectDialog).dismiss()
        // Offline (the backend down), episode 1 plays from its file.
        val port = java.net.URI(TestBackend.url).port
        TestBackend.server.stop()
        network(false)
        rowShowing(episodes, "1").performClick()
        val offline = started() as VideoDetailActivity
        waitUntil { offline.getViewHolderAt(offline.currentIndex) != null }
        offline.getViewHolderAt(offline.currentIndex)!!.videoView.surfaceView!!.surfaceTextureListener!!
            .onSurfaceTextureAvailable(SurfaceTexture(0), 540, 960)
        waitUntil { offline.isPlaying }
        assertEquals(0, offline.currentIndex)
        opened.removeAt(opened.size - 1).pause().stop().destroy()
        TestBackend.server.start(port)
        network(true)
        // On the drama's page: Edit, episode 2, Delete, Confirm: it is gone.
        delete(detail, episodes, "2")
        waitUntil { "2" !in visibleTexts(episodes) && DownloadTaskManager2.findTaskByVideoId(second) == null }
        // On the downloads page: Edit, the drama, Delete, Confirm: it is gone.
        delete(downloads, downloads.viewBinding.downloadCompilationList, title)
        waitUntil { title !in texts(downloads) && DownloadTaskManager2.findTaskByVideoId(first) == null }
    }

    @Test
    fun aDownloadStartedWithoutNetworkWaitsOnTheTasksPageWhereItIsDeleted() {
        loginDevice()
        val drama = dramas.last { it["episodes"].asJsonArray[0].asJsonObject["price"].asInt == 0 }
        val episode = drama["episodes"].asJsonArray[0].asJsonObject["id"].asString
        val title = drama["title"].asString
        val player = player(drama)
        player.getViewHolderAt(player.currentIndex)!!.downloadBtn.performClick()
        val list = picker(player, "DownloadSelectDialog", "1")
        network(false)
        rowShowing(list, "1").performClick()
        waitUntil { DownloadTaskManager2.findTaskByVideoId(episode)?.state == 3 }
        // The downloads page shows the waiting task in its status bar, which opens the tasks page.
        navigation("/app/download/DownloadCompilationActivity")
        val downloads = started() as DownloadCompilationActivity
        waitUntil { downloads.viewBinding.downloadStatusContainer.isShown }
        downloads.viewBinding.downloadStatusContainer.performClick()
        val tasks = started() as DownloadTaskActivity
        waitUntil { title in texts(tasks) }
        // Edit, the task, Delete, Confirm: it is gone.
        delete(tasks, tasks.viewBinding.downloadCompilationList, title)
        waitUntil { title !in texts(tasks) && DownloadTaskManager2.findTaskByVideoId(episode) == null }
        assertNull(DownloadTaskManager2.findCompilationById(drama["id"].asInt))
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
