// The stand-in of the app's backend: daily sign-in, tasks and their rewards, watch time, ad tasks and invites.
package backend

import java.time.LocalDate

fun Router.welfareRoutes(s: State) {
    val seed = s.seed
    val ever = LocalDate.MIN
    fun key(t: TaskDef) = (if (t.daily) s.today() else ever) to t.taskCode
    fun task(code: String?) = seed.taskModules.flatMap { it.tasks }.firstOrNull { it.taskCode == code } ?: refuse("task-1", "No such task")
    fun watched(u: User) = u.watchSeconds[s.today()] ?: 0
    /** The watch-time nodes (seconds watched today to coins) and those reached but not yet claimed. */
    fun watchNodes() = seed.watchTimeNodes.entries.map { it.key.toInt() to it.value }.sortedBy { it.first }
    fun claimed(u: User, sec: Int) = (s.today() to sec) in u.watchNodesClaimed
    fun openNodes(u: User) = watchNodes().filter { (sec, _) -> watched(u) >= sec && !claimed(u, sec) }
    fun paidToday(u: User) = u.orders.count { it.payStatus == "BE_READY" && LocalDate.ofEpochDay(it.time / 86_400_000L) == s.today() }
    fun met(u: User, t: TaskDef): Boolean = when {
        t.condition == "email" -> u.email != null
        t.condition == "login" -> u.linked.isNotEmpty()
        t.condition.startsWith("watch:") -> (u.watchedEpisodes[s.today()] ?: 0) >= t.condition.substringAfter(':').toInt()
        t.condition == "watchTime" -> openNodes(u).isNotEmpty()
        t.condition == "share" -> s.today() in u.sharedDays
        t.condition == "recharge" -> paidToday(u) > 0
        t.condition == "invite" -> s.users.any { it.extend["inviteCode"] == u.productUserId.toString() }
        else -> false
    }
    /** 0 go, 1 to claim, 2 claimed; the watch-time task is claimed when all its nodes are. */
    fun status(u: User, t: TaskDef): Int = when {
        t.condition == "watchTime" -> if (watchNodes().all { claimed(u, it.first) }) 2 else if (met(u, t)) 1 else 0
        else -> u.tasks[key(t)] ?: if (met(u, t)) 1 else 0
    }
    /** A task's whole reward; the watch-time task's is that of its nodes. */
    fun reward(t: TaskDef) = if (t.condition == "watchTime") watchNodes().sumOf { it.second } else t.reward
    fun Call.taskBean(u: User, t: TaskDef): Map<String, Any?> {
        val timed = t.condition == "watchTime"
        return mapOf(
            "taskCode" to t.taskCode, "iconUrl" to image(t.iconUrl.ifEmpty { "task-${t.taskCode}.png" }), "type" to t.type,
            "status" to status(u, t), "taskDesc" to t.taskDesc, "taskTitle" to t.taskTitle, "showTimes" to false,
            "rewardConfig" to mapOf("reward" to reward(t), "jumpUrl" to t.jumpUrl,
                "times" to 1, "receiveTimes" to if (status(u, t) == 2) 1 else 0,
                "currentValue" to when { timed -> watched(u); t.condition.startsWith("watch:") -> u.watchedEpisodes[s.today()] ?: 0; else -> null },
                "currentValueDesc" to if (timed) "+" + reward(t) else t.condition.substringAfter("watch:", "").ifEmpty { null },
                "nodeList" to if (!timed) null else watchNodes().map { (sec, coins) ->
                    mapOf("nodeValue" to sec, "reward" to coins, "extraReward" to 0, "desc" to "${sec / 60} min",
                        "nodeStatus" to if (claimed(u, sec)) 2 else if (watched(u) >= sec) 1 else 0)
                }),
        )
    }
    fun extraRecord(u: User, amount: Int): Int = s.nextId().toInt().also { if (amount > 0) u.extraRewards[it] = amount }

    // Sign-in: once a day; the streak runs over a 7-day cycle.
    fun streak(u: User): Int {
        var day = if (s.today() in u.signDays) s.today() else s.today().minusDays(1)
        var n = 0
        while (day in u.signDays) { n++; day = day.minusDays(1) }
        return n
    }
    get("welfare/sign_in") { c ->
        val u = c.me()
        val signedToday = s.today() in u.signDays
        val run = streak(u)
        val todayPos = if (signedToday) (run - 1) % 7 + 1 else run % 7 + 1
        val record = u.signRecords[s.today()]
        mapOf("continuousSignInDays" to run, "activityCode" to "sign_in",
            "extraAwardVO" to record?.let { mapOf("existExtraReward" to (it in u.extraRewards), "receiveRecordId" to it,
                "extraReward" to seed.signAdReward, "activityCode" to "sign_in") },
            "signAdStimulateReward" to seed.signAdReward, "signAdStimulateRewardResult" to (record != null && record !in u.extraRewards),
            "latestRewards" to (1..7).map { day ->
                mapOf("day" to day, "stepReward" to seed.signRewards.getOrElse(day - 1) { seed.signRewards.last() }, "extraReward" to 0,
                    "showRewardAmount" to seed.signRewards.getOrElse(day - 1) { seed.signRewards.last() },
                    "isToday" to (day == todayPos), "isSignIn" to (day < todayPos || (day == todayPos && signedToday)))
            })
    }
    post("welfare/sign_in") { c ->
        val u = c.me()
        if (s.today() in u.signDays) refuse("sign-1", "Already signed in today")
        val day = streak(u) % 7 + 1
        val reward = seed.signRewards.getOrElse(day - 1) { seed.signRewards.last() }
        u.signDays += s.today()
        s.grant(u, "bonus", "Daily sign-in, day $day", reward)
        mapOf("kcoinCount" to reward, "couponTotalCount" to 0, "stepReward" to reward, "activityCode" to "sign_in",
            "extraAwardVO" to mapOf("existExtraReward" to (seed.signAdReward > 0),
                "receiveRecordId" to extraRecord(u, seed.signAdReward).also { u.signRecords[s.today()] = it },
                "extraReward" to seed.signAdReward))
    }
    /** Today's extra sign-in reward (after an ad), as receive_extra_reward gives it for the sign-in record. */
    post("welfare/sign_in/sign_stimulate") { c ->
        val u = c.me()
        val record = u.signRecords[s.today()] ?: refuse("sign-2", "Sign in first")
        val amount = u.extraRewards.remove(record) ?: refuse("sign-3", "Already received today")
        s.grant(u, "bonus", "Sign-in extra reward", amount)
        amount
    }

    // Tasks
    post("welfare/daily_task/module/info") { _ -> mapOf("taskModuleList" to seed.taskModules.map { mapOf("taskModule" to it.taskModule) }) }
    post("welfare/daily_task/list/info") { c ->
        val u = c.me()
        val module = seed.taskModules.firstOrNull { it.taskModule == c.str("taskModule") } ?: refuse("task-2", "No such module")
        mapOf("moduleTotalReward" to module.tasks.sumOf { reward(it) }, "taskModuleDesc" to module.taskModuleDesc,
            "taskList" to module.tasks.map { c.taskBean(u, it) }, "expandable" to (module.tasks.size > 3))
    }
    post("welfare/daily_task/complete") { c ->
        val u = c.me()
        val t = task(c.str("taskCode"))
        if (status(u, t) == 2) refuse("task-3", "Task already done")
        if (t.condition.isNotEmpty() && !met(u, t)) refuse("task-4", "Task not finished yet")
        if (t.condition.isEmpty()) u.tasks[key(t)] = 1
        c.taskBean(u, t)
    }
    post("welfare/daily_task/receive/reward") { c ->
        val u = c.me()
        val t = task(c.str("taskCode"))
        if (status(u, t) != 1) refuse("task-5", "Nothing to receive")
        if (t.condition == "watchTime") openNodes(u).forEach { (sec, coins) ->
            u.watchNodesClaimed += s.today() to sec
            s.grant(u, "bonus", "Watch ${sec / 60} minutes", coins)
        } else {
            u.tasks[key(t)] = 2
            s.grant(u, "bonus", t.taskTitle, t.reward)
        }
        mapOf("existExtraReward" to (t.extraReward > 0), "receiveRecordId" to extraRecord(u, t.extraReward), "extraReward" to t.extraReward,
            "activityCode" to t.taskCode, "taskInfoDTO" to c.taskBean(u, t))
    }
    post("welfare/daily_task/receive_extra_reward") { c ->
        val u = c.me()
        val amount = u.extraRewards.remove(c.int("recordId")) ?: refuse("task-6", "Nothing to receive")
        s.grant(u, "bonus", "Extra reward", amount)
        amount
    }
    get("welfare/daily_task/available_receive_coins") { c ->
        val u = c.me()
        mapOf("bonusAmount" to seed.taskModules.flatMap { it.tasks }.filter { status(u, it) == 1 }
            .sumOf { if (it.condition == "watchTime") openNodes(u).sumOf { n -> n.second } else it.reward },
            "inviteFriendBonusAmount" to seed.invite.values.sum())
    }
    get("welfare/daily_task/login_task_info") { _ ->
        mapOf("fbLoginTaskAward" to (seed.taskModules.flatMap { it.tasks }.firstOrNull { it.condition == "login" }?.reward ?: 0))
    }
    get("welfare/daily_task/check_receive_newcomer_task") { c ->
        val u = c.me()
        fun done(code: String) = seed.taskModules.flatMap { it.tasks }.firstOrNull { it.taskCode == code }?.let { status(u, it) == 2 } ?: true
        mapOf("receiveOpenMsgNotify" to done("open_msg_notify"), "hasBindEmail" to (u.email != null), "receiveBindEmail" to done("bind_email"),
            "receiveFollowUsMetaHomepage" to done("follow_us_meta_homepage"), "receiveJoinUsMetaGroup" to done("join_us_meta_group"),
            "receiveTiktokFollowUs" to done("tiktok_follow_us"), "receiveYoutubeFollowUs" to done("youtube_follow_us"),
            "receiveLoginTask" to done("fb_login_task"))
    }
    get("welfare/daily_task/insert_one_record") { c -> s.events += "task click ${c.me().productUserId}"; null }

    // Watching: episodes and seconds per day; a watch-time node (seconds to coins) is claimed with
    // activityCode "watch_time" and receivedPoint = its minutes (the older task page counts minutes).
    get("welfare/daily_task/report_complete_watch") { c -> c.me().watchedEpisodes.merge(s.today(), 1, Int::plus) }
    get("welfare/daily_task/report_watch_time") { c ->
        val seconds = c.int("watchTime")
        if (seconds < 0) refuse("task-7", "Bad watch time")
        c.me().watchSeconds.merge(s.today(), seconds, Int::plus)
    }
    /** WatchTimeNodeBean: the coins of a node grow by increaseCoin a second from the node before; status 2 is claimed. */
    fun nodes(u: User): List<Map<String, Any>> {
        val sorted = seed.watchTimeNodes.entries.map { it.key.toInt() to it.value }.sortedBy { it.first }
        return sorted.mapIndexed { i, (sec, coins) ->
            val from = if (i == 0) 0 else sorted[i - 1].first
            mapOf("durationSecond" to sec, "awardAmount" to coins, "increaseCoin" to coins.toFloat() / (sec - from), "extraReward" to 0,
                "status" to when { (s.today() to sec) in u.watchNodesClaimed -> 2; (u.watchSeconds[s.today()] ?: 0) >= sec -> 1; else -> 0 })
        }
    }
    get("welfare/daily_task/watch_time_task_suspension") { c ->
        val u = c.me()
        mapOf("enable" to seed.watchTimeNodes.isNotEmpty(), "alreadyWatchDuration" to (u.watchSeconds[s.today()] ?: 0), "nodeList" to nodes(u))
    }
    /** The older task page claims a task by its activity code at once; a watch-time node by its seconds (receivedPoint). */
    post("welfare/daily_task/receive_task_award") { c ->
        val u = c.me()
        if (c.str("activityCode") != "watch_time") {
            val t = task(c.str("activityCode"))
            if (status(u, t) == 2) refuse("task-5", "Nothing to receive")
            if (t.condition.isNotEmpty() && !met(u, t)) refuse("task-4", "Task not finished yet")
            u.tasks[key(t)] = 2
            s.grant(u, "bonus", t.taskTitle, t.reward)
            return@post t.reward
        }
        val sec = c.int("receivedPoint") * 60
        val coins = seed.watchTimeNodes[sec.toString()] ?: refuse("task-8", "No such node")
        if ((u.watchSeconds[s.today()] ?: 0) < sec) refuse("task-4", "Task not finished yet")
        if (!u.watchNodesClaimed.add(s.today() to sec)) refuse("task-5", "Nothing to receive")
        s.grant(u, "bonus", "Watch ${sec / 60} minutes", coins)
        coins
    }
    get("welfare/daily_task/receive_task_info") { c ->
        val u = c.me()
        val today = s.today()
        fun received(code: String) = seed.taskModules.flatMap { it.tasks }.count { it.taskCode == code && status(u, it) == 2 }
        mapOf("dailyTaskConfig" to seed.taskModules.flatMap { it.tasks }.mapIndexed { i, t ->
                mapOf("id" to i + 1, "activityName" to t.taskTitle, "activityCode" to t.taskCode, "jumpUrl" to t.jumpUrl,
                    "nodeList" to if (t.condition == "watchTime") watchNodes().map { (sec, coins) -> mapOf("amount" to sec / 60, "awardAmount" to coins) }
                        else listOf(mapOf("amount" to (t.condition.substringAfter("watch:", "").toIntOrNull() ?: 1), "awardAmount" to t.reward)))
            },
            "dailyRechargeTask" to mapOf("receiveTimes" to received("daily_recharge"), "rechargeTimes" to paidToday(u)),
            "dailyWatchAdTask" to mapOf("receiveTimes" to received("daily_watch_ad")),
            "watchVideoTask" to mapOf("watchVideoNum" to (u.watchedEpisodes[today] ?: 0), "hasReceivedPoints" to seed.taskModules.flatMap { it.tasks }
                .filter { it.condition.startsWith("watch:") && status(u, it) == 2 }.map { it.condition.substringAfter(':').toInt() }),
            "watchTimeTask" to mapOf("watchVideoTime" to (u.watchSeconds[today] ?: 0),
                "hasReceivedPoints" to u.watchNodesClaimed.filter { it.first == today }.map { it.second / 60 }))
    }

    // Ad (H5) tasks: started, then received once their time limit has passed, up to their times a day.
    fun adTask(id: Long) = seed.adTasks.firstOrNull { it.adTaskId == id } ?: refuse("task-9", "No such ad task")
    fun Call.adEntity(u: User, t: AdTask): Map<String, Any?> {
        val done = u.adTaskDone[s.today() to t.adTaskId] ?: 0
        return mapOf("adTaskId" to t.adTaskId, "thirdPlatformTaskId" to "", "adPlatform" to 1, "imageUrl" to image(t.imageUrl.ifEmpty { "ad-${t.adTaskId}.png" }),
            "title" to t.title, "times" to t.times, "alreadyReceivedTimes" to done,
            "receiveStatus" to if (done >= t.times) 2 else if (t.adTaskId in u.adTaskStarts) 1 else 0,
            "jumpUrl" to t.jumpUrl, "content" to t.content, "completeTimeLimit" to t.completeTimeLimit, "isTop" to false)
    }
    get("welfare/daily_task/ad_task_and_receive_info_v2") { c ->
        val u = c.me()
        mapOf("availableCoin" to seed.adTasks.sumOf { it.reward * (it.times - (u.adTaskDone[s.today() to it.adTaskId] ?: 0)).coerceAtLeast(0) },
            "adTaskInfoVOS" to seed.adTasks.map { c.adEntity(u, it) }, "expandable" to (seed.adTasks.size > 3))
    }
    get("welfare/daily_task/ad_task_and_receive_info") { c -> val u = c.me(); seed.adTasks.map { c.adEntity(u, it) } }
    post("welfare/daily_task/start_ad_task") { c ->
        val u = c.me()
        val t = adTask(c.long("adTaskId", c.long("h5ConfigId")))
        u.adTaskStarts[t.adTaskId] = System.currentTimeMillis()
        null
    }
    get("welfare/daily_task/receive_ad_task") { c ->
        val u = c.me()
        val t = adTask(c.long("h5ConfigId", c.long("adTaskId")))
        val started = u.adTaskStarts[t.adTaskId] ?: refuse("task-10", "Task not started")
        if (System.currentTimeMillis() - started < t.completeTimeLimit * 1000L) refuse("task-4", "Task not finished yet")
        if ((u.adTaskDone[s.today() to t.adTaskId] ?: 0) >= t.times) refuse("task-5", "Nothing to receive")
        u.adTaskStarts.remove(t.adTaskId)
        u.adTaskDone.merge(s.today() to t.adTaskId, 1, Int::plus)
        s.grant(u, "bonus", t.title, t.reward)
        t.reward
    }
    post("welfare/daily_task/refresh_task") { c -> val u = c.me(); c.adEntity(u, adTask(c.long("adTaskId", c.long("h5ConfigId")))) }

    // Invites
    get("welfare/invite/avatar_url") { c -> mapOf("avatarUrlList" to seed.avatars.map { c.image(it) }) }
    post("welfare/invite/get_link") { c ->
        val u = c.me()
        val drama = c.str("fakeId")?.takeIf { it.isNotEmpty() }?.let { seed.dramaByFake(it) }
        mapOf("link" to "${c.base}/invite/${u.productUserId}" + (drama?.let { "?fakeId=${it.fakeId}" } ?: ""), "platform" to c.int("platform"))
    }
    get("welfare/invite/reward_config") { c ->
        val u = c.me()
        mapOf("inviteCode" to u.productUserId.toString(), "downloadInstall" to (seed.invite["downloadInstall"] ?: 0),
            "secondDayUsage" to (seed.invite["secondDayUsage"] ?: 0), "unlockShortDrama" to (seed.invite["unlockShortDrama"] ?: 0),
            "firstRecharge" to (seed.invite["firstRecharge"] ?: 0), "firstSubscription" to (seed.invite["firstSubscription"] ?: 0))
    }
    /** Invited friends are counted from the users whose install named the inviter's code. */
    get("welfare/invite/monthly_ranking") { c ->
        val u = c.me()
        val counts = s.users.groupingBy { it.extend["inviteCode"] }.eachCount()
        val ranked = s.users.map { it to (counts[it.productUserId.toString()] ?: 0) }.filter { it.second > 0 }.sortedByDescending { it.second }
        fun entry(user: User, friends: Int, rank: Int) = mapOf("rank" to rank, "productUserId" to user.productUserId,
            "friendsCount" to friends, "reward" to (friends * (seed.invite["downloadInstall"] ?: 0)).toString())
        mapOf("rankingList" to ranked.mapIndexed { i, (user, n) -> entry(user, n, i + 1) },
            "myRanking" to entry(u, counts[u.productUserId.toString()] ?: 0, ranked.indexOfFirst { it.first === u } + 1))
    }
}
