/*
 * Bundles many unrelated one-argument callbacks into one Function1. invoke switches on the stored
 * kind and casts target, and usually the argument, to the types that branch expects, so a
 * mismatched pair fails with ClassCastException. Most branches return Unit: kinds 2 and 4 return
 * true, 7 a new DisposableEntry, 9 a query pair or null, 13 a typeface and 14 a string. Any kind
 * above 16 resumes the target continuation.
 */
package app.callbacks

import android.content.res.Configuration
import android.view.Choreographer
import androidx.work.n_2
import cache.BoundedCache
import channels.SignalChannel
import collection.ObjectVector
import com.facebook.login.i_2
import fonts.FontRequest
import fonts.FontResolver
import fonts.FontResult
import graphics.TransformSource
import graphics.TransformState
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import lambdas.CompletionHandle
import lambdas.PairLambda
import layout.CoordinatorNode
import layout.ModifierPart
import layout.Owners
import maps.ObjectTable
import maps.ReadCountMap
import nodes.NodeOwner
import nodes.TraversableNode
import org.json.JSONObject
import platform.DisposableEntry
import platform.EntrySource
import platform.GlobalFlags
import runtime.ChoreographerClock
import runtime.StateCell
import runtime.ValueRecorder
import semantics.PropertyReceiver
import semantics.SemanticKeys
import store.FileStore
import store.FinalState
import store.StoreConnection
import widgets.TripleLambda
import java.net.URLEncoder
import java.util.concurrent.CancellationException

class CallbackLambda(
	val target: Any?,
	val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
	override fun invoke(value: Any?): Any? {
		when (this.kind) {
			0 -> {
				// Records a read of value in the current scope unless the observer is paused. The
				// scope's ReadCountMap is created on the first read and saved both as currentReads
				// and in scopeToReads, so later reads reuse it. currentMap and currentScope must
				// already be set, or the !! assertions throw.
				val observer = target as ErrorCallback
				if (!observer.isPaused) {
					synchronized(observer.observedMaps) {
						val scopeMap = observer.currentMap!!
						val scope = scopeMap.currentScope!!
						val token = scopeMap.currentToken
						var reads = scopeMap.currentReads
						if (reads == null) {
							reads = ReadCountMap()
							scopeMap.currentReads = reads
							scopeMap.scopeToReads.set(scope, reads)
						}
						scopeMap.recordRead(value, token, scope, reads)
					}
				}
				return Unit
			}
			1 -> {
				(target as CompletionHandle).dispose()
				return Unit
			}
			2 -> {
				(value as TraversableNode).attach(target as NodeOwner)
				return true
			}
			3 -> {
				TransformState.update(value as TransformState, target as TransformSource)
				return Unit
			}
			4 -> {
				(target as ObjectVector<ModifierPart>).add(value as ModifierPart)
				return true
			}
			5 -> {
				val coordinator = target as CoordinatorNode
				// When the node is attached, the layer update runs inside observeReads, so the
				// state it reads is tracked under layerUpdateHandler. When the node is detached,
				// the update does not run and layerUpdateSkipped records that it was missed.
				if (coordinator.layoutNode.isAttached()) {
					Owners.requireOwner(coordinator.layoutNode).snapshotObserver
						.observeReads(coordinator, CoordinatorNode.layerUpdateHandler, TripleLambda(3, coordinator, value))
					coordinator.layerUpdateSkipped = false
				} else {
					coordinator.layerUpdateSkipped = true
				}
				return Unit
			}
			6 -> {
				val configuration = value as Configuration
				(target as StateCell).value = Configuration(configuration)
				return Unit
			}
			7 -> {
				return DisposableEntry(target as EntrySource)
			}
			8 -> {
				// Only the call that flips dispatchScheduled from false to true offers a signal.
				// Later calls do nothing while the flag stays true.
				if (GlobalFlags.dispatchScheduled.compareAndSet(false, true)) {
					(target as SignalChannel).offer(Unit)
				}
				return Unit
			}
			9 -> {
				val key = value as String
				// A missing key or an encoding exception yields null. For key "a b" holding 5, the
				// result is "a+b=5", because URLEncoder turns a space into a plus sign.
				val raw = (target as JSONObject).opt(key)
				var pair: String? = null
				if (raw != null) {
					try {
						pair = URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(raw.toString(), "UTF-8")
					} catch (e: Exception) {
					}
				}
				return pair
			}
			10 -> {
				(value as PropertyReceiver).set(SemanticKeys.primaryKey, listOf(target as String))
				return Unit
			}
			11 -> {
				// A null cause requires work.a to report done and throws IllegalArgumentException
				// otherwise. A CancellationException calls cancel(true) on it. Any other failure
				// goes to setException, unwrapped to its own cause when it has one.
				val cause = value as Throwable?
				val work = target as n_2
				if (cause == null) {
					if (!work.a.isDone()) {
						throw IllegalArgumentException("Failed requirement.")
					}
				} else if (cause is CancellationException) {
					work.a.cancel(true)
				} else {
					val future = work.a
					future.setException(cause.cause ?: cause)
				}
				return Unit
			}
			12 -> {
				val cause = value as Throwable?
				val store = target as FileStore
				// A failure is published as a FinalState before anything is closed. The connection
				// is closed only when isInitialized reports true.
				if (cause != null) {
					store.stateHolder.publish(FinalState(cause))
				}
				if (store.connection.isInitialized()) {
					(store.connection.value as StoreConnection).close()
				}
				return Unit
			}
			13 -> {
				val request = value as FontRequest
				val family = request.family
				val key = FontRequest(family, request.weight, request.style, request.synthesis)
				val resolver = target as FontResolver
				val holder = resolver.cacheHolder
				val loader = PairLambda(6, resolver, key)
				// Reuse a cached result only when it may be cached; otherwise drop it and load again
				synchronized(holder.lock as i_2) {
					val cached = (holder.cache as BoundedCache).get(key) as FontResult?
					if (cached != null) {
						if (cached.cacheable) {
							return cached.typeface
						}
						(holder.cache as BoundedCache).remove(key)
					}
				}
				// Loading runs outside the lock, so two threads can load the same key at once.
				// Each caller returns its own loaded typeface. Any loader exception is rethrown as
				// IllegalStateException, with the original exception as its cause.
				val result = try {
					loader.invoke(PairLambda(7, holder, key)) as FontResult
				} catch (e: Exception) {
					throw IllegalStateException("Could not load font", e)
				}
				// A new result is stored only if no other thread cached one in the meantime and
				// the result is cacheable.
				synchronized(holder.lock as i_2) {
					if ((holder.cache as BoundedCache).get(key) == null && result.cacheable) {
						(holder.cache as BoundedCache).put(key, result)
					}
				}
				return result.typeface
			}
			14 -> {
				// Printing the table itself as "(this)" keeps a table that contains itself from
				// recursing into its own toString.
				return if (value === (target as ObjectTable)) "(this)" else value.toString()
			}
			15 -> {
				ChoreographerClock.choreographer.removeFrameCallback(target as Choreographer.FrameCallback)
				return Unit
			}
			16 -> {
				(target as ValueRecorder).record(value)
				return Unit
			}
			else -> {
				(target as Continuation<Unit>).resumeWith(Result.success(Unit))
				return Unit
			}
		}
	}
}
