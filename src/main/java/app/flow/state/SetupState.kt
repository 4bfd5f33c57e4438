/*
 * Sealed setup states Idle and Configuring; CompletionState adds Completed and Failed beneath it.
 */
package app.flow.state

sealed interface SetupState {

    data object Idle : SetupState

    data object Configuring : SetupState
}
