package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui.maintabs.WorkoutChangeObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Use this class when you want to send an event through live data.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    val pending = AtomicBoolean(false)

    override fun setValue(t: T?) {

        // The pending flag is set before super.setValue dispatches to active observers.
        pending.set(true)
        super.setValue(t)
    }

    companion object {
        const val initialVersion = 0
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Every observer is wrapped with this event and 1 before registering.
        super.observe(owner, WorkoutChangeObserver(this, observer, 1))
    }

}
