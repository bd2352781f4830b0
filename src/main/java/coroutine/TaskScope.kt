/*
 * Gives the kotlinx.coroutines CoroutineScope the name TaskScope in package coroutine.
 */
package coroutine

typealias TaskScope = kotlinx.coroutines.CoroutineScope
