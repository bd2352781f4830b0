/*
 * Walks char codes from first toward last by step. Each call returns the current code and advances
 * until the code equals last, then clears hasNext so that a further call throws
 * NoSuchElementException.
 */
package ranges

import java.util.NoSuchElementException

/** An iterator over a progression of values of type `Char`. */
public class CharProgressionIterator(first: Char, last: Char, val step: Int) : CharIterator() {
    private val last = last.code
    /**
     * An empty progression, such as 'b' down to 'a' with step 1, starts with hasNext false.
     */
    private var hasNext = if (step > 0) first.code <= last.code else first.code >= last.code
    private var next = if (hasNext) first.code else last.code

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
