/*
 * Builds one flat analytics event record. Its optional properties map to JSON keys through Gson
 * annotations, so a caller fills only the properties its event needs, and under Gson's default
 * settings null properties are left out of the output. Construction stamps eventTime with the
 * current wall-clock milliseconds. The hand-written hashCode, equals and toString cover only the
 * constructor properties, so two records with the same content compare equal whatever their
 * timestamps. hashCode and equals walk the properties in the same declaration order, and Double
 * properties use boxed comparison so the two methods agree.
 */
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
    val eventType: Any? = null,
    val sourceType: Int? = null,
    val assetId1: String? = null,
    val episode: Int? = null,
    val videoId: String? = null,
    val clickType: Any? = null,
    val clickSource: Int? = null,
    val event: Any? = null,
    val colTabName: String? = null,
    val colSeriesId: String? = null,
    val topBtnType: Int? = null,
    val topBtnName: String? = null,
    val btnType: String? = null,
    val assetName: String? = null,
    val moduleId: String? = null,
    val entryType: Int? = null,
    val entranceSource: Int? = null,
    val dramaId: Any? = null,
    val payMethod: Int? = null,
    val recommendCompletionId: String? = null,
    val pageID: String? = null,
    val episodicId: String? = null,
    val autoShown: Boolean? = null,
    val popupName: String? = null,
    val recommendDramaType: Int? = null,
    val value1: Int? = null,
    val value2: Int? = null,
    val entryIndex: Int? = null,
    val modelType: Int? = null,
    val eventNameSub: String? = null,
    val modelCode: String? = null,
    val pageEvent: String? = null,
    val contentId: String? = null,
    val popId: Int? = null,
    val actName: String? = null,
    val pageParam: String? = null,
    val pageId: String? = null,
    val tt: String? = null,
    val shareType: Int? = null,
    val exposureType: Int? = null,
    val exposureChannel: Int? = null,
    val eventsFirst: String? = null,
    val title: String? = null,
    val resourceId: Any? = null,
    val sectionName: String? = null,
    val pageList: String? = null,
    val fixedLocation: Int? = null,
    val spmTag: String? = null,
    val spmUrl: String? = null,
    val seriesId: String? = null,
    val positionIndex: Int? = null,
    val adEvent: String? = null,
    val pageinstanceid: String? = null,
    val actiontype: Int? = null,
    val compilationsPosition: Int? = null,
    val rankCode: String? = null,
    val columnCode: String? = null,
    val event_name: String? = null,
    val event_type: Int? = null,
    val paytype_id: Int? = null,
    val action_type: Int? = null,
    val curpage_id: String? = null,
    val product_id: String? = null,
    val order_no: String? = null,
    val activeedp: String? = null,
    val activeid: String? = null,
    val rechargeType: Int? = null,
    val searchText: String? = null,
    val searchSource: String? = null,
    val resultNum: Int? = null,
    val positionId: Int? = null,
    val searchKey: String? = null,
    val clickTarget: String? = null,
    val pushId: Int? = null,
    val episodicTitle: String? = null,
    val nums: Int? = null,
    val actionId: Int? = null,
    val resourcesId: String? = null,
    val behaviorName: String? = null,
    val operationalPosition: Int? = null,
    val deepLinkRef: String? = null,
    val eventPoint: String? = null,
    val stars: Int? = null,
    val currentId: String? = null,
    val pageSource: Int? = null,
    val userActionChannel: Int? = null,
    val movieSetId: String? = null,
    val gearId: Int? = null,
    val cmab: String? = null,
    val movieId: String? = null,
    val sequence: Int? = null,
    val isKeyPlot: Boolean? = null,
    val currentPageName: String? = null,
    val interfacePath: String? = null,
    val episodeSequence: Int? = null,
    val isPaying: Boolean? = null,
    val duration: Long? = null,
    val isAutoPlay: Boolean? = null,
    val webEventType: String? = null,
    val webPopupType: Int? = null,
    val webButtonType: Int? = null,
    val sourceCompilationsId: String? = null,
    val epsId: String? = null,
    val dropPoint: String? = null,
    val interactionType: Int? = null,
    val contentType: Int? = null,
    val actionDate: String? = null,
    val setStageType: String? = null,
    val setTip1: String? = null,
    val buttonParameter: String? = null,
    val contentName: String? = null,
    val userClickTabName: String? = null,
    val arrangeIdex: Int? = null,
    val labelOne: String? = null,
    val blockNo: Int? = null,
    val playletId: Int? = null,
    val orderid: String? = null,
    val descriptionAcitonType: String? = null,
    val ordinaryShortRechargeStrategy: Int? = null,
    val ordinaryShortRechargeId: Int? = null,
    val positionOfAspects: Int? = null,
    val actionNo: Int? = null,
    val remindType: Int? = null,
    val amountId: Int? = null,
    val popSource: Int? = null,
    val popType: Int? = null,
    val recentViewInfo: String? = null,
    val payOrderID: String? = null,
    val goodsID: String? = null,
    val eventValue: String? = null,
    val eventObj: String? = null,
    val eventStatus: Int? = null,
    val pageTitle: String? = null,
    val searchKeyword: String? = null,
    val customValue1: String? = null,
    val customValue2: String? = null,
    val content_id: String? = null,
    val content_name: String? = null,
    val page_name: String? = null,
    val action_code: Int? = null,
    val page_episode_id: String? = null,
    val page_episode_num: Int? = null,
    val drama_hook_flag: Boolean? = null,
    val watch_time_duration: Long? = null,
    val ac_type: String? = null,
    val ac_va: Int? = null,
    val cardId: String? = null,
    val cardPosition: Int? = null,
    val quickAccessClick: Int? = null,
    val exitContentIdEx: String? = null,
    val exitContentId: String? = null,
    val exitType: Int? = null,
    val collectionId: String? = null,
    val eventCode: Any? = null,
    val dramaName: String? = null,
    val goodsIds: String? = null,
    val finer_other: String? = null,
    val ad_ecpm: Double? = null,
    val error_result: String? = null,
) : BaseModel {
    // Set once at creation; not part of equals, hashCode or toString.
    @SerializedName("event-time")
    val eventTime: String = System.currentTimeMillis().toString()

    // Folds the properties into one Int with the usual multiply-by-31-then-add scheme, starting
    // from actionType and taking the rest in declaration order. Reordering these lines changes
    // every hash value even though equality stays the same. A null property adds 0, so a null Int
    // property and an Int property holding 0 contribute identically here, while equals still tells
    // them apart. eventTime is not folded in, so records that differ only in creation time share a
    // hash, which matches equals.
    override fun hashCode(): Int {
        // The var properties can be reassigned after construction, and each one feeds this hash.
        // They are actionType, serialNo, compilationsId, currentCompilationsId, episoidcDramaId,
        // jumpSource, requirePayment and compilations_Id. Suppose an instance is a HashMap key or
        // HashSet element and one of these changes. It then sits in a bucket chosen by its old
        // hash, so lookups and removals with that same instance no longer find it. Set these
        // before handing the record to a hashed collection, or remove it, change it and insert it
        // again.
        var result = actionType?.hashCode() ?: 0
        // Worked example with actionType = 1 and serialNo = 2. The seed is 1, this step gives 31 *
        // 1 + 2 = 33, and the next step with a null initialLoadingTime gives 31 * 33 + 0 = 1023.
        // Every later step multiplies again, so the hash depends on which property holds which
        // value. Swapping the two, with actionType = 2 and serialNo = 1, yields 31 * 2 + 1 = 63 at
        // this step instead of 33.
        result = 31 * result + (serialNo?.hashCode() ?: 0)
        result = 31 * result + (initialLoadingTime?.hashCode() ?: 0)
        // Long.hashCode folds the high 32 bits into the low 32 bits. A playDuration of 5000
        // therefore contributes 5000, while values beyond the Int range are mixed rather than
        // simply truncated. The same applies to duration and watch_time_duration further down.
        result = 31 * result + (playDuration?.hashCode() ?: 0)
        result = 31 * result + (skuid?.hashCode() ?: 0)
        result = 31 * result + (rechargePosition?.hashCode() ?: 0)
        result = 31 * result + (modulePostion?.hashCode() ?: 0)
        result = 31 * result + (compilationsId?.hashCode() ?: 0)
        result = 31 * result + (currentCompilationsId?.hashCode() ?: 0)
        result = 31 * result + (episoidcDramaId?.hashCode() ?: 0)
        result = 31 * result + (jumpSource?.hashCode() ?: 0)
        // Inside this method the local accumulator is also named result, which shadows the result
        // property; this.result reaches the property. Writing result?.hashCode() here would hash
        // the running Int instead. The result property would then silently stop affecting the hash
        // while equals still compares it.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (from?.hashCode() ?: 0)
        // Boolean hashes to 1231 for true and 1237 for false. A Boolean property set to false
        // therefore still changes the hash compared with leaving it null, which adds 0. Equality
        // likewise treats false and null as different values.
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
        // pageName is the only constructor property declared non-null, so it is hashed directly
        // without the elvis fallback. A record built without naming pageName still carries
        // PageName.DEFAULT.value here, so this step never contributes the 0 that a null property
        // would.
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
        // batchId and batchId_small are separate properties serialized under "BatchID" and
        // "batchId". These keys differ only in letter case, and JSON keys are case-sensitive, so
        // both can appear in one payload. Each is hashed and compared on its own.
        result = 31 * result + (batchId?.hashCode() ?: 0)
        result = 31 * result + (batchId_small?.hashCode() ?: 0)
        result = 31 * result + (startingode?.hashCode() ?: 0)
        result = 31 * result + (information?.hashCode() ?: 0)
        result = 31 * result + (signage?.hashCode() ?: 0)
        result = 31 * result + (adType?.hashCode() ?: 0)
        result = 31 * result + (adName?.hashCode() ?: 0)
        result = 31 * result + (medium?.hashCode() ?: 0)
        // ecpm is a Double?, and Double.hashCode is derived from the bit pattern of the value. As
        // a result, 0.0 and -0.0 hash differently, while any two NaN values hash alike. The equals
        // check for ecpm uses boxed comparison with the same bit-based rules, which keeps the two
        // methods in agreement for these edge values.
        result = 31 * result + (ecpm?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (EpId?.hashCode() ?: 0)
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + (taskType?.hashCode() ?: 0)
        result = 31 * result + (taskCode?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (columnName?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        // compilations_Id and compilationsId are distinct properties. Their keys,
        // "compilations_id" and "compilations-id", differ only by underscore versus hyphen, and
        // currentCompilationsId is a third one keyed "current_collection_id". Setting one does not
        // fill another, and each takes part in hashing and equality independently.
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
        // eventType is typed Any?, so its contribution depends on the runtime type it holds. An
        // Int 3 hashes to 3, while a Double 3.0 hashes from its bits. Under its default number
        // policy, Gson reads a JSON number into an Any? property as a Double. An instance read
        // back from JSON can therefore hash differently from one built in code with an Int. The
        // same holds for clickType, event, dramaId, resourceId and eventCode.
        result = 31 * result + (eventType?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        result = 31 * result + (assetId1?.hashCode() ?: 0)
        result = 31 * result + (episode?.hashCode() ?: 0)
        result = 31 * result + (videoId?.hashCode() ?: 0)
        result = 31 * result + (clickType?.hashCode() ?: 0)
        result = 31 * result + (clickSource?.hashCode() ?: 0)
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + (colTabName?.hashCode() ?: 0)
        result = 31 * result + (colSeriesId?.hashCode() ?: 0)
        result = 31 * result + (topBtnType?.hashCode() ?: 0)
        result = 31 * result + (topBtnName?.hashCode() ?: 0)
        result = 31 * result + (btnType?.hashCode() ?: 0)
        result = 31 * result + (assetName?.hashCode() ?: 0)
        result = 31 * result + (moduleId?.hashCode() ?: 0)
        result = 31 * result + (entryType?.hashCode() ?: 0)
        result = 31 * result + (entranceSource?.hashCode() ?: 0)
        result = 31 * result + (dramaId?.hashCode() ?: 0)
        result = 31 * result + (payMethod?.hashCode() ?: 0)
        result = 31 * result + (recommendCompletionId?.hashCode() ?: 0)
        result = 31 * result + (pageID?.hashCode() ?: 0)
        result = 31 * result + (episodicId?.hashCode() ?: 0)
        result = 31 * result + (autoShown?.hashCode() ?: 0)
        result = 31 * result + (popupName?.hashCode() ?: 0)
        result = 31 * result + (recommendDramaType?.hashCode() ?: 0)
        result = 31 * result + (value1?.hashCode() ?: 0)
        result = 31 * result + (value2?.hashCode() ?: 0)
        result = 31 * result + (entryIndex?.hashCode() ?: 0)
        result = 31 * result + (modelType?.hashCode() ?: 0)
        result = 31 * result + (eventNameSub?.hashCode() ?: 0)
        result = 31 * result + (modelCode?.hashCode() ?: 0)
        result = 31 * result + (pageEvent?.hashCode() ?: 0)
        result = 31 * result + (contentId?.hashCode() ?: 0)
        result = 31 * result + (popId?.hashCode() ?: 0)
        result = 31 * result + (actName?.hashCode() ?: 0)
        result = 31 * result + (pageParam?.hashCode() ?: 0)
        // pageId and pageID are separate unannotated properties whose default keys, "pageId" and
        // "pageID", differ only in case. The same pattern holds for goodsId (keyed "goods_id"),
        // goodsID and goodsIds, and for orderId (keyed "order-id"), orderid and order_no. Each is
        // its own field in hashing, equality and the JSON, so pick the one the receiving side
        // reads.
        result = 31 * result + (pageId?.hashCode() ?: 0)
        result = 31 * result + (tt?.hashCode() ?: 0)
        result = 31 * result + (shareType?.hashCode() ?: 0)
        result = 31 * result + (exposureType?.hashCode() ?: 0)
        result = 31 * result + (exposureChannel?.hashCode() ?: 0)
        result = 31 * result + (eventsFirst?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (sectionName?.hashCode() ?: 0)
        result = 31 * result + (pageList?.hashCode() ?: 0)
        result = 31 * result + (fixedLocation?.hashCode() ?: 0)
        result = 31 * result + (spmTag?.hashCode() ?: 0)
        result = 31 * result + (spmUrl?.hashCode() ?: 0)
        result = 31 * result + (seriesId?.hashCode() ?: 0)
        result = 31 * result + (positionIndex?.hashCode() ?: 0)
        result = 31 * result + (adEvent?.hashCode() ?: 0)
        result = 31 * result + (pageinstanceid?.hashCode() ?: 0)
        // actiontype, action_type and actionType are three properties serialized under
        // "actiontype", "action_type" and "action-type". A value placed in one is invisible to the
        // other two, both in the JSON output and in this hash.
        result = 31 * result + (actiontype?.hashCode() ?: 0)
        result = 31 * result + (compilationsPosition?.hashCode() ?: 0)
        result = 31 * result + (rankCode?.hashCode() ?: 0)
        result = 31 * result + (columnCode?.hashCode() ?: 0)
        // event_name and event_type are distinct from eventName and eventType. Their keys are
        // "event_name" and "event_type" versus "eventName" and "eventType". event_type is an Int?
        // while eventType is Any?, so the two also differ in how Gson reads numbers back into
        // them.
        result = 31 * result + (event_name?.hashCode() ?: 0)
        result = 31 * result + (event_type?.hashCode() ?: 0)
        result = 31 * result + (paytype_id?.hashCode() ?: 0)
        result = 31 * result + (action_type?.hashCode() ?: 0)
        result = 31 * result + (curpage_id?.hashCode() ?: 0)
        result = 31 * result + (product_id?.hashCode() ?: 0)
        result = 31 * result + (order_no?.hashCode() ?: 0)
        result = 31 * result + (activeedp?.hashCode() ?: 0)
        result = 31 * result + (activeid?.hashCode() ?: 0)
        result = 31 * result + (rechargeType?.hashCode() ?: 0)
        result = 31 * result + (searchText?.hashCode() ?: 0)
        result = 31 * result + (searchSource?.hashCode() ?: 0)
        result = 31 * result + (resultNum?.hashCode() ?: 0)
        result = 31 * result + (positionId?.hashCode() ?: 0)
        result = 31 * result + (searchKey?.hashCode() ?: 0)
        result = 31 * result + (clickTarget?.hashCode() ?: 0)
        result = 31 * result + (pushId?.hashCode() ?: 0)
        result = 31 * result + (episodicTitle?.hashCode() ?: 0)
        result = 31 * result + (nums?.hashCode() ?: 0)
        result = 31 * result + (actionId?.hashCode() ?: 0)
        result = 31 * result + (resourcesId?.hashCode() ?: 0)
        result = 31 * result + (behaviorName?.hashCode() ?: 0)
        result = 31 * result + (operationalPosition?.hashCode() ?: 0)
        result = 31 * result + (deepLinkRef?.hashCode() ?: 0)
        result = 31 * result + (eventPoint?.hashCode() ?: 0)
        result = 31 * result + (stars?.hashCode() ?: 0)
        result = 31 * result + (currentId?.hashCode() ?: 0)
        result = 31 * result + (pageSource?.hashCode() ?: 0)
        result = 31 * result + (userActionChannel?.hashCode() ?: 0)
        result = 31 * result + (movieSetId?.hashCode() ?: 0)
        result = 31 * result + (gearId?.hashCode() ?: 0)
        result = 31 * result + (cmab?.hashCode() ?: 0)
        result = 31 * result + (movieId?.hashCode() ?: 0)
        result = 31 * result + (sequence?.hashCode() ?: 0)
        result = 31 * result + (isKeyPlot?.hashCode() ?: 0)
        result = 31 * result + (currentPageName?.hashCode() ?: 0)
        result = 31 * result + (interfacePath?.hashCode() ?: 0)
        result = 31 * result + (episodeSequence?.hashCode() ?: 0)
        result = 31 * result + (isPaying?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (isAutoPlay?.hashCode() ?: 0)
        result = 31 * result + (webEventType?.hashCode() ?: 0)
        result = 31 * result + (webPopupType?.hashCode() ?: 0)
        result = 31 * result + (webButtonType?.hashCode() ?: 0)
        result = 31 * result + (sourceCompilationsId?.hashCode() ?: 0)
        result = 31 * result + (epsId?.hashCode() ?: 0)
        result = 31 * result + (dropPoint?.hashCode() ?: 0)
        result = 31 * result + (interactionType?.hashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (actionDate?.hashCode() ?: 0)
        result = 31 * result + (setStageType?.hashCode() ?: 0)
        result = 31 * result + (setTip1?.hashCode() ?: 0)
        result = 31 * result + (buttonParameter?.hashCode() ?: 0)
        result = 31 * result + (contentName?.hashCode() ?: 0)
        result = 31 * result + (userClickTabName?.hashCode() ?: 0)
        result = 31 * result + (arrangeIdex?.hashCode() ?: 0)
        result = 31 * result + (labelOne?.hashCode() ?: 0)
        result = 31 * result + (blockNo?.hashCode() ?: 0)
        result = 31 * result + (playletId?.hashCode() ?: 0)
        result = 31 * result + (orderid?.hashCode() ?: 0)
        result = 31 * result + (descriptionAcitonType?.hashCode() ?: 0)
        result = 31 * result + (ordinaryShortRechargeStrategy?.hashCode() ?: 0)
        result = 31 * result + (ordinaryShortRechargeId?.hashCode() ?: 0)
        result = 31 * result + (positionOfAspects?.hashCode() ?: 0)
        result = 31 * result + (actionNo?.hashCode() ?: 0)
        result = 31 * result + (remindType?.hashCode() ?: 0)
        result = 31 * result + (amountId?.hashCode() ?: 0)
        result = 31 * result + (popSource?.hashCode() ?: 0)
        result = 31 * result + (popType?.hashCode() ?: 0)
        result = 31 * result + (recentViewInfo?.hashCode() ?: 0)
        result = 31 * result + (payOrderID?.hashCode() ?: 0)
        result = 31 * result + (goodsID?.hashCode() ?: 0)
        result = 31 * result + (eventValue?.hashCode() ?: 0)
        result = 31 * result + (eventObj?.hashCode() ?: 0)
        result = 31 * result + (eventStatus?.hashCode() ?: 0)
        result = 31 * result + (pageTitle?.hashCode() ?: 0)
        result = 31 * result + (searchKeyword?.hashCode() ?: 0)
        result = 31 * result + (customValue1?.hashCode() ?: 0)
        result = 31 * result + (customValue2?.hashCode() ?: 0)
        result = 31 * result + (content_id?.hashCode() ?: 0)
        result = 31 * result + (content_name?.hashCode() ?: 0)
        // page_name is an unannotated property serialized as "page_name", separate from pageName,
        // which is written under "page-name". The two never fill each other. page_name defaults to
        // null, while pageName defaults to PageName.DEFAULT.value.
        result = 31 * result + (page_name?.hashCode() ?: 0)
        result = 31 * result + (action_code?.hashCode() ?: 0)
        result = 31 * result + (page_episode_id?.hashCode() ?: 0)
        result = 31 * result + (page_episode_num?.hashCode() ?: 0)
        result = 31 * result + (drama_hook_flag?.hashCode() ?: 0)
        result = 31 * result + (watch_time_duration?.hashCode() ?: 0)
        result = 31 * result + (ac_type?.hashCode() ?: 0)
        result = 31 * result + (ac_va?.hashCode() ?: 0)
        result = 31 * result + (cardId?.hashCode() ?: 0)
        result = 31 * result + (cardPosition?.hashCode() ?: 0)
        result = 31 * result + (quickAccessClick?.hashCode() ?: 0)
        result = 31 * result + (exitContentIdEx?.hashCode() ?: 0)
        result = 31 * result + (exitContentId?.hashCode() ?: 0)
        result = 31 * result + (exitType?.hashCode() ?: 0)
        result = 31 * result + (collectionId?.hashCode() ?: 0)
        result = 31 * result + (eventCode?.hashCode() ?: 0)
        result = 31 * result + (dramaName?.hashCode() ?: 0)
        result = 31 * result + (goodsIds?.hashCode() ?: 0)
        result = 31 * result + (finer_other?.hashCode() ?: 0)
        // ad_ecpm follows the same bit-based Double hashing as ecpm. It is keyed by its own name,
        // "ad_ecpm", not by the "ecpm" key, so the two values travel separately in the JSON.
        result = 31 * result + (ad_ecpm?.hashCode() ?: 0)
        result = 31 * result + (error_result?.hashCode() ?: 0)
        // Int arithmetic wraps silently on overflow. Since 31 raised to the 7th power already
        // exceeds Int.MAX_VALUE, the value leaves the Int range after a handful of non-null steps
        // and may end up negative. That is expected, and callers must not read meaning into the
        // sign or size of the hash. The result only has to agree with equals, not be unique.
        return result
    }

    // Lists the constructor properties by their Kotlin names, not their JSON keys. modulePostion,
    // for example, prints as modulePostion=... rather than under module-postion; serialize the
    // record with Gson to see the keys actually written. eventTime is left out, so two records
    // logged at different moments can print identically.
    override fun toString(): String {
        // Null properties print as the text null rather than being skipped, so for a typical event
        // most of the line is name=null pairs. Any? properties print through their runtime value's
        // toString: an Int 3 prints as 3, but a Double read by Gson prints as 3.0. Building the
        // string interpolates every listed property, so it costs the same however few properties
        // are set.
        return "AnalyticsBean(actionType=$actionType, serialNo=$serialNo, initialLoadingTime=$initialLoadingTime, playDuration=$playDuration, skuid=$skuid, rechargePosition=$rechargePosition, modulePostion=$modulePostion, compilationsId=$compilationsId, currentCompilationsId=$currentCompilationsId, episoidcDramaId=$episoidcDramaId, jumpSource=$jumpSource, result=$result, from=$from, requirePayment=$requirePayment, unlockType=$unlockType, url=$url, activeTime=$activeTime, condition=$condition, orderId=$orderId, orderPrice=$orderPrice, backActive=$backActive, loginType=$loginType, moduleName=$moduleName, pageName=$pageName, autoPlay=$autoPlay, resourceType=$resourceType, resourceTitle=$resourceTitle, buttonName=$buttonName, compliationsLocation=$compliationsLocation, cancelLiKe=$cancelLiKe, cancelFollow=$cancelFollow, attributionResult=$attributionResult, searchWord=$searchWord, searchWordType=$searchWordType, searchWordNumber=$searchWordNumber, shareUrl=$shareUrl, taskId=$taskId, evenId=$evenId, id=$id, content=$content, status=$status, type=$type, buttonId=$buttonId, position=$position, button=$button, page=$page, batchId=$batchId, batchId_small=$batchId_small, startingode=$startingode, information=$information, signage=$signage, adType=$adType, adName=$adName, medium=$medium, ecpm=$ecpm, reason=$reason, EpId=$EpId, templateId=$templateId, taskType=$taskType, taskCode=$taskCode, name=$name, columnName=$columnName, location=$location, compilations_Id=$compilations_Id, state=$state, tab=$tab, Scenario=$Scenario, media=$media, action=$action, paymentMethods=$paymentMethods, source=$source, model=$model, eventName=$eventName, popupType=$popupType, butttonKey=$butttonKey, goodsId=$goodsId, playletType=$playletType, placementId=$placementId, adInterstitialId=$adInterstitialId, adId=$adId, ad_source=$ad_source, launchType=$launchType, loginMethod=$loginMethod, serviceFlag=$serviceFlag, eventType=$eventType, sourceType=$sourceType, assetId1=$assetId1, episode=$episode, videoId=$videoId, clickType=$clickType, clickSource=$clickSource, event=$event, colTabName=$colTabName, colSeriesId=$colSeriesId, topBtnType=$topBtnType, topBtnName=$topBtnName, btnType=$btnType, assetName=$assetName, moduleId=$moduleId, entryType=$entryType, entranceSource=$entranceSource, dramaId=$dramaId, payMethod=$payMethod, recommendCompletionId=$recommendCompletionId, pageID=$pageID, episodicId=$episodicId, autoShown=$autoShown, popupName=$popupName, recommendDramaType=$recommendDramaType, value1=$value1, value2=$value2, entryIndex=$entryIndex, modelType=$modelType, eventNameSub=$eventNameSub, modelCode=$modelCode, pageEvent=$pageEvent, contentId=$contentId, popId=$popId, actName=$actName, pageParam=$pageParam, pageId=$pageId, tt=$tt, shareType=$shareType, exposureType=$exposureType, exposureChannel=$exposureChannel, eventsFirst=$eventsFirst, title=$title, resourceId=$resourceId, sectionName=$sectionName, pageList=$pageList, fixedLocation=$fixedLocation, spmTag=$spmTag, spmUrl=$spmUrl, seriesId=$seriesId, positionIndex=$positionIndex, adEvent=$adEvent, pageinstanceid=$pageinstanceid, actiontype=$actiontype, compilationsPosition=$compilationsPosition, rankCode=$rankCode, columnCode=$columnCode, event_name=$event_name, event_type=$event_type, paytype_id=$paytype_id, action_type=$action_type, curpage_id=$curpage_id, product_id=$product_id, order_no=$order_no, activeedp=$activeedp, activeid=$activeid, rechargeType=$rechargeType, searchText=$searchText, searchSource=$searchSource, resultNum=$resultNum, positionId=$positionId, searchKey=$searchKey, clickTarget=$clickTarget, pushId=$pushId, episodicTitle=$episodicTitle, nums=$nums, actionId=$actionId, resourcesId=$resourcesId, behaviorName=$behaviorName, operationalPosition=$operationalPosition, deepLinkRef=$deepLinkRef, eventPoint=$eventPoint, stars=$stars, currentId=$currentId, pageSource=$pageSource, userActionChannel=$userActionChannel, movieSetId=$movieSetId, gearId=$gearId, cmab=$cmab, movieId=$movieId, sequence=$sequence, isKeyPlot=$isKeyPlot, currentPageName=$currentPageName, interfacePath=$interfacePath, episodeSequence=$episodeSequence, isPaying=$isPaying, duration=$duration, isAutoPlay=$isAutoPlay, webEventType=$webEventType, webPopupType=$webPopupType, webButtonType=$webButtonType, sourceCompilationsId=$sourceCompilationsId, epsId=$epsId, dropPoint=$dropPoint, interactionType=$interactionType, contentType=$contentType, actionDate=$actionDate, setStageType=$setStageType, setTip1=$setTip1, buttonParameter=$buttonParameter, contentName=$contentName, userClickTabName=$userClickTabName, arrangeIdex=$arrangeIdex, labelOne=$labelOne, blockNo=$blockNo, playletId=$playletId, orderid=$orderid, descriptionAcitonType=$descriptionAcitonType, ordinaryShortRechargeStrategy=$ordinaryShortRechargeStrategy, ordinaryShortRechargeId=$ordinaryShortRechargeId, positionOfAspects=$positionOfAspects, actionNo=$actionNo, remindType=$remindType, amountId=$amountId, popSource=$popSource, popType=$popType, recentViewInfo=$recentViewInfo, payOrderID=$payOrderID, goodsID=$goodsID, eventValue=$eventValue, eventObj=$eventObj, eventStatus=$eventStatus, pageTitle=$pageTitle, searchKeyword=$searchKeyword, customValue1=$customValue1, customValue2=$customValue2, content_id=$content_id, content_name=$content_name, page_name=$page_name, action_code=$action_code, page_episode_id=$page_episode_id, page_episode_num=$page_episode_num, drama_hook_flag=$drama_hook_flag, watch_time_duration=$watch_time_duration, ac_type=$ac_type, ac_va=$ac_va, cardId=$cardId, cardPosition=$cardPosition, quickAccessClick=$quickAccessClick, exitContentIdEx=$exitContentIdEx, exitContentId=$exitContentId, exitType=$exitType, collectionId=$collectionId, eventCode=$eventCode, dramaName=$dramaName, goodsIds=$goodsIds, finer_other=$finer_other, ad_ecpm=$ad_ecpm, error_result=$error_result)"
    }

    // Compares two records property by property over the same properties hashCode folds, so equal
    // records always produce equal hashes. eventTime is not compared, so two events built
    // milliseconds apart with identical content are equal. A Set or distinct() over these records
    // therefore keeps only one of them.
    override fun equals(other: Any?): Boolean {
        // The identity shortcut returns true for the same reference without walking the long
        // property list.
        if (this === other) return true
        // Rejects null and any other type. Data classes are final, so no subclass can reach this
        // check. After it, Kotlin smart-casts other to AnalyticsBean, so the property reads below
        // need no explicit cast.
        if (other !is AnalyticsBean) return false

        // Each check uses Kotlin's null-aware !=, so two nulls count as equal and null never
        // equals a value. The method returns false at the first mismatch, so a difference in
        // actionType skips all the remaining comparisons.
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
        // Unlike in hashCode, no local named result exists here, so result refers to the property
        // directly.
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
        // pageName is non-null on both sides, so this compares the strings by content. A record
        // left at the default and one given PageName.DEFAULT.value explicitly are equal here.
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
        // For Any? properties, equality follows the runtime objects. An eventType holding Int 1
        // and one holding Double 1.0 are not equal, because Integer.equals rejects a Double. A
        // record sent through Gson and read back may therefore not equal the record that was
        // written, since numbers in Any? properties come back as Double.
        if (eventType != other.eventType) return false
        if (sourceType != other.sourceType) return false
        if (assetId1 != other.assetId1) return false
        if (episode != other.episode) return false
        if (videoId != other.videoId) return false
        if (clickType != other.clickType) return false
        if (clickSource != other.clickSource) return false
        if (event != other.event) return false
        if (colTabName != other.colTabName) return false
        if (colSeriesId != other.colSeriesId) return false
        if (topBtnType != other.topBtnType) return false
        if (topBtnName != other.topBtnName) return false
        if (btnType != other.btnType) return false
        if (assetName != other.assetName) return false
        if (moduleId != other.moduleId) return false
        if (entryType != other.entryType) return false
        if (entranceSource != other.entranceSource) return false
        if (dramaId != other.dramaId) return false
        if (payMethod != other.payMethod) return false
        if (recommendCompletionId != other.recommendCompletionId) return false
        if (pageID != other.pageID) return false
        if (episodicId != other.episodicId) return false
        if (autoShown != other.autoShown) return false
        if (popupName != other.popupName) return false
        if (recommendDramaType != other.recommendDramaType) return false
        if (value1 != other.value1) return false
        if (value2 != other.value2) return false
        if (entryIndex != other.entryIndex) return false
        if (modelType != other.modelType) return false
        if (eventNameSub != other.eventNameSub) return false
        if (modelCode != other.modelCode) return false
        if (pageEvent != other.pageEvent) return false
        if (contentId != other.contentId) return false
        if (popId != other.popId) return false
        if (actName != other.actName) return false
        if (pageParam != other.pageParam) return false
        if (pageId != other.pageId) return false
        if (tt != other.tt) return false
        if (shareType != other.shareType) return false
        if (exposureType != other.exposureType) return false
        if (exposureChannel != other.exposureChannel) return false
        if (eventsFirst != other.eventsFirst) return false
        if (title != other.title) return false
        if (resourceId != other.resourceId) return false
        if (sectionName != other.sectionName) return false
        if (pageList != other.pageList) return false
        if (fixedLocation != other.fixedLocation) return false
        if (spmTag != other.spmTag) return false
        if (spmUrl != other.spmUrl) return false
        if (seriesId != other.seriesId) return false
        if (positionIndex != other.positionIndex) return false
        if (adEvent != other.adEvent) return false
        if (pageinstanceid != other.pageinstanceid) return false
        if (actiontype != other.actiontype) return false
        if (compilationsPosition != other.compilationsPosition) return false
        if (rankCode != other.rankCode) return false
        if (columnCode != other.columnCode) return false
        if (event_name != other.event_name) return false
        if (event_type != other.event_type) return false
        if (paytype_id != other.paytype_id) return false
        if (action_type != other.action_type) return false
        if (curpage_id != other.curpage_id) return false
        if (product_id != other.product_id) return false
        if (order_no != other.order_no) return false
        if (activeedp != other.activeedp) return false
        if (activeid != other.activeid) return false
        if (rechargeType != other.rechargeType) return false
        if (searchText != other.searchText) return false
        if (searchSource != other.searchSource) return false
        if (resultNum != other.resultNum) return false
        if (positionId != other.positionId) return false
        if (searchKey != other.searchKey) return false
        if (clickTarget != other.clickTarget) return false
        if (pushId != other.pushId) return false
        if (episodicTitle != other.episodicTitle) return false
        if (nums != other.nums) return false
        if (actionId != other.actionId) return false
        if (resourcesId != other.resourcesId) return false
        if (behaviorName != other.behaviorName) return false
        if (operationalPosition != other.operationalPosition) return false
        if (deepLinkRef != other.deepLinkRef) return false
        if (eventPoint != other.eventPoint) return false
        if (stars != other.stars) return false
        if (currentId != other.currentId) return false
        if (pageSource != other.pageSource) return false
        if (userActionChannel != other.userActionChannel) return false
        if (movieSetId != other.movieSetId) return false
        if (gearId != other.gearId) return false
        if (cmab != other.cmab) return false
        if (movieId != other.movieId) return false
        if (sequence != other.sequence) return false
        if (isKeyPlot != other.isKeyPlot) return false
        if (currentPageName != other.currentPageName) return false
        if (interfacePath != other.interfacePath) return false
        if (episodeSequence != other.episodeSequence) return false
        if (isPaying != other.isPaying) return false
        if (duration != other.duration) return false
        if (isAutoPlay != other.isAutoPlay) return false
        if (webEventType != other.webEventType) return false
        if (webPopupType != other.webPopupType) return false
        if (webButtonType != other.webButtonType) return false
        if (sourceCompilationsId != other.sourceCompilationsId) return false
        if (epsId != other.epsId) return false
        if (dropPoint != other.dropPoint) return false
        if (interactionType != other.interactionType) return false
        if (contentType != other.contentType) return false
        if (actionDate != other.actionDate) return false
        if (setStageType != other.setStageType) return false
        if (setTip1 != other.setTip1) return false
        if (buttonParameter != other.buttonParameter) return false
        if (contentName != other.contentName) return false
        if (userClickTabName != other.userClickTabName) return false
        if (arrangeIdex != other.arrangeIdex) return false
        if (labelOne != other.labelOne) return false
        if (blockNo != other.blockNo) return false
        if (playletId != other.playletId) return false
        if (orderid != other.orderid) return false
        if (descriptionAcitonType != other.descriptionAcitonType) return false
        if (ordinaryShortRechargeStrategy != other.ordinaryShortRechargeStrategy) return false
        if (ordinaryShortRechargeId != other.ordinaryShortRechargeId) return false
        if (positionOfAspects != other.positionOfAspects) return false
        if (actionNo != other.actionNo) return false
        if (remindType != other.remindType) return false
        if (amountId != other.amountId) return false
        if (popSource != other.popSource) return false
        if (popType != other.popType) return false
        if (recentViewInfo != other.recentViewInfo) return false
        if (payOrderID != other.payOrderID) return false
        if (goodsID != other.goodsID) return false
        if (eventValue != other.eventValue) return false
        if (eventObj != other.eventObj) return false
        if (eventStatus != other.eventStatus) return false
        if (pageTitle != other.pageTitle) return false
        if (searchKeyword != other.searchKeyword) return false
        if (customValue1 != other.customValue1) return false
        if (customValue2 != other.customValue2) return false
        if (content_id != other.content_id) return false
        if (content_name != other.content_name) return false
        if (page_name != other.page_name) return false
        if (action_code != other.action_code) return false
        if (page_episode_id != other.page_episode_id) return false
        if (page_episode_num != other.page_episode_num) return false
        if (drama_hook_flag != other.drama_hook_flag) return false
        if (watch_time_duration != other.watch_time_duration) return false
        if (ac_type != other.ac_type) return false
        if (ac_va != other.ac_va) return false
        if (cardId != other.cardId) return false
        if (cardPosition != other.cardPosition) return false
        if (quickAccessClick != other.quickAccessClick) return false
        if (exitContentIdEx != other.exitContentIdEx) return false
        if (exitContentId != other.exitContentId) return false
        if (exitType != other.exitType) return false
        if (collectionId != other.collectionId) return false
        if (eventCode != other.eventCode) return false
        if (dramaName != other.dramaName) return false
        if (goodsIds != other.goodsIds) return false
        if (finer_other != other.finer_other) return false
        // With ad_ecpm = NaN on both sides this check passes, because Double.equals compares bit
        // patterns. A value of 0.0 against -0.0 fails, for the same reason. Both outcomes line up
        // with how hashCode treated ad_ecpm, so equal records still share a hash.
        if ((ad_ecpm as Any?) != (other.ad_ecpm as Any?)) return false
        if (error_result != other.error_result) return false

        // Reached only when every property compared above matches. copy() runs the constructor
        // again, so a copy gets a fresh eventTime while still comparing equal to the original.
        // Code that needs the original creation time must read it before copying.
        return true
    }
}
