// The stand-in of the app's backend: the JSON shapes of the app's beans, built from the seed and a user's state.
package backend

import java.text.SimpleDateFormat
import java.util.Date

fun Call.image(path: String): String = if (path.startsWith("http")) path else "$base/media/image/$path"

fun Call.videoUrl(episode: Episode): String = "$base/media/video/${episode.id}.mp4?t=${user?.token ?: ""}"

fun Call.cover(drama: Drama): String = image(drama.cover.ifEmpty { "cover-${drama.fakeId}.png" })

fun <T> List<T>.page(pageNum: Int, pageSize: Int): List<T> {
    val size = if (pageSize > 0) pageSize else 10
    val from = (maxOf(pageNum, 1) - 1) * size
    return if (from >= this.size) emptyList() else subList(from, minOf(this.size, from + size))
}

fun time(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(millis))

/** The sequence at which the paywall starts (one past the last episode when all are free). */
fun stickingPoint(drama: Drama): Int = drama.episodes.firstOrNull { !it.free }?.sequence ?: (drama.episodes.size + 1)

fun Call.views(drama: Drama): Int = drama.views + (state.views[drama.id] ?: 0)

fun Call.contentList(drama: Drama): Map<String, Any?> = mapOf(
    "id" to drama.id, "compilationsId" to drama.id, "fakeId" to drama.fakeId, "title" to drama.title,
    "coverImgUrl" to cover(drama), "introduce" to drama.introduce, "compilationsTags" to drama.tags,
    "views" to views(drama), "uploadOfEpisodes" to drama.episodes.size, "showMark" to "",
    "dubbingImageUrl" to "", "collectionStatus" to if (user?.collected?.containsKey(drama.id) == true) 1 else 0,
    "appointmentStatus" to if (user?.appointed?.contains(drama.id) == true) 1 else 0,
    "openTime" to drama.openTime, "showTimeTitle" to "", "markType" to 0, "openStatus" to drama.openStatus,
)

fun Call.moviesBean(drama: Drama): Map<String, Any?> {
    val viewed = user?.history?.get(drama.id)
    val first = drama.episodes.firstOrNull()
    return mapOf(
        "alreadyWatchSequence" to ((viewed?.sequence ?: 1) - 1), "coverImgUrl" to cover(drama), "fakeId" to drama.fakeId,
        "appFollowUpNum" to state.collects(drama), "id" to drama.id, "title" to drama.title,
        "updateOfEpisodes" to drama.episodes.size, "timeTag" to (viewed?.let { time(it.time) } ?: ""),
        "alreadyWatchEpisodicDramaId" to (viewed?.episodeId ?: first?.id ?: 0),
        "videoUrl" to (first?.takeIf { state.isUnlocked(user, it) }?.let { videoUrl(it) } ?: ""),
        "videoResponseDTO" to first?.let { mapOf("fakeId" to drama.fakeId, "episodicDrama" to mapOf("id" to it.id, "compilationsId" to drama.id)) },
        "userLatestPlayTime" to (viewed?.time ?: 0L), "compilationsId" to drama.id, "uploadOfEpisodes" to drama.episodes.size,
        "collectionsTimes" to state.collects(drama), "shareTimes" to drama.shares + (state.shares[drama.id] ?: 0),
        "hasCollected" to (user?.collected?.containsKey(drama.id) == true), "introduce" to drama.introduce,
        "stickingPoint" to stickingPoint(drama), "chargeType" to drama.chargeType, "compilationsTags" to drama.tags,
        "language" to drama.language, "openStatus" to drama.openStatus,
        "appointmentStatus" to if (user?.appointed?.contains(drama.id) == true) 1 else 0,
        "views" to views(drama), "openTime" to drama.openTime,
    )
}

/** The app counts an episode's sequence from 0 in its beans (it shows sequence + 1). */
fun Call.findVideo(episode: Episode): Map<String, Any?> = mapOf(
    "videoId" to episode.id, "episodicDramaId" to episode.id, "sequence" to episode.sequence - 1,
    "hasLiked" to (user?.liked?.containsKey(episode.id) == true),
    "videoUrl" to if (state.isUnlocked(user, episode)) videoUrl(episode) else null,
    "episodicDramaLikeTimes" to state.likes(episode), "playHighlight" to false,
)

