/*
 * Marker interface with no members; NoOpAction is a stateless singleton implementing it.
 */
package callback

interface Action {
    object NoOpAction : Action
}
