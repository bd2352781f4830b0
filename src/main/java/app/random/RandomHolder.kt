package app.random

import java.util.Random

/**
 * Hands out one java.util.Random per thread.
 */
internal class RandomHolder : RandomSource(0) {
    /**
     * Each calling thread gets its own instance from the thread-local holder.
     */
    private val threadLocalRandom = RandomThreadLocal(0)
    override fun getRandom(): Random {
        return threadLocalRandom.get()
    }
}