fun Call.findMovie(drama: Drama): Map<String, Any?> {
    val first = drama.episodes.first()
    return mapOf(
        "id" to drama.id, "compilationsId" to drama.id, "coverImgUrl" to cover(drama), "compilationsFakeId" to drama.fakeId,
        "title" to drama.title, "uploadOfEpisodes" to drama.episodes.size,
        "hasCollected" to (user?.collected?.containsKey(drama.id) == true), "collectionsTimes" to state.collects(drama),
        "episodicDramaId" to first.id, "videoUrl" to if (state.isUnlocked(user, first)) videoUrl(first) else null,
        "episodicDramaLikeTimes" to state.likes(first), "currentPlayNumber" to 0, "introduce" to drama.introduce,
        "tagNameList" to drama.tags, "shareTimes" to drama.shares + (state.shares[drama.id] ?: 0),
        "findVideo" to findVideo(first), "playHighlight" to false,
    )
}

/** The lock state of one episode; lockInfoDTO (lockId, fruitNum = coin price) only while it is locked. */
fun Call.videoLock(episode: Episode): Map<String, Any?> {
    val open = state.isUnlocked(user, episode)
    return mapOf(
        "episodicDramaId" to episode.id, "compilationsId" to episode.drama!!.id, "sequence" to episode.sequence - 1,
        "needUnLock" to !open, "videoUrl" to if (open) videoUrl(episode) else "",
        "episodicDramaLikeTimes" to state.likes(episode), "hasLiked" to (user?.liked?.containsKey(episode.id) == true),
        "lockInfoDTO" to if (episode.free) null else mapOf("lockId" to episode.id, "fruitNum" to episode.price),
        "originalPrice" to episode.price, "discountPercent" to 0,
    )
}

fun Call.collectDetail(episode: Episode): Map<String, Any?> = mapOf(
    "id" to episode.id, "videoFakeId" to "e${episode.id}", "title" to "${episode.drama!!.title} EP ${episode.sequence}",
    "coverImgUrl" to cover(episode.drama!!), "videoId" to episode.id, "compilationsId" to episode.drama!!.id,
    "episodicDramaLikeTimes" to state.likes(episode), "hasLiked" to (user?.liked?.containsKey(episode.id) == true),
    "lockInfoDTO" to videoLock(episode), "startTime" to 0, "sequence" to episode.sequence - 1,
    "videoUrl" to if (state.isUnlocked(user, episode)) videoUrl(episode) else null,
)

fun Call.record(drama: Drama): Map<String, Any?> = mapOf(
    "id" to drama.id, "compilationsId" to drama.id, "coverImgUrl" to cover(drama), "fakeId" to drama.fakeId,
    "title" to drama.title, "alreadyWatchSequence" to ((user?.history?.get(drama.id)?.sequence ?: 1) - 1),
    "uploadOfEpisodes" to drama.episodes.size, "showAppointmentInfo" to (drama.openStatus == 2),
    "openTime" to drama.openTime, "appointmentStatus" to if (user?.appointed?.contains(drama.id) == true) 1 else 0,
    "isShow" to true, "isSelected" to false, "collectionStatus" to if (user?.collected?.containsKey(drama.id) == true) 1 else 0,
)

fun userData(user: User, accountType: String, regist: Boolean): Map<String, Any?> = mapOf(
    "userId" to user.productUserId, "subAccountId" to user.productUserId, "productUserId" to user.productUserId,
    "authUserId" to user.productUserId, "accountType" to accountType, "subUserRegist" to regist, "productUserRegist" to regist,
    "nickName" to user.nickName, "headerImage" to "", "develop" to false, "mysteryMen" to false, "marauder" to false,
    "userToken" to user.token, "email" to (user.email ?: ""),
    "authUserDTO" to mapOf("createTime" to user.created, "updateTime" to System.currentTimeMillis(), "regist" to regist,
        "openId" to user.account, "authorizedLogin" to user.linked.isNotEmpty(),
        "accreditAccountType" to (user.linked.firstOrNull() ?: user.account).substringBefore(':')
            .let { if (it == "device") "APP_DEVICE" else it.uppercase() }, "language" to "", "city" to "", "province" to "",
        "country" to "", "thirdPlatformAvatar" to ""),
)

fun wallet(user: User): Map<String, Any?> =
    mapOf("rechargeAmount" to user.recharge, "bonusAmount" to user.bonus, "totalCoins" to user.coins)

fun price(p: Product) = "$" + "%.2f".format(p.moneyFen / 100.0)

