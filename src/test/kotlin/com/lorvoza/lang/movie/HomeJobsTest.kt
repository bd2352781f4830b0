/*
 * Runs the home screen jobs end to end against TestBackend. Each test touches TestBackend.url
 * first, sets any backend state the start needs, launches through launchToMain, then taps views
 * and polls with waitFor until the screen or the backend's recorded state (orders, appointments,
 * likes, collections) shows the change. Expected titles, tab names and rankings are read from the
 * seed JSON by the private helpers, so the assertions follow whatever the seed holds. The order
 * inside a test matters: backend state set after launch would miss the requests made at start.
 */
package com.lorvoza.lang.movie

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.foryou.ForYouFragment
import app.foryou.HomeTabFragment
import app.foryou.MineFragment
import app.foryou.RankPagesFragment
import app.recharge.RechargePayManager
import com.lorvoza.lang.movie.Dialog.DialogDataUtil
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.WatchHistoryBean
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.movie.ui.home.HomeTabMoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

/*
 * The home jobs, from the main screen as the app's start reaches it, against the backend stand-in. Each job is its own
 * class, so that each runs in its own JVM as a fresh start of the app (the app keeps its process state in statics).
 */
private val dramas get() = seed()["dramas"].asJsonArray.map { it.asJsonObject }
/**
 * first throws NoSuchElementException when no seed drama has this id, so a tab listing an unknown
 * id fails right here.
 */
private fun title(id: Int) = dramas.first { it["id"].asInt == id }["title"].asString
/**
 * A getter: each access re-reads and re-parses the seed file rather than caching it.
 */
private val sections get() = seed()["sections"].asJsonArray.map { it.asJsonObject }
/**
 * Searches the tabs of all sections by tabName and takes the first match; a name missing from the
 * seed throws.
 */
private fun tab(name: String) = sections.flatMap { it["tabs"].asJsonArray.map { t -> t.asJsonObject } }.first { it["tabName"].asString == name }

/**
 * The texts of the whole window, dialogs of their own excluded, which is also what waitFor prints
 * on failure.
 */
private fun texts(activity: Activity) = visibleTexts(activity.window.decorView)

/** [waitUntil], telling what [activity] shows when [done] never holds. */
private fun waitFor(activity: Activity, done: () -> Boolean) =
    try { waitUntil(done = done) } catch (e: IllegalStateException) { throw AssertionError(texts(activity).toString()) }

/**
 * Throws NoSuchElementException while MainActivity has no HomeTabFragment attached.
 */
