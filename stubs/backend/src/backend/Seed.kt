// The stand-in of the app's backend: the seed data (stubs/backend/seed.json) it serves and computes from.
package backend

import java.io.File

/** A lock price of 0 makes an episode free. */
class Episode(val id: Int = 0, val price: Int = 0) {
    @Transient var drama: Drama? = null
    @Transient var sequence: Int = 0
    val free get() = price == 0
}

/** chargeType 0 paid, 1 free, 2 VIP; openStatus 1 open, 2 coming (openTime, epoch ms). */
class Drama(
    val id: Int = 0, val fakeId: String = "", val title: String = "", val introduce: String = "",
    val cover: String = "", val tags: List<String> = emptyList(), val views: Int = 0,
    val collects: Int = 0, val shares: Int = 0, val chargeType: Int = 0, val openStatus: Int = 1,
    val openTime: Long = 0, val language: Int = 1, val episodes: List<Episode> = emptyList(),
)

class Banner(val compilationsId: Int = 0, val bannerName: String = "", val bannerImage: String = "", val title: String = "")

/**
 * type 1 banners, 2 grid, 3 slide, 4 and 9 endless feed, 5 auto-play, 6 top picks, 7 discounts, 8 reservations.
 * A discounts tab carries its discount (a percent) and ends endsAfter ms after the stand-in's start.
 */
class Tab(
    val id: Int = 0, val tabName: String = "", val type: Int = 0, val showAmount: Int = 0,
    val dramas: List<Int> = emptyList(), val banners: List<Banner> = emptyList(), val discount: Int = 0, val endsAfter: Long = 0,
)

/** sectionType 1 home, 2 rankings, 3 another shelf page. */
class Section(val id: Int = 0, val sectionName: String = "", val sectionType: Int = 1, val tabs: List<Tab> = emptyList())

/**
 * taskCode is the app's activity code, type the kind of row and action it takes (jump_task, bind_email,
 * fb_login_task, open_msg_notify, daily_watch_ad, daily_recharge, watch_time, invite_friend,
 * share_compilations, add_widget; another type, like watch_video, shows only on the older task page). condition: "" (done when the client says so, e.g. a visited page),
 * "email" (an email is bound), "login" (a platform account), "watch:N" (N episodes watched today),
 * "watchTime" (the watch-time nodes), "share" (a drama shared today), "recharge" (a paid order today),
 * "invite" (a friend installed with the user's code). Daily tasks start over each day; extraReward is
 * given after an ad.
 */
class TaskDef(
    val taskCode: String = "", val type: String = "", val taskTitle: String = "", val taskDesc: String = "", val iconUrl: String = "",
    val reward: Int = 0, val extraReward: Int = 0, val jumpUrl: String = "", val condition: String = "", val daily: Boolean = false,
)

class TaskModule(val taskModule: String = "", val taskModuleDesc: String = "", val tasks: List<TaskDef> = emptyList())

class AdTask(
    val adTaskId: Long = 0, val title: String = "", val content: String = "", val imageUrl: String = "",
    val jumpUrl: String = "", val times: Int = 1, val reward: Int = 0, val completeTimeLimit: Int = 0,
)

/** A coin pack (coinsNum) or a membership (membershipTime, membershipDays). */
class Product(
    val id: Int = 0, val goodsId: String = "", val productId: String = "", val basePlanId: String = "",
    val title: String = "", val moneyFen: Int = 0, val coinsNum: Int = 0, val presentTotal: Int = 0,
    val membershipTime: String = "", val membershipDays: Int = 0, val subscribeMembershipType: String = "MEMBER",
    val bonusNum: Int = 0, val signNum: Int = 0, val label: String = "",
)

/** A pay method that the templates offer: 1 Google Play, above 1 a third-party channel (3 PayPal); image names its chip's placeholder. */
class PayMethod(val payMethod: Int = 0, val labelDesc: String = "", val image: String = "")

class Message(val id: Int = 0, val title: String = "", val content: String = "", val imgUrl: String = "",
              val jumpType: Int = 0, val jumpValue: String = "", val createTime: String = "")

/**
 * An ad position: adUnitIdentifier is the app's name for the place (StarShort_open_cold, ...), adUnitCode the ad
 * SDK's placement; adStatus 1 on; adType 6 an interstitial. jsonConfig is sent as a JSON string: displayInterval
 * (seconds between two shows), or for a banner its rows [{startPosition, endPosition, displayInterval}].
 */
class AdPosition(val adUnitIdentifier: String = "", val adUnitCode: String = "", val adUnitName: String = "",
                 val adType: Int = 0, val adStatus: Int = 1, val advertisementType: String = "", val jsonConfig: Any? = null)

class Floating(val id: Int = 0, val pageType: Int = 0, val imageUrl: String = "", val jumpUrl: String = "",
               val compilationsId: Int = 0, val startTime: Long = 0, val endTime: Long = 0)

class Seed(
    val dramas: List<Drama> = emptyList(),
    val sections: List<Section> = emptyList(),
    val rankings: Map<String, List<Int>> = emptyMap(),
    val genres: List<String> = emptyList(),
    val taskModules: List<TaskModule> = emptyList(),
    val adTasks: List<AdTask> = emptyList(),
    val signRewards: List<Int> = emptyList(),
    val signAdReward: Int = 0,
    val watchTimeNodes: Map<String, Int> = emptyMap(),
    val newUserBonus: Int = 0,
    val coinPacks: List<Product> = emptyList(),
    val memberships: List<Product> = emptyList(),
    val payMethods: List<PayMethod> = emptyList(),
    val inbox: List<Message> = emptyList(),
    val redeemCodes: Map<String, Int> = emptyMap(),
    val adUnlock: Map<String, Int> = emptyMap(),
    val adPositions: List<AdPosition> = emptyList(),
    val recommendPop: Map<String, Any> = emptyMap(),
    val floating: List<Floating> = emptyList(),
    val invite: Map<String, Int> = emptyMap(),
    val avatars: List<String> = emptyList(),
    val appConfig: Map<String, Any> = emptyMap(),
    val version: Map<String, Any> = emptyMap(),
) {
    @Transient lateinit var dramaById: Map<Int, Drama>
    @Transient lateinit var episodeById: Map<Int, Episode>

    companion object {
        fun load(path: String): Seed = gson.fromJson(File(path).readText(), Seed::class.java).apply {
            dramas.forEach { d -> d.episodes.forEachIndexed { i, e -> e.drama = d; e.sequence = i + 1 } }
            dramaById = dramas.associateBy { it.id }
            episodeById = dramas.flatMap { it.episodes }.associateBy { it.id }
        }
    }

    fun drama(id: Int): Drama = dramaById[id] ?: refuse("content-1", "No such drama")
    fun dramaByFake(fakeId: String?): Drama =
        dramas.firstOrNull { it.fakeId == fakeId || it.id.toString() == fakeId } ?: refuse("content-1", "No such drama")
    fun episode(id: Int): Episode = episodeById[id] ?: refuse("content-2", "No such episode")
    /** By goods id first: the app's pre-order sends a price or the user's VIP package as packageId. */
    fun product(id: Int?, goodsId: String?): Product = (coinPacks + memberships).let { all ->
        all.firstOrNull { !goodsId.isNullOrEmpty() && (it.goodsId == goodsId || it.productId == goodsId) } ?: all.firstOrNull { id != null && it.id == id }
    } ?: refuse("pay-1", "No such product")
}
