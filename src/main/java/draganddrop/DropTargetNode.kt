/*
 * Routes one drag-and-drop session through a tree of modifier nodes. dragStarted asks
 * targetSelector for this node's own target, starts each descendant in turn, and registers
 * descendants that report interest with the owner's DragAndDropManager. During the drag,
 * dispatchDragOver finds the interested descendant under the pointer and switches events between
 * the previous hovered child, the new one and this node's own target. selfReference must be null
 * when a session starts, so clearTargets or dragExited has to run before the next dragStarted.
 */
package draganddrop

import app.callbacks.CallbackLambda
import app.download.OffsetFactory
import collection.ArrayVector
import com.facebook.appevents.j_2
import modifier.ModifierNode
import node.DragAndDropModifierNode
import node.NodeChainUtils
import node.TraversalResult
import node.TraversalUtils
import platform.DragAndDropManager

// Node that coordinates drag and drop interactions between self and descendants

internal class DropTargetNode(
    private val targetSelector: (DragEventWrapper) -> DragAndDropTarget?
) : ModifierNode(), DragAndDropModifierNode, DragAndDropTarget {

    /** DragAndDropTarget capturing drag events for this subtree */
    private var selfReference: DragAndDropTarget? = null

    /** Currently hovered descendant target */
    private var childTarget: DragAndDropTarget? = null

    /**
     * Resets both references, which dragStarted's check requires before a new session.
     */
    override fun clearTargets() {
        selfReference = null
        childTarget = null
    }

    fun dragStarted(event: DragEventWrapper): Boolean {
        // A detached node takes no part and reports no interest.
        if (!isAttached) return false
        check(selfReference == null) {
            "DragAndDropTarget self reference must be null at the start of a drag and drop session"
        }
        selfReference = targetSelector(event)
        var foundDescendants = false
        // Every descendant is started even after another has reported interest, because the lambda
        // always returns true.
        TraversalUtils.traverseDescendants(this) {
            val result = (it as DropTargetNode).dragStarted(event)
            if (result) {
                (NodeChainUtils.requireOwner(this).dragAndDropManager as DragAndDropManager).interestedTargets.add(it)
            }
            foundDescendants = foundDescendants || result
            true
        }
        // True when this node or any descendant wants the session.
        return foundDescendants || selfReference != null
    }

    fun dispatchDragEntered(event: DragEventWrapper): Boolean {
        // Prefers the hovered child, falls back to this node's own target, and gives false when
        // neither exists.
        return if (childTarget == null) {
            (selfReference as DropTargetNode?)?.dispatchDragEntered(event) ?: false
        } else {
            (childTarget as DropTargetNode).dispatchDragEntered(event)
        }
    }

    fun dragExited(event: DragEventWrapper) {
        if (!node.isAttached) return
        // Descendants are handled first, then this node's own target, and only then are both
        // references cleared.
        TraversalUtils.traverseDescendants(this, CallbackLambda(event, 2))
        (selfReference as DropTargetNode?)?.dragExited(event)
        selfReference = null
        childTarget = null
    }

    fun dispatchDragMoved(event: DragEventWrapper) {
        // Here this node's own target takes priority over the hovered child, unlike in
        // dispatchDragEntered.
        if (selfReference == null) {
            (childTarget as DropTargetNode?)?.dispatchDragMoved(event)
        } else {
            (selfReference as DropTargetNode).dispatchDragMoved(event)
        }
    }

    fun dispatchDragEnded(event: DragEventWrapper) {
        (selfReference as DropTargetNode?)?.dispatchDragEnded(event)
        (childTarget as DropTargetNode?)?.dispatchDragEnded(event)
        // Only the child is cleared; selfReference stays until clearTargets or dragExited runs.
        childTarget = null
    }

    fun dispatchDragOver(event: DragEventWrapper) {
        // Keeps the current child without a tree search while j_2.a still accepts it at the
        // event's x and y.
        val newTarget = if (childTarget != null && j_2.a(childTarget!!, OffsetFactory.of(event.dragEvent.x, event.dragEvent.y))) {
            childTarget
        } else {
            val root = node
            var collected: DragAndDropTarget? = null
            if (root.isAttached) {
                val traverseKey = DragAndDropTraversalKey
                // Accepts the first node that is a DragAndDropTarget, was registered as
                // interested, and passes j_2.a at the pointer position.
                val visitor: (DragAndDropModifierNode) -> TraversalResult = { result ->
                    if (result is DragAndDropTarget &&
                        (NodeChainUtils.requireOwner(this).dragAndDropManager as DragAndDropManager).interestedTargets.contains(result) &&
                        j_2.a(result, OffsetFactory.of(event.dragEvent.x, event.dragEvent.y))
                    ) {
                        collected = result
                        TraversalResult.CancelTraversal
                    } else {
                        TraversalResult.ContinueTraversal
                    }
                }
                check(root.isAttached) { "visitSubtreeIf called on an unattached node" }
                // Depth-first walk over descendant nodes of the drag-and-drop kind
                val branches = ArrayVector(arrayOfNulls<ModifierNode>(16))
                val firstChild = root.child
                if (firstChild == null) {
                    NodeChainUtils.addChildren(branches, root)
                } else {
                    branches.add(firstChild)
                }
                outer@ while (branches.isNotEmpty()) {
                    val branch = branches.removeAt(branches.size - 1)
                    // A branch without bit 0x40000 in its aggregate set is not scanned, but its
                    // children are still pushed below.
                    if ((branch.aggregateChildKindSet and 0x40000) != 0) {
                        var current: ModifierNode? = branch
                        while (current != null) {
                            if ((current.kindSet and 0x40000) != 0) {
                                if (current is DragAndDropModifierNode) {
                                    val action = if (traverseKey == traverseKey) {
                                        visitor(current)
                                    } else {
                                        TraversalResult.ContinueTraversal
                                    }
                                    if (action == TraversalResult.CancelTraversal) {
                                        // A match ends the whole search and leaves collected set.
                                        break@outer
                                    }
                                    if (action == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                        // Skips pushing this branch's children.
                                        continue@outer
                                    }
                                }
                            }
                            current = current.child
                        }
                    }
                    NodeChainUtils.addChildren(branches, branch)
                }
            }
            // Null when the node is detached or no descendant matched.
            collected
        }

        when {
            // Example: the pointer moves from this node's own area onto child A. childTarget is
            // null and newTarget is A, so this node's target gets dispatchDragEnded and A gets
            // dispatchDragMoved, then dispatchDragOver.
            newTarget != null && childTarget == null -> {
                (selfReference as DropTargetNode?)?.dispatchDragEnded(event)
                (newTarget as DropTargetNode).dispatchDragMoved(event)
                newTarget.dispatchDragOver(event)
            }
            // Leaving every child hands events back to this node's own target.
            newTarget == null && childTarget != null -> {
                (childTarget as DropTargetNode).dispatchDragEnded(event)
                (selfReference as DropTargetNode?)?.dispatchDragMoved(event)
                (selfReference as DropTargetNode?)?.dispatchDragOver(event)
            }
            // When moving between two children, the old child is ended before the new one is
            // moved.
            newTarget != childTarget -> {
                (childTarget as DropTargetNode?)?.dispatchDragEnded(event)
                (newTarget as DropTargetNode?)?.dispatchDragMoved(event)
                newTarget?.dispatchDragOver(event)
            }
            // The same child is still hovered, so only dispatchDragOver is forwarded.
            newTarget != null -> (newTarget as DropTargetNode).dispatchDragOver(event)
            else -> (selfReference as DropTargetNode?)?.dispatchDragOver(event)
        }
        // Stored after dispatching, so the next call compares against this event's target.
        childTarget = newTarget
    }

    fun dispatchDrop(event: DragEventWrapper) {
        // As in dispatchDragMoved, this node's own target wins over the hovered child.
        if (selfReference == null) {
            (childTarget as DropTargetNode?)?.dispatchDrop(event)
        } else {
            (selfReference as DropTargetNode).dispatchDrop(event)
        }
    }
}
