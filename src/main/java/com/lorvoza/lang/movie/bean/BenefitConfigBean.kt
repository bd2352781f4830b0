/*
 * Holds an invite code plus five integer benefit fields, all of them mutable.
 */
package com.lorvoza.lang.movie.bean

data class BenefitConfigBean(
    var inviteCode: String,
    var downloadInstall: Int,
    var secondDayUsage: Int,
    var unlockShortDrama: Int,
    var firstRecharge: Int,
    var firstSubscription: Int,
)
