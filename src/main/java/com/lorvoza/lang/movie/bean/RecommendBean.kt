package com.lorvoza.lang.movie.bean

/**
 * A popup of the recommend/recall kind (popType): recommended dramas, a recall gift of coins
 * (presentBonus) or free VIP time (membershipTime), or an offer (membership discount, coupon
 * membership or recharge gear). An image popup opens jumpUrl; jumpType 1 also shows its watch button.
 */
data class RecommendBean(
    val id: Int = 0,
    val startTime: String? = "",
    val endTime: String? = "",
    val imageUrl: String? = "",
    val showType: Int = 0,
    val createTime: String? = "",
    val language: Int = 0,
    val activeStatus: Int = 0,
    val userGroupRuleId: Int = 0,
    val priority: Int = 0,
    val popType: Int = 0,
    val presentBonus: Int = 0,
    val membershipTime: RecallFreeVipBean? = null,
    val dramaList: List<DramaBean>? = null,
    val popScene: Int = 0,
    val showCountDown: Int = 0,
    val membershipPromotionalOffers: PayAmountSettingButtonExpandVO? = null,
    val popUpCouponMembershipDTO: PayAmountSettingButtonExpandVO? = null,
    val popUpRechargeGearDTO: PayAmountSettingButtonExpandVO? = null,
    val jumpType: Int = 0,
    val jumpUrl: String? = ""
)
