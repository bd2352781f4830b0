/*
 * Suspends briefly, then shows the recharge lock dialog for one episode and fills it in. The
 * charge type picks the VIP-only or normal layout, and the episode context is stored on the
 * dialog. The function then requests VIP info, wallet and recharge items, and observes pay
 * methods, pre-order results, the third-party pay return event and the unlock config, using the
 * dialog as lifecycle owner. A per-second discount countdown runs only when the lock info carries
 * all three discount fields. A shared BooleanRef, set to true, is passed both to the payment
 * callback and to the dismiss listener attached last. If the dialog has no binding, only the show,
 * type and listener steps take place.
 */
package app.videodetail

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.protobuf.q0_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import app.adapter.RechargeListAdapter
import app.bindemail.RechargeDialogAction
import app.bindemail.RechargeLockDialog
import app.bindemail.RechargePayResultListener
import app.movie.listener.FunctionObserver
import app.recharge.RechargePayManager
import app.ui2.ResourceUtils
import ad.manager.ConsumerAction
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.lorvoza.lang.frame.CallbackRouter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.databinding.DialogRechargeLockEpBinding
import com.lorvoza.lang.movie.model.PaymentResultCallback
import com.lorvoza.lang.movie.model.RechargeViewModel
import com.lorvoza.lang.movie.model.UserViewModel
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import mainthread.MainScheduler
import observer.DisposableHolder
import scheduler.IoScheduler
import eventbus.EventBus
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit

/**
 * Coroutine that displays the recharge/VIP dialog.
 *   - Shows/hides VIP-only header, normal title, etc.
 *   - Binds RechargeViewModel + UserViewModel, loads wallet & observes pay methods
 *   - Countdown timer for discount end time
 */
