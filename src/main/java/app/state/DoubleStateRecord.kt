/*
 * A state record holding one Double: spawnInto copies the value from another record, and duplicate
 * makes a new record with the same value.
 */
package app.state

import app.callbacks.StateRecord

class DoubleStateRecord(
    @JvmField
    var value: Double
) : StateRecord() {
    override fun spawnInto(value: StateRecord) {
        this.value = (value as DoubleStateRecord).value
    }

    override fun duplicate(): StateRecord {
        return DoubleStateRecord(value)
    }
}
