/*
 * Holds a deep link and a campaign name, both required strings.
 */
package com.lorvoza.lang.movie.bean

data class GoogleInstallReferrerBean(
    val deepLink: String,
    val campaignName: String
)
