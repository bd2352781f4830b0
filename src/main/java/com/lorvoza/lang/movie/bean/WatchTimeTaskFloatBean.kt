package com.lorvoza.lang.movie.bean

/**
 * The watch-time task of the player's floating badge: nodes at growing watch durations (seconds),
 * each worth awardAmount coins once reached, claimed when its status is 2. Every method takes the
 * seconds watched so far.
 */
data class WatchTimeTaskFloatBean(
    val enable: Boolean = false,
    val alreadyWatchDuration: Int = 0,
    val secondsPerRevolution: Int? = null,
    val nodeList: List<WatchTimeNodeBean> = emptyList()
) {
    /** The first node not reached yet, or null when all are reached. */
    fun curNode(watched: Int): WatchTimeNodeBean? = nodeList.firstOrNull { watched < it.durationSecond }

    /** Seconds left to the next node; 0 when every node is reached. */
    fun nextNodeLeftTime(watched: Int): Int = curNode(watched)?.let { it.durationSecond - watched } ?: 0

    fun haveNodeToClaim(watched: Int): Boolean = nodeList.any { it.durationSecond <= watched && !it.isClaimed() }

    /** Every node reached and claimed. */
    fun isComplete(watched: Int): Boolean =
        nodeList.isNotEmpty() && nodeList.all { it.durationSecond <= watched && it.isClaimed() }

    /** Coins of the reached nodes that are not claimed yet. */
    fun totalCoinsToClaim(watched: Int): Int =
        nodeList.filter { it.durationSecond <= watched && !it.isClaimed() }.sumOf { it.awardAmount }

    /** Coins earned so far in the node being watched towards, at increaseCoin a second. */
    fun getCoins(watched: Int): Float {
        val node = curNode(watched) ?: return 0f
        val start = nodeList.lastOrNull { it.durationSecond <= watched }?.durationSecond ?: 0
        return minOf((watched - start) * node.increaseCoin, node.awardAmount.toFloat())
    }
}
