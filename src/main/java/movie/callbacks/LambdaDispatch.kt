/*
 * Bundles many unrelated one-argument callbacks into a single function class, where the integer
 * chosen at construction decides which branch of invoke runs and how the captured target and the
 * incoming argument are cast. The branches cover building serialization descriptors, debug strings
 * for collections and descriptors, app-open handling, per-tick countdown updates for dialogs,
 * adapters and the splash screen, and list results delivered to several screens. No state is
 * shared between branches; each reads and writes only fields of its own target or global managers.
 * A wrong pairing of kind and target type fails with a ClassCastException on the first call.
 */
package movie.callbacks

import serializers.IndexedDescriptor
import serializers.PrimitiveSerializers
import serializers.TripleSerializer

import jsontree.TreeVisitor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.view.View
import android.view.ViewGroup

import androidx.datastore.preferences.protobuf.q0_2

import com.alibaba.android.arouter.facade.Postcard
import com.android.billingclient.api.QueryProductDetailsParams
import com.facebook.appevents.h_2
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.frame.activity.BaseTVMActivity
import com.lorvoza.lang.http.Request
import com.lorvoza.lang.movie.MovieApp
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.bean.GoogleInappAndSubscribeBean
import com.lorvoza.lang.movie.bean.WalletBean
import com.lorvoza.lang.movie.databinding.ActivityFeedbackListBinding
import com.lorvoza.lang.movie.databinding.ActivityInboxBinding
import com.lorvoza.lang.movie.databinding.ActivityLikeBinding
import com.lorvoza.lang.movie.databinding.ActivityRechargeRecordBinding
import com.lorvoza.lang.movie.databinding.ActivityStartBinding
import com.lorvoza.lang.movie.databinding.ActivityWalletBinding
import com.lorvoza.lang.movie.databinding.HomeRankPagesBinding
import com.lorvoza.lang.movie.model.MyLikeModel
import com.lorvoza.lang.movie.ui.StartActivity
import com.lorvoza.lang.movie.ui.home.HomeTabMoreActivity
import com.lorvoza.lang.movie.ui.home.InboxActivity
import com.lorvoza.lang.movie.ui.recharge.RechargeRecordActivity
import com.lorvoza.lang.movie.ui.recharge.WalletActivity
import com.lorvoza.lang.movie.ui.setting.FeedBackListActivity
import com.lorvoza.lang.movie.ui.setting.MyLikeActivity
import com.lorvoza.lang.movie.ui.setting.ThirdLoginActivity
import com.lorvoza.lang.movie.widget.LayoutEmpty

import ad.manager.AdManager

import app.adapter.EventDispatcher
import app.adapter.RechargeListAdapter

import app.attribution.AttributionManager
import app.attribution.BillingManager
import app.attribution.PayResultCallback
import app.attribution.ReportManager

import app.context.TimeUtils

import app.dialog.ActionClickListener
import app.dialog.FreeSubsDialog

import app.foryou.RankListFragment
import app.foryou.RankPagerAdapter
import app.foryou.RankPagesFragment
import app.foryou.RankTabSelectListener

import app.recharge.RechargePayManager

import app.bindemail.BindEmailDialog

import app.ui2.ResourceUtils

import disposables.RxUtils

import descriptors.EnumDescriptor
import descriptors.SerialDescriptor
import descriptors.SerialDescriptorBuilder
import descriptors.SerialKinds

import jsonnodes.SerialNode

import descriptorbuilders.SerialDescriptorFactory

import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.TypeReference
import kotlin.ranges.IntRange
import kotlin.reflect.KTypeProjection

import java.util.ArrayList
import java.util.HashSet

/**
 * Several single-argument callbacks merged into one function object; [kind] selects the callback
 * and [target] is the object it captured.
 */
