// The stand-in of the app's backend: wallet, products, orders (which stay unpaid), memberships and transaction history.
package backend

fun Router.moneyRoutes(s: State) {
    val seed = s.seed
    /** A subscription's order names the store product as productId and its base plan as goodsId. */
    fun newOrder(c: Call, channel: String): Order {
        val u = c.me()
        val p = seed.product(c.str("packageId")?.toDoubleOrNull()?.toInt() ?: c.str("rechargeId")?.toDoubleOrNull()?.toInt()
            ?: c.str("id")?.toDoubleOrNull()?.toInt(), c.str("productId")?.takeIf { it.isNotEmpty() } ?: c.str("goodsId"))
        return s.placeOrder(u, p, channel)
    }
    fun order(u: User, id: String?) = u.orders.firstOrNull { it.orderId == id } ?: refuse("pay-2", "No such order")

    get("money/api/remaining/user_remaining") { c -> wallet(c.me()) }
    post("money/api/payment/platform_prePay") { c -> preOrder(c.me(), newOrder(c, "google")) }
    /**
     * The store's purchase token is kept on the order, but nothing here can check it with the store,
     * so the purchase is not proven: the order stays unpaid and the answer says so.
     */
    post("money/api/payment/platform_pay_new") { c ->
        val o = order(c.me(), c.str("preOrderId") ?: c.str("orderId"))
        o.purchaseToken = c.str("purchaseToken")
        refuse("pay-3", "The purchase could not be verified; order ${o.orderId} stays unpaid")
    }
    for (channel in listOf("paypal", "airwallex", "stripe")) {
        for (kind in listOf("", "subscribe/")) {
            post("money/api/payment/$channel/${kind}order/create") { c ->
                val o = newOrder(c, channel)
                mapOf("payOrderId" to o.orderId, "orderId" to o.orderId, "payUrl" to "${c.base}/pay/${o.orderId}")
            }
        }
    }
    get("wealth/api/payment_order/order/detail") { c ->
        val o = order(c.me(), c.str("orderId"))
        mapOf("id" to o.id, "createTime" to time(o.time), "payStatus" to o.payStatus)
    }

    // Products
    get("money/api/payment_setting/list/google_product") { _ ->
        seed.coinPacks.map { mapOf("productId" to it.goodsId, "payUse" to 1) } + seed.memberships.map { mapOf("productId" to it.productId, "payUse" to 2) }
    }
    /** Each pay method of the seed offers the same products, its items marked with its payMethod. */
    fun Call.payMethods(coins: List<Product>, members: List<Product>) = mapOf("templateId" to 1, "payMethodList" to seed.payMethods.map { m -> mapOf(
        "payMethod" to m.payMethod, "labelDesc" to m.labelDesc, "payMethodImgUrl" to image(m.image),
        "rechargeList" to coins.mapIndexed { i, p -> rechargeConfig(p, i + 1, m.payMethod) }, "membershipList" to members.map { vipSubscribe(it, m.payMethod) }) })
    get("wealth/api/payment_setting/pay/template/v3") { c -> c.payMethods(seed.coinPacks, seed.memberships) }
    get("wealth/api/payment_setting/member/template/v3") { c ->
        c.payMethods(emptyList(), seed.memberships.filter { !c.bool("filterCoupon") || it.subscribeMembershipType != "COUPON" })
    }
    /** The offer shown when leaving the recharge page: the smallest coin pack. */
    get("money/api/payment_setting/retrieve/list/v3") { _ ->
        val p = seed.coinPacks.minByOrNull { it.moneyFen }
        mapOf("retrieveList" to listOfNotNull(p?.let {
            mapOf("payMethod" to 1, "payMethodImgUrl" to "", "payAmountSettingButtonExpandVO" to payButton(it))
        }))
    }

    // Memberships (from paid orders only, and the pop's free VIP)
    get("wealth/api/member/membership") { c ->
        s.memberships(c.me()).map { o ->
            mapOf("id" to o.id, "packageId" to o.product.id, "payType" to 1, "continuousTime" to o.product.membershipTime,
                "expirationTime" to s.membershipEnd(o), "isCanceled" to o.canceled, "isQBVip" to (o.product.subscribeMembershipType == "COUPON"),
                "coinsNum" to o.product.coinsNum, "presentRate" to 0, "bonusNum" to o.product.bonusNum, "signNum" to o.product.signNum, "couponTotalNum" to 0,
                "totalSignNum" to o.product.signNum * o.product.membershipDays,
                "subscribeMembershipType" to o.product.subscribeMembershipType)
        }
    }
    get("wealth/api/member/renew/subscribe/cancel") { c ->
        val o = s.activeMembership(c.me())?.takeIf { !it.canceled } ?: refuse("pay-4", "No subscription to cancel")
        o.canceled = true
        true
    }

    // Transaction history in cursor pages: the app sends the first id of the page it has as nextId
    // and gets the `size` newest entries older than that, oldest first.
    fun <T> Call.cursorPage(items: List<T>, id: (T) -> Long): List<T> = items.sortedByDescending(id)
        .filter { long("nextId") <= 0 || id(it) < long("nextId") }.take(int("size", 20)).reversed()
    fun Call.history(kind: String) = cursorPage(me().ledger.filter { it.kind == kind }) { it.id }.map {
            mapOf("createTime" to it.time, "title" to it.title, "id" to it.id, "offset" to (if (it.amount > 0) "+" else "") + it.amount,
                "expirePrefix" to "", "expireSuffix" to "")
        }
    get("wealth/api/transaction/history/coins") { c -> c.history("coins") }
    get("wealth/api/transaction/history/bonus") { c -> c.history("bonus") }
    get("wealth/api/transaction/history/vip") { c -> c.history("vip") }
    get("wealth/api/transaction/history/recharge") { c ->
        c.cursorPage(c.me().orders.filter { it.payStatus == "BE_READY" && it.channel != "pop" }) { it.id }.map {
                mapOf("createTime" to it.time, "id" to it.id, "title" to it.product.title, "dollarOffset" to price(it.product),
                    "type" to if (it.product.membershipDays > 0) 1 else 0)
            }
    }
}
