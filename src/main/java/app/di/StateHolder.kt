package app.di

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Listeners live in a copy-on-write list, so one can be added or removed while update() is calling
 * them.
 */
class StateHolder {
    val listeners = CopyOnWriteArrayList<(StateSnapshot) -> Unit>()

    var active = false
    var override: ValueSet? = null

    var primary: ValueState = ValueState.Unset
    var secondary: ValueState = ValueState.Unset
    var tertiary: ValueState = ValueState.Unset

    var base: ValueSet = ValueSet.Empty

    private val stateFlow = MutableStateFlow<StateSnapshot?>(null)
    val stateWrapper = stateFlow.asStateFlow()

    // A locked state is only replaced by an override when it resets, or when both base and override are unset.
    private fun resolve(existing: ValueState, baseState: ValueState, baseValue: ValueState, overrideState: ValueState?): ValueState =
        when {
            // With no override, the value simply follows the base value, even if the current state
            // is locked.
            overrideState == null -> baseValue
            existing !is ValueState.Locked ||
            (baseState is ValueState.Unset && overrideState is ValueState.Unset) ||
            overrideState is ValueState.Reset -> overrideState
            else -> existing
        }

    fun snapshot(): StateSnapshot? =
        when {
            !active -> null
            else -> StateSnapshot(
                primary,
                secondary,
                tertiary,
                base,
                override
            )
        }

    fun update() {
        primary   = resolve(primary,   base.primary, base.primary,   override?.primary)
        // Secondary and tertiary are also gated on the base's primary state, not on their own base
        // state.
        secondary = resolve(secondary, base.primary, base.secondary, override?.secondary)
        tertiary  = resolve(tertiary,  base.primary, base.tertiary,  override?.tertiary)
        // While inactive nothing is published: the flow keeps its last value and listeners are not
        // called.
        snapshot()?.let {
            stateFlow.value = it
            listeners.forEach { listener -> listener(it) }
        }
    }
}
