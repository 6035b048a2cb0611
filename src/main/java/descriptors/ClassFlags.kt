/*
 * Extends Flags with one boolean query, hasFlag.
 */
package descriptors

import annotations.Flags

interface ClassFlags : Flags {
    fun hasFlag(): Boolean
}
