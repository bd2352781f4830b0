package ui.geometry

import app.geometry.SizeFactory

/**
 * Helpers for a size packed into a long: width in the high 32 bits,
 * height in the low 32 bits.
 */
object Size {
    /** Square with sides of 0.0. */
    @JvmField
    val Zero: Long = SizeFactory.create(0.0f, 0.0f)

    /**
     * A size representing an unspecified (or "unknown") size, in which
     * width and height are [Float.NaN]
     */
    @JvmField
    val Unspecified: Long = SizeFactory.create(Float.NaN, Float.NaN)

    /** Vertical component. */
    @JvmStatic
    fun getHeight(packedValue: Long): Float {
        // Only an exact match with Unspecified throws. Other NaN values are returned.
        if (packedValue == Unspecified) {
            throw IllegalStateException("Size is unspecified")
        }
        return Float.fromBits((packedValue and 0xffffffffL).toInt())
    }

    /** Horizontal component. */
    @JvmStatic
    fun getWidth(packedValue: Long): Float {
        if (packedValue == Unspecified) {
            throw IllegalStateException("Size is unspecified")
        }
        // Width sits in the high 32 bits and height in the low 32 bits.
        return Float.fromBits((packedValue shr 32).toInt())
    }
}
