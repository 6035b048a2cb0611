package app.viewmodel2

import androidx.lifecycle.n_2

/**
 * Implementers also satisfy n_2 and expose their view model here.
 */
interface ViewModelHolder : n_2 {
    fun getViewModel(): ToggleIntervalAction
}
