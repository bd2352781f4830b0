/*
 * Runs on the UI thread to look up store prices for products a web page asked about and hand them
 * back to the page. The type picks the path: 0 queries one-off products by the page's keys, and
 * any other value reads productId from each page entry and queries subscriptions. Both paths turn
 * the asynchronous query result into a map from page key to H5PriceBean. Each then posts it to the
 * WebView through answer.
 */
package app.ui.presenter

import app.recharge.RechargePayManager
import web.ViewModelProviderHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.lorvoza.lang.movie.bean.H5PriceBean
import com.lorvoza.lang.movie.bean.WebLocalPriceEntity
import com.lorvoza.lang.movie.utils.CommUtil
import kotlin.jvm.internal.Ref

/**
 * WebView 通知结果Runnable
 */
class LocalPriceQuery(
    private val bean: WebLocalPriceEntity?,
    private val viewModelProviderHelper: ViewModelProviderHelper,
    private val type: Int, //0-内购 1-订阅
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // For one-off products the keys of products are the store ids themselves. The same
                // list later filters the result, so products the page did not ask for are dropped.
                val itemIds = ArrayList<String>(bean!!.products.keys)
                RechargePayManager.rechargeViewModel.queryLocalPrice(
                    itemIds,
                    BillingClient.ProductType.INAPP
                ) { result ->
                    // Each one-off product found answers under its own id.
                    val prices = mutableMapOf<String, H5PriceBean>()
                    productsOf(result).filter { it.productId in itemIds }.forEach { product ->
                        product.oneTimePurchaseOfferDetails?.let {
                            // Offer and origin price are both the formatted one-time price. A
                            // product without one-time offer details gets no entry.
                            prices[product.productId] = H5PriceBean(it.formattedPrice, it.formattedPrice, it.priceCurrencyCode)
                        }
                    }
                    // An empty map is still answered, for example when none of the ids is found.
                    answer(prices)
                }
            }

            else -> {
                // Here keys are page names, and each value is a map carrying productId, basePlanId
                // and optionally promotionalOffersId. With no bean or no products, nothing is
                // queried and the page gets no answer.
                val skuArray = bean?.products
                if (skuArray != null) {
                    val itemIds = ArrayList<String>()
                    // 遍历 skuArray 中的所有值并提取 productId
                    skuArray.values.forEach { it ->
                        val map = it as Map<*, *>
                        val productId = map["productId"]
                        // Entries whose productId is missing, not a string or blank are skipped
                        // and so get no price.
                        if (productId is String && !productId.isBlank()) {
                            itemIds.add(productId)
                        }
                    }
                    RechargePayManager.rechargeViewModel.queryLocalPrice(
                        itemIds,
                        BillingClient.ProductType.SUBS
                    ) { result ->
                        answer(subscriptionPrices(skuArray, productsOf(result)))
                    }
                }
            }
        }
    }

    /**
     * A null result becomes an empty list, and the elements are assumed to be ProductDetails.
     */
    @Suppress("UNCHECKED_CAST")
    private fun productsOf(result: Any?): List<ProductDetails> = (result as List<ProductDetails>?).orEmpty()

    /**
     * Each page key answers with the offer of its base plan: the promotional offer it names, or
     * the plain plan when it names none.
     */
    private fun subscriptionPrices(
        skuArray: Map<String, Map<String, Any>>,
        products: List<ProductDetails>
    ): Map<String, H5PriceBean> {
        val prices = mutableMapOf<String, H5PriceBean>()
        for (product in products) {
            // The match compares only basePlanId and offer id, not productId. When several
            // products match one key, the last product in the list wins.
            for ((key, value) in skuArray) {
                val promotionalOffersId = value["promotionalOffersId"]
                product.subscriptionOfferDetails
                    ?.filter { it.basePlanId == value["basePlanId"] }
                    ?.firstOrNull { if (promotionalOffersId == null) it.offerId.isNullOrBlank() else it.offerId == promotionalOffersId }
                    ?.let {
                        // Currency comes from the first pricing phase, and an offer with no phases
                        // gets an empty code.
                        val currency = it.pricingPhases.pricingPhaseList.firstOrNull()?.priceCurrencyCode ?: ""
                        prices[key] = H5PriceBean(CommUtil.getOfferPrice(it), CommUtil.getOriginPrice(it, true), currency)
                    }
            }
        }
        return prices
    }

    /** Hands the prices to the page's callback function. */
    private fun answer(prices: Map<String, H5PriceBean>) {
        // Posting to the WebView runs PriceCallbackRunnable on its thread, together with the
        // original bean and type.
        viewModelProviderHelper.webView.post(PriceCallbackRunnable(Ref.ObjectRef<Any?>().also { it.element = prices }, viewModelProviderHelper, bean!!, type))
    }
}
