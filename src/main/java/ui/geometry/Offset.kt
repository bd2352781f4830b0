package ui.geometry

import app.download.OffsetFactory
import com.facebook.appevents.m_2

/**
 * An immutable 2D floating-point offset, packed into a long: x in the high
 * 32 bits, y in the low 32 bits.
 */
class Offset(@JvmField val packedValue: Long) {

    /**
     * Equality is on raw bits, so Unspecified equals itself even though NaN != NaN, and 0.0
     * differs from -0.0.
     */
    override fun equals(other: Any?): Boolean = other is Offset && packedValue == other.packedValue

    override fun hashCode(): Int = hash(packedValue)

    override fun toString(): String = describe(packedValue)

    companion object {
        /** An offset with zero magnitude. */
        @JvmField
        val Zero: Long = OffsetFactory.create(0.0f, 0.0f)

        /** An offset with infinite x and y components. */
        @JvmField
        val Infinite: Long = OffsetFactory.create(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        /** The unspecified value of an offset. */
        @JvmField
        val Unspecified: Long = OffsetFactory.create(Float.NaN, Float.NaN)

        @JvmStatic
        fun isEqual(first: Long, second: Long): Boolean = first == second

        /** The horizontal component of the offset. */
        @JvmStatic
        fun getX(packedValue: Long): Float {
            // Only a value equal to Unspecified throws. Other NaN bit patterns are returned as
            // they are.
            if (packedValue == Unspecified) {
                throw IllegalStateException("Offset is unspecified")
            }
            return Float.fromBits((packedValue shr 32).toInt())
        }

        /** The vertical component of the offset. */
        @JvmStatic
        fun getY(packedValue: Long): Float {
            if (packedValue == Unspecified) {
                throw IllegalStateException("Offset is unspecified")
            }
            return Float.fromBits((packedValue and 0xffffffffL).toInt())
        }

        // XORs the x bits with the y bits. For example, x = 1.0f (0x3F800000) with y = 0.0f hashes
        // to 0x3F800000.
        @JvmStatic
        fun hash(packedValue: Long): Int =
            (packedValue xor (packedValue ushr 32)).toInt()

        /** Adds the components of two packed offsets. */
        @JvmStatic
        fun add(first: Long, second: Long): Long {
            // Throws if either operand is Unspecified. Infinite components can sum to NaN, as in
            // +inf + -inf.
            val x = getX(first)
            val sumX = getX(second) + x
            val y = getY(first)
            return OffsetFactory.create(sumX, getY(second) + y)
        }

        @JvmStatic
        fun describe(packedValue: Long): String {
            // Checked first so that printing Unspecified never reaches the throwing getters.
            return if (packedValue != Unspecified) {
                "Offset(" + m_2.r(getX(packedValue)) + ", " + m_2.r(getY(packedValue)) + ")"
            } else {
                "Offset.Unspecified"
            }
        }
    }
}
