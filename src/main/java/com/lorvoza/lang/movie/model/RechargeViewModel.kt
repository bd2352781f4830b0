package com.lorvoza.lang.movie.model

import androidx.datastore.preferences.protobuf.q0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ResultCallback
import app.attribution.BillingManager
import app.events.ResultHelper
import app.recharge.ProductMapCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.blankj.utilcode.util.GsonUtils
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.GoogleInappAndSubscribeBean
import com.lorvoza.lang.movie.bean.GoogleProductBean
import com.lorvoza.lang.movie.bean.PayAmountSettingButtonExpandVO
import com.lorvoza.lang.movie.bean.PayMethodBean
import com.lorvoza.lang.movie.bean.PayMethodTypeBean
import com.lorvoza.lang.movie.bean.PreOrderEntity
import com.lorvoza.lang.movie.bean.PreOrderInfoDetails
import com.lorvoza.lang.movie.bean.ProductOrderBean
import com.lorvoza.lang.movie.bean.RechargeConfigBean
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.bean.RetrieveDataBean
import com.lorvoza.lang.movie.bean.ServerOrderStatusBean
import com.lorvoza.lang.movie.bean.ThirdPayPreOrderBean
import com.lorvoza.lang.movie.bean.VipSubscribeBean
import com.lorvoza.lang.movie.common.GooglePayUtils
import kotlinx.coroutines.launch

/**
 * Coin recharge and VIP products, the retain offer, pre-orders and order reports. Products are
 * grouped by payment method: Google Play is method 1, higher methods are third-party channels.
 */
open class RechargeViewModel : ReportViewModel() {

    companion object {
        const val GOOGLE_PAY_METHOD = 1

        /** PayPal (3) and Airwallex (4, 5) orders go to their own routes; other channels use Stripe. */
        val OLD_THIRD_PAY_METHODS = setOf(3, 4, 5)
    }

    /** The products of the last template, keyed by payment method. */
    val rechargeItemsLiveData = MutableLiveData<Map<Int, List<RechargeItemBean>>>()

    /** The payment methods of the last template, in server order. */
    val payMethodLiveData = MutableLiveData<List<PayMethodTypeBean>>()

    /** Coupon packs offered in place of a coin pack: payment method -> coin pack id -> coupon pack. */
    val couponGuideLiveData = MutableLiveData<Map<Int, Map<Long, VipSubscribeBean>>>()

    /** A created pre-order, ready to be paid through Google Play. */
    val preOrderInfoDetails = MutableLiveData<PreOrderInfoDetails>()

    val inAppAndSubscribeGoodsidList = MutableLiveData<List<GoogleInappAndSubscribeBean>>()

    val rechargeConfig = MutableLiveData<ArrayList<RechargeConfigBean>>()

    val vipSubscribeLiveData = MutableLiveData<ArrayList<VipSubscribeBean>>()

    /** Loads the coin and VIP template and publishes its items and payment methods. */
    fun getAllRechargeItems() {
        makeCall<GoogleProductBean> {
            onRequest { getAllRechargeItemsRequest() }
            onSuccess { product ->
                product?.let {
                    launchCouponGuide(this@RechargeViewModel, it)
                    postProducts(it)
                }
            }
        }
    }

    /**
     * Loads the VIP template. With a [callback] the items go to it, otherwise they are published;
     * [dealCouponGuide] also keeps the template's coupon guide.
     */
    fun getVipRechargeList(
        filterCoupon: Boolean? = null,
        callback: ((Map<Int, List<RechargeItemBean>>?) -> Unit)? = null,
        templateId: Int? = null,
        dealCouponGuide: Boolean = false,
    ) {
        makeCall<GoogleProductBean> {
            onRequest { getVipRechargeListRequest(templateId, filterCoupon) }
            onSuccess { product ->
                if (product != null && dealCouponGuide) {
                    launchCouponGuide(this@RechargeViewModel, product)
                }
                if (callback != null) {
                    callback(product?.let { buildRechargeItems(it) })
                } else if (product != null) {
                    postProducts(product)
                }
            }
        }
    }

