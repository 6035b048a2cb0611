/*
 * Delegate that stores a value; writes through the delegate call beforeChange before storing, but
 * direct writes to the value field skip that hook.
 */
package app.property

import kotlin.reflect.KProperty

abstract class ObservableProperty<V> constructor(initialValue: V) {
    @JvmField
    var value: V = initialValue

    operator fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {

        beforeChange(property)

        this.value = value
    }

    open fun beforeChange(property: KProperty<*>) {

    }

}
