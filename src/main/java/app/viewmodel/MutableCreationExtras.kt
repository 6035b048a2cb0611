package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Starts as a copy of the given entries, so later puts leave the source extras unchanged; the
 * default Empty gives an empty map.
 */
class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {
    init {
        map.putAll(initialExtras.map)
    }
}
