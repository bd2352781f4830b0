/*
 * Describes one home tab section with its films and banners, and its type code decides how the
 * section is shown.
 */
package com.lorvoza.lang.movie.bean

import java.util.ArrayList

data class HomeTabListBean(
    var id: Int = 0,
    var tabName: String = "",
    var sectionId: Int,
    var language: Int = 1,
    var classify: Int,
    var showAmount: Int = 0,
    var showTitle: Boolean = true,
    var type: Int = 0, // 4/9都是轮播图
    var status: Int,
    var orderType: Int,
    var sort: Int,
    var contentList: ArrayList<ContentList>? = ArrayList(), // 影片集合
    var bannerList: ArrayList<BannerListBean>? = ArrayList(),

    val discount: Int,
    val effectiveEndTime: Long // 折扣活动截止时间
){
    /**
     * Types 4 and 9 both give true, matching the note on type that both are carousels.
     */
    val isInfinityType: Boolean get() = type == 4 || type == 9
    /**
     * Only type 8 gives true.
     */
    val isReservation: Boolean get() = type == 8
}
