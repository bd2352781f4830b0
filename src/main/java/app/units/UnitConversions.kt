package app.units

/**
 * Helpers that read the unit type and the float value packed into a long.
 */

object UnitConversions {

    @JvmStatic
    fun getTypeValue(value: Long): Long {
        // Bits 32–39 hold an index into unitTypes. Any index above 2 throws
        // ArrayIndexOutOfBoundsException.
        val type = ((value and 0xFF00000000L) ushr 32).toInt()

        return unitTypes.get(type).value
    }

    @JvmStatic
    fun getFloatValue(value: Long): Float {
        // The low 32 bits are a raw float, e.g. 0x41800000 gives 16.0.
        return Float.fromBits((value and 0xFFFFFFFFL).toInt())
    }

    @JvmField
    val unitTypes: Array<app.units.UnitType> =
        arrayOf(
            app.units.UnitType(0L),
            app.units.UnitType(1L shl 32),
            app.units.UnitType(2L shl 32)
        )

    private val UnspecifiedFloatBits: Int = Float.NaN.toBits()

}
