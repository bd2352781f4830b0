package ranges

import app.random.RandomBase
import app.util.telemetry.AppLogUtils

/**
 * Returns this value if it's less than or equal to the [maximum] value, and the [maximum] value otherwise.
 */
public fun Float.coerceAtMost(maximum: Float): Float {
    // A NaN receiver fails the comparison and is returned unchanged.
    return if (this > maximum) maximum else this
}

/**
 * Ensures that this value lies in the specified range [minimumValue]..[maximumValue].
 * @return this value if it's in the range, or [minimumValue] if this value is less than [minimumValue], or [maximumValue] if this value is greater than [maximumValue].
 */
public fun Double.coerceIn(minimumValue: Double, maximumValue: Double): Double {
    // NaN bounds fail this comparison, so they do not throw. A NaN receiver fails both branches
    // below and is returned as is.
    if (minimumValue > maximumValue)
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
        this < minimumValue -> minimumValue
        this > maximumValue -> maximumValue
        else -> this
    }
}

/**
 * Ensures that this value lies in the specified range [minimumValue]..[maximumValue].
 * @return this value if it's in the range, or [minimumValue] if this value is less than [minimumValue], or [maximumValue] if this value is greater than [maximumValue].
 */
public fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue)
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
        this < minimumValue -> minimumValue
        this > maximumValue -> maximumValue
        else -> this
    }
}

/**
 * Ensures that this value lies in the specified range [minimumValue]..[maximumValue].
 * @return this value if it's in the range, or [minimumValue] if this value is less than [minimumValue], or [maximumValue] if this value is greater than [maximumValue].
 */
public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue)
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
        this < minimumValue -> minimumValue
        this > maximumValue -> maximumValue
        else -> this
    }
}

/**
 * Clamps this value to the range [-(2^62 - 1), 2^62 - 1].
 */
public fun Long.clampToSafeLong(): Long {
    // The bounds are symmetric, so negating a clamped value stays in range. Adding two clamped
    // values, at most 2^63 - 2, cannot overflow Long.
    val min: Long = -4611686018427387903L
    val max: Long = 4611686018427387903L
    return when {
        this < min -> min
        this > max -> max
        else -> this
    }
}

/**
 * Returns a random element from this range, using the specified source of randomness.
 *
 * @throws NoSuchElementException if this range is empty.
 */
public fun IntRange.randomFrom(random: RandomBase): Int {
    try {
        // An IllegalArgumentException from the helper is rethrown as NoSuchElementException with
        // the same message, matching the documented contract.
        return AppLogUtils.randomIntInRange(this, random)
    } catch (e: IllegalArgumentException) {
        throw NoSuchElementException(e.message)
    }
}

/**
 * Returns a progression over this range with the given positive [step],
 * keeping the direction of this range.
 *
 * @throws IllegalArgumentException if [step] is not positive.
 */
public infix fun IntRange.step(step: Int): IntProgression {
    require(step > 0) { "Step must be positive, was: $step." }
    // fromClosedRange moves last to the final value reachable by the step: (1..10) step 4 gives 1,
    // 5, 9.
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

/**
 * Returns all values from this until [other], but excluding it.
 */
public infix fun Int.rangeUntil(other: Int): IntRange {
    // Without this guard, other - 1 would wrap to Int.MAX_VALUE and produce a huge range instead
    // of an empty one. For example, 3 rangeUntil 6 is 3..5.
    if (other <= Int.MIN_VALUE) return IntRange.EMPTY
    return this .. other - 1
}
