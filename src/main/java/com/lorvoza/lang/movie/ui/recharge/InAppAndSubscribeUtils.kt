/*
 * Routes recharge and subscription actions from the UI to one shared RechargeViewModel, so init
 * must run before any other method. A purchase runs in order: H5Pay looks up the store product,
 * preOrder asks the backend for a pre-order, and callGooglePay posts the pre-order details. The
 * observer that init registers then hands those details to GooglePayUtils.pay. realPay afterwards
 * forwards the store's purchase token and order ids.
 */
package com.lorvoza.lang.movie.ui.recharge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.android.billingclient.api.ProductDetails
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.PayAmountSettingButtonExpandVO
import com.lorvoza.lang.movie.bean.PayStatus
import com.lorvoza.lang.movie.bean.PreOrderEntity
import com.lorvoza.lang.movie.bean.PreOrderInfoDetails
import com.lorvoza.lang.movie.bean.RechargeConfigBean
import com.lorvoza.lang.movie.bean.VipSubscribeBean
import com.lorvoza.lang.movie.common.GooglePayUtils
import com.lorvoza.lang.movie.model.RechargeViewModel
import com.lorvoza.lang.utils.other.CommUtils

import java.util.ArrayList
import java.util.HashMap

object InAppAndSubscribeUtils {

    /**
     * Set only by init, and every method below reads it, so calling any of them before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RechargeViewModel

    var mapRealPrice: HashMap<String, ProductDetails> = HashMap()

    fun init(
        viewModelStoreOwner: ViewModelStoreOwner,
        activity: AbsActivity, callback: Callback<PayStatus>
    ) {
        // ViewModelProvider returns the same RechargeViewModel for the same store owner, so
        // repeated init calls on one owner reuse one instance and its LiveData.
        viewModel = ViewModelProvider(viewModelStoreOwner)[RechargeViewModel::class.java]
        // Clearing this activity's earlier observers first keeps repeated init calls from stacking
        // observers, each of which would start its own payment for every posted pre-order.
        viewModel.preOrderInfoDetails.removeObservers(activity)
        // Fires for each pre-order delivered while the activity is at least started, and launches
        // the store payment with the caller's callback.
        viewModel.preOrderInfoDetails.observe(activity) {
            GooglePayUtils.pay(activity, it, callback)
        }
    }

    fun getRetainConfig() {
        viewModel.getRetainConfig()
    }

    fun refreshRetainConfig(config: PayAmountSettingButtonExpandVO) {
        viewModel.refreshRetainConfig(config)
    }

    fun getGoogleProductList(activity: AbsActivity) {
        viewModel.inAppAndSubscribeGoodsidList.removeObservers(activity)
        viewModel.getGoogleInappAndSubscribeList()
        viewModel.inAppAndSubscribeGoodsidList.observe(activity) {
        }
    }

    /**
     * Starts the fetch and returns the LiveData at once, so results arrive only through observing
     * it.
     */
    fun getRechargeConfig(): LiveData<ArrayList<RechargeConfigBean>> {
        viewModel.getRechargeConfigNew()
        return viewModel.rechargeConfig
    }

    fun getVipConfig(): MutableLiveData<ArrayList<VipSubscribeBean>> {
        viewModel.getVipSubscribeList()
        return viewModel.vipSubscribeLiveData
    }

    fun queryLocalPrice(
        productList: List<String>,
        productType: String,
        callback: Callback<List<ProductDetails>>,
    ) {
        // The result reaches this lambda untyped and is cast unchecked to List<ProductDetails>
        // before it is passed on.
        viewModel.queryLocalPrice(productList, productType) { callback.onResult(it as List<ProductDetails>) }
    }

    fun H5Pay(
        goodsId: String,
        productId: String,
        buttonId: Int,
        packageId: Long?,
        templateId: Int,
        promotionalOffersConfigId: Long? = 0,
        promotionalOffersId: String? = "",
        type: String,
    ) {
        val id = mutableListOf<String>()
        // Subscriptions are looked up by productId and other types by goodsId; for example, type
        // "subs" with productId "p1" queries ["p1"].
        if (type == "subs") {
            id.add(productId)
        } else {
            id.add(goodsId)
        }
        viewModel.queryLocalPrice(id, type) {
            (it as List<ProductDetails>).getOrNull(0)?.let {
                // Stores the button id on GooglePayUtils before the pre-order starts, where the
                // later payment flow can read it.
                GooglePayUtils.RechargeId = buttonId.toString()
                preOrder(
                    it.productId,
                    type,
                    packageId ?: 0L,
                    goodsId,
                    buttonId,
                    CommUtils.getContext().packageName, promotionalOffersConfigId, promotionalOffersId,
                    templateId
                )
            }
        }
    }

    /**
     * 预支付
     */
    fun preOrder(
        productId: String,
        productType: String,
        packageId: Long,
        goodsId: String,
        buttonId: Int,
        packageName: String,
        promotionalOffersConfigId: Long? = 0,
        promotionalOffersId: String? = null,
        templateId: Int?,
        subscribeMembershipType: String? = null
    ) {
        viewModel.prePay(
            productId,
            productType,
            packageId,
            goodsId,
            buttonId,
            packageName,
            promotionalOffersConfigId,
            promotionalOffersId,
            templateId,
            subscribeMembershipType
        )
    }

    /**
     * 预支付成功调动googlePay支付
     */
    fun callGooglePay(preOrder: PreOrderInfoDetails) {
        // postValue can be called from any thread and delivers on the main thread. If it is posted
        // twice before delivery, only the last value reaches the observer, so only one payment
        // starts.
        viewModel.preOrderInfoDetails.postValue(preOrder)
    }

    /**
     * 真实支付
     */
    fun realPay(
        packageId: Long,
        goodsId: String,
        buttonId: Int,
        purchaseToken: String,
        googleOrderId: String,
        preOrderId: String,
        packageName: String,
        productType: String
    ) {
        viewModel.realPay(
            packageId,
            goodsId,
            buttonId,
            purchaseToken,
            googleOrderId,
            preOrderId, packageName, productType
        )
    }

    /**
     * 召回接口调用
     */
    fun recall_receive(
        recommendShowId: Int,
        callback: Callback<PreOrderEntity>,
        errorCallback: Callback<String>,
    ) {
        // Both results are cast unchecked, to PreOrderEntity and String, before they reach the
        // caller's callbacks.
        viewModel.recall_receive(recommendShowId, { callback.onResult(it as PreOrderEntity) }, { errorCallback.onResult(it as String) })
    }
}
