package app.ui.presenter

import app.bindemail.PayResultCallback
import app.recharge.RechargePayManager
import web.ViewModelProviderHelper
import com.android.billingclient.api.BillingClient
import com.lorvoza.lang.movie.bean.WebLocalPriceEntity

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
                val itemIds = ArrayList<String>(bean!!.products.keys)
                val callback = PayResultCallback(itemIds, viewModelProviderHelper, bean, 1)
                RechargePayManager.rechargeViewModel.queryLocalPrice(
                    itemIds,
                    BillingClient.ProductType.INAPP,
                    callback
                )
            }

            else -> {
                val skuArray = bean?.products
                if (skuArray != null) {
                    val itemIds = ArrayList<String>()
                    // 遍历 skuArray 中的所有值并提取 productId
                    skuArray.values.forEach { it ->
                        val map = it as Map<*, *>
                        val productId = map["productId"]
                        if (productId is String && !productId.isBlank()) {
                            itemIds.add(productId)
                        }
                    }
                    val callback = PayResultCallback(skuArray, viewModelProviderHelper, bean, 2)
                    RechargePayManager.rechargeViewModel.queryLocalPrice(
                        itemIds,
                        BillingClient.ProductType.SUBS,
                        callback
                    )
                }
            }
        }
    }
}
