/*
 * Integer codes: 1 active, 0 updatable, -1 deprecated.
 */
package co.garnobex.aion.model.update

/**
 * State of version
 *
 * */
enum class VersionState(val state : Int) {
    STATE_ACTIVE(1), STATE_DEPRECATED(-1), STATE_UPDATABLE(0)
}
