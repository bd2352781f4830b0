/*
 * Holds one lazily built Play Billing client and controls how often it connects. Callers go
 * through connect, or startPay. If the client is already ready, connect answers at once. Otherwise
 * it queues the callback in waitingCallbacks and starts a single connection, with
 * AttributionManager as the state listener. Purchase updates go to the EventDispatcher listener,
 * and product lookups are answered through ProductDetailsCallback.
 */
package app.attribution

import android.app.Activity
import api.ResultCallback
import app.adapter.EventDispatcher
import app.context.AppUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * 内购流程（连接、商品信息查询）.
 */
internal object BillingManager {

    var currentActivity: Activity? = null
    var callback: ResultCallback? = null
    var connecting = false
    var products = ArrayList<ProductDetails>()
    val waitingCallbacks = ArrayList<ResultCallback>()
    var productType: String = ""

    val listener: EventDispatcher = EventDispatcher(4)
    val billingClient = lazy {
        BillingClient.newBuilder(AppUtils.application)
            .setListener(listener)
            .enablePendingPurchases()
            .build()
    }

    fun connect(activity: Activity?, callBackFrom: ResultCallback) {
        // Each call overwrites currentActivity and callback, so only the latest caller is kept
        // there. Every caller that arrives before the client is ready is also queued.
        currentActivity = activity
        callback = callBackFrom
        products.clear()
        val client = billingClient.value
        if (client.isReady) {
            callBackFrom.onResult("connect_success")
            return
        }
        waitingCallbacks.add(callBackFrom)
        // A later call made while connecting only queues its callback, and the first call's
        // startConnection serves all of them.
        if (connecting) {
            return
        }
        connecting = true
        client.startConnection(AttributionManager)
    }

    /**
     * Connects for a purchase; [callBack] hears "connect_success" or "google_unable" and goes on
     * with the purchase (see PayResultCallback).
     */
    fun startPay(activity: Activity, callBack: ResultCallback) {
        connect(activity, callBack)
    }

    fun queryProductDetails(
        list: ArrayList<QueryProductDetailsParams.Product>,
        callBack: ResultCallback
    ) {
        val result = ArrayList<ProductDetails>()
        val params = QueryProductDetailsParams.newBuilder().setProductList(list).build()
        val proxy = BillingManager.billingClient
        val client = proxy.value
        val productDetailsResponseListener = ProductDetailsCallback(
            callBack,
            result,
            1
        )
        client.queryProductDetailsAsync(params, productDetailsResponseListener)
    }

    fun queryProductDetailsByType(
        productList: List<String>,
        productType: String,
        callBack: ResultCallback
    ) {
        val result = ArrayList<ProductDetails>()
        // This local list shadows the products field, and the productType parameter shadows the
        // field of that name, so neither field changes here. For example, ids ["a","b"] with type
        // "subs" build two Product entries.
        val products = ArrayList<QueryProductDetailsParams.Product>()
        for (product in productList) {
            val builder = QueryProductDetailsParams.Product.newBuilder().apply {
                setProductId(product)
                setProductType(productType)
            }
            val build = builder.build()
            products.add(build)
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        billingClient.value?.queryProductDetailsAsync(params, ProductDetailsCallback(callBack, result, 0))
    }


}
