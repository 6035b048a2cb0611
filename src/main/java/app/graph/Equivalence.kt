/*
 * Declares a single equality check between two Tree values.
 */
package app.graph

interface Equivalence {
    fun isSameAs(first: Tree, second: Tree): Boolean
}
