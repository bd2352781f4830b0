/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and passes each emitted value to it.
 * Equality and hash code come from the wrapped function, so two wrappers around the same function
 * count as one entry wherever observers are compared with equals.
 */
package app.ui.setting

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: Function1<T, Unit>) : androidx.lifecycle.Observer<T>, FunctionAdapter{
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Matches any Observer that is also a FunctionAdapter and has an equal delegate, whatever its
     * concrete class.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is androidx.lifecycle.Observer<*>  && other is FunctionAdapter){
            this.getFunctionDelegate() == other.getFunctionDelegate()
        }else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }


}
