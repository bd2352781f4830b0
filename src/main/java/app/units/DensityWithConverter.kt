/*
 * A Density whose sp-to-px conversion is delegated to a Converter2, while dp-to-px multiplies by
 * density. Two instances are equal when density, fontScale and converter all match, and hashCode
 * uses the same three fields.
 */
package app.units

import com.thinkup.expressad.foundation.om.a_2
import converter.Converter2

/**
 * A alternative [Density] implementation that uses [converter]'s [Converter2.spToPx]
 * to perform unit conversion operations.
 */
class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: Converter2,
) : Density {
    /**
     * The type read from bits 32 to 39 of the packed value must be 1, meaning Sp. For example, (1L
     * shl 32) or the bits of 12f gives converter.spToPx(12f). Any other type throws
     * IllegalStateException.
     */
    override fun toPx(sp: Long): Float =
        when (UnitType(UnitConversions.getTypeValue(sp))) {
            UnitType(1L shl 32) -> converter.spToPx(UnitConversions.getFloatValue(sp))
            else -> error("Only Sp can convert to Px")
        }

    override fun textUnitToPx(value: Long): Float = a_2.b(this, value)

    /**
     * For example, density 2.5 and 16 dp give 40 px.
     */
    override fun dpToPx(dp: Float): Float = density * dp

    override fun convertSize(size: Long): Long = a_2.c(this, size)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false
        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }

    override fun toString(): String {
        return "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
    }
}
