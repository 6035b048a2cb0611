/*
 * Property delegate that throws IllegalStateException naming the property if read before a value
 * is set; value stays a public field.
 */
package app.property

import kotlin.reflect.KProperty

class NotNullVar<T : Any> {

    @JvmField
    var value: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

    operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        value = newValue
    }

}
