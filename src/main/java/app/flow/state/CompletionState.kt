/*
 * Adds Completed and Failed outcomes as SetupState values, beside SetupState's own cases.
 */
package app.flow.state

sealed interface CompletionState : SetupState {

    data object Completed : CompletionState

    data object Failed : CompletionState
}
