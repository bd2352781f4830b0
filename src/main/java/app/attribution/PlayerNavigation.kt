/*
 * Fills a router Postcard for the player page. Values are clamped or defaulted so that every key
 * except jumpSource is always written.
 */
package app.attribution

import com.alibaba.android.arouter.facade.Postcard

internal class PlayerNavigation(
    private val fakeId: String,
    private val current: Int,
    private val targetEpisode: Int?,
    private val startTime: Int,
    private val showCollectDialog: Boolean?,
    private val checkHistoryWidget: Boolean,
    private val jumpSource: Int?
) : Function1<Postcard, Unit> {
    override fun invoke(nav: Postcard) {
        val player = nav
        player.withString("fakeId", fakeId)
        // Negative values become 0, so current -3 gives 0. A null targetEpisode becomes -1 and a
        // null showCollectDialog becomes false.
        val currentValue = if (current < 0) 0 else current
        val episodeNo = targetEpisode ?: -1
        val safeStartTime = if (startTime < 0) 0 else startTime
        val defaultFavorite = showCollectDialog ?: false

        player.withInt("current", currentValue)
        player.withInt("tarEP", episodeNo)
        player.withInt("startTime", safeStartTime)
        player.withBoolean("showCollectDialog", defaultFavorite)
        player.withBoolean("checkHistoryWidget", checkHistoryWidget)
        val source = jumpSource
        // jumpSource is added only when it is positive, so null, 0 or a negative value leave the
        // key unset.
        if (source != null && source > 0) {
            player.withInt("jumpSource", source)
        }
    }
}
