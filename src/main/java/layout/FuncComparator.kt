package layout

/** Orders items by [compare], a function of two items giving a negative, zero or positive Int. */
class FuncComparator(private val compare: (Any?, Any?) -> Any?, val kind: Int) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int = compare.invoke(first, second) as Int
}
