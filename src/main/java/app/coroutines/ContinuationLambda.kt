/*
 * Packs many unrelated callbacks into one function object, picked by kind, each reading the two
 * captured values lhs and rhs plus the call argument. Most kinds undo a registration or release
 * something: unlocking a mutex, removing frame callbacks, waiters or Handler tasks, or closing a
 * recomposer. Others produce a result: a callbacks registration, a fresh ResolvedTypeface, or a
 * cache update for it. The final branch completes a future once, from a completion cause or a
 * DeferredResult value. The casts run only inside invoke, so a kind paired with wrongly typed lhs
 * or rhs fails with ClassCastException when called, not when built.
 */
package app.coroutines

import android.app.Activity
import android.content.Context
import android.view.Choreographer

import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

import cache.KeyedCache
import com.facebook.appevents.p_2
import com.facebook.login.i_2
import com.facebook.login.u_2
import composable.ComposableBlock
import dispatch.HandlerDispatcher
import fontcache.TypefaceCacheHolder
import fonts.FontResolver
import fonts.ResolvedTypeface
import fonts.TypefaceAdapter
import fonts.TypefaceQuery
import futures.FutureCompleter
import platform.CallbacksRegistration
import platform.ChoreographerClock
import platform.ConfigurationCallbacks
import platform.UiDispatcher
import platform.ViewComposition
import platform.ViewOwners
import platform.WrappedContent
import runtime.RecomposerCore
import runtime.RecomposerState
import runtime.TrackingComposition
import sets.ReadValueSet
import tasks.DeferredResult
import waiters.WaiterQueue

import java.util.concurrent.CancellationException

