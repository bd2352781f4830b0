/*
 * A process-wide singleton that wraps the Play Billing client and reports outcomes as string codes
 * through one stored callback. initBilling saves an activity and that callback, then connects and
 * reports CONNECT_SUCCESS or GOOGLE_UNABLE. querySkuDetailsAndPay loads details for one product,
 * picks a subscription offer token if needed, and passes them to startPay, which opens the
 * purchase screen on the stored activity. The result of that screen arrives in
 * purchasesUpdatedListener, and consumePurchase or consumeSUBSPurchase then report
 * CONSUME_SUCCESS. Because querySkuDetailsAndPay reads the stored activity and callback,
 * initBilling or queryPurchases must run first; pay is a separate path through BillingManager that
 * uses none of this state.
 */
package com.lorvoza.lang.movie.common

import android.annotation.SuppressLint
import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.lorvoza.lang.movie.Dialog.DialogDataUtil
import com.lorvoza.lang.movie.R
import app.attribution.BillingManager
import app.attribution.PayResultCallback
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.PayStatus
import com.lorvoza.lang.movie.bean.PreOrderInfoDetails
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.utils.AppConfig
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.movie.utils.DebugLog
import com.lorvoza.lang.utils.other.CommUtils

/**
 * 原生调支付的类
 */
@SuppressLint("StaticFieldLeak")
object GooglePayUtils {

    /**
     * These constants are the values passed to callback.onResult, so callers compare the string
     * they receive against them.
     */
    const val CONNECT_SUCCESS = "connect_success"
    const val CONSUME_SUCCESS = "consume_success"
    const val GOOGLE_PAY_SUCCESS = "google_pay_success"
    const val GOOGLE_UNABLE = "google_unable"
    /**
     * This value is sent only when purchasesUpdatedListener gets USER_CANCELED.
     */
    const val DISMISS = "dismiss" //用于用户主动取消

    /**
     * Set by initBilling and queryPurchases; querySkuDetailsAndPay starts a purchase only while
     * this is non-null.
     */
    var activity: Activity? = null
    /**
     * Only initBilling sets this, and each call replaces the previous callback. Every report uses
     * a safe call, so nothing is reported until initBilling has run.
     */
    var callback: Callback<String>? = null
    /**
     * Becomes the first '#'-separated segment of the account id that startPay sends with each
     * purchase.
     */
    var RechargeId = ""

    // 未消耗订单集合
    var purchaseList: MutableList<Purchase> = ArrayList()

