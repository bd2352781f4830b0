/*
 * Robolectric tests of search, a drama's page, My List and the liked dramas, run on a fixed
 * 360×760dp screen. Each one enters through the app's own entry point: an activity,
 * AttributionManager, a route, or a model call. It then waits until the expected text is among the
 * visible texts. The seed gives the expected dramas. started() turns the intent the app last
 * started into a running activity, so the next screen can be checked.
 */
package com.lorvoza.lang.movie

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonObject
import app.attribution.AttributionManager
import com.lorvoza.lang.movie.ui.search.SearchActivity
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.router.ext.navigation
import com.lorvoza.lang.movie.ui.CompilationDetailActivity
import com.lorvoza.lang.movie.ui.MyListActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The watching jobs, each started the way the app starts its screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class WatchingJobsTest {
    /**
     * The getter reads the seed again on each access.
     */
    private val dramas get() = seed()["dramas"].asJsonArray.map { it.asJsonObject }

    /** Builds the activity that the app's last navigation started. */
    private fun started(): Activity {
        // nextStartedActivity takes the intent off Robolectric's queue, so each started() call
        // gets the next one, and the !! fails when no activity was started.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and shown.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun texts(activity: Activity) = visibleTexts(activity.window.decorView)

    @Test
    fun searchByKeywordShowsTheMatchingDramasOnly() {
        TestBackend.url
        val target = dramas.last()
        // The target's longest title word is the search term; for "The Lost Heir", maxBy gives
        // "Lost", the first of the two four-letter words.
        val word = target["title"].asString.split(" ").maxBy { it.length }
        // Dramas whose title or introduce contains the word, in any case, are left out, so a drama
        // that could fairly match never counts against the result.
        val others = dramas.filter { !it["title"].asString.contains(word, true) && it["introduce"]?.asString?.contains(word, true) != true }
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.viewBinding.etSearch.setText(word)
        // The suggestion list fills as the text is typed; pressing tvSearch then fills
        // rvDramaResult.
        waitUntil { target["title"].asString in visibleTexts(search.viewBinding.rvTitleResult) }
        search.viewBinding.tvSearch.performClick()
        val results = search.viewBinding.rvDramaResult
        waitUntil { target["title"].asString in visibleTexts(results) }
        // The message prints the visible texts when a drama that does not match shows up.
        assertTrue(visibleTexts(results).toString(), others.none { it["title"].asString in visibleTexts(results) })
    }

    @Test
    fun dramaPageShowsTheDramaAndItsEpisodes() {
        TestBackend.url
        val drama: JsonObject = dramas.first { it["episodes"].asJsonArray.size() > 1 }
        AttributionManager.openCompilationDetail(drama["fakeId"].asString)
        val page = started()
        val count = drama["episodes"].asJsonArray.size()
        // With 12 episodes the page must show "12 episodes".
        waitUntil { drama["title"].asString in texts(page) && "$count episodes" in texts(page) }
    }

    /** Logs in as the start does and opens the page of the first drama with several episodes. */
    private fun loggedInDramaPage(): Pair<JsonObject, CompilationDetailActivity> {
        loginDevice()
        val drama = dramas.first { it["episodes"].asJsonArray.size() > 1 }
        AttributionManager.openCompilationDetail(drama["fakeId"].asString)
        val page = started() as CompilationDetailActivity
        waitUntil { drama["title"].asString in texts(page) }
        return drama to page
    }

    @Test
    fun dramaAddedToMyListFromItsPageShowsInMyList() {
        TestBackend.url
        val (drama, page) = loggedInDramaPage()
        val user = loginDevice()
        page.viewBinding.compilationDetailListBtn.performClick()
        waitUntil { drama["id"].asInt in user.collected }
        // MyListActivity is started from the drama page, and started() then picks up its intent.
        MyListActivity.start(page)
        val list = started()
        waitUntil { drama["title"].asString in texts(list) }
    }

    @Test
    fun anEpisodeLikedInThePlayerShowsAmongTheLikedDramas() {
        TestBackend.url
        val user = loginDevice()
        val drama = dramas.first()
        val episode = drama["episodes"].asJsonArray[0].asJsonObject["id"].asInt
        // The like is sent straight through a new VideoDetailModel, with no player screen;
        // user.liked is keyed by episode id.
        VideoDetailModel().clickLike(drama["id"].asInt, episode)
        waitUntil { episode in user.liked }
        navigation("/app/home/MyLikeActivity")
        val liked = started()
        waitUntil { drama["title"].asString in texts(liked) }
    }
}
