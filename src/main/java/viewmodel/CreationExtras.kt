package viewmodel

/**
 * [CreationExtras] is a typed map constructed of [CreationExtrasKey]s which are used to store
 * and retrieve data in the map.
 */
abstract class CreationExtras {
    /**
     * The extras in a map to hold data
     */
    @JvmField
    val extras: LinkedHashMap<CreationExtrasKey<*>, Any?> = LinkedHashMap()

    /**
     * Returns the element associated with the given key, or `null` if no element is associated
     * with it.
     */
    public abstract operator fun <T> get(key: CreationExtrasKey<T>): T?

    public final override fun equals(other: Any?): Boolean {
        // Equality depends only on the extras map, so any two subclasses with equal entries
        // compare equal.
        if (other !is CreationExtras) return false
        return extras == other.extras
    }

    /**
     * Hashes the same map as equals, keeping the two consistent.
     */
    public final override fun hashCode(): Int {
        return extras.hashCode()
    }

    public final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
