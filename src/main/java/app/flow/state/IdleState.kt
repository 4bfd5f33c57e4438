/*
 * Sealed root holding Idle; ResultState's Success and Error also extend it.
 */
package app.flow.state

sealed interface IdleState {
    data object Idle : IdleState
}
