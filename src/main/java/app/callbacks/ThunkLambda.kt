/*
 * Bundles zero-argument callbacks selected by kind and run against a captured target. They cover
 * notification delivery for the observer fed by DispatchLambda, measure and placement steps on
 * layout tree nodes, input-method helpers, file bookkeeping, grouping of keyed entries and
 * frame-scheduler wakeup. Most kinds return Unit; kind 13 returns an InputMethodManager, 14 a
 * BaseInputConnection and 16 a map of groups.
 */
package app.callbacks

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.T_2
import app.ui.viewtree.ViewTreeOwner
import input.InputTarget
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.ChildVisitors
import layout.CoordinatorNode
import layout.ElementNode
import layout.MeasurePass
import layout.NodeDelegate
import layout.PlacementScopeHolder
import layout.TreeNode
import platform.PlatformHandle
import runtime.FrameScheduler
import runtime.JoinedKey
import runtime.KeyedEntry
import runtime.KeyedEntryList
import runtime.SchedulerState
import selection.SelectionState
import store.ActiveFiles
import store.InputHost
import widgets.CallbackHolder
import java.io.File
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException

class ThunkLambda(
	val target: Any?,
	val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

	/**
	 * Takes kind first and ignores extra; target and kind are swapped into the primary
	 * constructor.
	 */
	constructor(kind: Int, target: Any?, extra: Any?) : this(target, kind)

	override fun invoke(): Any? {
		when (this.kind) {
			0 -> {
				// Deliver change notifications until no more changes are queued
				do {
					// sendingNotifications stops a nested call on the same thread from notifying
					// again; that call goes straight to the drain check instead. The finally block
					// clears the flag even when a map's notifyChanges throws, so later calls are
					// not blocked.
					val observer = target as ErrorCallback
					synchronized(observer.observedMaps) {
						if (!observer.sendingNotifications) {
							observer.sendingNotifications = true
							try {
								val maps = observer.observedMaps
								val count = maps.count
								if (count > 0) {
									val content = maps.content
									var index = 0
									do {
										(content[index] as ScopeReadMap).notifyChanges()
									} while (++index < count)
								}
							} finally {
								observer.sendingNotifications = false
							}
						}
					}
				} while (ErrorCallback.drainChanges(target as ErrorCallback))
				return Unit
			}
			1 -> {
				(target as SelectionState).update()
				return Unit
			}
			2 -> {
				(target as Ref.BooleanRef).element = true
				return Unit
			}
			3 -> {
				val callback = (target as CallbackHolder).mCallback
					?: throw UninitializedPropertyAccessException("lateinit property mCallback has not been initialized")
				callback.invoke()
				return Unit
			}
			4 -> {
				val element = (target as ElementNode).element!!
				T_2.x(element)
				throw NullPointerException()
			}
			5 -> {
				// Flags the measure pass for remeasure and, when a lookahead pass exists, flags
				// that pass for relayout.
				val delegate = (target as TreeNode).delegate
				delegate.measurePass.needsRemeasure = true
				val lookahead = delegate.lookaheadPass
				if (lookahead != null) {
					lookahead.needsRelayout = true
				}
				return Unit
			}
			6 -> {
				val pass = target as MeasurePass
				val delegate = pass.delegate
				// Before placing, each child's placeOrder is saved as previousPlaceOrder, then
				// reset to Int.MAX_VALUE with isPlaced false, and stage 2 moves to 3. Children the
				// placer then places get a fresh order, so any child still at Int.MAX_VALUE was
				// not placed in this pass.
				delegate.childCounter = 0
				val children = delegate.node.children()
				val count = children.count
				if (count > 0) {
					val content = children.content
					var index = 0
					do {
						val child = (content[index] as TreeNode).delegate.measurePass
						child.previousPlaceOrder = child.placeOrder
						child.placeOrder = Int.MAX_VALUE
						child.isPlaced = false
						if (child.stage == 2) {
							child.stage = 3
						}
					} while (++index < count)
				}

				pass.visitChildren(ChildVisitors.beforePlacement)
				val result = pass.contentNode().measureResult()
				val scope = (result.scope as PlacementScopeHolder).placementScope
				(result.placer as Function1<Any?, Any?>).invoke(scope)

				// Children whose place order changed need the parent laid out again
				val node = pass.delegate.node
				val placed = node.children()
				val placedCount = placed.count
				if (placedCount > 0) {
					val placedContent = placed.content
					var position = 0
					do {
						val child = placedContent[position] as TreeNode
						// For example, a child whose previous order was 2 and which the placer
						// skipped now reports Int.MAX_VALUE from placementOrder. Because 2 differs
						// from Int.MAX_VALUE, the parent is invalidated and the child is marked
						// not placed.
						if (child.delegate.measurePass.previousPlaceOrder != child.placementOrder()) {
							node.invalidateLayers()
							node.invalidateMeasure()
							if (child.placementOrder() == Int.MAX_VALUE) {
								child.delegate.measurePass.markNotPlaced()
							}
						}
					} while (++position < placedCount)
				}

				pass.visitChildren(ChildVisitors.afterPlacement)
				return Unit
			}
			7 -> {
				val delegate = target as NodeDelegate
				delegate.owner().remeasure(delegate.constraints)
				return Unit
			}
			8 -> {
				(target as CoordinatorNode).wrapped?.invalidateLayer()
				return Unit
			}
			9 -> {
				(target as Function1<Any?, Any?>).invoke(CoordinatorNode.sharedDrawScope)
				return Unit
			}
			10 -> {
				// Kinds 10 and 11 only check the target's type; a wrong type throws
				// ClassCastException.
				target as PlatformHandle
				return Unit
			}
			11 -> {
				target as ViewTreeOwner
				return Unit
			}
			12 -> {
				val lock = ActiveFiles.lock
				val file = target as File
				// Removes the file's absolute path from the shared active set while holding the
				// set's lock.
				synchronized(lock) {
					ActiveFiles.activePaths.remove(file.absolutePath)
				}
				return Unit
			}
			13 -> {
				// "input_method" is the system service name for the input method manager.
				val service = ((target as InputHost).view as View).context.getSystemService("input_method")
				return service as InputMethodManager
			}
			14 -> {
				// Passes false for fullEditor.
				return BaseInputConnection((target as InputTarget).view, false)
			}
			15 -> {
				throw NullPointerException()
			}
			16 -> {
				// Group entries by their key, joined with the object key when present
				val map = HashMap<Any, LinkedHashSet<Any>>()
				val list = target as KeyedEntryList
				val size = list.items.size
				for (index in 0 until size) {
					val entry = list.items.get(index) as KeyedEntry
					val objectKey = entry.objectKey
					val key = entry.key
					val groupKey: Any = if (objectKey != null) {
						JoinedKey(key, entry.objectKey)
					} else {
						key
					}
					// Entries whose group keys are equal share one set. For example, entries with
					// keys 1, 2 and 1 and no object key give 1 mapped to the first and third
					// entries and 2 mapped to the second. Each LinkedHashSet keeps insertion
					// order.
					var group = map.get(groupKey)
					if (group == null) {
						group = LinkedHashSet()
						map.put(groupKey, group)
					}
					group.add(entry)
				}
				return map
			}
			else -> {
				val scheduler = target as FrameScheduler
				// The awaiter is removed under the lock in every case. When the state is
				// ShuttingDown or lower, the awaiter is not resumed, and a CancellationException
				// carrying closeCause is thrown instead. Otherwise the awaiter is resumed after
				// the lock is released.
				val awaiter = synchronized(scheduler.stateLock) {
					val next = scheduler.takeAwaiter()
					if ((scheduler.stateFlow.value as SchedulerState) <= SchedulerState.ShuttingDown) {
						val cause = scheduler.closeCause
						val error = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
						error.initCause(cause)
						throw error
					}
					next
				}
				awaiter?.resumeWith(Result.success(Unit))
				return Unit
			}
		}
	}
}
