package ranges

import util.RangeUtil

/**
 * A progression of values of type `Char`.
 */
public abstract class CharProgression(
    start: Char,
    endInclusive: Char
) : Iterable<Char> {
    /**
     * The first element in the progression.
     */
    public val first: Char = start
    /**
     * The last element in the progression.
     */
    public val last: Char = RangeUtil.getProgressionLastElement(start.code, endInclusive.code, 1).toChar()
    /**
     * The step of the progression.
     */
    public val step: Int = 1

    /**
     * Iterates from first to last with step 1. If start is after endInclusive, the iterator has no
     * elements from the start.
     */
    override fun iterator(): CharIterator =
        CharProgressionIterator(first, last, step)

    public companion object
}
