/*
 * Implements a transaction nested inside a parent FontFileHelper. Construction registers the child
 * with the parent, and dispose or a successful applyChanges deregisters it, with finished making
 * that happen at most once. applyChanges folds this child's modified set, applied id, invalid ids
 * and pin handles into the parent while holding TransactionGlobals.lock.
 */
package app.callbacks

import util2.ViewUtils

class DeferredTransaction(
    id: Int,
    holder: CompilationViewHolder?,
    block: kotlin.jvm.functions.Function1<Any?, Unit>?,
    finish: kotlin.jvm.functions.Function1<Any?, Unit>?,
    parent: FontFileHelper
) : FontFileHelper(id, holder, block, finish) {

    /**
     * Guards nestedDeactivated so dispose after a successful apply, or repeated dispose, does not
     * deregister twice.
     */
    var finished: Boolean = false
    val owner: FontFileHelper

    init {
        owner = parent
        parent.nestedActivated()
    }

    override fun dispose() {
        if (!disposed) {
            super.dispose()
            if (!finished) {
                finished = true
                owner.nestedDeactivated()
            }
        }
    }

    override fun applyChanges(): ViewUtils {
        // An applied or disposed parent makes this return CouponGuide without changing either
        // transaction.
        if (owner.applied || owner.disposed) {
            return CouponGuide()
        }
        val modified = this.modified
        val previousId = id
        // Conflicts are computed before taking the lock and only when something was modified.
        val conflicts = if (modified != null) {
            TransactionGlobals.mergeConflicts(owner, this, owner.invalidIds())
        } else {
            null
        }
        synchronized(TransactionGlobals.lock) {
            TransactionGlobals.validateOpen(this)
            if (modified == null || modified.size == 0) {
                closeLocked()
            } else {
                val result = applyLocked(owner.currentId(), conflicts, owner.invalidIds())
                // A failed apply returns before the parent is touched, leaving finished false.
                if (result != ApplyResults.SUCCESS) {
                    return result
                }
                val writer = owner.modifiedSet()
                // The parent either absorbs the entries into its existing set or takes ownership
                // of this set, which is then released here.
                if (writer != null) {
                    writer.addAll(modified)
                } else {
                    owner.setModifiedSet(modified)
                    this.modified = null
                }
            }
            if (owner.currentId() < previousId) {
                owner.advance()
            }
            // The child's id leaves the parent's invalid set, and the child's base invalid ids are
            // added.
            owner.updateInvalidIds(owner.invalidIds().clear(previousId).or(baseInvalidIds))
            owner.addAppliedId(previousId)
            // hand this transaction's pin over to the parent
            val handle = pinHandle
            pinHandle = -1
            // A handle of -1 means no pin; otherwise it is appended, e.g. parent [3, 5] plus 7
            // gives [3, 5, 7].
            if (handle >= 0) {
                val priorityOps = owner.pinHandles
                val len = priorityOps.size
                val newOps = priorityOps.copyOf(len + 1)
                newOps[len] = handle
                owner.pinHandles = newOps
            }
            owner.mergeInvalidIds(baseInvalidIds)
            // the parent takes over all pins still held here
            val ops = pinHandles
            if (ops.isNotEmpty()) {
                val parentOps = owner.pinHandles
                owner.pinHandles = if (parentOps.isNotEmpty()) parentOps + ops else ops
            }
        }
        applied = true
        if (!finished) {
            finished = true
            owner.nestedDeactivated()
        }
        return ApplyResults.SUCCESS
    }
}
