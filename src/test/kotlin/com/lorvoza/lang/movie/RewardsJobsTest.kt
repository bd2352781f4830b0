package com.lorvoza.lang.movie

import android.content.ClipboardManager
import android.content.Context
import app.foryou.BenefitFragment
import app.foryou.RewardsFragment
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

/** Rewards and money (job 17, the daily sign-in; job 18, invite friends from the Rewards tab), as a logged-in device user, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RewardsJobsTest {
    private fun login() {
        TestBackend.url
        var done = false
        UserConfigs.reStartDeviceLogin { done = true }
        waitUntil { done && UserConfigs.isLogin() }
    }

    @Test
    fun dailySignInGivesCoinsOnceADay() {
        login()
        val user = TestBackend.server.state.usersByToken.getValue(UserConfigs.userData.userToken)
        val model = TaskModel()
        val results = mutableListOf<SignSuccessBean?>()
        model.signSuccessLiveData.observeForever { results += it }
        val before = user.bonus
        model.sign()
        waitUntil { results.isNotEmpty() }
        val reward = results[0]!!.kcoinCount!!
        assertEquals(seed()["signRewards"].asJsonArray[0].asInt, reward)
        assertEquals(before + reward, user.bonus)
        model.sign()
        waitUntil { results.size == 2 }
        assertNull(results[1])
        assertEquals(before + reward, user.bonus)
    }

    @Test
    fun inviteFriendsShowsTheRewardsTheRankingAndCopiesTheShareLink() {
        val me = loginDevice()
        TestBackend.server.state.userFor("invited-friend").extend["inviteCode"] = me.productUserId.toString()
        val main = launchToMain()
        main.viewBinding.bottomNavigation.getChildAt(2).performClick()
        val rewards = main.supportFragmentManager.fragments.filterIsInstance<RewardsFragment>().single()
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