    fun getRechargeConfigNew() {
        makeCall<GoogleProductBean> {
            onRequest { getAllRechargeItemsRequest() }
            onSuccess { product ->
                googlePayMethod(product)?.let { rechargeConfig.postValue(it.rechargeList) }
            }
        }
    }

    fun getVipSubscribeList() {
        makeCall<GoogleProductBean> {
            onRequest { getVipRechargeListRequest(null, null) }
            onSuccess { product ->
                googlePayMethod(product)?.let { vipSubscribeLiveData.postValue(it.membershipList) }
            }
        }
    }

    /** Loads the Google product ids and caches their store details in RechargePayManager. */
    fun getGoogleInappAndSubscribeList() {
        makeCall<List<GoogleInappAndSubscribeBean>> {
            onRequest { getGoogleInappAndSubscribeListRequest() }
            onSuccess { list ->
                if (list != null) {
                    inAppAndSubscribeGoodsidList.postValue(list)
                    // payUse 1 is a one-off product, 2 a subscription
                    val inApps = list.filter { it.payUse == 1 }.toMutableList()
                    val subs = list.filter { it.payUse == 2 }.toMutableList()
                    if (inApps.isNotEmpty()) {
                        queryLocalPrice(inApps.map { it.productId }, BillingClient.ProductType.INAPP, ProductMapCallback(inApps, 0))
                    }
                    if (subs.isNotEmpty()) {
                        queryLocalPrice(subs.map { it.productId }, BillingClient.ProductType.SUBS, ProductMapCallback(subs, 1))
                    }
                }
            }
        }
    }

    /** Keeps the buckets of [payMethodList] that offer a coupon pack in place of a coin pack. */
    fun dealWithCouponGuide(payMethodList: List<PayMethodBean>) {
        val guides = LinkedHashMap<Int, Map<Long, VipSubscribeBean>>()
        payMethodList.forEach { method ->
            method.couponGuideMap?.takeIf { it.isNotEmpty() }?.let { guides[method.payMethod] = it }
        }
        couponGuideLiveData.postValue(guides)
    }

    /** The coupon pack offered in place of coin pack [rechargeId] under [payMethod], if any. */
    fun getCouponGuideBean(rechargeId: Long, payMethod: Int): VipSubscribeBean? =
        couponGuideLiveData.value?.get(payMethod)?.get(rechargeId)

    /**
     * Loads the retain offer of [templateId] and stores it for the retain dialog when it holds
     * goods. [callback] gets the loaded data.
     */
    fun getRetainConfig(templateId: Int = ResultHelper.templateId, callback: ResultCallback? = null) {
        makeCall<RetrieveDataBean> {
            onRequest { getRetainConfigRequest(templateId) }
            onSuccess { data ->
                if (data != null && data.getEnable()) {
                    UserConfigs.retainConfig = data
                    viewModelScope.launch { refreshRetainConfigOne() }
                }
                callback?.onResult(data)
            }
        }
    }

    /**
     * Brings [config] to the store's local price (third-party offers keep the server price), then
     * enables the retain float and hands [config] to [callback].
     */
    fun refreshRetainConfig(config: PayAmountSettingButtonExpandVO, callback: ResultCallback? = null) {
        if (config.isThirdPay()) {
            viewModelScope.launch { refreshRetainConfigOne() }
            callback?.onResult(config)
            return
        }
        queryLocalPrice(listOf(config.getProductProductId()), config.getProductType()) { result ->
            @Suppress("UNCHECKED_CAST")
            (result as List<ProductDetails>?)?.firstOrNull { it.productId == config.getProductProductId() }
                ?.let { localPriceOf(it, config.basePlanId) }
                ?.let { config.formatedPrice = it }
            viewModelScope.launch { refreshRetainConfigThree() }
            callback?.onResult(config)
        }
    }

