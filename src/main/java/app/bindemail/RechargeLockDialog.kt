/*
 * Shows a bottom sheet of recharge and subscription packages for a locked episode, sends analytics
 * for it, and starts a purchase when a package is picked. inflateContentView creates the binding,
 * and bindContent then wires the unlock area. refreshItems reads the packages for the current
 * payMethod from rechargeViewModel and builds the adapter list with section headers and an
 * optional retain offer. onRechargeClick reports the click, logs a checkout event, records the
 * chosen goods and hands it to RechargePayManager.prePay. rechargeViewModel must be set before
 * refreshItems, or that call does nothing.
 */
package app.bindemail

import android.view.LayoutInflater
import android.view.View

import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.bean.ProductOrderBean
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.databinding.DialogRechargeLockEpBinding
import com.lorvoza.lang.movie.model.RechargeViewModel
import com.lorvoza.lang.movie.model.UserViewModel

import app.adapter.RechargeListAdapter
import app.ui.click.ClickHandler
import app.ui2.ResourceUtils
import app.attribution.AppsFlyerHelper
import app.attribution.BillingManager
import app.recharge.RechargePayManager
import api.ResultCallback as ApiResultCallback

import io.reactivex.disposables.Disposable
import java.util.UUID

class RechargeLockDialog(
    val activity: BaseActivity<*, *>
) : BaseBottomSheetDialog(activity, 2, true) {

    /**
     * While null, refreshItems returns at once, and onRechargeClick skips its analytics report but
     * still starts payment.
     */
    var rechargeViewModel: RechargeViewModel? = null
    var userViewModel: UserViewModel? = null

    /**
     * Assigned in inflateContentView; bindContent wires nothing while it is still null.
     */
    @JvmField
    var binding: DialogRechargeLockEpBinding? = null
    /**
     * The adapter is only built on the first .value access, which refreshItems makes.
     */
    @JvmField
    val adapterLazy = lazy { RechargeListAdapter(RechargeDialogAction(this, 1)) }

    /**
     * Sent as compilations_id in the checkout event, while both analytics reports read their ids
     * from UserConfigs instead.
     */
    @JvmField
    var compilationsId: String = ""
    var episodicId: String = ""
    var pageId: String = ""
    /** Told the outcome: "payment_success", "payment_vip_success", "payment_ad_watch_success" or "dismiss_dialog". */
    var resultCallback: ApiResultCallback? = null

    /** The discount countdown, disposed when it runs out. */
    var disposable: Disposable? = null
    /**
     * Overwritten on every onRechargeClick with the goods id of the most recent purchase attempt.
     */
    var lastGoodsId: String? = null
    /**
     * When 2, refreshItems adds no subscribe header and never inserts the retain offer; null acts
     * like any other value.
     */
    var dialogType: Int? = null
    var flag: Boolean = false
    var sourceType: Int = 0
    var autoShown: Boolean = false
    /**
     * Key into the view model's item map and into the retain entries; submitWithBestSelection gets
     * false only when it is 1.
     */
    @JvmField
    var payMethod: Int = 1
    /**
     * Keeps the dialog-shown report to once per instance across repeated refreshItems calls; it is
     * only set when the package list is non-empty.
     */
    var reportedShown: Boolean = false

    override fun inflateContentView(inflater: LayoutInflater): View {
        binding = DialogRechargeLockEpBinding.inflate(inflater)
        // Not null here, because it was assigned on the line before.
        return binding!!.root
    }

    override fun bindContent(contentView: View) {
        binding?.run {
            unlockCl.setOnClickListener(ClickHandler(this@RechargeLockDialog, 23))
        }
    }

    /**
     * The click report, checkout event, product type and lastGoodsId are all done before prePay,
     * so they happen whatever prePay then does. The three report values are passed on to prePay
     * unchanged.
     */
    fun onRechargeClick(bean: ProductOrderBean, reportSchema: Long, reportSchemeId: Long?, reportDelay: Int?) {
        rechargeViewModel?.reportAnalytics(
            AnalyticsBean(
                actionType = ActionType.RECHARGE_CLICK_114.number,
                sourceType = sourceType,
                goodsId = bean.goodsId,
                compilationsId = UserConfigs.getCompilationsIdRecharge().toString(),
                episodicId = UserConfigs.getEpisodicIdRecharge().toString(),
                pageName = PageName.RECHARGE_DIALOG.value,
                clickType = 1
            )
        )
        val productParams = hashMapOf<String, Any>(
            "product_id" to bean.goodsId,
            "compilations_id" to compilationsId
        )
        productParams["external_id"] = UserConfigs.userData.productUserId
        // A new random UUID for each call, so two clicks on the same product log distinct events.
        productParams["uuid"] = UUID.randomUUID()
        AppsFlyerHelper.logEvent("af_initiated_checkout", productParams)
        val productType = BillingManager.productType
        // Overwrites the shared BillingManager.productType with this button id, as a string,
        // before prePay runs.
        BillingManager.productType = bean.buttonId.toString()
        this.lastGoodsId = bean.goodsId
        RechargePayManager.prePay(bean, ResourceUtils.context.applicationContext.packageName, reportSchema, reportSchemeId, reportDelay)
    }

    fun refreshItems() {
        // Returns if the view model, its value or the payMethod entry is missing. An empty list
        // still goes on, so the adapter can receive only a retain offer or nothing.
        val rechargeItemBeans = rechargeViewModel?.rechargeItemsLiveData?.value?.get(payMethod) ?: return
        if (rechargeItemBeans.isNotEmpty()) {
            val templateId = rechargeItemBeans[0].templateId ?: 0
            if (!reportedShown) {
                reportedShown = true
                rechargeViewModel?.reportAnalytics(
                    AnalyticsBean(
                        actionType = ActionType.RECHARGE_DIALOG_110.number,
                        sourceType = sourceType,
                        compilationsId = UserConfigs.getCompilationsIdRecharge().toString(),
                        episodicId = UserConfigs.getEpisodicIdRecharge().toString(),
                        autoShown = autoShown,
                        popupName = "充值弹窗",
                        pageName = PageName.VIDEO_PLAY.value,
                        popupType = 1,
                        templateId = templateId.toString()
                    )
                )
            }
        }
        // One header goes before the first recharge item and one before the first qualifying
        // subscription item, and every item keeps its order. Example: [R1, R2, S1 whose isTop() is
        // true, S2] gives [Recharge header, R1, R2, S1, Subscribe header, S2].
        val list = mutableListOf<RechargeItemBean>()
        var containsRecharge = false
        var containsSubscribe = false
        for (item in rechargeItemBeans) {
            if (item.isRecharge && !containsRecharge) {
                list.add(RechargeItemBean(title = ResourceUtils.getString(R.string.recharge), templateId = null))
                containsRecharge = true
            }
            if (item.isSub && !containsSubscribe) {
                val vipSubscribeBean = item.vipBean
                // A null vipBean gives no header, because null == false is false, so a later
                // subscription item can still get the header.
                if (dialogType != 2 && vipSubscribeBean?.isTop() == false) {
                    list.add(RechargeItemBean(title = ResourceUtils.getString(R.string.subscribe_title), templateId = null))
                    containsSubscribe = true
                }
            }
            list.add(item)
        }
        // Put the retain offer first while the last package popup is less than an hour old
        if (UserConfigs.packageLastShowTime != 0L && UserConfigs.retainConfig != null) {
            val retainConfig = UserConfigs.retainConfig
            if (retainConfig?.getEnable() == true && !UserConfigs.packageWhetherBuy && !UserConfigs.vipMemberBean.isVip) {
                // Example: a popup shown 30 minutes ago gives 1800 s, under 3600, so the offer is
                // inserted; at 61 minutes it is 3660 and the offer is not.
                if (dialogType != 2 && (System.currentTimeMillis() - UserConfigs.packageLastShowTime) / 1000 < 60 * 60) {
                    val retrieveList = UserConfigs.retainConfig?.retrieveList
                    // Only the first retain entry with a matching payMethod is used; no match or a
                    // null button object leaves the list unchanged.
                    retrieveList?.find { it.payMethod == payMethod }
                        ?.payAmountSettingButtonExpandVO
                        ?.let { list.add(0, RechargeItemBean(retainBean = it, templateId = it.templateId)) }
                }
            }
        }
        adapterLazy.value.run {
            // Preselects the first item in display order that is a subscription or a retain entry,
            // or null if none is found.
            selectedItem = list.find { it.isSub || it.isRetain }
            submitWithBestSelection(list, payMethod != 1)
        }
    }

}
