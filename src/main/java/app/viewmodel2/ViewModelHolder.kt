package app.viewmodel2

import androidx.lifecycle.LifecycleOwner as n_2
import androidx.savedstate.SavedStateRegistry as ToggleIntervalAction

/**
 * Implementers also satisfy n_2 and expose their view model here.
 */
interface ViewModelHolder : n_2 {
    fun getViewModel(): ToggleIntervalAction
}
