package ranges

/**
 * A range of values of type `Char`.
 *
 * A range is a closed interval that defines two endpoints, `start` and `endInclusive`
 * where all the values equal or between the two endpoints are part of the range.
 *
 * This class defines empty as `start` greater than `endInclusive`.
 */
public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {

    /**
     * All empty ranges are equal whatever their endpoints, e.g. 'b'..'a' equals 'z'..'y'. hashCode
     * returns -1 for every empty range to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean =
        other is CharRange && (first > last && other.first > other.last ||
                first == other.first && last == other.last)

    override fun hashCode(): Int =
        if (first > last) -1 else (31 * first.code + last.code)

    override fun toString(): String = "$first..$last"


    public companion object {
        /**
         * An empty range of values of type Char.
         */
        public val EMPTY: CharRange = CharRange(1.toChar(), 0.toChar())
    }
}
