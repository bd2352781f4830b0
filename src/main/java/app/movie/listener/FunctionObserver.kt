package app.movie.listener

import androidx.lifecycle.Observer
import app.bindemail.BindEmailAction
import app.events.ResultHandler
import app.events.ResultHelper
import app.ui.setting.SubFragmentAction
import kotlin.jvm.internal.FunctionAdapter
import movie.callbacks.LambdaDispatch

// Observer that forwards every change to the wrapped function; kind tells which source created it
internal class FunctionObserver(val kind: Int, private val function: (Any?) -> Unit)
    : Observer<Any?>
  , FunctionAdapter
{
    // Each cast throws ClassCastException unless the argument is a one-argument function at
    // runtime.
    constructor(function: CallbackFunction):this(0, function as (Any?)->Unit)
    constructor(function: ResultHelper):this(2, function as (Any?)->Unit)
    constructor(function: ResultHandler):this(3, function as (Any?)->Unit)
    constructor(function: BindEmailAction):this(7, function as (Any?)->Unit)
    constructor(function: SubFragmentAction):this(29, function as (Any?)->Unit)
    constructor(function: LambdaDispatch):this(14, function as (Any?)->Unit)
    // The extra arguments only pick a different kind value; they are never stored.
    constructor(function: LambdaDispatch,ByteState:Byte):this(15, function as (Any?)->Unit)
    constructor(function: LambdaDispatch,CharState:Char):this(17, function as (Any?)->Unit)
    constructor(function: LambdaDispatch,ShortState:Short):this(23, function as (Any?)->Unit)
    constructor(function: LambdaDispatch,IntState:Int):this(18, function as (Any?)->Unit)
    constructor(function: LambdaDispatch,ByteBooleanState1:Byte, ByteBooleanState2:Boolean):this(27, function as (Any?)->Unit)
    override fun onChanged(t: Any?) = function(t)

    // Equality ignores kind and compares only the wrapped function, so two wrappers of one
    // function count as equal.
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() = function

    // Hashes the same function that equals compares, so equal wrappers always hash alike.
    override fun hashCode() = functionDelegate.hashCode()
}
