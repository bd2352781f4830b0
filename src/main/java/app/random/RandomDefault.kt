/*
 * Gives a RandomBase that keeps no state of its own: all numbers come from the shared
 * RandomBase.defaultRandom, so every instance draws from one common sequence.
 */
package app.random

import java.io.Serializable

/**
 * Delegates every call to the shared default instance and is serialized as SerializedRandom.
 */
public class RandomDefault : RandomBase(), Serializable {

    override fun nextBits(bitCount: Int): Int = RandomBase.defaultRandom.nextBits(bitCount)

    override fun nextInt(): Int = RandomBase.defaultRandom.nextInt()

    override fun nextInt(until: Int): Int = RandomBase.defaultRandom.nextInt(until)

    override fun nextInt(from: Int, until: Int): Int = RandomBase.defaultRandom.nextInt(from, until)

    override fun nextLong(): Long = RandomBase.defaultRandom.nextLong()

    override fun nextLong(from: Long, until: Long): Long {
        throw NullPointerException()
    }

    /**
     * Java serialization calls this private hook and writes SerializedRandom in place of this
     * object, so the stream never holds instance fields.
     */
    private fun writeReplace(): Any = SerializedRandom
}