class LambdaDispatch(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * The same instance always runs the same branch, because kind is fixed at construction; arg is
     * cast per branch, so the caller must pass the type that branch expects. Branches that only
     * act return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        // Any kind outside 0 to 28, including negative values, reaches the final else branch,
        // which expects a BeginSignInResult.
        return when (kind) {
        0 -> { val builder = arg as SerialDescriptorBuilder
            (target as SerializerHolder).let { with(builder) {
                // Clears the builder's annotations rather than inheriting any, which is the
                // difference from kind 3, where they are copied from the holder.
                annotations = emptyList()
            } }
            Unit
        }
        // Builds a two-element descriptor; elements get indices in the order they are added, so
        // "type" is index 0 and "value" is index 1, and reordering these calls changes that
        // layout.
        1 -> { val builder = arg as SerialDescriptorBuilder
            h_2.Z(String.Companion)
            with(builder) {
                element("type", PrimitiveSerializers.descriptor)
                val helper = target as RechargeHelper
                // The polymorphic element's serial name embeds the class's simple name, for
                // example a class Foo gives "kotlinx.serialization.Polymorphic<Foo>"; an anonymous
                // class has no simple name and would render as null there.
                val elementDescriptor: SerialDescriptor = SerialDescriptorFactory.create(
                    "kotlinx.serialization.Polymorphic<${helper.kClass.simpleName}>",
                    SerialKinds.POLYMORPHIC, emptyArray()
                )
                element("value", elementDescriptor)
                annotations = helper.elements
            }
            Unit
        }
        // Renders one element as "name: serialName" for the given index, for example index 0 with
        // name "id" gives "id: " followed by that element descriptor's serial name. An index
        // beyond the names list throws.
        2 -> { val index = arg as Int
            (target as EnumDescriptor).let {
                "${it.names[index]}: ${it.elementDescriptors[index].serialName}"
            }
        }
        3 -> { val builder = arg as SerialDescriptorBuilder
            (target as SerializerHolder).let { holder -> with(builder) {
                // The unchecked cast assumes the holder only stores Annotation instances; the list
                // is assigned as is, not filtered.
                val attributes = holder.annotations as List<Annotation>
                annotations = attributes
            } }
            Unit
        }
        // Same formatting as kind 2, but the element descriptor comes from getElementDescriptor
        // rather than a stored array.
        4 -> { val index = arg as Int
            (target as IndexedDescriptor).let {
                "${it.names[index]}: ${it.getElementDescriptor(index).serialName}"
            }
        }
        // The three element names and their order fix indices 0, 1 and 2 for first, second and
        // third, matching the triple's component serializers.
        5 -> { val builder = arg as SerialDescriptorBuilder
            (target as TripleSerializer).let { triple ->
                builder.element("first", triple.first.descriptor)
                builder.element("second", triple.second.descriptor)
                builder.element("third", triple.third.descriptor)
            }
            Unit
        }
        6 -> { val element = arg as SerialNode
            (target as TreeVisitor).let {
                // The visitor receives the node together with a value derived from its current
                // path.
                it.visit(element, CollectionsKt.C(it.path) as String)
            }
            Unit
        }
        // Runs for an activity reported as opening the app: every call uploads an APP_OPEN_112
        // analytics event and calls reportRecharge(4) before any check, so these reports are sent
        // even when the splash is not shown.
        7 -> { val activity = arg as Activity
            val manager = MovieApp.defaultFlags
            val second = ReportManager.failedCacheLazy
            val analytics = AnalyticsBean(
                ActionType.APP_OPEN_112.number, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, 1
            )
            ReportManager.uploadAnalytics(analytics)
            ReportManager.reportRecharge(4)
            val className = activity.componentName.className
            // The splash screen itself is excluded by comparing the full class name, so returning
            // to it never starts a second splash on top of it.
            if (className != "com.lorvoza.lang.movie.ui.StartActivity") {
                val adManager = AdManager.adConfigLazy
                if (AdManager.shouldShowOpenAd(true)) {
                    // Show the splash again when the app comes back to the foreground
                    val context: Context = target as MovieApp
                    // The intent is started from the application object captured as target, not
                    // from the activity passed in, and the hotSplash extra tells StartActivity
                    // that it was launched on return.
                    val intent = Intent(context, StartActivity::class.java)
                    intent.addFlags(268435456)
                    intent.putExtra("hotSplash", true)
                    context.startActivity(intent)
                }
            }
            val viewModel = RechargePayManager.rechargeViewModel
            // Runs on every call, whether or not the splash was started, so pending purchases are
            // checked each time this callback fires.
            RechargePayManager.confirmUnfinishedPay()
            Unit
        }
        // Forwards the failed request and its exception to the shared view-model error handler.
        8 -> BaseViewModel.onRequestError(target as Request, arg as Exception)
        // Hands the event string to the activity's observed-event dispatch.
        9 -> BaseTVMActivity.dispatchObservedEvent(target as BaseTVMActivity, arg as String)
        // Called once per timer tick; the tick value is ignored and the dialog's own
        // remainingSeconds is the counter, decremented before the check.
        10 -> { val tick = arg as Long
            (target as FreeSubsDialog).let { dialog ->
                dialog.remainingSeconds--
                var finished = false
                // When the counter reaches zero or below, the timer subscription is disposed so no
                // more ticks arrive; the text is still refreshed once with the final value.
                if (dialog.remainingSeconds <= 0) {
                    val disposable = dialog.countdownDisposable
                    if (disposable != null) RxUtils.dispose(disposable)
                    finished = true
                }
                val dvb = dialog.binding
                if (dvb != null) {
                    if (finished) dvb.dFreeSubsLimitContainer.setVisibility(8)
                    else dvb.dFreeSubsLimitContainer.setVisibility(0)
                    // Seconds are turned into milliseconds before formatting, for example 3661
                    // seconds becomes 3661000; elements 1, 2 and 3 of the result fill the three
                    // limit fields, so the formatter must return at least four parts.
                    val formatted = TimeUtils.formatDuration(dialog.remainingSeconds * 1000L)
                    val hours = formatted[1]; val minutes = formatted[2]; val seconds = formatted[3]
                    dvb.dFreeSubsLimit1.setText(hours)
                    dvb.dFreeSubsLimit2.setText(minutes)
                    dvb.dFreeSubsLimit3.setText(seconds)
                }
            }
            Unit
        }
        11 -> { arg as View
            // The clicked view is unused; only the captured content item's fakeId decides which
            // video detail opens.
            AttributionManager.jumpVideoDetail((target as ContentList).fakeId)
            Unit
        }
        // Per tick both counters drop by one, but only vipRemainSeconds decides the outcome;
        // packageRemainSeconds is decremented without being checked here.
        12 -> { val tick = arg as Long
            (target as RechargeListAdapter).let { adapter ->
                adapter.vipRemainSeconds--
                adapter.packageRemainSeconds--
                val items = adapter.pendingItems
                // On expiry each pending item is invoked with 0 once, the timer is disposed and
                // the stored VIP limit time is reset to 0; on every earlier tick each item gets 1
                // instead.
                if (adapter.vipRemainSeconds <= 0) {
                    val disposable = adapter.countdownDisposable
                    if (disposable != null) RxUtils.dispose(disposable)
                    for (item in items) item.invoke(0)
                    UserConfigs.setVipLimitTime(0L)
                } else {
                    for (item in items) item.invoke(1)
                }
            }
            Unit
        }
        // Produces an element's text for a collection's string form; an element that is the
        // collection itself prints "(this Collection)" instead of recursing into its own toString.
        13 -> { val element = arg; val builder = target as kotlin.collections.a_2
            if (element === builder) "(this Collection)" else element.toString() }
        // Builds "key=value" for one map entry; a key or value that is the map itself prints
        // "(this Map)", which prevents endless recursion when a map contains itself.
        14 -> { val entry = arg as Map.Entry<*, *>
            (target as kotlin.collections.j_2).let { map ->
                val self = map
                buildString {
                    val key = entry.key
                    val v = if (key === self) "(this Map)" else key.toString()
                    append(v)
                    append('=')
                    val value = entry.value
                    val s = if (value === self) "(this Map)" else value.toString()
                    append(s)
                }
            }
        }
        // Passes the captured type reference and one projection to TypeReference.a and returns its
        // result.
        15 -> { val projection = arg as KTypeProjection
            TypeReference.a(target as TypeReference, projection) }
        16 -> { val index = arg as Int
            (target as kotlin.collections.i_2).d(index) }
        // Splash skip countdown: skipCountdown is decremented first, so from 3 the label shows 2;
        // at 1 the tick drops it to 0, shows 0, then disposes the timer and continues to login.
        17 -> { val tick = arg as Long
            (target as StartActivity).let { activity ->
                activity.skipCountdown--
                if (activity.skipCountdown >= 0) {
                    (activity.viewBinding as ActivityStartBinding).tvSkip.setText(
                        String.format(activity.getString(R.string.splash_skip_seconds), activity.skipCountdown)
                    )
                }
                // The test is below 1 rather than equal to 0, so a counter that started at 0 or
                // below still ends the countdown on the first tick.
                if (activity.skipCountdown < 1) {
                    val disposable = activity.countdownSubscription
                    if (disposable != null) RxUtils.dispose(disposable)
                    StartActivity.checkLoginAndStart(activity)
                }
            }
            Unit
        }
        // The resend-code countdown: when it reaches 0 the subscription is disposed and cleared,
        // the counter is reset to 59 for the next request, and the label switches to the retry
        // text and color.
        18 -> { val tick = arg as Long
            (target as BindEmailDialog).let { dialog ->
                dialog.countdownSeconds--
                if (dialog.countdownSeconds <= 0L) {
                    val disposable = dialog.countdownSubscription
                    if (disposable != null) RxUtils.dispose(disposable)
                    dialog.countdownSubscription = null
                    dialog.countdownSeconds = 59L
                    val textView = dialog.reGetCodeText
                    if (textView != null) textView.setText(ResourceUtils.getString(R.string.rewards_bind_email_retry_code))
                    val colorView = dialog.reGetCodeText
                    if (colorView != null) colorView.setTextColor(ResourceUtils.getColor(R.color.color_44abff))
                } else {
                    // While counting, the label shows the countdown text followed by the remaining
                    // seconds, for example 42, in the grey color; each view lookup is null-checked
                    // because the dialog may hold no label.
                    val colorView = dialog.reGetCodeText
                    if (colorView != null) colorView.setTextColor(ResourceUtils.getColor(R.color.color_A8A8A8))
                    val textView = dialog.reGetCodeText
                    if (textView != null) textView.setText(
                        ResourceUtils.getString(R.string.rewards_bind_email_countdown) + dialog.countdownSeconds
                    )
                }
            }
            Unit
        }
        // A null list is ignored entirely, leaving the adapter's current items and skipping the
        // hot-widget reminder.
        19 -> { val items = arg as ArrayList<*>?
            if (items != null) {
                val adapter = (target as RankListFragment).rankAdapter.value
                adapter.submitList(items)
                (target as RankListFragment).showHotWidgetReminder()
            }
            Unit
        }
        // Sets up the rank tabs from the list of type keys; the adapter and tab listener are
        // installed before the mediator is attached, so tabs exist when titles are styled below.
        20 -> { val types = arg as ArrayList<String>
            (target as RankPagesFragment).let { fragment ->
                (fragment.viewBinding as HomeRankPagesBinding).viewPager.setAdapter(RankPagerAdapter(fragment, types))
                (fragment.viewBinding as HomeRankPagesBinding).tabLayout.addOnTabSelectedListener(RankTabSelectListener(fragment))
                (fragment.viewBinding as HomeRankPagesBinding).viewPager.setOffscreenPageLimit(2)
                val tabLayout = (fragment.viewBinding as HomeRankPagesBinding).tabLayout
                val viewPager = (fragment.viewBinding as HomeRankPagesBinding).viewPager
                TabLayoutMediator(tabLayout, viewPager, true, EventDispatcher(12)).attach()
                for (i in types.indices) {
                    // The non-null assertion relies on the mediator having created a tab at every
                    // index of types; a missing tab throws here.
                    val position = (fragment.viewBinding as HomeRankPagesBinding).tabLayout.getTabAt(i)!!
                    val selected = i == 0
                    val key = types.get(i)
                    // Known keys map to localized titles, for example "hot" to the hot-rank title;
                    // any other key is shown as its raw text, and only the first tab is styled as
                    // selected.
                    val title = when (key) {
                        "hot" -> ResourceUtils.getString(R.string.rank_title_hot)
                        "new" -> ResourceUtils.getString(R.string.rank_title_new)
                        "search" -> ResourceUtils.getString(R.string.rank_title_search)
                        else -> key
                    }
                    RankPagesFragment.updateTabStyle(position, selected, title)
                }
            }
            Unit
        }
        // In loading mode results are appended, otherwise they replace the list; a null or empty
        // page while loading returns at once, so reportVisibleItems is not called for it.
        21 -> { val items = arg as ArrayList<*>?
            (target as HomeTabMoreActivity).let { activity ->
                if (activity.loading) {
                    if (items == null || items.isEmpty()) return Unit
                    val adapter = activity.adapter
                    if (adapter != null) adapter.addAll(items)
                } else {
                    val adapter = activity.adapter
                    if (adapter != null) adapter.submitList(items)
                }
                activity.reportVisibleItems()
            }
            Unit
        }
        22 -> { val items = arg as ArrayList<*>
            val defaultValue = InboxActivity.DEFAULT_VALUE
            // An empty result adds a LayoutEmpty view to the container and leaves the adapter
            // untouched.
            if (items.isEmpty()) {
                (target as InboxActivity).let { activity ->
                    val container: ViewGroup = (activity.viewBinding as ActivityInboxBinding).container
                    LayoutEmpty(activity, null, 6, 0).apply {
                        setErrorText(ResourceUtils.getString(R.string.empty_text_no_content))
                        errorImage.setImageResource(R.drawable.ic_empey_no_content)
                        errorButton.setVisibility(8)
                    }.also { container.addView(it) }
                }
            } else {
                val activity = target as InboxActivity
                // When hasUnread is set the new items are appended to the existing ones; otherwise
                // they replace the whole list.
                if (activity.hasUnread) {
                    val adapterItems = activity.getAdapter()
                    adapterItems.addAll(items)
                } else {
                    activity.getAdapter().submitList(items)
                }
            }
            Unit
        }
        23 -> { val postcard = arg as Postcard
            val defaultValue = InboxActivity.DEFAULT_VALUE
            // Puts the captured string into the postcard under the "inboxModel" key for the target
            // screen.
            with(postcard) { withString("inboxModel", target as String) }
            Unit
        }
        // Splits the goods into product queries: only payUse equal to 1 becomes an "inapp" product
        // in a list; every other value, including 0, becomes a "subs" product in a set.
        24 -> { val goods = arg as List<*>?
            val acts = ArrayList<QueryProductDetailsParams.Product>()
            val subs = HashSet<Any>()
            if (goods != null) {
                for (item in goods) {
                    val goodItems = item as GoogleInappAndSubscribeBean
                    if (goodItems.payUse != 1) {
                        subs.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(goodItems.productId)
                            .setProductType("subs")
                            .build())
                    } else {
                        acts.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(goodItems.productId)
                            .setProductType("inapp")
                            .build())
                    }
                }
            }
            val connection = BillingManager.productType
            // Both collections and the raw goods list are passed to the callback, which is then
            // handed to BillingManager.connect with the captured activity; with null goods both
            // collections stay empty but the connection is still made.
            PayResultCallback(acts, subs, goods, 4)
                .also { callback -> BillingManager.connect(target as AbsActivity, callback) }
            Unit
        }
        // The item count is read before new records are added, so size is the position where
        // appended records start, for example 10 existing items gives position 10.
        25 -> { val records = arg as Collection<*>?
            (target as RechargeRecordActivity).let { activity ->
                val size = if (activity.recordAdapter != null) activity.recordAdapter!!.itemCount else 0
                (activity.viewBinding as ActivityRechargeRecordBinding).smartRefresh.h()
                // The empty view is added only when the adapter exists and has no items, so an
                // empty later page keeps the existing records visible.
                if (records == null || records.isEmpty()) {
                    if (activity.recordAdapter != null && activity.recordAdapter!!.itemCount == 0) {
                        (activity.viewBinding as ActivityRechargeRecordBinding).container
                            .let { container ->
                                container.addView(LayoutEmpty(q0_2.h(), null, 6, 0).apply {
                                    setErrorText(ResourceUtils.getString(R.string.empty_text_no_content))
                                    errorImage.setImageResource(R.drawable.ic_empey_no_content)
                                    errorButton.setVisibility(8)
                                })
                            }
                    }
                    (activity.viewBinding as ActivityRechargeRecordBinding).smartRefresh.j()
                } else {
                    activity.recordAdapter?.addAll(records)
                }
                // With no earlier items size is 0 and no change is notified.
                if (size > 0) activity.recordAdapter?.notifyItemChanged(size)
            }
            Unit
        }
        26 -> { val data = arg as WalletBean
            val defaultValue = WalletActivity.DEFAULT_VALUE
            (target as WalletActivity).let { activity ->
                (activity.viewBinding as ActivityWalletBinding).tvBonusNumber
                    .setText(data.bonusAmount.toString())
                (activity.viewBinding as ActivityWalletBinding).tvCoinNumber
                    .setText(data.rechargeAmount.toString())
            }
            Unit
        }
        // An empty list shows a LayoutEmpty view; otherwise the feedback adapter's list is
        // replaced.
        27 -> { val feedbacks = arg as List<*>
            val defaultFlag = FeedBackListActivity.defaultFlag
            if (feedbacks.isEmpty()) {
                (target as FeedBackListActivity).let { activity ->
                    (activity.viewBinding as ActivityFeedbackListBinding).container
                        .let { c ->
                            c.addView(LayoutEmpty(activity, null, 6, 0).apply {
                                setErrorText(ResourceUtils.getString(R.string.empty_text_no_content))
                                errorImage.setImageResource(R.drawable.ic_empey_no_content)
                                errorButton.setVisibility(8)
                            })
                        }
                }
            } else {
                val activity = target as FeedBackListActivity
                activity.feedBackAdapter.value.submitList(feedbacks)
            }
            Unit
        }
        28 -> { val entries = arg as List<*>?
            val marker = MyLikeActivity.DEFAULT_VALUE
            (target as MyLikeActivity).let { activity ->
                val binding = activity.viewBinding as ActivityLikeBinding
                // Calls the refresh layout's methods in a fixed order and then sets its value from
                // the model's canLoadMore flag.
                binding.smartRefresh.h()
                val refresh = (activity.viewBinding as ActivityLikeBinding).smartRefresh
                refresh.k()
                val smartRefresh = (activity.viewBinding as ActivityLikeBinding).smartRefresh
                smartRefresh.s((activity.viewModel as MyLikeModel).canLoadMore)
                // After a pull-to-refresh the adapter is cleared first, removing positions 0 to
                // size minus 1, so the new page replaces rather than extends the list; the flag is
                // then cleared so later pages append.
                if (activity.refreshEnabled) {
                    val list = activity.getLikeAdapter().items
                    if (list != null && !list.isEmpty()) {
                        activity.getLikeAdapter().removeRange(IntRange(0, activity.getLikeAdapter().items.size - 1))
                    }
                }
                activity.refreshEnabled = false
                // A null or empty page adds nothing and calls j on the refresh layout instead.
                if (entries != null && !entries.isEmpty()) {
                    activity.getLikeAdapter().addAll(entries)
                } else {
                    (activity.viewBinding as ActivityLikeBinding).smartRefresh.j()
                }
                // Visibility depends on the adapter's total contents after this page, not on the
                // page alone, so an empty later page still keeps the list shown.
                if (activity.getLikeAdapter().items != null && !activity.getLikeAdapter().items.isEmpty()) {
                    (activity.viewBinding as ActivityLikeBinding).smartRefresh.setVisibility(0)
                    (activity.viewBinding as ActivityLikeBinding).llNoData.setVisibility(8)
                } else {
                    (activity.viewBinding as ActivityLikeBinding).smartRefresh.setVisibility(8)
                    (activity.viewBinding as ActivityLikeBinding).llNoData.setVisibility(0)
                    (activity.viewBinding as ActivityLikeBinding).tvWatch
                        .setOnClickListener(ActionClickListener(20))
                }
            }
            Unit
        }
        else -> { val result = arg as BeginSignInResult
            // Launches the Google sign-in intent sender with the activity's request code, so the
            // result comes back to that activity under this code.
            val defaultValue = ThirdLoginActivity.DEFAULT_VALUE
            (target as ThirdLoginActivity).let { activity ->
                try {
                    activity.startIntentSenderForResult(
                        result.pendingIntent.intentSender,
                        activity.googleSignInRequestCode, null, 0, 0, 0, null
                    )
                } catch (e: IntentSender.SendIntentException) {
                    val holder = ReportManager.failedCacheLazy
                    // A failure to send the intent is reported with code 11 and the
                    // "devicelogin_google_catch" tag, carrying the exception message; nothing else
                    // is shown to the user here.
                    ReportManager.reportError(11, "devicelogin_google_catch", e.message.toString())
                }
            }
            Unit
        }
        }
    }
}
