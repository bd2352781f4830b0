/*
 * One animation step: its duration in milliseconds, its type keyword and its target value.
 */
package app.context

data class CustomAnimBean(
    val duration: Long,
    val type: String,
    val value: Float
)
