package app.movie.listener

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every change to the wrapped function; kind tells which source created it
internal class FunctionObserver(val kind: Int, private val function: (Any?) -> Unit)
    : Observer<Any?>
  , FunctionAdapter
{
    // The wrapped function of the single-argument form; its kind is 0.
    constructor(function: (Any?) -> Unit) : this(0, function)

    override fun onChanged(t: Any?) = function(t)

    // Equality ignores kind and compares only the wrapped function, so two wrappers of one
    // function count as equal.
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Hashes the same function that equals compares, so equal wrappers always hash alike.
    override fun hashCode() = functionDelegate.hashCode()
}
