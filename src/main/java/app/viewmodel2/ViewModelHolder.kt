package app.viewmodel2

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry as ToggleIntervalAction

/**
 * Implementers also satisfy LifecycleOwner and expose their view model here.
 */
interface ViewModelHolder : LifecycleOwner {
    fun getViewModel(): ToggleIntervalAction
}
