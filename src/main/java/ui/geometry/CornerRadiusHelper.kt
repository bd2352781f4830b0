package ui.geometry

import com.facebook.appevents.m_2

/**
 * Helpers for a corner radius packed into a long: x in the high 32 bits,
 * y in the low 32 bits.
 */
object CornerRadius {
    /** The zero radius. */
    @JvmField
    val Zero: Long = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)

    /**
     * Compares raw bits: 0.0 and -0.0 differ, while identical NaN bit patterns are equal.
     */
    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = first == second

    /** The radius value on the horizontal axis. */
    @JvmStatic
    fun getX(packedValue: Long): Float = Float.fromBits((packedValue shr 32).toInt())

    /** The radius value on the vertical axis. */
    @JvmStatic
    fun getY(packedValue: Long): Float = Float.fromBits((packedValue and 0xffffffffL).toInt())

    /**
     * Compares floats, so a NaN radius never counts as circular and prints as elliptical.
     */
    @JvmStatic
    fun describe(packedValue: Long): String = if (getX(packedValue) == getY(packedValue)) {
        "CornerRadius.circular(" + m_2.r(getX(packedValue)) + ")"
    } else {
        "CornerRadius.elliptical(" + m_2.r(getX(packedValue)) + ", " + m_2.r(getY(packedValue)) + ")"
    }
}
