/*
 * Carries install-referrer details, including click and install times in seconds; eventName is the
 * only field that can change after construction.
 */
package com.lorvoza.lang.movie.bean

data class GoogleInstallReferrer(
    val clientId: String,
    val externalId: String,
    /**
     * 广告系列点击的url
     */
    val originUrl: String,
    val ClickTimestampSeconds: Long,
    val InstallTimestampSeconds: Long,
    val instantExperienceLaunched: Boolean,
    var eventName: String
)
