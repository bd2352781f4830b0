package app.attribution

import api.ResultCallback
import app.recharge.RechargePayManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.PayStatus
import com.lorvoza.lang.movie.bean.PreOrderInfoDetails
import com.lorvoza.lang.movie.common.GooglePayUtils

/**
 * The Google Play purchase of a created pre-order (kind 5). It hears the billing connection
 * ("connect_success" or "google_unable"); once connected it looks up [preOrder]'s product and opens
 * the store's purchase sheet on [activity]. A purchase is then reported to the server, which alone
 * makes the order paid. [callback] gets the order's PayStatus, successful only when the server has
 * verified the purchase.
 */
class PayResultCallback(
    private val preOrder: PreOrderInfoDetails,
    private val activity: AbsActivity,
    private val callback: ResultCallback,
    private val kind: Int,
) : ResultCallback {

    private val status = PayStatus(
        preOrder.orderId, preOrder.goodsId, false, preOrder.productType, preOrder.subscribeMembershipType, 1
    )

    override fun onResult(result: Any?) {
        if (result != GooglePayUtils.CONNECT_SUCCESS) {
            callback.onResult(status)
            return
        }
        // The store's outcome arrives through the shared purchase listener.
        GooglePayUtils.callback = Callback { outcome -> onPurchaseOutcome(outcome) }
        BillingManager.queryProductDetailsByType(listOf(preOrder.productId), preOrder.productType) { list ->
            @Suppress("UNCHECKED_CAST")
            val details = (list as List<ProductDetails>).firstOrNull { it.productId == preOrder.productId }
            if (details == null) callback.onResult(status) else launch(details)
        }
    }

    private fun launch(details: ProductDetails) {
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        offerToken(details)?.let { product.setOfferToken(it) }
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(product.build()))
            .setObfuscatedAccountId(preOrder.obfuscatedExternalAccountId ?: "")
            .setObfuscatedProfileId(preOrder.obfuscatedExternalProfileId ?: "")
            .build()
        val launched = BillingManager.billingClient.value.launchBillingFlow(activity, params)
        if (launched.responseCode != BillingClient.BillingResponseCode.OK) callback.onResult(status)
    }

    /**
     * A subscription is bought through an offer of its base plan (the goods id): the promotional
     * offer the order names, else the plain plan. A one-off product has none.
     */
    private fun offerToken(details: ProductDetails): String? {
        val offers = details.subscriptionOfferDetails?.filter { it.basePlanId == preOrder.goodsId } ?: return null
        val promoted = preOrder.promotionalOffersId?.takeIf { it.isNotBlank() }
            ?.let { id -> offers.firstOrNull { it.offerId == id } }
        return (promoted ?: offers.firstOrNull { it.offerId.isNullOrBlank() })?.offerToken
    }

    private fun onPurchaseOutcome(outcome: String) {
        val purchase = GooglePayUtils.purchaseList.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (outcome != GooglePayUtils.GOOGLE_PAY_SUCCESS || purchase == null) {
            callback.onResult(status)
            return
        }
        RechargePayManager.rechargeViewModel.realPay(
            UserConfigs.vipMemberBean.vipInfo.packageId,
            preOrder.goodsId,
            preOrder.buttonId,
            purchase.purchaseToken,
            purchase.orderId ?: "",
            preOrder.orderId,
            activity.packageName,
            preOrder.productType
        ) { verified ->
            if (verified == true) {
                status.isSuccess = true
                finishPurchase(purchase)
            }
            callback.onResult(status)
        }
    }

    /** A verified coin pack is consumed so it can be bought again; a subscription is acknowledged. */
    private fun finishPurchase(purchase: Purchase) {
        val client = BillingManager.billingClient.value
        if (preOrder.productType == BillingClient.ProductType.INAPP) {
            client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { _, _ -> }
        } else if (!purchase.isAcknowledged) {
            client.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            ) { }
        }
    }
}