    //单次支付购买成功或者取消的回调
    var purchasesUpdatedListener: PurchasesUpdatedListener = PurchasesUpdatedListener {
            // Attached to billingClient when the lazy client is built, so it receives the outcome
            // of every launchBillingFlow started by startPay.
            billingResult: BillingResult, purchases: MutableList<Purchase>? ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null && purchases.isNotEmpty()) {
            // Replaces the list reference with the delivered list instead of merging, so purchases
            // held before are dropped.
            purchaseList = purchases
            // Pending purchases are enabled on the client and arrive in a state other than
            // PURCHASED. A delivery holding only such purchases updates purchaseList but sets no
            // flag and reports nothing.
            if (purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                UserConfigs.packageWhetherBuy = true // 通用是否购买！
                // Incremented once per delivery, no matter how many purchases the list holds.
                DialogDataUtil.rechargeCount++
                callback?.onResult(GOOGLE_PAY_SUCCESS)
            }

        } else {
            // This branch also handles OK with a null or empty list. Only USER_CANCELED reports
            // through the callback; every other code just shows a toast, and the caller gets no
            // result.
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    CommUtil.showShort(CommUtils.getString(R.string.google_pay_code_cancle))
                    callback?.onResult(DISMISS)
                }
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                    CommUtil.showShort(CommUtils.getString(R.string.google_pay_code_retry))
                }
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                    CommUtil.showShort(CommUtils.getString(R.string.google_pay_code_failed))
                }
                BillingClient.BillingResponseCode.OK -> {
                    CommUtil.showShort(CommUtils.getString(R.string.google_pay_code_success))
                }
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                    CommUtil.showShort(CommUtils.getString(R.string.google_pay_code_not_pay))
                }
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                    CommUtil.showShort(CommUtils.getString(R.string.google_pay_code_exception))
                }
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                    CommUtil.showShort(CommUtils.getString(R.string.google_pay_code_retry))
                }
                else -> {}
            }
        }
    }

    //订阅支付成功后需要向google反馈确认支付
    fun consumeSUBSPurchase(purchase: Purchase?) {
        // With a null purchase the safe call gives null, the comparison is false, and nothing
        // happens. Past this check the purchase is smart-cast to non-null.
        if (purchase?.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // A purchase that is already acknowledged is skipped and gets no CONSUME_SUCCESS
            // report.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                        .build()
                // Runs asynchronously, and the result is reported from the library's listener.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult: BillingResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        LogUtils.e("确认订阅成功")
                        callback?.onResult(CONSUME_SUCCESS)
                    } else {
                        LogUtils.e("确认订阅失败")
                    }
                }
            }
        }
    }

    /**
     * Consuming a one-time product lets the user buy it again; subscriptions go through
     * consumeSUBSPurchase instead.
     */
    fun consumePurchase(purchase: Purchase?) {
        if (purchase?.purchaseState == Purchase.PurchaseState.PURCHASED) {
            LogUtils.e("消耗商品：商品id：" + purchase.skus + "商品OrderId：" + purchase.orderId + "token:" + purchase.purchaseToken)
            val consumeParams =
                ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            //消耗成功回调
            val consumeResponseListener =
                ConsumeResponseListener { billingResult: BillingResult, _: String ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.ERROR) {
                        return@ConsumeResponseListener
                    }
                    LogUtils.e("消费成功: ")
                    callback?.onResult(CONSUME_SUCCESS)
                }
            // Asynchronous: CONSUME_SUCCESS arrives later through the listener above, not when
            // this call returns.
            billingClient.consumeAsync(consumeParams, consumeResponseListener)
        }
    }

    /**
     * 预下单成功后拉起 Google 支付：[callback] 收到该订单的支付状态
     */
    fun pay(activity: AbsActivity, preOrder: PreOrderInfoDetails, callback: Callback<PayStatus>) {
        // Does not touch activity, callback or purchaseList; the untyped result from
        // PayResultCallback is cast to PayStatus before it is forwarded.
        BillingManager.startPay(activity, PayResultCallback(preOrder, activity, { callback.onResult(it as PayStatus) }, 5))
    }

    // 查询已购买，未处理的商品
     fun queryPurchases(activity: Activity, callback: Callback<Void>) {
        // Stores the activity so a later querySkuDetailsAndPay can launch a purchase. The list is
        // emptied before the new query fills it.
        this.activity = activity
        purchaseList.clear()
         // 流程步骤：初始化链接，链接成功后，创建链接
        if (billingClient != null) {
            // Opens a fresh connection on each call and queries only once setup reports OK.
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        if (billingClient != null) {
                            // Asks only for in-app (INAPP) purchases, so subscriptions never
                            // appear in purchaseList here.
                            billingClient.queryPurchasesAsync(
                                BillingClient.SkuType.INAPP
                            ) { queryResult: BillingResult, purchasesResult: List<Purchase> ->
                                if (queryResult.responseCode != BillingClient.BillingResponseCode.OK) {
                                    // If the query fails, the callback is never invoked.
                                    return@queryPurchasesAsync
                                }
                                // Appends every unconsumed in-app purchase and then signals
                                // completion with a null result.
                                purchaseList.addAll(purchasesResult)
                                for (purchase in purchasesResult) {
                                    purchase?.purchaseState
                                }
                                callback.onResult(null)
                            }
                        }
                    } else {
                        // If setup fails, only a debug toast is shown and the callback is not
                        // invoked.
                        CommUtil.showDebugShort(billingResult.responseCode.toString())
                    }
                }

                // 链接交换服务器失败的时候，会调用这个方法
                override fun onBillingServiceDisconnected() {
                    LogUtils.e("aaaa:链接失败")
                }
            })
        }
    }

    // 点击支付时以productId  查询，调起支付
     fun querySkuDetailsAndPay(productId: String, productType: String,preOrderId:String,itemGoodsId:String,itemId:String, promotionalOffersId:String? = null) {
        // Wraps the single id so the list query can be reused.
        val skuList: MutableList<String> = ArrayList()
        skuList.add(productId)
        // Runs asynchronously. onSkuDetailsListQueried always passes a list, which may be empty,
        // so the loop then simply does nothing.
        querySkuDetailsList(skuList, productType) { skuDetails ->
            for (productDetails in skuDetails!!) {
                if (productDetails.productId == productId) {
                    if (productType == BillingClient.SkuType.INAPP) {
                        // One-time products are launched without an offer token.
                        activity?.let { startPay(it, productDetails, productType, preOrderId = preOrderId, itemGoodsId = itemGoodsId, itemId = itemId) }
                    } else { // subs 订阅的支付，详情找Google具体逻辑

                        // token is the base plan itself: the offer whose basePlanId equals
                        // itemGoodsId and whose offerId is blank.
                        val token = productDetails.subscriptionOfferDetails?.filter { s->
                            s.basePlanId == itemGoodsId
                        }?.filter { s->
                            s.offerId.isNullOrBlank()
                        }?.getOrNull(0)?.offerToken

                        // subsToken is the offer under the same base plan whose offerId matches
                        // promotionalOffersId. Without a promotional id it picks the same entry as
                        // token.
                        val subsToken = productDetails.subscriptionOfferDetails?.filter { s->
                            s.basePlanId == itemGoodsId
                        }?.filter { s->
                            if(!promotionalOffersId.isNullOrBlank()){
                                s.offerId == promotionalOffersId
                            }else{
                                s.offerId.isNullOrBlank()
                            }
                        }?.getOrNull(0)?.offerToken
                        // Falls back to the base-plan token when no promotional offer matches.
                        // Example: promotionalOffersId "p2" with no offer "p2" gives a null
                        // subsToken, so token is used.
                        activity?.let { startPay(it, productDetails, productType,if(subsToken.isNullOrBlank()) token else subsToken,
                            preOrderId,itemGoodsId,itemId) }
                    }
                }
            }
        }
    }

    //初始化 BillingClient
    val billingClient: BillingClient by lazy {
        // Built from the application context on first access, so it does not hold onto any
        // activity. enablePendingPurchases lets purchases arrive in a pending state.
        BillingClient.newBuilder(Utils.getApp())
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    //1、初始化连接商店
    fun initBilling(activity: Activity?, callBackFrom: Callback<String>) {
        // Overwrites the stored activity and callback, so an earlier caller no longer receives any
        // reports.
        this.activity = activity
        this.callback = callBackFrom
        purchaseList.clear()
        // 开始链接交换，BillingClient.BillingResponseCode.OK 表示链接成功
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    this@GooglePayUtils.callback?.onResult(CONNECT_SUCCESS)
                } else {
                    // Any non-OK setup code is reported to the caller as GOOGLE_UNABLE.
                    CommUtil.showDebugShort(billingResult.responseCode.toString())
                    this@GooglePayUtils.callback?.onResult(GOOGLE_UNABLE)
                }
            }

            // 链接交换服务器失败的时候，会调用这个方法
            override fun onBillingServiceDisconnected() {
                // A disconnect is only logged: nothing reconnects and the callback is not told.
                LogUtils.e("aaaa:链接失败")
            }
        })
    }

    /**
     * 查询商品详情信息，ProductDetail
     * @param productList 产品Id  list
     * @param productType ->  商品类型 消耗型：BillingClient.SkuType.INAPP  订阅制：BillingClient.SkuType.SUBS
     * @param callBack
     */
    fun querySkuDetailsList(
        productList: List<String>,
        productType: String,
        callBack: Callback<List<ProductDetails>>
    ) {
        // A new list is created for each call, so results from separate queries never mix.
        val skuDetailList: MutableList<ProductDetails> = ArrayList()
        val productParamsList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
        //根据产品列表和产品类型组装支付请求参数QueryProductDetailsParams
        for (i in productList) {
            productParamsList.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(i)
                    .setProductType(productType).build()
            )
        }
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(productParamsList).build()

        //分发查询回调
        if (billingClient != null) {
            // The billingResult is passed on, but the outcome is judged only by whether the
            // returned list is empty.
            billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult: BillingResult, productDetailsList: List<ProductDetails> ->
                onSkuDetailsListQueried(callBack, skuDetailList, billingResult, productDetailsList)
            }
        }
    }

    // 启动支付
    fun startPay(activity: Activity, productDetails: ProductDetails, productType: String, selectedOfferToken: String? = null
    ,preOrderId:String,itemGoodsId:String,itemId:String) {
        // Outside the main process the call does nothing and reports nothing.
        if (ProcessUtils.isMainProcess()) {
            // The literal "subs" matches BillingClient.SkuType.SUBS; only a subscription with a
            // token gets setOfferToken.
            val productDetailsParams : List<BillingFlowParams.ProductDetailsParams> =  if (productType == "subs" && selectedOfferToken != null) {
                listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(selectedOfferToken).build())
            } else {
                listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build())
            }
            val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParams)
                .setObfuscatedAccountId(RechargeId + "#" + itemGoodsId + "#" + itemId + "#" + preOrderId)
                .setObfuscatedProfileId(UserConfigs.userData.productUserId.toString()+"_"+ UserConfigs.userData.subAccountId +"_"+ AppConfig.clientId+"_"+preOrderId+"_1").build()
            val billingResult: BillingResult =  billingClient.launchBillingFlow(activity, billingFlowParams)
            // 0 is BillingResponseCode.OK. A failed launch is only logged; after a successful
            // launch the outcome arrives later in purchasesUpdatedListener.
            if (billingResult.responseCode != 0) {
                DebugLog( "Google 支付拉取失败","错误码:${billingResult.responseCode}信息：${billingResult.debugMessage}")
            }
        }
    }

    private fun onSkuDetailsListQueried(
        callBack: Callback<List<ProductDetails>>,
        skuDetailList: MutableList<ProductDetails>,
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        // An empty result, whether from a failed query or unknown ids, shows a debug toast and
        // still calls back with the empty list, so callers must check its size.
        if (productDetailsList.isEmpty()) {
            //获取失败
            CommUtil.showDebugShort(CommUtils.getString(R.string.google_not_found_product))
            callBack.onResult(skuDetailList)
            return
        }
        skuDetailList.addAll(productDetailsList)
        callBack.onResult(skuDetailList)
    }

    //查询订阅和非订阅商品
    fun queryInAPPAndSubsList(
        list: List<QueryProductDetailsParams.Product>,
        callBack: Callback<List<ProductDetails>>
    ) {
        // Unlike querySkuDetailsList, the caller supplies ready-built Product entries, each
        // carrying its own type.
        val productDetailList: MutableList<ProductDetails> = ArrayList()
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(list).build()

        //分发查询回调
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult: BillingResult, productDetailsList: List<ProductDetails> ->
            onInAppAndSubsListQueried(callBack, productDetailList, billingResult, productDetailsList)
        }
    }

    private fun onInAppAndSubsListQueried(
        callBack: Callback<List<ProductDetails>>,
        skuDetailList: MutableList<ProductDetails>,
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        // Same handling as onSkuDetailsListQueried: an empty result shows a debug toast and calls
        // back with an empty list rather than reporting an error.
        if (productDetailsList.isEmpty()) {
            //获取失败
            CommUtil.showDebugShort(CommUtils.getString(R.string.google_not_found_product))
            callBack.onResult(skuDetailList)
            return
        }
        skuDetailList.addAll(productDetailsList)
        callBack.onResult(skuDetailList)
    }

}
