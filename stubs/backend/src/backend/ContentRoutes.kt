// The stand-in of the app's backend: home, search, rankings, dramas, episodes, locks, likes, follows and history.
package backend

fun Router.contentRoutes(s: State) {
    val seed = s.seed
    val started = System.currentTimeMillis()
    fun Call.drama(key: String = "compilationsId") = seed.drama(int(key))
    fun Call.tab(): Tab = seed.sections.flatMap { it.tabs }.firstOrNull { it.id == int("homeTabId") } ?: refuse("content-3", "No such tab")
    fun tabBean(sectionId: Int, tab: Tab, sort: Int) = mapOf(
        "id" to tab.id, "tabName" to tab.tabName, "sectionId" to sectionId, "language" to 1, "classify" to 0,
        "showAmount" to tab.showAmount, "showTitle" to true, "type" to tab.type, "status" to 1, "orderType" to 0,
        "sort" to sort, "contentList" to emptyList<Any>(), "bannerList" to emptyList<Any>(), "discount" to tab.discount,
        "effectiveEndTime" to (if (tab.endsAfter > 0) started + tab.endsAfter else 0L),
    )
    fun Call.matches(d: Drama, keyword: String) = keyword.isNotBlank() &&
        (d.title.contains(keyword, true) || d.introduce.contains(keyword, true) || d.tags.any { it.contains(keyword, true) })
    fun Call.searchResult(d: Drama) = mapOf("compilationsId" to d.id, "fakeId" to d.fakeId, "title" to d.title,
        "coverImgUrl" to cover(d), "introduce" to d.introduce, "tagList" to d.tags)
    fun Call.rankItem(d: Drama, code: String) = mapOf("compilationsId" to d.id, "fakeId" to d.fakeId, "title" to d.title,
        "coverImgUrl" to cover(d), "introduce" to d.introduce, "tagList" to d.tags, "type" to 0,
        "hotValue" to (if (code == "new") d.episodes.size else views(d)).toString())
    /** Other dramas, those sharing a tag with [d] first. */
    fun related(d: Drama) = seed.dramas.filter { it.id != d.id && it.openStatus == 1 }.sortedByDescending { o -> o.tags.count { it in d.tags } }

    // Home
    get("cdp/home/section/list") { _ ->
        seed.sections.map { sec ->
            mapOf("id" to sec.id, "sectionName" to sec.sectionName, "content" to sec.sectionName, "sectionType" to sec.sectionType,
                "homeSectionTabDTOS" to sec.tabs.mapIndexed { i, t -> tabBean(sec.id, t, i) })
        }
    }
    get("cdp/home/tab/content/v3") { c ->
        c.tab().dramas.map(seed::drama).page(c.int("pageNum", 1), c.int("pageSize", 12)).map { c.contentList(it) }
    }
    get("cdp/home/banner/list") { c ->
        c.tab().banners.map { b ->
            val d = seed.drama(b.compilationsId)
            mapOf("bannerName" to b.bannerName, "bannerImage" to c.image(b.bannerImage.ifEmpty { d.cover }), "bannerType" to 1,
                // A type-1 banner plays its drama: the app opens contentPool as the drama's fake id.
                "contentPool" to d.fakeId, "compilationsId" to d.id, "title" to b.title.ifEmpty { d.title },
                "compilationsTags" to d.tags, "uploadOfEpisodes" to d.episodes.size)
        }
    }
    get("cdp/compilations/rank") { c ->
        val code = c.str("type")?.takeIf { it.isNotEmpty() } ?: seed.rankings.keys.first()
        val ids = seed.rankings[code] ?: refuse("content-4", "No such ranking")
        mapOf("rankCode" to seed.rankings.keys.toList(), "compilationsInfoList" to ids.map { c.rankItem(seed.drama(it), code) })
    }
    get("cdp/compilations/vip/list") { c -> seed.dramas.filter { it.chargeType == 2 }.map { c.contentList(it) } }

    // Search
    get("cdp/home/tab/search") { _ ->
        mapOf("compilationsTitleList" to (seed.rankings.values.firstOrNull() ?: emptyList()).map { seed.drama(it).title })
    }
    get("cdp/server_api/compilations/search_detail/v2") { c ->
        val keyword = c.str("keyword") ?: ""
        seed.dramas.filter { c.matches(it, keyword) }.page(c.int("pageNumber", c.int("pageNum", 1)), c.int("pageSize", 10))
            .map { c.searchResult(it) }
    }
    get("cdp/server_api/compilations/search_by_name/v2") { c ->
        val keyword = c.str("keyword") ?: ""
        seed.dramas.filter { keyword.isNotBlank() && it.title.contains(keyword, true) }.map { mapOf("fakeId" to it.fakeId, "title" to it.title) }
    }
    post("cdp/compilations_recommend_slot/getSearchPageRecommend") { c ->
        (seed.rankings.values.firstOrNull() ?: emptyList()).map { c.findMovie(seed.drama(it)) }
    }
    /** A distribution code names a drama (its fake id or title); binding it records it on the user. */
    post("cdp/serverapi/distribution_code/bind") { c ->
        val code = c.str("keyword") ?: ""
        val d = seed.dramas.firstOrNull { it.fakeId.equals(code, true) || it.title.equals(code, true) }
            ?: refuse("content-5", "Unknown code")
        c.me().extend["distributionCode"] = code
        c.moviesBean(d)
    }

    // For-you feed and recommendations
    get("cdp/compilations_recommend_slot/for_you_recommended") { c ->
        val open = seed.dramas.filter { it.openStatus == 1 }
        // index counts pages from 0; the answer names the next one (an empty page sends the app back to 0).
        val index = c.int("index")
        val page = open.page(index + 1, 3)
        mapOf("index" to if (page.isEmpty()) index else index + 1, "forYoucompilationsList" to page.map { c.findMovie(it) })
    }
    get("cdp/compilations_recommend_slot/for_you_recommended_deatil/v2") { c ->
        val d = c.drama()
        mapOf("compilationsId" to d.id, "hasCollected" to (c.user?.collected?.containsKey(d.id) == true),
            "stickingPoint" to stickingPoint(d), "playHighlight" to false,
            "freeEpisodeDramaInfoList" to d.episodes.filter { s.isUnlocked(c.user, it) }.map { c.findVideo(it) })
    }
    get("cdp/compilations_recommend_slot/exit_playback_recommendations/v2") { c -> related(c.drama()).take(3).map { c.findMovie(it) } }
    get("cdp/compilations_recommend_slot/next_recommended_compilations") { c ->
        related(seed.dramaByFake(c.str("compilationsFakeId"))).firstOrNull()?.let { c.moviesBean(it) }
    }
    get("cdp/guess_you_like/list") { c -> related(c.drama()).take(6).map { c.contentList(it) } }
    get("content/page/compilations/app_compilations") { c ->
        seed.dramas.page(c.int("pageNum", 1), c.int("pageSize", 10)).map { c.moviesBean(it) }
    }
    get("content/part_group/part_page") { _ ->
        mapOf("currentSectionGroupDTO" to mapOf("name" to "Genres",
            "sections" to seed.genres.mapIndexed { i, g -> mapOf("id" to i + 1, "name" to g) }))
    }
    get("content/part_group/compilations") { c ->
        val genre = seed.genres.getOrNull(c.int("sectionId") - 1) ?: refuse("content-6", "No such genre")
        seed.dramas.filter { genre in it.tags }.drop(c.int("offset")).take(10).map { c.moviesBean(it) }
    }

    // One drama and its episodes
    get("cdp/compilations/user_compilations/{compilationsFakeId}") { c -> c.moviesBean(seed.dramaByFake(c.str("compilationsFakeId"))) }
    get("content/state_res/episodic_movie/movies/{fakeId}") { c ->
        seed.dramaByFake(c.str("fakeId")).episodes.map { c.collectDetail(it) }
    }
    get("cdp/episodic_drama_video/locks/{compilationsFakeId}") { c ->
        seed.dramaByFake(c.str("compilationsFakeId")).episodes.page(c.int("pageNum", 1), 30).map { c.videoLock(it) }
    }
    post("cdp/episodic_drama_video/play_info_V2") { c ->
        val episode = seed.episode(c.int("episodicDramaId"))
        if (c.str("compilationsId") != null && episode.drama!!.id != c.int("compilationsId")) refuse("content-2", "No such episode")
        c.videoLock(episode)
    }
    /** Buying takes the lock's coin price from the wallet and unlocks the episode. */
    get("cdp/episodic_drama_video/buy/{episodicDramaId}") { c ->
        val user = c.me()
        val episode = seed.episode(c.int("episodicDramaId"))
        if (s.isUnlocked(user, episode)) refuse("content-7", "Already unlocked")
        if (c.int("lockId") != episode.id) refuse("content-8", "Wrong lock")
        s.spend(user, "Unlocked ${episode.drama!!.title} EP ${episode.sequence}", episode.price)
        user.unlocked += episode.id
        episode.id.toString()
    }
    get("content/movie/v4/{videoFakeId}") { c ->
        val fake = c.str("videoFakeId")!!
        val episode = c.str("episodicDramaId")?.toIntOrNull()?.let(seed::episode)
            ?: fake.removePrefix("e").toIntOrNull()?.let { seed.episodeById[it] }
            ?: seed.dramaByFake(fake).episodes.first()
        val d = episode.drama!!
        mapOf("videoId" to episode.id, "title" to "${d.title} EP ${episode.sequence}", "coverImageUrl" to c.cover(d),
            "videoFiles" to if (s.isUnlocked(c.user, episode)) listOf(mapOf("definition" to "540p", "videoUrl" to c.videoUrl(episode),
                "height" to 960, "width" to 540)) else emptyList(),
            "episodicDrama" to mapOf("id" to episode.id, "compilationsId" to d.id))
    }
    get("content/compilations/with/up") { c -> c.drama().let { s.views.merge(it.id, 1, Int::plus); c.views(it) } }
    post("content/compilations/v2/share/{fakeId}") { c ->
        c.user?.sharedDays?.add(s.today())
        seed.dramaByFake(c.str("fakeId")).let { s.shares.merge(it.id, 1, Int::plus); it.shares + s.shares[it.id]!! }
    }

    // Likes
    fun like(c: Call, add: Boolean, highlight: Boolean): Any {
        val user = c.me()
        val id = c.int(if (highlight) "highlightId" else "episodicDramaId")
        val episode = seed.episode(id)
        if (highlight) { if (add) user.likedHighlights += id else user.likedHighlights -= id }
        else if (add) user.liked[id] = System.currentTimeMillis() else user.liked.remove(id)
        return s.likes(episode)
    }
    get("cdp/compilations_charm/like") { c -> like(c, add = true, highlight = false) }
    get("cdp/compilations_charm/cancel_like") { c -> like(c, add = false, highlight = false) }
    get("cdp/compilations_charm/like/highlight") { c -> like(c, add = true, highlight = true) }
    get("cdp/compilations_charm/cancel_like/highlight") { c -> like(c, add = false, highlight = true) }
    /** The app counts these pages from 0 (a refresh asks for page 0, the next for 1). */
    post("cdp/compilations_charm/page_like_record") { c ->
        val end = c.long("endTime", Long.MAX_VALUE)
        c.me().liked.entries.filter { it.value <= end }.sortedByDescending { it.value }.map { seed.episode(it.key) }
            .page(c.int("pageNum") + 1, c.int("pageSize", 10)).map { e ->
                mapOf("compilationsId" to e.drama!!.id, "fakeId" to e.drama!!.fakeId, "sequence" to e.sequence - 1,
                    "imageUrl" to c.cover(e.drama!!), "episodicDramaLikeTimes" to s.likes(e), "compilationsTitle" to e.drama!!.title)
            }
    }

    // Follows (collects) and appointments
    get("cdp/compilations_charm/collect_compilations") { c -> c.drama().let { c.me().collected[it.id] = System.currentTimeMillis(); s.collects(it) } }
    get("cdp/compilations_charm/cancel_collect_compilations") { c -> c.drama().let { c.me().collected.remove(it.id); s.collects(it) } }
    post("cdp/compilations_charm/batch_cancel_collect_compilations") { c ->
        val user = c.me()
        val ids = if (c.body.isJsonArray) c.list("") else c.list("compilationsIds")
        ids.mapNotNull { it.toDoubleOrNull()?.toInt() }.count { user.collected.remove(it) != null }
    }
    get("cdp/compilations_charm/page_collect_record") { c ->
        val user = c.me()
        user.collected.entries.sortedByDescending { it.value }.map { seed.drama(it.key) }
            .page(c.int("pageNum", 1), c.int("pageSize", 10)).map { c.record(it) }
    }
    get("cdp/compilations_charm/appointment_compilations") { c ->
        val d = c.drama()
        if (d.openStatus != 2) refuse("content-9", "This drama is already open")
        c.me().appointed += d.id
        1
    }
    get("cdp/compilations_charm/cancel_appointment_compilations") { c -> c.drama().let { c.me().appointed -= it.id; 0 } }

    // History
    post("content/user_history/movie") { c ->
        val user = c.me()
        val episode = seed.episode(c.int("episodicDramaId", c.int("videoId")))
        val viewed = user.history.remove(episode.drama!!.id) ?: Viewed(episode.drama!!.id, episode.id, episode.sequence, 0)
        viewed.episodeId = episode.id; viewed.sequence = episode.sequence; viewed.time = System.currentTimeMillis()
        user.history[viewed.dramaId] = viewed
        episode.sequence
    }
    post("content/user_history/batch") { c ->
        val user = c.me()
        c.list("compilationsIds").mapNotNull { it.toDoubleOrNull()?.toInt() }.count { user.history.remove(it) != null }
    }
    fun recent(c: Call) = c.me().history.values.sortedByDescending { it.time }.map { seed.drama(it.dramaId) }
        .page(c.int("pageNum", 1), c.int("pageSize", 10))
    get("content/user_history/compilations") { c -> recent(c).map { c.record(it) } }
    get("content/operator_history/compilations") { c -> recent(c).map { c.moviesBean(it) } }
}
