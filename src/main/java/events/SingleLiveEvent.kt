package events

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 *
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * This LiveData only calls an observer if there's an explicit call to setValue()
 * after the observer subscribed.
 */
class SingleLiveEvent<T>(config: Mode = Mode.OBSERVER) : MutableLiveData<T>() {

    /**
     * Forwards a value only after setValue marks it pending, so the replay LiveData makes on
     * subscribe is dropped.
     */
    class EventObserver<T>(val observer: Observer<in T>) : Observer<T> {
        var pending: Boolean = false // flag to indicate if LiveData already has one value to dispatch
        override fun onChanged(t: T) {
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }
    }

    // With ALL, a value set while nothing observes is handed to the next observer added through observe()
    enum class Mode { OBSERVER, ALL }

    val observers = ArraySet<EventObserver<T>>(0)
    var pending = false
    val mode = config.ordinal


    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each observer instance is registered at most once; a repeat call is ignored.
        val existing = observers.firstOrNull { it.observer === observer }
        if (existing != null) return

        val wrapper = EventObserver(observer)
        // A value held while nothing observed goes to this observer alone; clearing the flag keeps
        // later observers from getting it.
        if (pending) {
            pending = false
            wrapper.pending = true
        }
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val existing = observers.firstOrNull { it.observer === observer }
        if (existing != null) return

        val wrapper = EventObserver(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // Accepts either the wrapper itself or the observer originally passed in.
        if (observer is EventObserver<*> && observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }
        val it = observers.firstOrNull { it.observer == observer } ?: return
        observers.remove(it)
        super.removeObserver(it)
    }


    @MainThread
    override fun setValue(t: T?) {
        // With no wrappers to mark, the value is remembered for the next observe().
        if (mode == Mode.ALL.ordinal && observers.isEmpty()) {
            pending = true
        }
        // Flags must be set before super.setValue dispatches, or every wrapper would drop this
        // value.
        observers.forEach { it.pending = true }
        super.setValue(t)
    }
}
