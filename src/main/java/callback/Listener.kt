/*
 * Functional interface with one no-argument callback, so a lambda can serve as a Listener.
 */
package callback

fun interface Listener {
    fun onEvent()
}
