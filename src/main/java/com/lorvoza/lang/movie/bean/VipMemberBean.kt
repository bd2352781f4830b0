package com.lorvoza.lang.movie.bean

/**
 * The user's memberships as last loaded. A time VIP (not a coin subscription) makes the user a VIP.
 */
class VipMemberBean(
    var memberList: List<MemberInfo> = emptyList()
) {
    val firstVip: MemberInfo?
        get() = memberList.firstOrNull()

    val isVip: Boolean
        get() = memberList.any { !it.isQBVip }

    val isQBVip: Boolean
        get() = memberList.any { it.isQBVip }

    /** The time VIP's membership, or an empty one when there is none. */
    val vipInfo: MemberInfo
        get() = memberList.firstOrNull { !it.isQBVip } ?: MemberInfo()
}
