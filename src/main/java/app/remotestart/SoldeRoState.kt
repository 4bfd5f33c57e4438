/*
 * Four singleton states, so callers can match exhaustively with `is` or equality.
 */
package app.remotestart

sealed interface SoldeRoState {

    data object Idle : SoldeRoState

    data object Starting : SoldeRoState

    data object Running : SoldeRoState

    data object Stopping : SoldeRoState
}
