/*
 * Caches a derived-state result together with the dependencies it read and a hash of those
 * dependencies' current records. isValid treats the result as current while the reader's snapshot
 * id and invalidation count match the stored ones. When either differs, it recomputes the hash
 * and, on a match, stores the new id and count so later checks skip the hashing. The id, count and
 * dependency reference are read and written under lock.
 */
package app.state

import app.callbacks.StateRecord
import app.callbacks.SnapshotReader
import app.callbacks.StateObject
import app.callbacks.lock
import app.callbacks.readable
import app.callbacks.readError
import app.collection.ObjectIntMap
import app.collection.emptyObjectIntMap

class DerivedStateRecord : StateRecord() {
    var dependencies: ObjectIntMap<StateObject> = emptyObjectIntMap()

    var result: Any? = UNSET

    var resultHash: Int = 0

    var snapshotId: Int = 0

    var invalidationCount: Int = 0

    /**
     * Copies the result, its hash and the dependency map reference from value into this record.
     * snapshotId and invalidationCount are left as they were, so isValid rechecks the hash unless
     * they already match the reader.
     */
    override fun spawnInto(value: StateRecord) {
        val child = value as DerivedStateRecord
        dependencies = child.dependencies
        result = child.result
        resultHash = child.resultHash
    }

    override fun duplicate(): StateRecord {
        // Returns a fresh record whose result is UNSET, not a copy of this one.
        return DerivedStateRecord()
    }

    fun isValid(derivedState: DerivedStateObject, reader: SnapshotReader): Boolean {
        val syncChanged = synchronized(lock) {
            snapshotId != reader.id || invalidationCount != reader.invalidations
        }

        // UNSET is compared by identity, so no computed result, not even null, can be mistaken for
        // it.
        var valid = result !== UNSET

        // When the snapshot moved on, the result is only still valid if its dependencies hash the same
        if (valid && syncChanged) {
            valid = resultHash == computeHash(derivedState, reader)
        }

        // The id and count are stored only after the hash matched. After a mismatch they stay
        // stale, and every later call recomputes the hash until the result is replaced.
        if (valid && syncChanged) {
            synchronized(lock) {
                snapshotId = reader.id
                invalidationCount = reader.invalidations
            }
        }

        return valid
    }

    fun computeHash(derivedState: DerivedStateObject, reader: SnapshotReader): Int {
        val dependencies = synchronized(lock) { dependencies }
        // With no dependencies the seed 7 is returned, and no observer is started.
        if (dependencies.size == 0) return 7

        ObserverStack.observers().let {
            // Every observer starts before any dependency is read, and the finally block runs done
            // for each one even if readError throws.
            it.forEach { observer -> observer.start() }
            try {
                var hash = 7

                dependencies.forEach { stateObject, readLevel ->
                    // Only dependencies read directly contribute to the hash
                    if (readLevel != 1) return@forEach

                    val record = if (stateObject is DerivedStateObject) {
                        val current = readable(stateObject.first, reader.id, reader.invalid) ?: readError()
                        // A derived dependency contributes the record that its currentRecord
                        // returns for this reader.
                        stateObject.currentRecord(current as DerivedStateRecord, reader, false, stateObject.calculation)
                    } else {
                        readable(stateObject.record(), reader.id, reader.invalid) ?: readError()
                    }

                    // Example: one dependency with identity hash 100 and ownerUid 2 gives
                    // ((7*31)+100)*31+2 = 9829, and Int overflow wraps. Because identity is used,
                    // replacing a record object changes the hash.
                    hash = ((hash * 31) + System.identityHashCode(record)) * 31 + record.ownerUid
                }

                return hash
            } finally {
                it.forEach { observer -> observer.done() }
            }
        }
    }

    companion object {
        // Marks a record whose result has not been computed yet
        @JvmField
        val UNSET = Any()
    }
}
