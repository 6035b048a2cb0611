/*
 * Mutable holder for one boolean flag, false until set, exposed as a field.
 */
package app.db

class FlagHolder {
    @JvmField
    var enabled = false
}
