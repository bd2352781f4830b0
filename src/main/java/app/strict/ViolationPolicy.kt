/*
 * Holds a flag set and its own insertion-ordered copy of the allowed violations, so later changes
 * to the caller's map do not reach it. DEFAULT has neither flags nor allowances.
 */
package app.strict

import java.util.LinkedHashMap

class ViolationPolicy(
    val flags: Set<Any>,
    allowedViolations: Map<Any, Any>
) {
    val allowedViolations: LinkedHashMap<Any, Any>

    init {
        val map = LinkedHashMap<Any, Any>()
        for ((key, value) in allowedViolations) {
            map[key] = value
        }
        this.allowedViolations = map
    }

    companion object {
        @JvmField
        val DEFAULT: ViolationPolicy = ViolationPolicy(flags = emptySet(), allowedViolations = emptyMap())
    }
}