class ContinuationLambda(
    @JvmField val kind: Int,
    @JvmField val lhs: Any?,
    @JvmField val rhs: Any?
) : (Any?) -> Any? {

    // 可缓存的结果写入缓存，否则移除对应请求
    private fun cacheTypefaceResult(obj: Any?): Any? {
        val result = obj as ResolvedTypeface
        val holder = lhs as TypefaceCacheHolder
        val lock = holder.lock as i_2
        val query = rhs as TypefaceQuery
        // Put and remove both run under the holder's lock, so they are serialized with any other
        // code that synchronizes on the same object.
        synchronized(lock) {
            if (result.isCacheable()) {
                (holder.cache as KeyedCache).put(query, result)
            } else {
                (holder.cache as KeyedCache).remove(query)
            }
        }
        return Unit
    }

    private fun removeWaiter(obj: Any?): Any? {
        // Removes the captured waiter rhs from the queue under its lock and ignores the argument;
        // if the waiter is already gone, the list is left unchanged, and only the first equal
        // entry is removed.
        val queue = lhs as WaiterQueue
        val lock = queue.lock
        synchronized(lock) {
            @Suppress("UNCHECKED_CAST")
            (queue.waiters as MutableList<Any?>).remove(rhs)
        }
        return Unit
    }

    // 记录关闭原因（忽略取消异常的附加），并把状态置为 ShutDown
    private fun closeRecomposer(obj: Any?): Any? {
        // obj is the completion cause and rhs the close cause. For example, a close cause
        // IllegalStateException with obj IOException leaves the IllegalStateException carrying the
        // IOException as suppressed. The close cause is stored even when it is null.
        var cause = obj as Throwable?
        val recomposer = lhs as RecomposerCore
        val closeCause = rhs as Throwable?
        synchronized(recomposer.stateLock) {
            if (closeCause != null) {
                if (cause != null) {
                    // A cancellation is dropped, so only real failures are attached as suppressed
                    // to the close cause.
                    if (cause is CancellationException) {
                        cause = null
                    }
                    cause?.let { closeCause.addSuppressed(it) }
                }
            }
            recomposer.closeCause = closeCause
            recomposer.stateFlow.compareAndUpdate(null, RecomposerState.ShutDown)
        }
        return Unit
    }

    override fun invoke(param: Any?): Any? {
        return when (kind) {
            // Releases the mutex using rhs as the owner token; the argument is ignored.
            0 -> {
                val owner = lhs as OwnedMutex
                owner.unlock(rhs)
                Unit
            }
            // The callbacks are registered on the application context rather than the given one.
            // The returned CallbacksRegistration holds the original context and the callbacks.
            1 -> {
                val context = lhs as Context
                val callbacks = rhs as ConfigurationCallbacks
                val applicationContext = context.applicationContext
                applicationContext.registerComponentCallbacks(callbacks)

                CallbacksRegistration(context, callbacks)
            }
            // Drops a queued frame callback from the dispatcher's list while holding
            // dispatcher.lock.
            2 -> {
                val dispatcher = lhs as UiDispatcher
                val callback = rhs as Choreographer.FrameCallback
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.remove(callback)
                }
                Unit
            }
            // Cancels the callback directly on the clock's Choreographer; a callback that is not
            // posted is simply not found.
            3 -> {
                val clock = lhs as ChoreographerClock
                val callback = rhs as Choreographer.FrameCallback
                clock.choreographer.removeFrameCallback(callback)
                Unit
            }
            // The argument is the view's owners once they are available; a disposed composition
            // ignores the call entirely.
            4 -> {
                val owners = param as ViewOwners
                val composition = lhs as ViewComposition
                @Suppress("UNCHECKED_CAST")
                val content = rhs as Function2<Any?, Any?, Any?>
                if (!composition.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    // lastContent is stored before either branch. The first call therefore only
                    // remembers the content until the lifecycle observer uses it, and later calls
                    // apply it at once when the lifecycle is at least CREATED.
                    composition.lastContent = content

                    if (composition.addedToLifecycle == null) {
                        composition.addedToLifecycle = lifecycle
                        lifecycle.addObserver(composition)
                    } else if ((lifecycle as LifecycleRegistry).currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        val lambda = WrappedContent(composition, content, 1)
                        val block = ComposableBlock(-2000640158, lambda, true)
                        composition.original.setContent(block)
                    }
                }
                Unit
            }
            // On RESULT_OK the result code and Intent data are forwarded through fragment.a().i.
            // Any other code, including a cancel, finishes the FragmentActivity held in rhs.
            5 -> {
                val fragment = lhs as u_2
                val result = param as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.a().i(
                        com.bytedance.sdk.component.EO.IlO.a_2.a(1),
                        result.resultCode,
                        result.data
                    )
                } else {
                    (rhs as FragmentActivity).finish()
                }
                Unit
            }
            // Builds a typeface for the query's family and weight through the resolver's adapter
            // and wraps it in a ResolvedTypeface with true as the second argument.
            6 -> {
                val resolver = lhs as FontResolver
                val query = rhs as TypefaceQuery
                val holder: p_2 = resolver.adapterHolder
                val typeface = (holder.b as TypefaceAdapter).createTypeface(
                    query.family,
                    query.weight
                )
                ResolvedTypeface(typeface, true)
            }
            7 -> cacheTypefaceResult(param)
            8 -> removeWaiter(param)
            9 -> closeRecomposer(param)
            // Records each read value on the composition and, when a read set was supplied, adds
            // the value to it as well; a null rhs skips the set.
            10 -> {
                val composition = lhs as TrackingComposition
                val readSet = rhs as ReadValueSet?
                composition.recordReadOf(param)
                readSet?.add(param)
                Unit
            }
            11 -> {
                val dispatcher = lhs as HandlerDispatcher
                val task = rhs as Runnable
                // Handler.removeCallbacks drops every queued post of this Runnable, not just one.
                dispatcher.handler.removeCallbacks(task)
                Unit
            }
            else -> {
                // 按完成结果（取消、异常或正常值）结束 future，成功后清空引用
                val completer = lhs as FutureCompleter
                // A non-null param is taken as a Throwable: a cancellation cancels the delegate
                // and any other exception fails it. A null param means normal completion, and the
                // value comes from rhs.
                if (param != null) {
                    val cause = param as Throwable
                    if (cause is CancellationException) {
                        // attemptedSetting is raised before trying, even when the future is
                        // already null or the delegate refuses.
                        completer.attemptedSetting = true
                        val future = completer.future
                        // The references are cleared only when the delegate accepts the outcome.
                        // If the delegate was already completed, cancel returns false and the
                        // completer keeps its fields.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.setException(cause)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    // completedValue is read only on the null-cause path, so rhs has to be a
                    // DeferredResult only in that case.
                    val value = (rhs as DeferredResult).completedValue()
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.set(value)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
                Unit
            }
        }
    }
}
