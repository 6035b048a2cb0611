/*
 * Holds one nullable value and renders it as Empty[value], for example Empty[null].
 */
package result

class EmptyResult(@JvmField val value: Any?) {
    override fun toString(): String = "Empty[$value]"
}
