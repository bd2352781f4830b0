/*
 * Holds one user's account data in a data class whose fields all have defaults, so it can be built
 * with no arguments.
 */
package com.lorvoza.lang.movie.bean

/**
 * Only email and authUserDTO are nullable; authUserDTO starts as null.
 */
data class UserDataBean(
    var userId: Int = 0,
    var subAccountId: Int = 0,
    var productUserId: Int = 0,
    var authUserId: Int = 0, //三方授权ID
    var accountType: String = "",
    var subUserRegist: Boolean = false,
    var productUserRegist: Boolean = false,
    var nickName: String = "",
    var headerImage: String = "",
    var develop: Boolean = false,
    var mysteryMen: Boolean = false,
    var marauder: Boolean = false,
    var userToken: String = "",
    var email: String? = "",
    var authUserDTO: AuthUserDTODTO? = null,
)
