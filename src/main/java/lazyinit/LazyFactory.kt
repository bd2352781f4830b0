package lazyinit

import com.lorvoza.lang.router.ext.lazyOnSync

object LazyFactory {

    /** A synchronized lazy value made by [initializer] on first use. */
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazyOnSync(initializer)
}
