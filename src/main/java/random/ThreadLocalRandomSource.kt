/*
 * Delegates to ThreadLocalRandom.current(), so each thread uses its own generator. Bounds exclude
 * until: nextIntInRange(3, 7) yields 3 to 6, and from >= until throws IllegalArgumentException.
 */
package random

import app.random.AbstractPlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

public class ThreadLocalRandomSource : AbstractPlatformRandom() {
    public override fun nextIntInRange(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    public override fun nextLongInRange(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    public override fun asJavaRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