    /**
     * Asks Google Play for the details of [productList]; [callback] gets the list of
     * ProductDetails, an empty one when the store cannot be reached.
     */
    fun queryLocalPrice(productList: List<String>, productType: String, callback: ResultCallback) {
        BillingManager.connect(q0_2.h()) { result ->
            if (result == GooglePayUtils.CONNECT_SUCCESS) {
                BillingManager.queryProductDetailsByType(productList, productType, callback)
            } else {
                callback.onResult(emptyList<ProductDetails>())
            }
        }
    }

    /** Creates a Google Play pre-order; the created order is posted to [preOrderInfoDetails]. */
    fun prePay(
        productId: String,
        productType: String,
        packageId: Long,
        goodsId: String,
        buttonId: Int,
        packageName: String,
        promotionalOffersConfigId: Long?,
        promotionalOffersId: String?,
        templateId: Int?,
        subscribeMembershipType: String?,
    ) {
        val order = ProductOrderBean(goodsId, buttonId, productType, productId, promotionalOffersId, subscribeMembershipType)
        val params = hashMapOf<Any, Any?>(
            "productId" to productId,
            "productType" to productType,
            "packageId" to packageId,
            "goodsId" to goodsId,
            "buttonId" to buttonId,
            "packageName" to packageName,
            "promotionalOffersConfigId" to promotionalOffersConfigId,
            "promotionalOffersId" to promotionalOffersId,
            "templateId" to templateId,
            "subscribeMembershipType" to subscribeMembershipType,
        )
        makeCall<PreOrderEntity>(enableProgressDialog = true) {
            onRequest { prePay(params) }
            onSuccess { entity ->
                entity?.let {
                    preOrderInfoDetails.postValue(
                        order.buildPreOrderBean(it.orderId, it.obfuscatedExternalAccountId, it.obfuscatedExternalProfileId)
                    )
                }
            }
        }
    }

    fun prePay(
        productOrderBean: ProductOrderBean,
        packageName: String,
        packageId: Long,
        promotionalOffersConfigId: Long?,
        templateId: Int?,
    ) {
        prePay(
            productOrderBean.productId,
            productOrderBean.productType,
            packageId,
            productOrderBean.goodsId,
            productOrderBean.buttonId,
            packageName,
            promotionalOffersConfigId,
            productOrderBean.promotionalOffersId,
            templateId,
            productOrderBean.subscribeMembershipType,
        )
    }

    /**
     * Reports a Google Play purchase of pre-order [preOrderId] to the server; [callback] gets true
     * once the server has verified it, else false.
     */
    fun realPay(
        packageId: Long,
        goodsId: String,
        buttonId: Int,
        purchaseToken: String,
        googleOrderId: String,
        preOrderId: String,
        packageName: String,
        productType: String,
        callback: ResultCallback? = null,
    ) {
        val params = hashMapOf<Any, Any?>(
            "packageId" to packageId,
            "goodsId" to goodsId,
            "buttonId" to buttonId,
            "purchaseToken" to purchaseToken,
            "googleOrderId" to googleOrderId,
            "preOrderId" to preOrderId,
            "packageName" to packageName,
            "productType" to productType,
        )
        makeCall<Any>(enableProgressDialog = true) {
            onRequest { realPayRequest(params) }
            onSuccess { callback?.onResult(true) }
            onError { callback?.onResult(false) }
        }
    }

    /** Claims recall offer [recommendShowId]: [callback] gets the PreOrderEntity, [errorCallback] the error message. */
    fun recall_receive(recommendShowId: Int, callback: ResultCallback, errorCallback: ResultCallback) {
        makeCall<PreOrderEntity> {
            onRequest { recallReceive(recommendShowId) }
            onSuccess { callback.onResult(it) }
            onError { errorCallback.onResult(it.msg) }
        }
    }

    /** Asks the server for order [orderId]; [callback] gets its ServerOrderStatusBean, or null when it cannot be read. */
    fun checkOrderStatus(orderId: String, callback: ResultCallback) {
        makeCall<ServerOrderStatusBean> {
            onRequest { checkOrderStatusRequest(orderId) }
            onSuccess { callback.onResult(it) }
            onError { callback.onResult(null) }
        }
    }

