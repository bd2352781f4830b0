// The stand-in of the app's backend: what each user does, kept in memory.
package backend

import java.security.KeyPair
import java.time.LocalDate
import java.util.UUID

/** One change of a wallet: kind "coins" (recharge coins), "bonus" or "vip". */
class Entry(val id: Long, val kind: String, val title: String, val amount: Int, val time: Long = System.currentTimeMillis())

/** payStatus stays "NOT_PAY" until a purchase is proven; "BE_READY" is paid. A paid membership runs [length] ms. */
class Order(val id: Long, val orderId: String, val product: Product, val channel: String, val length: Long,
            val time: Long = System.currentTimeMillis()) {
    var payStatus = "NOT_PAY"
    var purchaseToken: String? = null
    /** A cancelled subscription runs to its end and is not renewed. */
    var canceled = false
}

class Feedback(val id: Int, val content: String, val contactWay: String, val imageUrls: List<String>, val time: Long = System.currentTimeMillis())

class Viewed(val dramaId: Int, var episodeId: Int, var sequence: Int, var time: Long)

class User(val productUserId: Int, val account: String) {
    /** Platform accounts ("google:…", "facebook:…") that log in to this user. */
    val linked = HashSet<String>()
    val token: String = UUID.randomUUID().toString().replace("-", "")
    val created = System.currentTimeMillis()
    var nickName = "User$productUserId"
    var email: String? = null
    var pendingEmail: Pair<String, String>? = null
    var recharge = 0
    var bonus = 0
    val ledger = ArrayList<Entry>()
    val unlocked = HashSet<Int>()
    val collected = LinkedHashMap<Int, Long>()
    val appointed = HashSet<Int>()
    val liked = LinkedHashMap<Int, Long>()
    val likedHighlights = HashSet<Int>()
    val history = LinkedHashMap<Int, Viewed>()
    val signDays = ArrayList<LocalDate>()
    /** The record of each day's sign-in whose extra reward (after an ad) waits in extraRewards. */
    val signRecords = HashMap<LocalDate, Int>()
    /** taskCode to status (0 go, 1 to claim, 2 claimed), per day. */
    val tasks = HashMap<Pair<LocalDate, String>, Int>()
    val adTaskStarts = HashMap<Long, Long>()
    val adTaskDone = HashMap<Pair<LocalDate, Long>, Int>()
    val extraRewards = HashMap<Int, Int>()
    val watchSeconds = HashMap<LocalDate, Int>()
    val watchedEpisodes = HashMap<LocalDate, Int>()
    val watchNodesClaimed = HashSet<Pair<LocalDate, Int>>()
    val sharedDays = HashSet<LocalDate>()
    val adUnlocks = HashMap<LocalDate, Int>()
    val orders = ArrayList<Order>()
    val feedback = ArrayList<Feedback>()
    val messages = ArrayList<Message>()
    val readMessages = HashSet<Int>()
    val redeemed = HashSet<String>()
    val popsReceived = HashSet<Int>()
    val extend = HashMap<String, String>()

    val coins get() = recharge + bonus
}

class State(val seed: Seed) {
    val users = ArrayList<User>()
    val usersByToken = HashMap<String, User>()
    val usersByAccount = HashMap<String, User>()
    /** encrypt_key hands out a key pair under a unique key; a login uses it once. */
    val loginKeys = HashMap<String, KeyPair>()
    val uploads = ArrayList<ByteArray>()
    val events = ArrayList<String>()
    /** Client addresses (as InetAddress.hostAddress gives them) whose region the service does not cover. */
    val refusedAddresses = HashSet<String>()
    /** The recommendation pop that the app is shown: the seed's, which a test may change (its popType). */
    val recommendPop = HashMap(seed.recommendPop)
    private var nextId = 1000L

    fun nextId(): Long = ++nextId

    fun today(): LocalDate = LocalDate.now()

    fun userFor(account: String): User = usersByAccount[account] ?: User(100000 + users.size + 1, account).also { user ->
        users += user
        usersByAccount[account] = user
        usersByToken[user.token] = user
        if (seed.newUserBonus > 0) grant(user, "bonus", "Welcome bonus", seed.newUserBonus)
    }

    fun grant(user: User, kind: String, title: String, amount: Int) {
        if (kind == "coins") user.recharge += amount else user.bonus += amount
        user.ledger += Entry(nextId(), kind, title, amount)
    }

    /** Bonus coins go first, then recharge coins; refused when both together are short. */
    fun spend(user: User, title: String, amount: Int) {
        if (user.coins < amount) refuse("wealth-1", "Not enough coins")
        val fromBonus = minOf(user.bonus, amount)
        if (fromBonus > 0) { user.bonus -= fromBonus; user.ledger += Entry(nextId(), "bonus", title, -fromBonus) }
        val fromRecharge = amount - fromBonus
        if (fromRecharge > 0) { user.recharge -= fromRecharge; user.ledger += Entry(nextId(), "coins", title, -fromRecharge) }
    }

    /** A new order of [product] for [user], unpaid. */
    fun placeOrder(user: User, product: Product, channel: String, length: Long = product.membershipDays * 86_400_000L): Order =
        nextId().let { id -> Order(id, "SO$id", product, channel, length).also { user.orders += it } }

    /** The paid memberships of [user], run out or not. */
    fun memberships(user: User): List<Order> = user.orders.filter { it.payStatus == "BE_READY" && it.length > 0 }

    /** A paid membership that has not run out, if any. */
    fun activeMembership(user: User): Order? = memberships(user).firstOrNull { membershipEnd(it) > System.currentTimeMillis() }

    fun membershipEnd(order: Order): Long = order.time + order.length

    fun isUnlocked(user: User?, episode: Episode): Boolean =
        episode.free || (user != null && (episode.id in user.unlocked || activeMembership(user) != null))

    fun likes(episode: Episode): Int = users.count { episode.id in it.liked }
    fun collects(drama: Drama): Int = drama.collects + users.count { drama.id in it.collected }
    val views = HashMap<Int, Int>()
    val shares = HashMap<Int, Int>()
}