private fun homeTab(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeTabFragment>().first()

/** The shown views with [id] under [root] that lie on the screen. */
private fun onScreen(root: View, id: Int): List<View> = when {
    // isShown also checks ancestors, so a hidden page cuts off its whole subtree.
    !root.isShown -> emptyList()
    // A match counts only if part of it lies inside the window; its children are not searched, so
    // a nested view with the same id is never returned.
    root.id == id -> listOfNotNull(root.takeIf { it.getGlobalVisibleRect(Rect()) })
    // Children are searched in index order, so results come in layout order.
    root is ViewGroup -> (0 until root.childCount).flatMap { onScreen(root.getChildAt(it), id) }
    else -> emptyList()
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the promotion's image is decoded
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MainShellJobTest {
    @Test
    fun eachTabTellsARefusedRegionAndTheTabsFloatingPromotionShowsItsImageOpensItsLinkAndCloses() {
        TestBackend.url
        // Set before launch so the first requests are already refused; the wait below expects both
        // the Home and the Rewards refusal texts.
        TestBackend.server.state.refusedAddresses += "127.0.0.1"
        val main = launchToMain()
        waitFor(main) { texts(main).containsAll(listOf(main.getString(R.string.home_ip_unable), main.getString(R.string.rewards_ip_unable))) }
        val image = main.findViewById<ImageView>(R.id.ivImg)
        // A BitmapDrawable shows the image was actually decoded, which needs the NATIVE graphics
        // mode above.
        waitFor(main) { image.isShown && image.drawable is BitmapDrawable }
        // For You has no promotion; back on Home its promotion shows again.
        val tabs = main.findViewById<RecyclerView>(R.id.bottom_navigation)
        // Child 1 of the bottom bar is the For You tab, per the comment above.
        tabs.getChildAt(1).performClick()
        assertTrue(!image.isShown)
        Thread.sleep(1_100) // a tab's promotion is asked for at most once a second of the wall clock (AppUtils.isIntervalElapsed)
        waitFor(main) { !tabs.hasPendingAdapterUpdates() } // the tab bar is drawn anew before the user taps it again
        tabs.getChildAt(0).performClick()
        waitFor(main) { image.isShown }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains earlier started activities so the peek below sees only the intent caused by the
        // tap.
        while (app.nextStartedActivity != null) continue
        image.performClick()
        // An intent without the position extra yields -1 and never matches.
        waitFor(main) { app.peekNextStartedActivity()?.getIntExtra("position", -1) == 2 }
        main.findViewById<View>(R.id.closeDialog).performClick()
        assertTrue(!image.isShown)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HomePopUpJobTest {
    @Test
    fun homePopUpShowsTheStandInsRecommendedDramaAndTappingItOpensIt() {
        TestBackend.url
        val main = launchToMain()
        // A lambda so each poll looks again at the last showing dialog, since dialogs open and
        // close during start.
        val card = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<View>(R.id.dialog_recommend_single_drama) }
        waitFor(main) { card()?.isShown == true }
        val pop = ShadowDialog.getShownDialogs().last { it.isShowing }
        // While the pop shows, the shared recommendBean is expected to be empty.
        assertTrue(DialogDataUtil.recommendBean == null)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) continue
        card()!!.performClick()
        // Checked right after the click: the tap dismisses the pop at once, before the next screen
        // starts.
        assertTrue(!pop.isShowing)
        // JsonElement equality compares values, so the numeric id matches the first id listed in
        // recommendPop.
        val drama = dramas.first { it["id"] == seed()["recommendPop"].asJsonObject["dramas"].asJsonArray[0] }
        // The drama's fakeId must appear somewhere in the started intent's extras.
        waitFor(main) { app.peekNextStartedActivity()?.extras.toString().contains(drama["fakeId"].asString) }
    }
}

/** The Claim button of the recall pop of [type] (the stand-in's pop set to it), once the home pop-up queue shows the pop. */
private fun recallClaim(type: Int): Pair<MainActivity, View> {
    TestBackend.url
    // Written into the backend's pop before launchToMain, because the home pop-up queue asks for
    // it during start.
    TestBackend.server.state.recommendPop["popType"] = type
    val main = launchToMain()
    val claim = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<View>(R.id.recall_btn) }
    waitFor(main) { claim()?.isShown == true }
    // The claim button is returned with its activity so the caller can tap it and still poll the
    // main screen.
    return main to claim()!!
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HomeRecallVipJobTest {
    @Test
    fun claimingTheRecallPopsFreeVipShowsTheUserAsVipOnTheMineTab() {
        // Pop type 4 is the one this test expects to offer free VIP days.
        val (main, claim) = recallClaim(4)
        // The format with 3 is the day count the pop's text is expected to show.
        assertTrue(main.getString(R.string.recall_free_vip_day).format(3) in visibleTexts(claim.rootView))
        // The token saved at login keys the backend user; !! fails when login did not register it.
        val user = TestBackend.server.state.usersByToken[UserConfigs.userData.userToken]!!
        claim.performClick()
        waitFor(main) { user.orders.isNotEmpty() }
        main.selectTab(3)
        val mine = { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first().viewBinding }
        // single() fails if the claim placed more than one order; the expiry is formatted with the
        // pattern the Mine tab's text is expected to contain.
        val expiry = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(TestBackend.server.state.membershipEnd(user.orders.single())))
        waitFor(main) { mine().mineVipExpire.isShown && expiry in mine().mineVipExpire.text }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HomeRecallOfferJobTest {
    @Test
    fun claimingTheRecallPopsVipOfferPlacesAnUnpaidOrderForItsMembershipAndBuysItThroughTheStore() {
        // Pop type 5 is the one this test expects to offer a discounted membership.
        val (main, claim) = recallClaim(5)
        val state = TestBackend.server.state
        val user = state.usersByToken[UserConfigs.userData.userToken]!!
        val pop = ShadowDialog.getShownDialogs().last { it.isShowing }
        // The store's answer: here billing is unavailable, which the app reports.
        val unavailable = { synchronized(state) { state.events.count { "GOOGLE_UNABLE" in it } } }
        // Baseline, so only reports made after the tap count.
        val before = unavailable()
        claim.performClick()
        val preOrder = RechargePayManager.rechargeViewModel.preOrderInfoDetails
        // All three must hold together: an order exists, the pre-order the app received names it,
        // and a new unavailable report arrived.
        waitFor(main) { user.orders.isNotEmpty() && preOrder.value?.orderId == user.orders.single().orderId && unavailable() > before }
        // The membership whose goodsId equals the pop's membershipPromotionalOffers.
        val offer = seed()["memberships"].asJsonArray.map { it.asJsonObject }.first { it["goodsId"] == seed()["recommendPop"].asJsonObject["membershipPromotionalOffers"] }
        assertEquals(offer["goodsId"].asString, user.orders.single().product.goodsId)
        assertEquals(offer["productId"].asString, preOrder.value!!.productId)
        assertEquals("NOT_PAY", user.orders.single().payStatus)
        // The purchase never completed, so the pop stays open.
        assertTrue(pop.isShowing)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HomeSectionsJobTest {
    @Test
    fun homeShowsEachSectionsTabsAndTheirDramas() {
        TestBackend.url
        val main = launchToMain()
        waitFor(main) { onScreen(main.window.decorView, R.id.recyclerView).isNotEmpty() }
        // single() throws if more than one list lies on the screen, such as two home pages at
        // once.
        val list = onScreen(main.window.decorView, R.id.recyclerView).single() as RecyclerView
        // Scrolled down to as a user does, each kind of shelf shows its tab's name (a discounts row its percent) and dramas.
        for (tab in sections[0]["tabs"].asJsonArray.map { it.asJsonObject }.filter { it["type"].asInt in listOf(2, 3, 5, 6, 7) }) {
            // A type 7 row is found by its discount label instead of its name: a discount of 30
            // gives "30%\nOFF".
            val row = rowShowing(list, if (tab["type"].asInt == 7) "${tab["discount"].asInt}%\nOFF" else tab["tabName"].asString)
            // Brings the row's top to the list's top so its dramas come into view.
            list.scrollBy(0, row.top)
            // Only the first two titles are required, the ones a row shows without scrolling
            // sideways.
            waitFor(main) { visibleTexts(row).containsAll(tab["dramas"].asJsonArray.take(2).map { title(it.asInt) }) }
        }
        // Selects the last section's tab; tab() then finds New releases whichever section holds
        // it.
        homeTab(main).viewBinding.tabLayout.getTabAt(sections.size - 1)!!.select()
        val fresh = tab("New releases")
        waitFor(main) { texts(main).containsAll(listOf(fresh["tabName"].asString) + fresh["dramas"].asJsonArray.map { title(it.asInt) }) }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HomeContinueWatchingJobTest {
    @Test
    fun theBarShowsTheLastWatchedDramaAndOpensIt() {
        TestBackend.url
        val drama = dramas.first()
        // Saved before launch so the continue-watching bar has a drama to show at start.
        UserConfigs.saveHistoryData(WatchHistoryBean(drama["id"].asInt, drama["fakeId"].asString, drama["title"].asString, "", drama["id"].asInt, 65_000, 2, 10))
        val main = launchToMain()
        // A lambda, since the bar can be rebuilt or not yet inflated between polls.
        val bar = { main.window.decorView.findViewById<View?>(R.id.llWatchHistory) }
        waitFor(main) { bar()?.let { drama["title"].asString in visibleTexts(it) } == true }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) continue
        bar()!!.performClick()
        waitFor(main) { app.peekNextStartedActivity()?.extras.toString().contains(drama["fakeId"].asString) }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HomeMoreJobTest {
    @Test
    fun moreOfAHomeTabListsTheTabsDramas() {
        TestBackend.url
        val main = launchToMain()
        val tab = tab("Trending now")
        val titles = tab["dramas"].asJsonArray.map { title(it.asInt) }
        waitFor(main) { onScreen(main.window.decorView, R.id.tabColumn).any { tab["tabName"].asString in visibleTexts(it) } }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) continue
        onScreen(main.window.decorView, R.id.tabColumn).first { tab["tabName"].asString in visibleTexts(it) }.performClick()
        waitFor(main) { app.peekNextStartedActivity() != null }
        // Robolectric only records the started intent, so the More screen is built from it by
        // hand.
        val more = Robolectric.buildActivity(HomeTabMoreActivity::class.java, app.nextStartedActivity).setup().get()
        waitFor(more) { tab["tabName"].asString in texts(more) && titles.all { it in texts(more) } }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HomeRankingsJobTest {
    @Test
    fun rankingsSectionShowsATabPerRankingAndTappingOneShowsItsDramas() {
        TestBackend.url
        val main = launchToMain()
        // Waits until every seed section has its tab, or the index below may not exist yet.
        waitFor(main) { homeTab(main).viewBinding.tabLayout.tabCount == sections.size }
        // Opens the section whose sectionType is 2, the one this test treats as rankings.
        homeTab(main).viewBinding.tabLayout.getTabAt(sections.indexOfFirst { it["sectionType"].asInt == 2 })!!.select()
        val rankings = seed()["rankings"].asJsonObject
        val titles = dramas.map { it["title"].asString }
        // The ranked titles of the list that lies on the screen, in their order, are the ranking's.
        val shown = { code: String ->
            onScreen(main.window.decorView, R.id.rvList).flatMap { visibleTexts(it) }.filter { it in titles } == rankings[code].asJsonArray.map { title(it.asInt) }
        }
        waitFor(main) { shown("hot") }
        val tabs = homeTab(main).childFragmentManager.fragments.filterIsInstance<RankPagesFragment>().first().viewBinding.tabLayout
        // One tab per key of the seed's rankings object.
        assertTrue(tabs.tabCount == rankings.size() && main.getString(R.string.rank_title_new) in visibleTexts(tabs))
        // Tab 1 is the one expected to list the "new" ranking.
        tabs.getTabAt(1)!!.view.performClick()
        waitFor(main) { shown("new") }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi") // a tall screen: the Coming-soon row stands on it without scrolling
class HomeReserveJobTest {
    @Test
    fun remindMeReservesAnUpcomingDramaAndASecondTapCancelsItWhileTheRowStays() {
        TestBackend.url
        val main = launchToMain()
        val upcoming = tab("Coming soon")["dramas"].asJsonArray[0].asInt
        val user = TestBackend.server.state.usersByToken[UserConfigs.userData.userToken]!!
        val row = { onScreen(main.window.decorView, R.id.llReserve).single() }
        // Waits for exactly one reserve row on screen, so the row lambda's single() cannot throw
        // later.
        waitFor(main) { title(upcoming) in texts(main) && onScreen(main.window.decorView, R.id.llReserve).size == 1 }
        row().performClick()
        waitFor(main) { upcoming in user.appointed && main.getString(R.string.reserved) in visibleTexts(row()) }
        row().performClick()
        // A second tap asks for confirmation; tvOk confirms the cancel.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk).performClick()
        waitFor(main) { upcoming !in user.appointed && main.getString(R.string.remind_me) in visibleTexts(row()) }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HomeForYouJobTest {
    @Test
    fun forYouPreviewsTheStandInsDramasAndLikeAndCollectReachIt() {
        TestBackend.url
        val main = launchToMain()
        val user = TestBackend.server.state.usersByToken[UserConfigs.userData.userToken]!!
        main.selectTab(1)
        val forYou = { main.supportFragmentManager.fragments.filterIsInstance<ForYouFragment>().first() }
        // waitUntil rather than waitFor; the like icon having a listener shows the first holder is
        // bound.
        waitUntil { forYou().adapter.items.isNotEmpty() && forYou().findViewHolder(0)?.likeIcon?.hasOnClickListeners() == true }
        val movie = forYou().adapter.getItem(0)
        assertTrue(movie.title in texts(main))
        val holder = forYou().findViewHolder(0)!!
        holder.likeIcon.performClick()
        // A like is recorded under the episode id of the movie's findVideo, a collect under its
        // compilationsId.
        waitFor(main) { movie.findVideo!!.episodeId.toInt() in user.liked }
        holder.collectIcon.performClick()
        waitFor(main) { movie.compilationsId.toInt() in user.collected }
    }
}
