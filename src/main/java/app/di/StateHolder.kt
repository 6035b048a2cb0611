/*
 * Combines a base and an optional override set of paging load states into refresh, prepend and
 * append slots, and publishes the result. Callers set base, override and active, then call
 * update(). update() recomputes the three slots from their previous values and, when active,
 * pushes the combined snapshot to the StateFlow and then to each listener. While active is false
 * the slots still change, but nothing is published.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import androidx.paging.CombinedLoadStates as StateSnapshot
import androidx.paging.LoadState as ValueState
import androidx.paging.LoadStates as ValueSet
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class StateHolder {
    /**
     * Copy-on-write, so a listener may be added or removed while update() iterates over the list.
     */
    val listeners = CopyOnWriteArrayList<(StateSnapshot) -> Unit>()

    var active = false
    var override: ValueSet? = null

    var primary: ValueState = ValueState.NotLoading.Incomplete
    var secondary: ValueState = ValueState.NotLoading.Incomplete
    var tertiary: ValueState = ValueState.NotLoading.Incomplete

    var base: ValueSet = ValueSet.IDLE

    private val stateFlow = MutableStateFlow<StateSnapshot?>(null)
    val stateWrapper = stateFlow.asStateFlow()

    // A locked state is only replaced by an override when it resets, or when both base and override are unset.
    private fun resolve(existing: ValueState, baseState: ValueState, baseValue: ValueState, overrideState: ValueState?): ValueState =
        when {
            overrideState == null -> baseValue
            existing !is ValueState.Loading ||
            (baseState is ValueState.NotLoading && overrideState is ValueState.NotLoading) ||
            overrideState is ValueState.Error -> overrideState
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
        primary   = resolve(primary,   base.refresh, base.refresh,   override?.refresh)
        // Prepend and append also use the base refresh state to decide whether an override
        // NotLoading may replace a slot that is Loading.
        secondary = resolve(secondary, base.refresh, base.prepend, override?.prepend)
        tertiary  = resolve(tertiary,  base.refresh, base.append,  override?.append)
        snapshot()?.let {
            stateFlow.value = it
            listeners.forEach { listener -> listener(it) }
        }
    }
}
