/*
 * Holds mutable per-task flags and reports whether every receive flag is set.
 */
package com.lorvoza.lang.movie.bean

import com.lorvoza.lang.movie.utils.IEntity

data class TaskStatusBean(
    var receiveOpenMsgNotify: Boolean,
    var hasBindEmail: Boolean,
    var receiveBindEmail: Boolean,
    var receiveFollowUsMetaHomepage: Boolean,
    var receiveJoinUsMetaGroup: Boolean,
    var receiveTiktokFollowUs: Boolean,
    var receiveYoutubeFollowUs: Boolean,
    var receiveLoginTask: Boolean
) : IEntity {
    /**
     * True only when all seven receive flags are true; hasBindEmail is not checked, so it can be
     * false while this returns true.
     */
    fun isAllFinish(): Boolean {
        return receiveOpenMsgNotify
                && receiveBindEmail
                && receiveFollowUsMetaHomepage
                && receiveJoinUsMetaGroup
                && receiveTiktokFollowUs
                && receiveYoutubeFollowUs
                && receiveLoginTask
    }
}
