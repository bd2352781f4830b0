/*
 * Receives the store product lookup started by startPay and, when a product came back, places a
 * pre-order through RechargePayManager.prePay using that product's id.
 */
package app.recharge

import api.ResultCallback
import app.attribution.BillingManager
import app.ui2.ResourceUtils
import com.android.billingclient.api.ProductDetails
import com.lorvoza.lang.movie.bean.ProductOrderBean

/**
 * 预下单回调
 */
class PrePayCallback(
    private val payType: Int,
    private val amount: Long?,
    private val quantity: Int,
    private val goodsId: String,
    private val productType: String,
    private val channel: String?,
    private val discountId: Long?
) : ResultCallback {

    override fun onResult(result: Any?) {
        // Expects a list of ProductDetails; only the first entry is used.
        val res = result as MutableList<ProductDetails>
        val product = res.getOrNull(0)
        // With an empty list nothing happens and no pre-order is placed.
        if (product != null) {
            BillingManager.productType = payType.toString()
            // A null amount is sent as 0; discountId goes in as rechargeId and quantity as
            // preRechargeCount.
            RechargePayManager.prePay(
                ProductOrderBean(
                    goodsId = goodsId,
                    buttonId = payType,
                    productType = productType,
                    productId = product.productId
                ),
                packageName = ResourceUtils.context.applicationContext.packageName,
                amount ?: 0L, discountId, quantity
            )
        }
    }
}
