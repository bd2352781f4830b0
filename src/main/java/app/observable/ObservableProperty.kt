/*
 * Property delegate holding one untyped value. Each assignment first asks beforeChange, which
 * allows every change by default. Only when it agrees is the value stored and afterChange called
 * with the old and new values.
 */
package app.observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 可观察属性
 */
abstract class ObservableProperty(initialValue: Any?) : ReadWriteProperty<Any?, Any?> {
    private var value = initialValue

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return value
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val oldValue = this.value
        // A false return keeps the old value and skips afterChange, so a subclass can reject
        // assignments such as null.
        if (!beforeChange(property, oldValue, value)) return
        this.value = value
        afterChange(property, oldValue, value)
    }

    open fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean = true

    abstract fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?)

    override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
