/*
 * Bundles two-argument callbacks selected by kind. Kind 0 queues a changed set into the observer's
 * pending changes with a lock-free compare-and-set loop. Kinds 2 and 3 are composable bodies that
 * skip their group when allowed. The default kind records changes for a frame scheduler and wakes
 * its waiter.
 */
package app.callbacks

import androidx.compose.ui.platform.AbstractComposeView
import app.ui.click2.SignResultCallback
import collection.IdentityItemSet
import com.facebook.internal.S_2
import kotlin.jvm.internal.Lambda
import runtime.CompositionWriter
import runtime.FrameScheduler
import runtime.RuntimeErrors
import runtime.SchedulerState

class DispatchLambda(
	val target: Any?,
	val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (kind) {
			0 -> {
				val changed = p1 as Set<*>
				while (true) {
					val observer = target as ErrorCallback
					val pending = observer.pendingChanges
					val old = pending.get()
					// Pending changes grow from a single set to a list of sets
					val changes: Collection<Any?> = if (old == null) {
						changed
					} else if (old is Set<*>) {
						listOf(old, changed)
					} else {
						if (old !is List<*>) {
							RuntimeErrors.raise("Unexpected notification")
							throw NullPointerException()
						}
						old + listOf(changed)
					}
					// The inner loop retries the compare-and-set while pending still holds old.
					// Once another thread replaces it, the outer loop rebuilds changes from the
					// new value. After a successful swap, ThunkLambda kind 0 is posted only when
					// drainChanges reports true.
					do {
						if (pending.compareAndSet(old, changes)) {
							if (ErrorCallback.drainChanges(observer)) {
								observer.onChangedExecutor.invoke(ThunkLambda(observer, 0))
							}
							return Unit
						}
					} while (pending.get() === old)
				}
			}
			1 -> {
				S_2.K(SignResultCallback(5, p2 as Int?, target as List<*>))
				return Unit
			}
			2 -> {
				val composer = p1 as CompositionWriter
				// The mask keeps bits 0, 1 and 3. For example, p2 = 6 gives 2, so the group may be
				// skipped, while p2 = 3 gives 3, so Content is always composed.
				if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
					composer.skipGroup()
				} else {
					(target as AbstractComposeView).Content(composer, 8)
				}
				return Unit
			}
			3 -> {
				val composer = p1 as CompositionWriter
				if (((p2 as Number).toInt() and 0xb) != 2 || !composer.isSkipping()) {
					throw NullPointerException()
				}
				composer.skipGroup()
				return Unit
			}
			else -> {
				val changed = p1 as Set<Any>
				val scheduler = target as FrameScheduler
				val awaiter = synchronized(scheduler.stateLock) {
					// Changes are kept only while the state is at least Idle, and TrackedState
					// elements not read in 1 are skipped. The IdentityItemSet path walks its
					// backing array up to count. The awaiter is taken under the lock but resumed
					// only after the lock is released.
					if ((scheduler.stateFlow.value as SchedulerState) >= SchedulerState.Idle) {
						if (changed is IdentityItemSet<*>) {
							val elements = changed.elements
							val count = changed.count
							var index = 0
							while (index < count) {
								val element: Any = elements[index]!!
								if (element !is TrackedState || element.isReadIn(1)) {
									scheduler.pendingInvalidations.add(element)
								}
								index++
							}
						} else {
							for (element in changed) {
								if (element is TrackedState && !element.isReadIn(1)) {
									continue
								}
								scheduler.pendingInvalidations.add(element)
							}
						}
						scheduler.takeAwaiter()
					} else {
						null
					}
				}
				awaiter?.resumeWith(Result.success(Unit))
				return Unit
			}
		}
	}
}
