package com.lorvoza.lang.movie.bean

import com.google.gson.annotations.SerializedName

data class AnalyticsBean constructor(
    @SerializedName("action-type") var actionType: Int? = null,
    @SerializedName("serial-no") var serialNo: Int? = null,
    @SerializedName("initial-loading-time") val initialLoadingTime: String? = null,
    @SerializedName("play-duration") val playDuration: Long? = null,
    @SerializedName("sku-id") val skuid: String? = null,
    @SerializedName("recharge-position") val rechargePosition: Int? = null,
    @SerializedName("module-postion") val modulePostion: String? = null,
    @SerializedName("compilations-id") var compilationsId: String? = null,
    @SerializedName("current_collection_id") var currentCompilationsId: String? = null,
    @SerializedName("episoidc-drama-id") var episoidcDramaId: String? = null,
    @SerializedName("jump-source") var jumpSource: Int? = null,
    val result: String? = null,
    @SerializedName("attribution_from") val from: String? = null,
    @SerializedName("is-require-payment") var requirePayment: Boolean? = null,
    @SerializedName("unlock-type") val unlockType: String? = null,
    val url: String? = null,
    @SerializedName("active-time") val activeTime: String? = null,
    val condition: String? = null,
    @SerializedName("order-id") val orderId: String? = null,
    @SerializedName("order-price") val orderPrice: String? = null,
    @SerializedName("is_back_active") val backActive: Boolean? = null,
    @SerializedName("login-type") val loginType: Int? = null,
    @SerializedName("module_name") val moduleName: String? = null,
    @SerializedName("page-name") val pageName: String = PageName.DEFAULT.value,
    @SerializedName("is-auto-play") val autoPlay: Boolean? = null,
    @SerializedName("resource_type") val resourceType: Int? = null,
    @SerializedName("resource_title") val resourceTitle: String? = null,
    @SerializedName("button-name") val buttonName: String? = null,
    @SerializedName("compliations-location") val compliationsLocation: Int? = null,
    @SerializedName("is-cancell-like") val cancelLiKe: Boolean? = null,
    @SerializedName("is-cancell-follow") val cancelFollow: Boolean? = null,
    @SerializedName("attribution_result") val attributionResult: Int? = null,
    @SerializedName("search-word") val searchWord: String? = null,
    @SerializedName("search-word-type") val searchWordType: String? = null,
    @SerializedName("search-result-number") val searchWordNumber: Int? = null,
    @SerializedName("share-url") val shareUrl: String? = null,
    @SerializedName("task-id") val taskId: String? = null,
    @SerializedName("event-id") val evenId: String? = null,
    @SerializedName("ID")
    val id: String? = null,
    @SerializedName("Content")
    val content: String? = null,
    @SerializedName("Status")
    val status: Int? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("button_id")
    val buttonId: Int? = null,
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("button")
    val button: Int? = null,
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("BatchID")
    val batchId: String? = null,
    @SerializedName("batchId")
    val batchId_small: String? = null,
    @SerializedName("starting-mode")
    val startingode: Int? = null,
    @SerializedName("information")
    val information: String? = null,
    @SerializedName("signage")
    val signage: String? = null,
    @SerializedName("adtype")
    val adType: Int? = null,
    @SerializedName("adName")
    val adName: String? = null,
    @SerializedName("medium")
    val medium: String? = null,
    @SerializedName("ecpm")
    val ecpm: Double? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("ep_id")
    val EpId: String? = null,
    @SerializedName("template-id")
    val templateId: String? = null,
    @SerializedName("task-type")
    val taskType: String? = null,
    @SerializedName("task-code")
    val taskCode: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("Column_Name")
    val columnName: String? = null,
    @SerializedName("location")
    val location: Int? = null,
    @SerializedName("compilations_id")
    var compilations_Id: String? = null,
    @SerializedName("state")
    val state: Int? = null,
    @SerializedName("tab")
    val tab: String? = null,
    @SerializedName("Scenario")
    val Scenario: Int? = null,
    @SerializedName("media")
    val media: Int? = null,
    @SerializedName("action")
    val action: Int? = null,
    @SerializedName("payment-Methods")
    val paymentMethods: Int? = null,
    @SerializedName("source")
    val source: Int? = null,
    @SerializedName("model")
    val model: Int? = null,
    @SerializedName("event_name")
    val eventName: String? = null,
    @SerializedName("popup_type")
    val popupType: Int? = null,
    @SerializedName("button_key")
    val butttonKey: Int? = null,
    @SerializedName("goods_id")
    val goodsId: String? = null,
    @SerializedName("playlet_type")
    val playletType: Int? = null,
    @SerializedName("placement_id")
    val placementId: String? = null,
    @SerializedName("ad_interstitial_id")
    val adInterstitialId: String? = null,
    @SerializedName("ad_id")
    val adId: String? = null,
    @SerializedName("ad_source")
    val ad_source: String? = null,
    @SerializedName("launch_type")
    val launchType: Int? = null,
    @SerializedName("login_method")
    val loginMethod: Int? = null,
    @SerializedName("service_flag")
    val serviceFlag: String? = null,
) : BaseModel {
    // Set once at creation; not part of equals, hashCode or toString.
    @SerializedName("event-time")
    val eventTime: String = System.currentTimeMillis().toString()

    // The property list and its order must match equals, so that equal beans always hash equal.
    // Each null field adds 0, and overflow wraps silently in Int. For example, with only
    // actionType = 1 and serialNo = 2 set, the total after the serialNo step is 31 * 1 + 2 = 33.
    // Each later null field then only multiplies the total by 31.
    override fun hashCode(): Int {
        var result = actionType?.hashCode() ?: 0
        result = 31 * result + (serialNo?.hashCode() ?: 0)
        result = 31 * result + (initialLoadingTime?.hashCode() ?: 0)
        result = 31 * result + (playDuration?.hashCode() ?: 0)
        result = 31 * result + (skuid?.hashCode() ?: 0)
        result = 31 * result + (rechargePosition?.hashCode() ?: 0)
        result = 31 * result + (modulePostion?.hashCode() ?: 0)
        // compilationsId and the other var properties feed this hash. Changing one after the bean
        // is put in a HashSet or used as a HashMap key leaves it in the wrong bucket.
        result = 31 * result + (compilationsId?.hashCode() ?: 0)
        result = 31 * result + (currentCompilationsId?.hashCode() ?: 0)
        result = 31 * result + (episoidcDramaId?.hashCode() ?: 0)
        result = 31 * result + (jumpSource?.hashCode() ?: 0)
        // The local var named result hides the property of the same name, so this. is needed here
        // to hash the property rather than the running total.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (requirePayment?.hashCode() ?: 0)
        result = 31 * result + (unlockType?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (activeTime?.hashCode() ?: 0)
        result = 31 * result + (condition?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (orderPrice?.hashCode() ?: 0)
        result = 31 * result + (backActive?.hashCode() ?: 0)
        result = 31 * result + (loginType?.hashCode() ?: 0)
        result = 31 * result + (moduleName?.hashCode() ?: 0)
        // pageName is non-null with a default, so it is hashed without a null fallback.
        result = 31 * result + pageName.hashCode()
        result = 31 * result + (autoPlay?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (resourceTitle?.hashCode() ?: 0)
        result = 31 * result + (buttonName?.hashCode() ?: 0)
        result = 31 * result + (compliationsLocation?.hashCode() ?: 0)
        result = 31 * result + (cancelLiKe?.hashCode() ?: 0)
        result = 31 * result + (cancelFollow?.hashCode() ?: 0)
        result = 31 * result + (attributionResult?.hashCode() ?: 0)
        result = 31 * result + (searchWord?.hashCode() ?: 0)
        result = 31 * result + (searchWordType?.hashCode() ?: 0)
        result = 31 * result + (searchWordNumber?.hashCode() ?: 0)
        result = 31 * result + (shareUrl?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        result = 31 * result + (evenId?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (buttonId?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (batchId?.hashCode() ?: 0)
        result = 31 * result + (batchId_small?.hashCode() ?: 0)
        result = 31 * result + (startingode?.hashCode() ?: 0)
        result = 31 * result + (information?.hashCode() ?: 0)
        result = 31 * result + (signage?.hashCode() ?: 0)
        result = 31 * result + (adType?.hashCode() ?: 0)
        result = 31 * result + (adName?.hashCode() ?: 0)
        result = 31 * result + (medium?.hashCode() ?: 0)
        // Hashing the boxed Double keeps this consistent with the object comparison in equals.
        result = 31 * result + (ecpm?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (EpId?.hashCode() ?: 0)
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + (taskType?.hashCode() ?: 0)
        result = 31 * result + (taskCode?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (columnName?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (compilations_Id?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (tab?.hashCode() ?: 0)
        result = 31 * result + (Scenario?.hashCode() ?: 0)
        result = 31 * result + (media?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (paymentMethods?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (eventName?.hashCode() ?: 0)
        result = 31 * result + (popupType?.hashCode() ?: 0)
        result = 31 * result + (butttonKey?.hashCode() ?: 0)
        result = 31 * result + (goodsId?.hashCode() ?: 0)
        result = 31 * result + (playletType?.hashCode() ?: 0)
        result = 31 * result + (placementId?.hashCode() ?: 0)
        result = 31 * result + (adInterstitialId?.hashCode() ?: 0)
        result = 31 * result + (adId?.hashCode() ?: 0)
        result = 31 * result + (ad_source?.hashCode() ?: 0)
        result = 31 * result + (launchType?.hashCode() ?: 0)
        result = 31 * result + (loginMethod?.hashCode() ?: 0)
        result = 31 * result + (serviceFlag?.hashCode() ?: 0)
        return result
    }

    // The field list has to be extended by hand when a constructor property is added.
    override fun toString(): String {
        return "AnalyticsBean(actionType=$actionType, serialNo=$serialNo, initialLoadingTime=$initialLoadingTime, playDuration=$playDuration, skuid=$skuid, rechargePosition=$rechargePosition, modulePostion=$modulePostion, compilationsId=$compilationsId, currentCompilationsId=$currentCompilationsId, episoidcDramaId=$episoidcDramaId, jumpSource=$jumpSource, result=$result, from=$from, requirePayment=$requirePayment, unlockType=$unlockType, url=$url, activeTime=$activeTime, condition=$condition, orderId=$orderId, orderPrice=$orderPrice, backActive=$backActive, loginType=$loginType, moduleName=$moduleName, pageName=$pageName, autoPlay=$autoPlay, resourceType=$resourceType, resourceTitle=$resourceTitle, buttonName=$buttonName, compliationsLocation=$compliationsLocation, cancelLiKe=$cancelLiKe, cancelFollow=$cancelFollow, attributionResult=$attributionResult, searchWord=$searchWord, searchWordType=$searchWordType, searchWordNumber=$searchWordNumber, shareUrl=$shareUrl, taskId=$taskId, evenId=$evenId, id=$id, content=$content, status=$status, type=$type, buttonId=$buttonId, position=$position, button=$button, page=$page, batchId=$batchId, batchId_small=$batchId_small, startingode=$startingode, information=$information, signage=$signage, adType=$adType, adName=$adName, medium=$medium, ecpm=$ecpm, reason=$reason, EpId=$EpId, templateId=$templateId, taskType=$taskType, taskCode=$taskCode, name=$name, columnName=$columnName, location=$location, compilations_Id=$compilations_Id, state=$state, tab=$tab, Scenario=$Scenario, media=$media, action=$action, paymentMethods=$paymentMethods, source=$source, model=$model, eventName=$eventName, popupType=$popupType, butttonKey=$butttonKey, goodsId=$goodsId, playletType=$playletType, placementId=$placementId, adInterstitialId=$adInterstitialId, adId=$adId, ad_source=$ad_source, launchType=$launchType, loginMethod=$loginMethod, serviceFlag=$serviceFlag)"
    }

    // eventTime is not compared, so two events with identical fields but different creation times
    // are equal and collapse to one in a set.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check only admits AnalyticsBean itself.
        if (other !is AnalyticsBean) return false

        if (actionType != other.actionType) return false
        if (serialNo != other.serialNo) return false
        if (initialLoadingTime != other.initialLoadingTime) return false
        if (playDuration != other.playDuration) return false
        if (skuid != other.skuid) return false
        if (rechargePosition != other.rechargePosition) return false
        if (modulePostion != other.modulePostion) return false
        if (compilationsId != other.compilationsId) return false
        if (currentCompilationsId != other.currentCompilationsId) return false
        if (episoidcDramaId != other.episoidcDramaId) return false
        if (jumpSource != other.jumpSource) return false
        // No local variable is declared in this method, so result here is the property.
        if (result != other.result) return false
        if (from != other.from) return false
        if (requirePayment != other.requirePayment) return false
        if (unlockType != other.unlockType) return false
        if (url != other.url) return false
        if (activeTime != other.activeTime) return false
        if (condition != other.condition) return false
        if (orderId != other.orderId) return false
        if (orderPrice != other.orderPrice) return false
        if (backActive != other.backActive) return false
        if (loginType != other.loginType) return false
        if (moduleName != other.moduleName) return false
        if (pageName != other.pageName) return false
        if (autoPlay != other.autoPlay) return false
        if (resourceType != other.resourceType) return false
        if (resourceTitle != other.resourceTitle) return false
        if (buttonName != other.buttonName) return false
        if (compliationsLocation != other.compliationsLocation) return false
        if (cancelLiKe != other.cancelLiKe) return false
        if (cancelFollow != other.cancelFollow) return false
        if (attributionResult != other.attributionResult) return false
        if (searchWord != other.searchWord) return false
        if (searchWordType != other.searchWordType) return false
        if (searchWordNumber != other.searchWordNumber) return false
        if (shareUrl != other.shareUrl) return false
        if (taskId != other.taskId) return false
        if (evenId != other.evenId) return false
        if (id != other.id) return false
        if (content != other.content) return false
        if (status != other.status) return false
        if (type != other.type) return false
        if (buttonId != other.buttonId) return false
        if (position != other.position) return false
        if (button != other.button) return false
        if (page != other.page) return false
        if (batchId != other.batchId) return false
        if (batchId_small != other.batchId_small) return false
        if (startingode != other.startingode) return false
        if (information != other.information) return false
        if (signage != other.signage) return false
        if (adType != other.adType) return false
        if (adName != other.adName) return false
        if (medium != other.medium) return false
        // Compared as objects (equals semantics), not as IEEE doubles.
        if ((ecpm as Any?) != (other.ecpm as Any?)) return false
        if (reason != other.reason) return false
        if (EpId != other.EpId) return false
        if (templateId != other.templateId) return false
        if (taskType != other.taskType) return false
        if (taskCode != other.taskCode) return false
        if (name != other.name) return false
        if (columnName != other.columnName) return false
        if (location != other.location) return false
        if (compilations_Id != other.compilations_Id) return false
        if (state != other.state) return false
        if (tab != other.tab) return false
        if (Scenario != other.Scenario) return false
        if (media != other.media) return false
        if (action != other.action) return false
        if (paymentMethods != other.paymentMethods) return false
        if (source != other.source) return false
        if (model != other.model) return false
        if (eventName != other.eventName) return false
        if (popupType != other.popupType) return false
        if (butttonKey != other.butttonKey) return false
        if (goodsId != other.goodsId) return false
        if (playletType != other.playletType) return false
        if (placementId != other.placementId) return false
        if (adInterstitialId != other.adInterstitialId) return false
        if (adId != other.adId) return false
        if (ad_source != other.ad_source) return false
        if (launchType != other.launchType) return false
        if (loginMethod != other.loginMethod) return false
        if (serviceFlag != other.serviceFlag) return false

        return true
    }
}
