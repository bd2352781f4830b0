package com.lorvoza.lang.movie

import android.content.ClipboardManager
import android.content.Context
import app.foryou.BenefitFragment
import app.foryou.RewardsFragment
import app.foryou.RewardsTaskFragment
import ad.manager.AdManager
import android.view.View
import com.lorvoza.lang.movie.bean.TaskViewBean
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.SignSuccessBean
import com.lorvoza.lang.movie.databinding.FragmentBenefitBinding
import com.lorvoza.lang.movie.model.TaskModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rewards and money (the daily sign-in; invite friends from the Rewards tab), as a logged-in device user, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RewardsJobsTest {
    @Test
    fun dailySignInGivesCoinsOnceADay() {
        val user = loginDevice()
        val model = TaskModel()
        val results = mutableListOf<SignSuccessBean?>()
        // observeForever records every posted value, null included, so the second sign-in's answer
        // lands at index 1 even when it is null.
        model.signSuccessLiveData.observeForever { results += it }
        val before = user.bonus
        model.sign()
        waitUntil { results.isNotEmpty() }
        val reward = results[0]!!.kcoinCount!!
        // The reward must be the first entry of the seed's signRewards; if that entry is 10, the
        // bonus goes from before to before + 10.
        assertEquals(seed()["signRewards"].asJsonArray[0].asInt, reward)
        assertEquals(before + reward, user.bonus)
        // A second sign-in on the same day must give a null result and leave the bonus where the
        // first one put it.
        model.sign()
        waitUntil { results.size == 2 }
        assertNull(results[1])
        assertEquals(before + reward, user.bonus)
    }

    @Test
    fun inviteFriendsShowsTheRewardsTheRankingAndCopiesTheShareLink() {
        val me = loginDevice()
        // A user keyed "invited-friend" now carries my productUserId as its invite code, so the
        // ranking counts one invite, which the wait for "1" below depends on.
        TestBackend.server.state.userFor("invited-friend").extend["inviteCode"] = me.productUserId.toString()
        val main = launchToMain()
        // Child 2 of the bottom navigation is the Rewards tab; single() fails if there is no
        // RewardsFragment or more than one.
        main.viewBinding.bottomNavigation.getChildAt(2).performClick()
        val rewards = main.supportFragmentManager.fragments.filterIsInstance<RewardsFragment>().single()
        // Tab 1, the benefit page, is clicked only once both tabs exist; fragmentCache[1] then
        // holds its fragment.
        waitUntil { rewards.viewBinding.tabLayout.tabCount == 2 }
        rewards.viewBinding.tabLayout.getTabAt(1)!!.view.performClick()
        val views = (rewards.mAdapter.fragmentCache[1] as BenefitFragment).viewBinding as FragmentBenefitBinding
        waitUntil { views.benefitInviteCodeText.isShown && views.benefitInviteCodeText.text.toString() == me.productUserId.toString() }
        assertEquals(seed()["invite"].asJsonObject["firstSubscription"].asString, views.benefitBonusTask1Bonus.text.toString())
        waitUntil { views.benefitRankMyCount.isShown && views.benefitRankMyCount.text.toString() == "1" }
        views.benefitShareBtnCopyIcon.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        waitUntil { clipboard.primaryClip?.getItemAt(0)?.text?.endsWith("/invite/${me.productUserId}") == true }
    }
}

/** The daily watch-ad task from the Rewards tab; a class of its own, as one JVM reaches MainActivity once. */
@RunWith(RobolectricTestRunner::class)
class RewardsAdTaskJobTest {
    @Test
    fun theDailyAdTaskShowsTheAdAndCompletesWhenItClosesRewarded() {
        TestBackend.url
        val main = launchToMain()
        val user = TestBackend.server.state.usersByToken.getValue(UserConfigs.userData.userToken)
        main.viewBinding.bottomNavigation.getChildAt(2).performClick()
        val rewards = main.supportFragmentManager.fragments.filterIsInstance<RewardsFragment>().single()
        waitUntil { rewards.mAdapter.fragmentCache[0]?.view?.isShown == true }
        val tasks = rewards.mAdapter.fragmentCache[0] as RewardsTaskFragment
        // The row is looked up anew on each call, so each wait and click uses the adapter's
        // current list.
        fun row() = tasks.taskAdapter.items.indexOfFirst { (it as? TaskViewBean)?.taskBean?.taskCode == "daily_watch_ad" }
        waitUntil { row() >= 0 }
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the list
        // scrolls first and the click waits for the holder.
        tasks.viewBinding.recyclerView.scrollToPosition(row())
        waitUntil { tasks.viewBinding.recyclerView.findViewHolderForAdapterPosition(row()) != null }
        tasks.viewBinding.recyclerView.findViewHolderForAdapterPosition(row())!!.itemView.findViewById<View>(R.id.tvRewardsButton).performClick()
        // The task is done once a tasks entry whose key has "daily_watch_ad" as its second part
        // holds 1.
        waitUntil { user.tasks.any { it.key.second == "daily_watch_ad" && it.value == 1 } }
        assertEquals("AD_Close", AdManager.getEventByType("StarShort_Daily_AD_goldcoin")!!.value?.status)
    }
}
