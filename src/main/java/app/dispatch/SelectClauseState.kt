/*
 * Holds one registered clause of a select: its functions, parameter and block, and the
 * registration kept in state. createHandler asks processorFn for an optional cancellation handler.
 * dispose releases whatever state holds, and invokeBlock runs the block.
 */
package app.dispatch

import concurrency.QueueSegment
import continuations.SuspendContinuation
import coroutine.Disposable
import function.TriFunction
import lambdas.BlockFunction

// One clause of a select: its parameter, block and registration state.
class SelectClauseState(
	@JvmField val select: SelectorImpl<*>,
	@JvmField val clauseObject: Any?,
	@JvmField val registerFn: TriFunction?,
	@JvmField val processResultFn: TriFunction?,
	@JvmField val param: Any?,
	block: BlockFunction?,
	@JvmField val processorFn: TriFunction?,
) {
	/**
	 * dispose() treats a QueueSegment and a Disposable differently and ignores anything else, null
	 * included.
	 */
	@JvmField
	var state: Any? = null

	@JvmField
	val block: Any? = block

	/**
	 * Starts at -1 and is passed with the select's context to the segment's onCancellation.
	 */
	@JvmField
	var index: Int = -1

	@Suppress("UNCHECKED_CAST")
	fun createHandler(instance: Selector<*>, selection: Any?): Function1<Throwable, Unit>? {
		val fn = processorFn
		return if (fn != null) fn.invoke(instance, param, selection) as Function1<Throwable, Unit>? else null
	}

	fun dispose() {
		val current = state
		if (current is QueueSegment<*>) {
			current.onCancellation(index, select.context)
		} else {
			(current as? Disposable)?.dispose()
		}
	}

	@Suppress("UNCHECKED_CAST")
	fun invokeBlock(continuation: SuspendContinuation, selection: Any?): Any? {
		val marker = SelectSymbols.noParam
		val block = this.block
		// With the noParam marker the block takes only the continuation; otherwise it takes the
		// selection first.
		if (param === marker) {
			return (block as Function1<Any?, Any?>).invoke(continuation)
		}
		return (block as Function2<Any?, Any?, Any?>).invoke(selection, continuation)
	}
}
