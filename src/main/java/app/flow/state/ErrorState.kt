/*
 * Three outcome objects that also count as StandbyState, so exhaustive when-expressions over
 * StandbyState must handle them.
 */
package app.flow.state

sealed interface ErrorState : StandbyState {
    data object Success : ErrorState
    data object GeneralError : ErrorState
    data object Error : ErrorState
}
