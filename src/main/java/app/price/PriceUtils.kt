package app.price

import java.util.Locale

/** Helpers for the store's formatted prices, such as "$19.99". */
object PriceUtils {

    /** The currency part of a formatted price: everything before its first digit, e.g. "$" of "$19.99". */
    fun currencySymbol(price: String): String = price.takeWhile { !it.isDigit() }.trim()

    /** An amount with two decimals, e.g. 0.666 gives "0.67". */
    fun formatPrice(value: Double): String = String.format(Locale.US, "%.2f", value)
}
