package viewmodel

/**
 * The concrete [CreationExtras] implementation is a mutable map of key values in which values
 * can be added at runtime and retrieved in a type safe manner using keys.
 */
public class MutableCreationExtras(
initialExtras: CreationExtras = EmptyCreationExtras
) : CreationExtras() {

    init {
        // Copies the entries once, so later changes to initialExtras do not show up here.
        extras.putAll(initialExtras.extras)
    }

    /**
     * Returns the element associated with the given key, or 'null' if no element is associated
     * with it.
     */
    @Suppress("UNCHECKED_CAST")
    public override operator fun <T> get(key: CreationExtrasKey<T>): T? = extras[key] as T?

    /**
     * Associates the specified value with the specified key in the map.
     */
    public operator fun <T> set(key: CreationExtrasKey<T>, value: T) {
        // A null value still adds the key, so this map is then unequal to one without that key.
        extras[key] = value
    }
}
