package app.navigation

import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard

/**
 * Generic setter that applies all extras from a Bundle to the Postcard.
 */
class BundleExtrasSetter(
    val mode: Int,
    val extras: Bundle?
) : (Postcard) -> Unit {
    /**
     * Implementing the function type lets an instance be passed wherever a (Postcard) -> Unit is
     * expected.
     */
    override fun invoke(postcard: Postcard) {
        // Every mode applies the extras the same way.
        when (mode) {
            0 -> postcard.with(extras)
            else -> postcard.with(extras)
        }
    }
}
