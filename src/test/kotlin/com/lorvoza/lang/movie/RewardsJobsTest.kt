package com.lorvoza.lang.movie

import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.SignSuccessBean
import com.lorvoza.lang.movie.model.TaskModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rewards and money (job 17, the daily sign-in), as a logged-in device user, against the backend stand-in. */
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
}
