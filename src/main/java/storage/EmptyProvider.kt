/*
 * Exposes r_2.l as items and calls storageManager.c() once during construction.
 */
package storage

import kc.r_2
import storage.a_2
import ye.o_2

class EmptyProvider(storageManager: o_2) : a_2 {
    @JvmField
    val items: Iterable<Any> = r_2.l

    init {
        storageManager.c()
    }
}
