/*
 * Timer states with integer codes; no state uses code 5.
 */
package co.garnobex.aion.model.enums

enum class TimerState(val state: Int) {
    STATE_RUNNING(0),
    STATE_PAUSED(1),
    STATE_RESUMED(2),
    STATE_STOPPED(3),
    STATE_FINISHED(4),
    STATE_INTERVAL_HAS_CHANGED(6)
}
