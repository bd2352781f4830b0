// The stand-in of the app's backend: app config, version, ad unlock, redeem codes, pops, floating entries and events.
package backend

fun Router.configRoutes(s: State) {
    val seed = s.seed
    fun Call.unlockConfig(u: User?) = mapOf(
        // No limit sequence (0 in the seed) is sent as null: the app reads a number as a cap.
        "adUnlockLimitSequence" to seed.adUnlock["adUnlockLimitSequence"]?.takeIf { it > 0 }, "watchAdNum" to (seed.adUnlock["watchAdNum"] ?: 1),
        "unlockEpisodicDramaNum" to (seed.adUnlock["unlockEpisodicDramaNum"] ?: 1), "dailyUnlockTimes" to (seed.adUnlock["dailyUnlockTimes"] ?: 0),
        "todayUnlockTimes" to (u?.adUnlocks?.get(s.today()) ?: 0), "status" to (seed.adUnlock["status"] ?: 0),
        "retrievePopStatus" to (seed.adUnlock["retrievePopStatus"] ?: 0), "unlockButtonStatus" to (seed.adUnlock["unlockButtonStatus"] ?: 1),
    )
    fun Call.floating(f: Floating) = mapOf("id" to f.id, "pageType" to f.pageType, "imageUrl" to image(f.imageUrl),
        "jumpUrl" to f.jumpUrl, "compilationsId" to f.compilationsId, "startTime" to f.startTime, "endTime" to f.endTime)

    get("application_manage_config/api/app_version/newest") { _ ->
        mapOf("versionCode" to seed.version["versionCode"], "forceUpdate" to seed.version["forceUpdate"],
            "versionDetailDTOList" to seed.version["notes"])
    }
    get("cooperation/api/json_config/get/config") { _ -> mapOf("id" to 1, "configContent" to gson.toJson(seed.appConfig)) }

    // Unlocking by ads: the next locked episodes of a drama, a limited number of times a day.
    post("cooperation/api/ad_unlock/get_ad_unlock_config") { c -> c.unlockConfig(c.user) }
    post("cooperation/api/ad_unlock/ad_unlock/v2") { c ->
        val u = c.me()
        val drama = seed.drama(c.int("compilationsId"))
        if ((seed.adUnlock["status"] ?: 0) != 1) refuse("ad-1", "Ad unlock is off")
        val limit = seed.adUnlock["dailyUnlockTimes"] ?: 0
        if (limit > 0 && (u.adUnlocks[s.today()] ?: 0) >= limit) refuse("ad-2", "No ad unlocks left today")
        val next = drama.episodes.filter { !s.isUnlocked(u, it) }.take(seed.adUnlock["unlockEpisodicDramaNum"] ?: 1)
        if (next.isEmpty()) refuse("ad-3", "Nothing to unlock")
        u.unlocked += next.map { it.id }
        u.adUnlocks.merge(s.today(), 1, Int::plus)
        c.unlockConfig(u)
    }
    // The app sends no strategy or position fields ("{}"): every position of the seed, its config as a JSON string.
    post("cooperation/api/ad_position_config/get_user_ad_position_config_by_strategy/v2") { _ ->
        seed.adPositions.map { mapOf("adUnitIdentifier" to it.adUnitIdentifier, "adUnitCode" to it.adUnitCode,
            "adUnitName" to it.adUnitName, "adType" to it.adType, "adStatus" to it.adStatus,
            "advertisementType" to it.advertisementType, "jsonConfig" to (it.jsonConfig?.let(gson::toJson) ?: "")) }
    }

    post("cooperation/api/redeem_code/redeem") { c ->
        val u = c.me()
        val code = c.str("redeemCode")?.trim()?.uppercase() ?: ""
        val coins = seed.redeemCodes[code] ?: refuse("redeem-code-6", "This code does not exist")
        if (!u.redeemed.add(code)) refuse("redeem-code-3", "This code has already been used")
        s.grant(u, "bonus", "Redeem code $code", coins)
        mapOf("presentBonusNumber" to coins)
    }

    // The recommendation pop, floating entries and other pops
    val pop = s.recommendPop
    /** The pop's membership offer: the seed membership that its membershipPromotionalOffers names by goods id. */
    fun offer() = (pop["membershipPromotionalOffers"] as? String)?.let { seed.product(null, it) }
    get("cooperation/api/recommend_show/pop/detail") { c ->
        if (pop.isEmpty()) null
        else pop + mapOf("imageUrl" to c.image(pop["imageUrl"]?.toString() ?: ""),
            "dramaList" to (pop["dramas"] as List<*>).map { seed.drama((it as Number).toInt()) }.map {
                mapOf("imageUrl" to c.cover(it), "jumpUrl" to "starshortadj://playdetail?fakeId=${it.fakeId}", "compilationId" to it.id)
            }, "membershipPromotionalOffers" to offer()?.let(::payButton))
    }
    /**
     * Receives the pop once, by its popType: 3 its bonus coins; 4 its free VIP of membershipTime (membershipUnit 0
     * hours, else days); 5 an unpaid order of its membership offer, whose pre-order the app buys through the store.
     */
    post("cooperation/api/recommend_show/pop/receive") { c ->
        val u = c.me()
        val id = (pop["id"] as? Number)?.toInt()
        if (id == null || c.int("recommendShowId", id) != id) refuse("pop-1", "No such pop")
        val bonus = (pop["presentBonus"] as? Number)?.toInt() ?: 0
        val time = pop["membershipTime"] as? Map<*, *>
        val hours = ((time?.get("membershipValue") as? Number)?.toLong() ?: 0) * if ((time?.get("membershipUnit") as? Number)?.toInt() == 0) 1 else 24
        val type = (pop["popType"] as? Number)?.toInt()
        val receivable = when (type) { 3 -> bonus > 0; 4 -> hours > 0; 5 -> offer() != null; else -> false }
        if (!receivable || !u.popsReceived.add(id)) refuse("pop-2", "Nothing to receive")
        when (type) {
            3 -> s.grant(u, "bonus", "Gift", bonus)
            4 -> s.placeOrder(u, Product(title = "Free VIP"), "pop", hours * 3_600_000L).payStatus = "BE_READY"
            else -> return@post preOrder(u, s.placeOrder(u, offer()!!, "google"))
        }
        mapOf("orderId" to "", "obfuscatedExternalAccountId" to u.productUserId.toString(), "obfuscatedExternalProfileId" to "")
    }
    val now = { System.currentTimeMillis() }
    get("cooperation/api/recommend_show/floating/detail") { c ->
        seed.floating.firstOrNull { it.pageType == c.int("pageType") && it.startTime < now() && now() < it.endTime }?.let { c.floating(it) }
    }
    get("cooperation/api/recommend_show/opening/detail") { c -> seed.floating.filter { it.pageType == 0 }.map { c.floating(it) } }
    get("cooperation/api/attract/show/popup") { _ -> mapOf("type" to 0, "showPopup" to false, "popupUrl" to "") }
    post("cooperation/api/app_event/permission") { _ -> mapOf("shearPlateStatus" to 0) }
    post("cooperation/api/app_event/shear_plate/report") { c -> s.events += "clipboard " + c.body; null }
    post("cooperation/api/app_event/report_event") { c -> s.events += "event " + c.body; null }
}
