/*
 * Mutable watch-history record. Every property is nullable and has a default, so an instance can
 * be built with no arguments.
 */
package com.lorvoza.lang.movie.bean

data class WatchHistoryBean(
    var id: Int? = 0,
    var fakeId: String? = "",
    var title: String? = "",
    var coverImgUrl: String? = "",
    var compilationsId: Int? = 0,
    var currentTime: Int? = 0,
    var currentPE: Int? = 0,
    var totalEP: Int? = 0,
) {
    /**
     * Prints every property in declaration order, in the same form the generated data-class
     * version would.
     */
    override fun toString(): String {
        return "WatchHistoryBean(id=$id, fakeId=$fakeId, title=$title, coverImgUrl=$coverImgUrl, compilationsId=$compilationsId, currentTime=$currentTime, currentPE=$currentPE, totalEP=$totalEP)"
    }
}
