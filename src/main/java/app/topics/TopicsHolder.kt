/*
 * Wraps a topics list with order-insensitive equality. Two holders are equal when their sizes
 * match and their distinct elements match, so [a, a, b] equals [a, b, b].
 */
package app.topics

import com.google.android.gms.internal.ads.zzfww
import java.util.HashSet
import java.util.Objects

class TopicsHolder(topics: zzfww) {
    val topics: List<*> = topics

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsHolder) return false
        if (topics.size != other.topics.size) return false
        return HashSet(topics) == HashSet(other.topics)
    }

    override fun hashCode(): Int = Objects.hash(HashSet(topics))

    override fun toString(): String = "Topics=$topics"
}
