package com.lorvoza.lang.movie

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.foryou.MineFragment
import app.recharge.RechargePayManager
import app.ui.presenter.WebBridge
import com.lorvoza.lang.movie.databinding.ActivityWebViewBinding
import com.lorvoza.lang.movie.databinding.ActivityTransactionRecordBinding
import com.lorvoza.lang.movie.databinding.ActivityVipRechargeBinding
import com.lorvoza.lang.movie.databinding.ActivityWalletBinding
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.ui.AboutUsActivity
import com.lorvoza.lang.movie.ui.WebViewActivity
import com.lorvoza.lang.movie.ui.recharge.RechargeActivity
import com.lorvoza.lang.movie.ui.recharge.RechargeRecordActivity
import com.lorvoza.lang.movie.ui.recharge.TransactionRecordActivity
import com.lorvoza.lang.movie.ui.recharge.VipDetailActivity
import com.lorvoza.lang.movie.ui.recharge.VipRechargeActivity
import com.lorvoza.lang.movie.ui.recharge.WalletActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Rewards and money, as a logged-in device user, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MoneyJobsTest {
    /** A paid order of [goodsId], as if the store had proven the purchase: billing is set to paid here, in the test alone. */
    private fun paidOrder(user: backend.User, goodsId: String) = TestBackend.server.state.let { s ->
        s.placeOrder(user, s.seed.product(null, goodsId), "google").also { it.payStatus = "BE_READY" }
    }

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aRedeemCodeCreditsTheWalletAndAWrongCodeIsRefused() {
        val user = loginDevice()
        // The Profile tab, on a screen of its own: a second MainActivity in this JVM would not start.
        val mine = MineFragment()
        Robolectric.buildActivity(AboutUsActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        mine.viewBinding.rlCode.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val (input, ok, tip) = listOf(R.id.etInput, R.id.tvOK, R.id.tvErrorTip).map { dialog.findViewById<TextView>(it) }
        val (code, coins) = seed()["redeemCodes"].asJsonObject.entrySet().first().let { it.key to it.value.asInt }
        val before = user.bonus
        ok.performClick()
        val blankTapped = System.currentTimeMillis()
        waitUntil { System.currentTimeMillis() - blankTapped > 1000 }
        assertTrue(!tip.isShown) // a blank code is not sent, so no refusal comes back
        input.text = "NOSUCHCODE"
        ok.performClick()
        waitUntil { tip.isShown }
        assertEquals(context.getString(R.string.reward_code_no_exit), tip.text.toString())
        assertTrue(dialog.isShowing)
        input.text = code
        ok.performClick()
        waitUntil { !dialog.isShowing && ShadowToast.getTextOfLatestToast() == context.getString(R.string.reward_code_success) }
        assertEquals(before + coins, user.bonus)
    }

    @Test
    fun buyingCoinsShowsTheTemplatePlacesAPrePayOrderAndStaysUnpaid() {
        val user = loginDevice()
        val screen = openRechargePage()
        val pack = seed()["coinPacks"].asJsonArray[0].asJsonObject
        val price = price(pack)
        val (before, recharged) = user.orders.size to user.recharge
        rowShowing(screen.viewBinding.rcList, price).performClick()
        waitUntil { user.orders.size > before }
        assertEquals(pack["goodsId"].asString, user.orders.last().product.goodsId)
        assertEquals("NOT_PAY", user.orders.last().payStatus)
        assertEquals(recharged, user.recharge)
    }

    /** A pack's price as the app shows it. */
    private fun price(pack: JsonObject) = "$" + "%.2f".format(pack["moneyFen"].asInt / 100.0)

    private fun openRechargePage(): RechargeActivity {
        // This test's app set its language, which restarts earlier tests' screens (the VIP page takes the pay result): first.
        shadowOf(Looper.getMainLooper()).idle()
        val controller = Robolectric.buildActivity(RechargeActivity::class.java).create()
        // The banner scrolls forever: Robolectric plays an endless animator twice, and at its end BannerScrollListener starts a new one, so it is stopped here.
        controller.get().animator?.cancel()
        val screen = controller.start().postCreate(null).resume().visible().get()
        // The app drops a pay tap that comes within a second of the last one (an earlier test's).
        val opened = System.currentTimeMillis()
        waitUntil { System.currentTimeMillis() - opened > 1000 }
        return screen
    }

    /** The shown confirm reminder; another dialog of the page may show after it. */
    private fun reminder() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.d_reminder_confirm) != null }

    @Test
    fun aThirdPartyPaymentOpensInTheBrowserAndIsConfirmedOnlyOnceTheOrderIsPaid() {
        val user = loginDevice()
        val browser = ComponentName("org.example.browser", "Browser")
        shadowOf(context.packageManager).run { addActivityIfNotPresent(browser); addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") }) }
        val screen = openRechargePage()
        // The pay-type row offers both methods of the seed; the user picks PayPal, then a coin pack.
        val methods = screen.viewBinding.rechargePayTypeContainer
        val (googlePlay, payPal) = seed()["payMethods"].asJsonArray.map { it.asJsonObject["labelDesc"].asString }
        waitUntil { visibleTexts(methods) == listOf(googlePlay, payPal) }
        (0 until methods.childCount).map { methods.getChildAt(it) }.first { payPal in visibleTexts(it) }.performClick()
        val pack = seed()["coinPacks"].asJsonArray[0].asJsonObject
        val price = price(pack)
        /** Taps the pack: its PayPal order's page goes to the browser, and the reminder asks whether it was paid. */
        fun pay(): backend.Order {
            // The app drops a pay tap that comes within a second of the last one.
            val start = System.currentTimeMillis()
            waitUntil { System.currentTimeMillis() - start > 1000 }
            val before = user.orders.size
            rowShowing(screen.viewBinding.rcList, price).performClick()
            waitUntil { user.orders.size > before && reminder() != null }
            val order = user.orders.last()
            assertEquals("paypal", order.channel)
            assertTrue(shadowOf(context).nextStartedActivity.dataString!!.endsWith("/pay/${order.orderId}"))
            return order
        }
        pay()
        reminder()!!.findViewById<View>(R.id.d_reminder_confirm).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == context.getString(R.string.google_pay_code_not_pay) }
        val order = pay()
        // Paid on the PayPal page, which credits the coins: set here, in the test alone.
        order.payStatus = "BE_READY"
        user.recharge += order.product.coinsNum
        reminder()!!.findViewById<View>(R.id.d_reminder_confirm).performClick()
        waitUntil { UserConfigs.walletBean.rechargeAmount == user.recharge }
        // Once more, and the user taps "No, it failed" where it is drawn: the app drops the pending payment unchecked.
        pay()
        tapOn(reminder()!!.findViewById(R.id.d_reminder_cancel))!!.performClick()
        assertNull(RechargePayManager.lastPayStatus)
    }

    /** The shown retain offer. */
    private fun retainOffer() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.d_retain_close) != null }

    @Test
    fun aWebPagesRetainLinkOffersTheSmallestPackOnTheNextScreenAndOnBackOnceADay() {
        loginDevice()
        val web = Robolectric.buildActivity(WebViewActivity::class.java, Intent(context, WebViewActivity::class.java).putExtra("url", "${TestBackend.url}daily_activities?id=27")).setup().get()
        (shadowOf((web.viewBinding as ActivityWebViewBinding).wvView).getJavascriptInterface("android") as WebBridge).openScheme("starshortadj://detainment?templateId=1")
        val screen = openRechargePage()
        val pack = seed()["coinPacks"].asJsonArray.map { it.asJsonObject }.minBy { it["moneyFen"].asInt }
        val offer = listOf(pack["coinsNum"].asString, price(pack))
        waitUntil { retainOffer()?.let { visibleTexts(it.window!!.decorView).containsAll(offer) } == true }
        retainOffer()!!.findViewById<View>(R.id.d_retain_close).performClick()
        screen.viewBinding.ivBackLeft.performClick()
        retainOffer()!!.findViewById<View>(R.id.d_retain_close).performClick()
        assertTrue(screen.isFinishing)
        // Once a day: Back on the page closes it at once from then on.
        val again = openRechargePage()
        again.viewBinding.ivBackLeft.performClick()
        assertTrue(again.isFinishing && retainOffer() == null)
    }

    @Test
    fun subscribingToVipPlacesAnOrderForTheChosenMembership() {
        val user = loginDevice()
        val screen = Robolectric.buildActivity(VipRechargeActivity::class.java).setup().get()
        val views = screen.viewBinding as ActivityVipRechargeBinding
        // The user picks the second membership (monthly) by its row; it shows as selected.
        val membership = seed()["memberships"].asJsonArray[1].asJsonObject
        val monthly = context.getString(R.string.person_vip_month_title)
        rowShowing(views.vipProductList, monthly).performClick()
        waitUntil { rowShowing(views.vipProductList, monthly).isSelected }
        val before = user.orders.size
        views.vipSubsBtn.performClick()
        waitUntil { user.orders.size > before }
        assertEquals(membership["goodsId"].asString, user.orders.last().product.goodsId)
        assertEquals("NOT_PAY", user.orders.last().payStatus)
    }

    @Test
    fun managingVipListsTheMembershipAndCancelsIt() {
        val user = loginDevice()
        val order = paidOrder(user, seed()["memberships"].asJsonArray[0].asJsonObject["goodsId"].asString)
        val screen = Robolectric.buildActivity(VipDetailActivity::class.java).setup().get()
        val cancel = context.getString(R.string.unsubscribe_btn)
        rowShowing(screen.viewBinding.myVipList, cancel).findViewById<View>(R.id.my_vip_cancel).performClick()
        reminder()!!.findViewById<View>(R.id.d_reminder_confirm).performClick()
        waitUntil { order.canceled }
        waitUntil { context.getString(R.string.google_pay_code_cancle) in visibleTexts(screen.viewBinding.myVipList) }
    }

    @Test
    fun theWalletShowsTheBalanceAndTheRecordsListTheChanges() {
        TestBackend.url
        val main = launchToMain()
        val user = TestBackend.server.state.usersByToken.getValue(UserConfigs.userData.userToken)
        val order = paidOrder(user, seed()["coinPacks"].asJsonArray[0].asJsonObject["goodsId"].asString)
        main.selectTab(3)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        waitUntil { mine.view?.isShown == true }
        while (shadowOf(context).nextStartedActivity != null) continue
        mine.viewBinding.tvTopUp.performClick()
        waitUntil { shadowOf(context).peekNextStartedActivity() != null }
        assertEquals(RechargeActivity::class.java.name, shadowOf(context).nextStartedActivity.component?.className)
        mine.viewBinding.llRechargeAmount.performClick()
        val next = shadowOf(context).nextStartedActivity
        assertEquals(WalletActivity::class.java.name, next?.component?.className)
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, next).setup().get()
        val views = wallet.viewBinding as ActivityWalletBinding
        waitUntil { views.tvBonusNumber.text.toString() == user.bonus.toString() && views.tvCoinNumber.text.toString() == user.recharge.toString() }
        views.tvTransaction.performClick()
        val records = Robolectric.buildActivity(TransactionRecordActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        (records.viewBinding as ActivityTransactionRecordBinding).tabLayout.getTabAt(1)!!.select()
        waitUntil { user.ledger[0].title in visibleTexts(records.window.decorView) }
        views.tvRechargeRecord.performClick()
        val recharges = Robolectric.buildActivity(RechargeRecordActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        waitUntil { order.product.title in visibleTexts(recharges.window.decorView) }
    }
}
