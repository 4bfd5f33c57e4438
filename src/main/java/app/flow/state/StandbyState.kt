/*
 * Sealed root holding Idle; ErrorState's three outcomes also extend this hierarchy.
 */
package app.flow.state

sealed interface StandbyState {
    data object Idle : StandbyState
}