@SuppressLint("SetTextI18n")
suspend fun showRechargeDialogCoroutine(
    dialog: RechargeLockDialog,
    bean: CollectDetailBean,
    activity: VideoDetailActivity,
    chargeType: Int?,
    vipFlag: Boolean?,
) {
    // Suspends 10 ms before any dialog work starts.
    delay(10)
    // Shared with PaymentResultCallback and RechargeDismissListener. Whatever it holds at dismiss
    // time decides whether dismissal only calls observeLayout or goes on to the retain handling.
    val shownRef = Ref.BooleanRef()
    shownRef.element = true

    // When the title value is null, the safe call yields null and toString turns it into the text
    // "null", not a Kotlin null.
    val collectionId = (activity.viewModel as VideoDetailModel)
        .videoTitleLiveData.value?.compilationsId.toString()
    val fruitNum = bean.lockInfoDTO?.lockInfoDTO?.fruitNum ?: 0
    // Converts the zero-based sequence to a one-based number, so sequence 0 becomes 1; this is
    // stored as sourceType.
    val sequenceNumber = bean.sequence + 1

    // True only when the current index equals the title's stickingPointSequence; without title
    // data it is false.
    val isAutoShown = (activity.viewModel as VideoDetailModel).videoTitleLiveData.value?.let {
        activity.currentIndex == it.stickingPointSequence
    } ?: false

    // An explicit chargeType wins over the title's. For example, chargeType 2 selects the VIP
    // layout and the VIP list, while null or any other value selects the normal ones.
    val effectiveChargeType = chargeType
        ?: (activity.viewModel as VideoDetailModel).videoTitleLiveData.value?.chargeType

    val paymentCallback = PaymentResultCallback(2, activity, shownRef, bean, dialog)

    // Show dialog
    dialog.show()
    // These fields are set after show(), so they are assigned on every call, even when the binding
    // is null.
    dialog.dialogType = effectiveChargeType
    dialog.reportedShown = false

    val b: DialogRechargeLockEpBinding? = dialog.binding

    // All UI setup and data loading below is skipped when the dialog has no binding.
    if (b != null) {
        // Toggle VIP vs normal recharge UI
        if (effectiveChargeType != null && effectiveChargeType == 2) {
            // VIP-only: show VIP header, hide normal recharge title
            b.vipOnlyBg.visibility = View.VISIBLE
            // Hides the normal title and split line while showing the VIP header and background.
            b.vipOnlyTitle.visibility = View.VISIBLE
            b.normalRechargeTitle.visibility = View.GONE
            b.topSplitLine.visibility = View.GONE
        } else {
            // Normal recharge: show normal title, hide VIP header
            b.vipOnlyBg.visibility = View.GONE
            b.vipOnlyTitle.visibility = View.GONE
            b.normalRechargeTitle.visibility = View.VISIBLE
            b.topSplitLine.visibility = View.VISIBLE
        }
        b.unlockCl.visibility = View.GONE
        b.unlockClUnable.visibility = View.GONE

        // Store episode context
        dialog.episodicId = bean.id.toString()
        // The title-derived id, possibly the text "null", is also used below as the key for the
        // unlock config.
        dialog.compilationsId = collectionId
        dialog.pageId = fruitNum.toString()
        dialog.sourceType = sequenceNumber
        dialog.autoShown = isAutoShown

        // Init ViewModels on the top activity
        dialog.rechargeViewModel =
            ViewModelProvider(q0_2.h() as AppCompatActivity)[RechargeViewModel::class.java]
        // Both view models come from one ViewModelProvider owner, so they are the instances shared
        // by anything else using that owner. The cast throws if the owner is not an
        // AppCompatActivity.
        dialog.userViewModel =
            ViewModelProvider(q0_2.h() as AppCompatActivity)[UserViewModel::class.java]

        // Transparent window background
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))

        // Setup callbacks
        dialog.resultCallback = paymentCallback

        // Price texts
        b.rechargeDialogPriceCoins.text = dialog.pageId
        // The coin count shown is fruitNum, read back from pageId, so a missing lock info shows 0.
        b.rechargeDialogPrice.text = ResourceUtils.i(R.string.dialog_recharge_price)

        // Load VIP info
        dialog.userViewModel?.let { userVm ->
            userVm.getVipMemberInfo()
        }

        // Load wallet / balance
        dialog.userViewModel?.let { userVm ->
            userVm.getWallet(RechargePayResultListener(dialog, 0))
        }

        // Setup recycler view
        val context = dialog.activity
        // Forces the lazy list adapter and reuses the same instance for every call on this dialog.
        val itemAdapterList = dialog.adapterLazy.value as RechargeListAdapter

        // The grid uses the adapter's SPAN_COUNT, and the ConcatAdapter wraps just this one
        // adapter.
        val gridLayoutManager = QuickGridLayoutManager(context, RechargeListAdapter.SPAN_COUNT)
        b.rcList.layoutManager = gridLayoutManager
        val concatConfig = ConcatAdapter.Config.DEFAULT
        val concatAdapter = ConcatAdapter(concatConfig)
        val singleAdapter = itemAdapterList
        concatAdapter.addAdapter(singleAdapter)
        b.rcList.adapter = concatAdapter

        // Pre-order results go to RechargePayResultListener in mode 1, while the wallet request
        // uses mode 0 on the same dialog.
        RechargePayManager.observePreOrder(context, RechargePayResultListener(dialog, 1))

        // Observe pay methods
        dialog.rechargeViewModel?.payMethodLiveData?.let { payMethodsLiveData ->
            payMethodsLiveData.observe(dialog, FunctionObserver(6, RechargeDialogAction(dialog, 2)))
        }

        // Return to app observer
        EventBus.a("THIRD_PAY_RETURN_TO_APP").f(dialog, RechargeDialogAction(dialog, 3))

        // Load recharge items based on type
        if (effectiveChargeType != null && effectiveChargeType == 2) {
            // Uses the same type test as the layout toggle, so the item list always matches the
            // visible header.
            dialog.rechargeViewModel?.getVipRechargeList()
        } else {
            dialog.rechargeViewModel?.getAllRechargeItems()
        }

        // Observe unlock config
        UserConfigs.getUnlockConfig(dialog.compilationsId)
            .observe(dialog, FunctionObserver(6, RechargeDialogAction(dialog, 0)))

        // Setup discount timer
        val discountPercent = bean.lockInfoDTO?.discountPercent
        // The countdown and strike-through price appear only when all three of these values are
        // present.
        val endTime = bean.lockInfoDTO?.activityEndTime
        val originalPrice = bean.lockInfoDTO?.originalPrice

        if (discountPercent != null && endTime != null && originalPrice != null) {
            b.llDiscounts.visibility = View.VISIBLE
            b.llTimeLeft.llTimeLeft.visibility = View.VISIBLE
            // A discountPercent of 30 is shown as "-30%".
            b.tvDiscount.text = "-$discountPercent%"
            b.tvActual.text = ResourceUtils.j(
                R.string.recharge_coin_number,
                originalPrice,
            )
            // Adds the strike-through flag to the existing paint flags, so the other flags are
            // kept.
            b.tvActual.paintFlags = b.tvActual.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // Start one-second countdown
            val remainingSeconds = Ref.LongRef()
            // Integer division truncates: an end time 90,500 ms away gives 90. A past end time
            // gives a negative count.
            remainingSeconds.element = (endTime - System.currentTimeMillis()) / 1000

            // Emits at once and then each second, ticking on IoScheduler.b and delivering on
            // MainScheduler.a().
            val countdown = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(IoScheduler.b)
                .observeOn(MainScheduler.a())
            // The LongRef is handed over rather than its value, so the tick handler works on the
            // same counter object.
            val countdownObserver = DisposableHolder(ConsumerAction(16, CallbackRouter(21, remainingSeconds, dialog)))
            countdown.subscribe(countdownObserver)
            // Keeping the subscription on the dialog allows the ticking to be stopped through
            // dialog.disposable.
            dialog.disposable = countdownObserver
        } else {
            // The discount row and the timer stay hidden when any discount field is missing, and
            // no countdown is started.
            b.llDiscounts.visibility = View.GONE
            b.llTimeLeft.llTimeLeft.visibility = View.GONE
        }
    }

    // Set dismiss listener
    dialog.setOnDismissListener(
        RechargeDismissListener(vipFlag, shownRef, activity, bean),
    )
}