/** The pre-order (PreOrderEntity) of a store purchase: the order and the account ids that the purchase carries. */
fun preOrder(user: User, order: Order): Map<String, Any?> =
    mapOf("orderId" to order.orderId, "obfuscatedExternalAccountId" to user.productUserId.toString(), "obfuscatedExternalProfileId" to order.orderId)

/** A coin pack (PAY) or a membership (PURE_MEMBER, a subscription) as PayAmountSettingButtonExpandVO, an offer of one product. */
fun payButton(p: Product): Map<String, Any?> = (p.membershipDays > 0).let { member -> mapOf(
    "buttonType" to if (member) "PURE_MEMBER" else "PAY", "subscribeMembershipType" to if (member) p.subscribeMembershipType else "",
    "moneyFen" to p.moneyFen, "goodsId" to p.goodsId, "productId" to p.productId.ifEmpty { p.goodsId }, "basePlanId" to p.basePlanId,
    "id" to p.id, "membershipTime" to p.membershipTime, "membershipDays" to p.membershipDays, "presentTotal" to p.presentTotal,
    "bonusNum" to p.bonusNum, "presentRate" to 0, "promotionalOffersId" to "", "realProductId" to p.productId.ifEmpty { p.goodsId },
    "formatedPrice" to price(p), "templateId" to 1, "subOfferFormatedPrice" to "", "subOfferPercent" to "",
    "subFormatedPrice" to "", "isOffer" to false, "coinsNum" to p.coinsNum, "signNum" to p.signNum, "payMethod" to 1,
    "paymentType" to if (member) 2 else 1) }

/** A coin pack as RechargeConfigBean. */
fun rechargeConfig(p: Product, sequence: Int, payMethod: Int): Map<String, Any?> = mapOf(
    "id" to p.id, "membershipTotal" to 0, "moneyFen" to p.moneyFen, "coinsNum" to p.coinsNum, "presentTotal" to p.presentTotal,
    "presentUse" to "", "specialOffer" to false, "backGroundColor" to "", "buttonType" to "PAY", "enable" to true,
    "firstPresentPrice" to 0, "label" to p.label, "linePrice" to p.moneyFen, "sequence" to sequence, "goodsId" to p.goodsId, "settingType" to "NORMAL",
    "presentRate" to if (p.coinsNum > 0) p.presentTotal * 100 / p.coinsNum else 0, "recommendStatus" to 0,
    "templateId" to 1, "payMethod" to payMethod, "formattedPrice" to "$" + "%.2f".format(p.moneyFen / 100.0), "jumpUrl" to "",
    "productId" to p.productId.ifEmpty { p.goodsId }, "paymentType" to 1, "subscribeMembershipType" to "",
)

/** A membership as VipSubscribeBean. */
fun vipSubscribe(p: Product, payMethod: Int): Map<String, Any?> = mapOf(
    "id" to p.id, "moneyFen" to p.moneyFen, "total" to p.moneyFen, "membershipTime" to p.membershipTime,
    "membershipTimeStr" to p.membershipTime, "developUse" to false, "discountPercent" to 100, "isSelected" to false,
    "introduce" to p.title, "timeStr" to "${p.membershipDays}", "labelStr" to p.label, "title" to p.title,
    "memberShipPaySettingVisuality" to "", "payPlatforms" to listOf("GOOGLE"), "goodsId" to p.goodsId,
    "membershipDays" to p.membershipDays, "subscribeMembershipType" to p.subscribeMembershipType, "bonusNum" to p.bonusNum,
    "signNum" to p.signNum, "totalSignNum" to p.signNum * p.membershipDays, "presentRate" to 0, "couponTotalNum" to 0,
    "promotionalOffersId" to "", "basePlanId" to p.basePlanId, "productId" to p.productId, "templateId" to 2,
    "topStatus" to 0, "coinsNum" to p.coinsNum, "formatedPrice" to "$" + "%.2f".format(p.moneyFen / 100.0),
    "isOffer" to false, "offerFormatedPrice" to "", "isSinglePay" to false, "isFreePay" to false, "firstDateNumber" to "",
    "getBillingCycleCount" to "1", "getOfferDataName" to "", "getDataName" to p.title, "displayPriceScrollingEffect" to false,
    "pricingSchemeList" to emptyList<Any>(), "jumpUrl" to "", "payMethod" to payMethod, "labelDesc" to p.label,
)