    /**
     * Creates a third-party order for [rechargeItem]; [callback] gets its ThirdPayPreOrderBean, or
     * null when the order could not be made.
     */
    fun thirdPayPreOrder(rechargeItem: RechargeItemBean, callback: ResultCallback) {
        val order = rechargeItem.buildProductOrderBean()
        val params = hashMapOf<Any, Any>(
            "id" to rechargeItem.id,
            "goodsId" to (order?.goodsId ?: ""),
            "productId" to (order?.productId ?: ""),
            "payMethod" to (rechargeItem.payMethod ?: 0),
            "templateId" to (rechargeItem.templateId ?: 0),
        )
        if (rechargeItem.payMethod in OLD_THIRD_PAY_METHODS) {
            makeCall<Any?>(enableProgressDialog = true) {
                onRequest { oldThirdPayRequest(rechargeItem, params) }
                onSuccess { data ->
                    callback.onResult(data?.let { GsonUtils.fromJson(GsonUtils.toJson(it), ThirdPayPreOrderBean::class.java) })
                }
                onError { callback.onResult(null) }
            }
        } else {
            makeCall<ThirdPayPreOrderBean>(enableProgressDialog = true) {
                onRequest { newThirdPayRequest(params) }
                onSuccess { callback.onResult(it) }
                onError { callback.onResult(null) }
            }
        }
    }

    private fun googlePayMethod(product: GoogleProductBean?): PayMethodBean? =
        product?.payMethodList?.firstOrNull { it.payMethod == GOOGLE_PAY_METHOD }

    /** Subscriptions first, then coin packs, each bucket under its payment method. */
    private fun buildRechargeItems(product: GoogleProductBean): Map<Int, List<RechargeItemBean>> =
        product.payMethodList.associate { method ->
            method.membershipList.forEach { it.payMethod = method.payMethod }
            method.rechargeList.forEach { it.payMethod = method.payMethod }
            method.payMethod to (method.membershipList.map { it.getRechargeItem() } + method.rechargeList.map { it.getRechargeItem() })
        }

    private fun postProducts(product: GoogleProductBean) {
        val items = buildRechargeItems(product)
        // Items before methods: the method observers read the items
        rechargeItemsLiveData.postValue(items)
        payMethodLiveData.postValue(product.payMethodList.map { PayMethodTypeBean(it.payMethod, it.labelDesc, it.payMethodImgUrl) })
        refreshLocalPrices(items[GOOGLE_PAY_METHOD].orEmpty()) { rechargeItemsLiveData.postValue(items) }
    }

    /** Replaces the server prices of Google Play [items] with the store's local prices, then calls [onPriced]. */
    private fun refreshLocalPrices(items: List<RechargeItemBean>, onPriced: () -> Unit) {
        for (type in listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)) {
            val orders = items.mapNotNull { item ->
                item.buildProductOrderBean()?.takeIf { it.productType == type }?.let { item to it }
            }
            if (orders.isEmpty()) continue
            queryLocalPrice(orders.map { it.second.productId }.distinct(), type) { result ->
                @Suppress("UNCHECKED_CAST")
                val details = (result as List<ProductDetails>?).orEmpty()
                for ((item, order) in orders) {
                    val detail = details.firstOrNull { it.productId == order.productId } ?: continue
                    val price = localPriceOf(detail, order.goodsId) ?: continue
                    item.rechargeBean?.formattedPrice = price
                    item.vipBean?.formatedPrice = price
                    item.retainBean?.formatedPrice = price
                }
                if (details.isNotEmpty()) onPriced()
            }
        }
    }

    /** A one-off product's price, or the recurring price of the subscription's [basePlanId] plan. */
    private fun localPriceOf(details: ProductDetails, basePlanId: String?): String? {
        details.oneTimePurchaseOfferDetails?.let { return it.formattedPrice }
        val offers = details.subscriptionOfferDetails.orEmpty()
        val offer = offers.firstOrNull { it.basePlanId == basePlanId } ?: offers.firstOrNull()
        return offer?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
    }
}
