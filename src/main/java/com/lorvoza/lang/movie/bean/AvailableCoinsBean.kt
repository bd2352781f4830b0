/*
 * Carries two coin bonus amounts; only the invite-friend amount can be reassigned.
 */
package com.lorvoza.lang.movie.bean

data class AvailableCoinsBean(
    val bonusAmount: Int,
    var inviteFriendBonusAmount: Int
)
