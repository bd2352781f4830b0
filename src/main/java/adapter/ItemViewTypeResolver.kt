package adapter

/** Picks the view type of the item at [position] of [list]. */
interface ItemViewTypeResolver {

    fun resolveViewType(position: Int, list: List<*>): Int
}
